/*
 * Shows one mall order's details: it loads the order by the number passed in the navigation
 * arguments, then fills a status card, an info card, a list of tenant orders and an expandable
 * price summary. The loaded order is stored in the view model, so that the QR button and the
 * tracking screen can read it after loading finishes. setLoadingState switches between the
 * progress bar, the content and the error view, both during the first load and while a tenant
 * order is being cancelled. Each tenant order row calls back here to copy its number or to start a
 * cancellation.
 */
package com.dalletor.app.views.orderDetail

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalletor.app.models.AddressDto
import com.dalletor.app.models.CancelReasonDto
import com.dalletor.app.models.MallOrderDetailDto
import com.dalletor.app.models.TenantOrderDto
import com.dalletor.app.models.others.OrderStatus
import com.dalletor.app.models.others.ShippingMethod
import com.dalletor.app.utils.dpToPx
import com.dalletor.app.utils.getAddressIconRes
import com.dalletor.app.utils.getOrderStatusText
import com.dalletor.app.utils.getShippingMethodText
import app.binding.OrderDetailBinding
import dialogs.CancelReasonDialog
import dialogs.OrderQrDialog
import orderui.TenantOrderAdapter
import app.ui2.DateUtils.formatDate
import app.ui2.ImageLoader
import app.ui2.PriceFormatter.formatPrice
import app.ui2.navigateToShell
import app.ui2.openMain
import app.ui2.showError
import app.ui2.showMessage
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.launch

class OrderDetailFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so any code that touches it must run after the view exists.
     */
    private lateinit var binding: OrderDetailBinding
    /**
     * Supplies mallOrderNum for loading and shouldReturnHome for the back button.
     */
    private val args: OrderDetailFragmentArgs by navArgs()
    /**
     * Runs the load and cancel requests and keeps the last loaded order detail.
     */
    private val viewModel: OrderDetailViewModel by viewModels()
    /**
     * Created on first use and attached to the list in setupViews; each row's copy and cancel
     * actions route back to this fragment.
     */
    private val adapter: TenantOrderAdapter by lazy {
        TenantOrderAdapter(::copyOrderNumber, ::handleCancelOrder)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OrderDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and the adapter are wired before the load starts, so the results have a list to
        // fill and the buttons already respond.
        setupViews()
        setupData()
    }

    private fun handleCancelOrder(tenantOrder: TenantOrderDto) {
        // The try covers only building and showing the dialog; the reason callback runs later,
        // outside it.
        try {
            // open reason dialog
            CancelReasonDialog(tenantOrder.tenant ?: return) { reason ->
                setLoadingState(true, false, false)
                // While the request runs, only the progress bar is visible; content, toolbar and
                // summary are hidden.
                viewLifecycleOwner.lifecycleScope.launch {
                    // A tenant order offered for cancelling must carry a number, or this line
                    // throws inside the coroutine.
                    val tenantOrderNum = tenantOrder.tenantOrderNumber!!
                    val response = viewModel.cancelOrder(tenantOrderNum, CancelReasonDto(reason))
                    // Navigation to the success screen needs both a successful response and a data
                    // payload of true; anything else brings the order back and says why.
                    if (response.success && response.data == true) {
                        findNavController().navigateToShell(
                            requireContext(),
                            R.id.cancelOrderSuccessFragment
                        )
                    } else {
                        // On failure the content view, toolbar and summary come back, so the user
                        // returns to the same order.
                        setLoadingState(false, true, false)
                        this@OrderDetailFragment.showError(response.message ?: "Error occurred")
                    }
                }
            }.show(childFragmentManager, CancelReasonDialog::class.java.simpleName)
        } catch (ex: Exception) {
            ex.printStackTrace()
            showError(ex.message ?: "Error occurred")
        }
    }

    private fun copyOrderNumber(dto: TenantOrderDto) {
        // The clipboard text is labelled "Order Id"; if the service lookup gives null, nothing is
        // copied but the message still shows.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val copiedText = ClipData.newPlainText("Order Id", dto.tenantOrderNumber)
        clipboard?.setPrimaryClip(copiedText)
        showMessage(getString(R.string.common_code_copied))
    }

    @SuppressLint("SetTextI18n")
    private fun bindAddress(dto: AddressDto?) {
        // With no address, nothing is bound and the card keeps what it showed before.
        dto ?: return
        ImageLoader.load(binding.statusCard.addressIcon, getAddressIconRes(dto.type))
        // Only the first character is upper-cased, e.g. "home" becomes "Home".
        binding.statusCard.addressTxt.text = dto.type?.replaceFirstChar { it.titlecase() }
        binding.statusCard.phoneTxt.text = dto.phoneNumber
        // For example, landmarkNote "Gate 2" and name "Home" give "[Gate 2], Home"; with a null or
        // empty note the label is just the name.
        val address = "[${dto.landmarkNote}], ${dto.name}"
        binding.statusCard.labelTxt.text = when(!dto.landmarkNote.isNullOrEmpty()) {
            true -> address
            else -> dto.name
        }
    }

    /**
     * Marks the four progress steps: a checked step gets black text and an unchecked one gets body
     * text colour.
     */
    private fun updateStepStates(
        first: Boolean = false,
        second: Boolean = false,
        third: Boolean = false,
        fourth: Boolean = false
    ) {
        binding.statusCard.firstIcon.isChecked = first
        binding.statusCard.firstText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (first) R.color.black else R.color.body_text
            )
        )

        binding.statusCard.secondIcon.isChecked = second
        binding.statusCard.secondText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (second) R.color.black else R.color.body_text
            )
        )

        binding.statusCard.thirdIcon.isChecked = third
        binding.statusCard.thirdText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (third) R.color.black else R.color.body_text
            )
        )

        binding.statusCard.fourthIcon.isChecked = fourth
        binding.statusCard.fourthText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (fourth) R.color.black else R.color.body_text
            )
        )

        // Each dash line follows the later of the two steps it joins, so the line into a step
        // lights up only once that step is reached.
        binding.statusCard.dashLineFirstSecond.isChecked = second
        binding.statusCard.dashLineSecondThird.isChecked = third
        binding.statusCard.dashLineThirdFourth.isChecked = fourth
    }

    private fun openTrackingScreen() {
        val navController = findNavController()
        val context = requireContext()
        // Reads the order stored by setupData; if none is stored, a null order number is put in
        // the bundle.
        val dto = viewModel.getOrderDetail()
        val mallOrderNumber = dto?.mallOrderNumber
        navController.navigateToShell(
            context,
            R.id.trackingFragment,
            bundleOf("mallOrderNumber" to mallOrderNumber),
            true
        )
    }

    /**
     * The main row and the detail rows swap: opening the details collapses the main row, and
     * closing them brings it back.
     */
    private fun toggleBottomSheet() {
        binding.orderDetailBottomSheet.let { s->
            if(s.expandableLayout.isExpanded){
                s.mainView.expand()
                s.expandableLayout.collapse()
            } else {
                s.mainView.collapse()
                s.expandableLayout.expand()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderSummary(dto: MallOrderDetailDto) {
        binding.orderDetailBottomSheet.let { s ->
            s.mainView.setOnClickListener { toggleBottomSheet() }
            s.expandedGrandTotalContainer.setOnClickListener { toggleBottomSheet() }
            s.expandedSubtotalContainer.setOnClickListener { toggleBottomSheet() }
            s.expandedMallDiscountContainer.setOnClickListener { toggleBottomSheet() }
            s.mainViewGrandTotalValue.text = formatPrice(dto.total)
            // The discount is always shown with a leading minus, and 0.0 when the order has no
            // voucher data.
            s.expandedMallDiscountValue.text = "-" + formatPrice(dto.mallVoucherData?.discount ?: 0.0)
            s.expandedGrandTotalValue.text = formatPrice(dto.total)
            s.expandedSubtotalValue.text = formatPrice(dto.subTotal)
            // A shipping fee line appears only for delivery orders.
            s.expandedShippingFeeContainer.isVisible = dto.type == ShippingMethod.Delivery
            s.expandedShippingFeeValue.text = formatPrice(dto.shippingTotal)
            // The mall discount line is hidden unless the discount is above zero.
            s.expandedMallDiscountContainer.isVisible = (dto.mallVoucherData?.discount?.toDouble() ?: 0.0)
                .let { it > 0.0 }

            // Shrink and grey out the bracketed part of the label, dropping the brackets
            val string = getString(R.string.common_grand_total_with_vat)
            val spannable = SpannableStringBuilder(string)
            val start = spannable.indexOf("[")
            val end = spannable.indexOf("]")
            val smallTextSize = dpToPx(12f, requireContext()).toInt()
            val colorStateList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.body_text)
            )
            // The span runs from "[" through "]" inclusive, so it still covers the text once the
            // brackets are removed.
            spannable.setSpan(
                TextAppearanceSpan(null, Typeface.NORMAL, smallTextSize, colorStateList, null),
                start,
                end + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The opening bracket is removed first, which shifts the closing one left by one. For
            // example, in "Total [VAT]", "[" is at 6 and "]" at 10. After this deletion "]" sits
            // at 9, which is why the next line deletes end - 1 to end.
            spannable.delete(start, start + 1)
            spannable.delete(end - 1, end)
            s.expandedGrandTotalText.text = spannable
            s.expandedGrandTotalText.movementMethod = LinkMovementMethod()
            // The same styled text is shared by the collapsed row and the expanded row.
            s.mainViewGrandTotalText.text = spannable
            s.mainViewGrandTotalText.movementMethod = LinkMovementMethod()
        }
    }

    /**
     * The success flag drives both the content and the order chrome (toolbar and summary sheet).
     * Calling it with loading only shows just the progress bar, and calling it with error only
     * shows just the error view.
     */
    private fun setLoadingState(loading: Boolean = false, success: Boolean = false, error: Boolean = false) {
        val isSuccessVisible = success
        val isOrderInfoVisible = success

        binding.progressBar.isVisible = loading
        binding.contentView.isVisible = isSuccessVisible
        binding.errorView.root.isVisible = error
        binding.toolbar.isVisible = isOrderInfoVisible
        binding.orderDetailBottomSheetContainer.isGone = !isOrderInfoVisible
    }

    /**
     * Every flag defaults to false, so any card left out of a call is hidden.
     */
    private fun setCardVisibility(
        progression: Boolean = false,
        counterInfo: Boolean = false,
        cancelled: Boolean = false,
        addressInfo: Boolean = false,
        orderPlaced: Boolean = false,
    ) {
        binding.statusCard.progressionContainer.isVisible = progression
        binding.statusCard.counterInfoBtn.isVisible = counterInfo
        binding.statusCard.cancelRejectCard.isVisible = cancelled
        binding.statusCard.addressInfoContainer.isVisible = addressInfo
        binding.statusCard.orderPlacedCard.isVisible = orderPlaced
    }

    // Attaches the pickup and/or address card below the given view, or below the progression container
    private fun anchorCards(pickup: Boolean = false, delivery: Boolean = false, aboveId: Int? = null) {
        if (pickup) {
            val lp = binding.statusCard.counterInfoBtn.layoutParams as ConstraintLayout.LayoutParams
            lp.topToBottom = aboveId ?: binding.statusCard.progressionContainer.id
            binding.statusCard.counterInfoBtn.requestLayout()
        }
        if (delivery) {
            val lp = binding.statusCard.addressInfoContainer.layoutParams as ConstraintLayout.LayoutParams
            lp.topToBottom = aboveId ?: binding.statusCard.progressionContainer.id
            binding.statusCard.addressInfoContainer.requestLayout()
        }
    }

    private fun renderStatus(dto: MallOrderDetailDto) {
        val isDelivery = dto.type == ShippingMethod.Delivery
        val isPickup = dto.type == ShippingMethod.Pickup
        // Tracking requires the order to be shipping or completed and to have a booking number.
        // For example, a completed order with no booking number shows no tracking.
        val shouldShowTracking = dto.status in listOf(OrderStatus.Shipping, OrderStatus.Completed) &&
            dto.nham24Data?.bookingNumber != null

        ImageLoader.load(
            binding.statusCard.statusImage,
            if (isPickup) R.drawable.ic_order_pickup else R.drawable.ic_order_delivery
        )

        // Tracking button visibility
        binding.statusCard.viewTrackingBtn.isVisible = isDelivery && shouldShowTracking

        // Status text
        binding.statusCard.status.text = getString(getShippingMethodText(dto.type ?: ShippingMethod.Pickup))
        binding.statusCard.mallOrderNumber.text = "#${dto.mallOrderNumber}"

        when (dto.status) {
            OrderStatus.New -> {
                // A new order has no progression bar, so the pickup or address card is placed
                // under the order-placed card instead.
                anchorCards(isPickup, isDelivery, binding.statusCard.orderPlacedCard.id)
                setCardVisibility(
                    progression = false,
                    counterInfo = isPickup,
                    cancelled = false,
                    addressInfo = isDelivery,
                    orderPlaced = true
                )
            }

            OrderStatus.Accepted -> {
                setCardVisibility(
                    progression = true,
                    counterInfo = isPickup,
                    cancelled = false,
                    addressInfo = isDelivery,
                    orderPlaced = false
                )
                // With no anchor given, the cards go back under the progression container, which
                // undoes the New layout if the status changes.
                anchorCards(isPickup, isDelivery)
                updateStepStates(true, false, false, false)
            }

            OrderStatus.DropOff -> {
                setCardVisibility(
                    progression = true,
                    counterInfo = isPickup,
                    cancelled = false,
                    addressInfo = isDelivery,
                    orderPlaced = false
                )
                anchorCards(isPickup, isDelivery)
                updateStepStates(true, true, false, false)
            }

            // Shipping and ready-for-pickup share the third step, so both mark three of the four
            // steps.
            OrderStatus.Shipping, OrderStatus.ReadyForPickup -> {
                setCardVisibility(
                    progression = true,
                    counterInfo = isPickup,
                    cancelled = false,
                    addressInfo = isDelivery,
                    orderPlaced = false
                )
                anchorCards(isPickup, isDelivery)
                updateStepStates(true, true, true, false)
            }

            OrderStatus.Completed -> {
                setCardVisibility(
                    progression = true,
                    counterInfo = isPickup,
                    cancelled = false,
                    addressInfo = isDelivery,
                    orderPlaced = false
                )
                anchorCards(isPickup, isDelivery)
                updateStepStates(true, true, true, true)
            }

            OrderStatus.Cancelled -> {
                setCardVisibility(
                    progression = false,
                    counterInfo = false,
                    cancelled = true,
                    addressInfo = false,
                    orderPlaced = false
                )
                binding.statusCard.status.text = getString(getOrderStatusText(dto.status))
                ImageLoader.load(binding.statusCard.statusImage, R.drawable.ic_order_cancelled)
            }

            OrderStatus.Rejected -> {
                setCardVisibility(
                    progression = false,
                    counterInfo = false,
                    cancelled = true,
                    addressInfo = false,
                    orderPlaced = false
                )
                // Only Rejected turns the headline red; Cancelled keeps its current colour.
                binding.statusCard.status.setTextColor(Color.RED)
                binding.statusCard.status.text = getString(getOrderStatusText(dto.status))
                ImageLoader.load(binding.statusCard.statusImage, R.drawable.ic_order_cancelled)
            }

            else -> Unit
        }

        // Bind address card (Delivery)
        if (isDelivery) {
            // For delivery orders the third step is labelled with the Shipping status text.
            binding.statusCard.thirdText.text = getString(getOrderStatusText(OrderStatus.Shipping))
            bindAddress(dto.shippingAddress)
        }

        // Wire up actions
        if (isPickup) {
            // Opens counter information for this order's mall, passing its slug, which may be
            // null.
            binding.statusCard.counterInfoBtn.setOnClickListener {
                findNavController().navigateToShell(
                    requireContext(),
                    R.id.counterInfoFragment,
                    bundleOf("mallSlug" to dto.mall?.slug),
                    true
                )
            }
        }

        // The same condition controls whether the tracking button is visible, and here every part
        // of the status header opens tracking.
        if (isDelivery && shouldShowTracking) {
            binding.statusCard.viewTrackingBtn.setOnClickListener { openTrackingScreen() }
            binding.statusCard.statusContainer.setOnClickListener { openTrackingScreen() }
            binding.statusCard.statusImage.setOnClickListener { openTrackingScreen() }
            binding.statusCard.status.setOnClickListener { openTrackingScreen() }
            binding.statusCard.mallOrderNumber.setOnClickListener { openTrackingScreen() }
        }
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    private fun renderInfo(dto: MallOrderDetailDto) {
        binding.infoCard.let { info ->
            info.orderDateValue.text = dto.createdAt?.let {
                formatDate(it)
            }
            info.orderFromValue.text = dto.mall?.name
            info.shippingMethodValue.text = getString(getShippingMethodText(dto.type ?: ShippingMethod.Pickup))
            // "--" stands in when there is no payment method text.
            info.paymentMethodValue.text = dto.paymentMethod?.text ?: "--"
            // The icon view is shown only when the payment method gives a drawable resource, and
            // it is hidden otherwise.
            dto.paymentMethod?.icon.let { icon ->
                info.paymentMethodIcon.isVisible = icon != null
                if (icon != null) {
                    ContextCompat.getDrawable(requireContext(), icon)
                        .let(info.paymentMethodIcon::setImageDrawable)
                }
            }
        }
    }

    private fun setupData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The request runs on the view's lifecycle scope, so it is dropped if the view is
            // destroyed first.
            val response = viewModel.loadOrder(args.mallOrderNum)
            if (response.success) {
                // The payload is cast directly; on success it must be a MallOrderDetailDto.
                val dto = response.data as MallOrderDetailDto
                // Stored before anything is rendered, so the QR and tracking handlers can read it
                // from the view model.
                viewModel.setOrderDetail(dto)
                setLoadingState(false, true, false)

                // The QR button is offered only for pickup orders.
                binding.qrBtn.isVisible = dto.type == ShippingMethod.Pickup
                // A missing tenant order list shows as an empty list.
                adapter.setItems(dto.tenantOrders ?: emptyList())

                // Status, info and summary are independent and each reads only the dto.
                renderStatus(dto)
                renderInfo(dto)
                renderSummary(dto)
            }
            // The failure branch shows only the error view and the server message, with a fallback
            // text when none is given.
            if (!response.success) {
                val errorMsg = response.message
                setLoadingState(false, false, true)
                this@OrderDetailFragment.showError(errorMsg ?: "Error occurred")
            }
        }
    }

    private fun setupViews() {
        binding.backBtn.setOnClickListener {
            // The back button either opens the main screen or ends the whole host activity, never
            // just this fragment.
            if (args.shouldReturnHome) {
                openMain(requireContext())
            } else {
                requireActivity().finish()
            }
        }
        binding.qrBtn.setOnClickListener {
            val dto = viewModel.getOrderDetail()
            // A tap before the order has loaded does nothing.
            if (dto != null) {
                OrderQrDialog(dto).show(childFragmentManager, OrderQrDialog::class.java.simpleName)
            }
        }
        binding.orderList.adapter = adapter
    }
}
