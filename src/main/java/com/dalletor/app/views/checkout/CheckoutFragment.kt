/*
 * Runs the checkout screen. It takes the cart items passed in by navigation, loads the primary
 * address, the pickup counter and the default tenant vouchers, and lists per-tenant discounts,
 * totals and the shipping choice. Prices come from vm.validateResult, whose observer rewrites the
 * subtotal, total, shipping and mall discount views each time it emits. Paying first checks the
 * chosen shipping method and opens a payment method sheet. For delivery it also calls
 * vm.checkAvailability before vm.createCheckout. The created checkout then goes to the checking
 * screen, a KhQR sheet or an external intent, and activity-result launchers bring control back and
 * reset the loading overlay.
 */
package com.dalletor.app.views.checkout

import adapters.DiscountAdapter
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.CheckoutBinding
import com.dalletor.app.models.AddressDto
import com.dalletor.app.models.CheckAvailabilityDto
import com.dalletor.app.models.CheckoutDto
import com.dalletor.app.models.CreateCartItemDto
import com.dalletor.app.models.CreateCheckoutDto
import com.dalletor.app.models.GetDefaultVoucherDto
import com.dalletor.app.models.others.CartItemByTenant
import com.dalletor.app.models.others.PaymentMethods
import com.dalletor.app.models.others.ShippingMethod
import com.dalletor.app.models.others.WebPageType
import com.dalletor.app.utils.getAddressIconRes
import com.dalletor.app.utils.AppPreferences
import app.ui2.PriceFormatter.formatPrice
import app.ui2.load
import app.ui2.openWebPage
import app.ui2.showError
import app.ui2.showMessage
import app.ui2.showToast
import app.ui2.startShellForResult
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sheets.KhQrSheet
import sheets.VoucherSelectBottomSheet
import app.sheets.PaymentMethodSheet
import sheets.VoucherListBottomSheet

/**
 * The view model holds the checkout state shared by these methods: address, shipping method, cart
 * groups, vouchers, validated totals and the created checkout.
 */
class CheckoutFragment : BaseCheckoutFragment(), CoroutineScope by MainScope() {

    /**
     * Carries the cart items that onCreate copies into the view model.
     */
    private val args: CheckoutFragmentArgs by navArgs()
    internal val vm: CheckoutViewModel by viewModels()

    /**
     * Must be assigned before the terms link is tapped or a KhQR checkout is handled, because both
     * read it; reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var prefs: AppPreferences
    private lateinit var binding: CheckoutBinding
    /**
     * Created on first use; tapping a tenant row opens the voucher sheet for that row's
     * CartItemByTenant.
     */
    private val checkoutAdapter by lazy {
        DiscountAdapter { showTenantVoucherSheet(it) }
    }
    /**
     * Whatever the result code, returns to the checking screen with vm.checkout, which
     * handleProcessCheckout sets before this launcher is started.
     */
    private val abaLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            showChecking(vm.checkout)
        }
    /**
     * RESULT_OK and RESULT_CANCELED both hide the overlay and keep the content shown; only a
     * cancel also shows the payment-cancel alert. Other result codes leave the loading state as it
     * was.
     */
    private val checkingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setLoadingState(true, false)
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                setLoadingState(true, false)
                val msg = getString(R.string.payment_cancel_alert)
                showMessage(msg)
            }
        }
    /**
     * Shared by the address picker and the new-address form; only RESULT_OK results change
     * anything.
     */
    private val addressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {

                val data = result.data
                // An address under the "address" extra replaces vm.address and the address views.
                // With no result data at all, the primary address is fetched again instead.
                if (data != null) {
                    val address = data.getParcelableExtra<AddressDto>("address")
                    if (address != null) {
                        vm.address = address
                        updateAddressViews(address)
                    }
                } else getPrimaryAddress()

                // Runs after any OK result, even when no address extra came back, so the address
                // section becomes visible either way.
                binding.run {
                    noDefaultAddress.isVisible = false
                    addressInfoContainer.isVisible = true
                    shippingAddressDivider.isVisible = true
                    shippingTypeContainer.isVisible = true
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied here, before any view exists, so that setupTenantVoucher, checkInventory and
        // handleCheckout find the items in vm.cartItems.
        vm.cartItems = args.cartItems.toList()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = CheckoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * setupViews attaches the adapter before loadData starts filling it; the three loads in
     * loadData run as independent coroutines in no fixed order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        loadData()
        observeValidateResult()
    }

    private fun loadData() {
        getPrimaryAddress()
        setupPickupCounter()
        setupTenantVoucher()
    }

    private fun observeValidateResult() {
        val q = binding
        vm.validateResult.observe(viewLifecycleOwner, Observer {
            // Null emissions are ignored, so the views keep their last values.
            it ?: return@Observer

            // A validation result ends any loading started by voucher or shipping changes.
            viewLifecycleOwner.lifecycleScope.launch { setLoadingState(true, false) }

            // vm.discount holds the payable total and is later passed to the payment sheet and to
            // CreateCheckoutDto.total. The subtotal is the sum of the item totals: tenant totals
            // 10.0 and 5.5 give 15.5.
            vm.discount = it.total
            vm.totalPrice = it.items.sumOf { t -> t.total }
            q.subTotalValue.text = formatPrice(vm.totalPrice)
            q.totalPriceValue.text = formatPrice(vm.discount)

            // Links each tenant group to its order info by matching the shop id against tenantId.
            // A group with no match keeps whatever tenantOrderInfo it already had.
            vm.cartItemsByTenant.forEach { t ->
                it.items.forEach { t1 ->
                    if (t.shop?.id == t1.tenantId) t.tenantOrderInfo = t1
                }
            }
            checkoutAdapter.setItems(vm.cartItemsByTenant)

            // The fee row is only shown here, for delivery; selectPickup is what hides it again.
            if (vm.shippingMethod == ShippingMethod.Delivery) {
                q.shippingFeeContainer.visibility = View.VISIBLE
                q.shippingFeeValue.text = formatPrice(it.shippingTotal)
            }

            // The string resource carries a {1} placeholder that is replaced with the formatted
            // shipping total.
            q.shippingTypePrice.text =
                getString(R.string.common_estimate_delivery_days_info).replace(
                    "{1}",
                    formatPrice(it.shippingTotal)
                )
            q.mallDiscountValue.text = "-" + formatPrice(it.mallVoucherTotal)
        })

        // These observers are registered once per view lifecycle owner.
        vm.trigger.observe(viewLifecycleOwner, Observer {
            // On every trigger the mall voucher views are redrawn with the current validity, and a
            // null validity counts as invalid.
            updateMallVoucherViews(vm.voucherValid.value == true)
        })
        vm.voucherValid.observe(viewLifecycleOwner, Observer {
            // Each validity value is handed to a ValidityObserverLambda built around this
            // fragment.
            ValidityObserverLambda(this).onValidityChecked(it)
        })
        vm.triggerUpdateState.observe(viewLifecycleOwner, Observer {
            // Enables or disables the payment controls according to the emitted state.
            q.bottomBar.isEnabled = it
            q.makePaymentBtn.isEnabled = it
            q.makePaymentBtn.isClickable = it
        })
    }

    /**
     * On success the counter is stored and its floor and image are shown; on failure a toast shows
     * the server message or a fallback.
     */
    private fun setupPickupCounter() {
        val q = binding
        viewLifecycleOwner.lifecycleScope.launch {
            val r = vm.fetchPickupCounter()
            if (r.success) {
                // Throws if a successful result has null data.
                vm.pickupCounter = r.data!!
                q.pickUpLocation.text = r.data.floor
                q.pickUpMallImage.load(r.data.mobileImage?.url)
            }
            if (!r.success) {
                this@CheckoutFragment.showToast(
                    r.message ?: "Error in getting pickup counter info"
                )
            }
        }
    }

    /**
     * Requests default vouchers for the whole cart, then groups the cart items by product tenant
     * into CartItemByTenant rows. For example, items from tenants A, A and B give two rows, and
     * each row takes the first voucher whose tenant id matches.
     */
    private fun setupTenantVoucher() {
        viewLifecycleOwner.lifecycleScope.launch {
            val r = vm.getDefaultVoucher(GetDefaultVoucherDto(vm.cartItems.map {
                // The non-null assertion throws if any cart item lacks a product or product id.
                CreateCartItemDto(it.quantity, it.product?.id!!)
            }))
            if (r.success) {
                val tenantVouchers = r.data!!
                vm.cartItemsByTenant =
                    vm.cartItems.groupBy { it.product?.tenant }.map {
                        val voucher =
                            tenantVouchers.firstOrNull { t -> t.tenant?.id == it.key?.id }
                        CartItemByTenant(
                            shop = it.key,
                            cartItem = it.value,
                            voucher = voucher,
                            isHasDefaultVoucher = voucher != null,
                        )
                    }.toList()
                // Called only after vm.cartItemsByTenant has been replaced, so the update sees the
                // grouped rows.
                vm.triggerUpdate()
            }
            if (!r.success) Log.e(
                ">> Default tenant voucher error",
                r.message ?: "Error getting default tenant voucher"
            )
        }
    }

    /**
     * On success the address becomes vm.address, an update is triggered and the views are filled;
     * a failure is only logged.
     */
    private fun getPrimaryAddress() {
        viewLifecycleOwner.lifecycleScope.launch {
            val r = vm.fetchAddress()
            if (r.success) {
                val address = r.data!!
                vm.address = address
                vm.triggerUpdate()
                updateAddressViews(address)
            }
            if (!r.success) Log.e(
                ">> Primary Address error",
                r.message ?: "Error getting primary address"
            )
        }
    }

    private fun setupViews() {
        val q = binding
        // Finishes the whole host activity rather than popping a single navigation destination.
        q.backBtn.setOnClickListener { requireActivity().finish() }
        q.currentMall.text = vm.mall?.name
        q.pickupBtn.setOnClickListener { selectPickup() }
        q.deliveryBtn.setOnClickListener { selectDelivery() }
        q.makePaymentBtn.setOnClickListener { showPaymentMethodSheet() }
        q.addressInfoContainer.setOnClickListener {

            // Passes the current address and the checkbox flag to the address list; the choice
            // comes back through addressLauncher.
            addressLauncher.startShellForResult(
                requireContext(), R.id.addressFragment, bundleOf(
                    "shouldShowCheckbox" to true, "selectedAddress" to vm.address
                )
            )
        }
        q.noDefaultAddress.setOnClickListener {
            // With no address yet, opens the address form; its result also goes through
            // addressLauncher.
            addressLauncher.startShellForResult(requireContext(), R.id.shippingAddressFragment)
        }
        // Forwards to the container's click so both views share one handler; the voucher button
        // below works the same way.
        q.viewAddressBtn.setOnClickListener { q.addressInfoContainer.performClick() }
        q.mallVoucherContainer.setOnClickListener { showMallVoucherSheet() }
        q.viewVoucherBtn.setOnClickListener { q.mallVoucherContainer.performClick() }

        // Any attempt to uncheck is undone at once, so the checkbox stays checked once it has been
        // checked.
        q.shippingTypeCheckbox.setOnCheckedChangeListener { checkbox, b ->
            if (!b) checkbox.isChecked = true
        }

        q.checkoutItems.adapter = checkoutAdapter
        setupTermText()
    }

    /**
     * Requires the string to hold a "[" before a "]". Otherwise indexOf returns -1 and delete
     * throws.
     */
    private fun setupTermText() {
        val q = binding
        val spannable = SpannableStringBuilder(getString(R.string.checkout_term_text))
        val start = spannable.indexOf("[")
        val end = spannable.indexOf("]")

        spannable.delete(start, start + 1)
        spannable.delete(end - 1, end)

        val contentStart = start
        val contentEnd = end - 1

        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Builds the page URL from the stored API URL, or the string resource when none is
                // stored, followed by the formatted terms page path.
                val key =
                    (prefs.apiUrl ?: getString(R.string.api_url)) + getString(
                        R.string.page_html,
                        WebPageType.TermCondition.value
                    )
                findNavController().openWebPage(
                    requireContext(), getString(R.string.terms_of_services), key
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link's drawing but removes the underline.
                ds.isUnderlineText = false
            }
        }, contentStart, contentEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        q.termNPolicy.text = spannable
        // Without a LinkMovementMethod the ClickableSpan would not receive taps.
        q.termNPolicy.movementMethod = LinkMovementMethod()
    }

    private fun selectDelivery() {
        val q = binding
        // Returns early when delivery is already selected, so a repeat tap triggers no update and
        // no inventory check.
        if (q.deliveryBtn.isChecked) return
        val hasAddress = vm.address != null

        q.run {
            pickupMallContainer.isVisible = false
            shippingAddressContainer.isVisible = true
            // When vm.address is null, only the no-address prompt is shown.
            noDefaultAddress.isVisible = !hasAddress
            addressInfoContainer.isVisible = hasAddress
            shippingAddressDivider.isVisible = hasAddress
            shippingTypeContainer.isVisible = hasAddress
            noDeliveryMethodSelectedBar.isVisible = false
            noDeliveryMethodSelectedInfoText.isVisible = false
            deliveryBtn.isChecked = true

            val color = ContextCompat.getColor(root.context, R.color.primary)
            deliveryText.setTextColor(color)
            if (pickupBtn.isChecked) {
                pickupBtn.isChecked = false
                pickupText.setTextColor(Color.BLACK)
            }
        }

        // The shipping method is set before triggerUpdate so the update sees the new method, and
        // the stock check follows.
        vm.shippingMethod = ShippingMethod.Delivery
        vm.triggerUpdate()
        checkInventory()
    }

    private fun selectPickup() {
        val q = binding
        // Returns early when pickup is already selected, just as selectDelivery does.
        if (q.pickupBtn.isChecked) return

        q.run {
            pickupMallContainer.isVisible = true
            shippingAddressContainer.isVisible = false
            noDeliveryMethodSelectedBar.isVisible = false
            noDeliveryMethodSelectedInfoText.isVisible = false
            pickupBtn.isChecked = true

            val color = ContextCompat.getColor(root.context, R.color.primary)
            pickupText.setTextColor(color)
            if (deliveryBtn.isChecked) {
                deliveryBtn.isChecked = false
                deliveryText.setTextColor(Color.BLACK)
            }
            // Hides the fee row, which only the validation observer shows again for delivery.
            q.shippingFeeContainer.visibility = View.GONE
        }

        vm.shippingMethod = ShippingMethod.Pickup
        vm.triggerUpdate()
        checkInventory()
    }

    private fun showPaymentMethodSheet() {
        val q = binding

        // With no shipping method chosen, scrolls to the method section and shows the warning
        // instead of opening the payment sheet.
        if (!q.pickupBtn.isChecked && !q.deliveryBtn.isChecked) {
            q.contentView.smoothScrollTo(0, q.deliveryMethodContainer.top)
            q.noDeliveryMethodSelectedBar.visibility = View.VISIBLE
            q.noDeliveryMethodSelectedInfoText.visibility = View.VISIBLE
            return
        }

        // Delivery without an address opens the address form instead of the payment sheet.
        if (q.deliveryBtn.isChecked && vm.address == null) {
            return addressLauncher.startShellForResult(
                requireContext(), R.id.shippingAddressFragment
            )
        }
        // Delivery also requires the shipping-type checkbox to be checked.
        if (q.deliveryBtn.isChecked && vm.address != null
            && !q.shippingTypeCheckbox.isChecked
        ) {
            q.contentView.smoothScrollTo(0, q.shippingTypeCheckbox.top)
            showToast("Please select delivery method type")
            return
        }

        // The sheet receives vm.discount, the validated payable total, and the chosen method goes
        // to handleCheckout.
        PaymentMethodSheet(vm.discount) { handleCheckout(it) }.show(childFragmentManager, PaymentMethodSheet::class.java.simpleName)
    }

    /**
     * The tenant subtotal comes from the validated tenantOrderInfo, and is 0.0 while this row has
     * none.
     */
    internal fun showTenantVoucherSheet(q: CartItemByTenant) {
        VoucherListBottomSheet(
            subTotal = q.tenantOrderInfo?.subTotal ?: 0.0,
            cartItemByTenant = q,
            onVoucherApply = { voucherId ->
                setLoadingState(true, true)
                val items = q.cartItem.map {
                    // Only this tenant's items are sent; a missing product id throws here.
                    CreateCartItemDto(it.quantity, productId = it.product?.id!!)
                }
                viewLifecycleOwner.lifecycleScope.launch {
                    // Validation runs in the view lifecycle scope, so it is cancelled if the view
                    // is destroyed.
                    TenantVoucherValidationCoroutine(
                        this@CheckoutFragment, items, voucherId, q
                    ).run()
                }
            },
        ).show(childFragmentManager, VoucherListBottomSheet::class.java.simpleName)
    }

    /**
     * Pre-selects the current mall voucher id, or an empty string, and shows the checkbox only
     * when no mall voucher is set.
     */
    private fun showMallVoucherSheet() {
        VoucherSelectBottomSheet(
            totalPrice = vm.totalPrice,
            selectedVouchers = vm.mallVoucher?.id ?: "",
            showCheckBox = vm.mallVoucher == null,
            onVoucherApply = { selectedMallVoucher ->
                setLoadingState(true, true)
                viewLifecycleOwner.lifecycleScope.launch {
                    MallVoucherValidationCoroutine(this@CheckoutFragment, selectedMallVoucher).run()
                }
            },
        ).show(childFragmentManager, VoucherSelectBottomSheet::class.java.simpleName)
    }

    /**
     * The flag chooses the active or inactive background and icon. The discount row is shown only
     * while vm.mallVoucher is set, and the text falls back to a generic label.
     */
    internal fun updateMallVoucherViews(boolean: Boolean) {
        val q = binding
        q.mallDiscountContainer.visibility = if (vm.mallVoucher != null) View.VISIBLE else View.GONE
        q.mallVoucherText.text =
            vm.mallVoucher?.title ?: getString(R.string.common_mall_voucher_text)

        q.mallVoucherContainer.background =
            ContextCompat.getDrawable(requireContext(), if (boolean) R.drawable.ic_mall_voucher_bg_image else R.drawable.ic_mall_voucher_bg_image_inactive)
        q.icon.load(if (boolean) R.drawable.ic_mall_voucher else R.drawable.ic_mall_voucher_inactive)
    }

    private fun updateAddressViews(address: AddressDto) {
        val q = binding
        q.phoneTxt.text = address.phoneNumber
        q.addressIcon.load(getAddressIconRes(address.type))
        q.labelTxt.text =
            address.type?.replaceFirstChar { it.titlecase() }
        // Replaces the title-cased type text just set. "home" and "work" get their own strings;
        // any other value, null included, gets the generic label.
        q.labelTxt.setText(
            when (address.type) {
                "home" -> R.string.address_home
                "work" -> R.string.address_work
                else -> R.string.address_other
            }
        )

        // A landmark is put in brackets before the name: landmark "Gate 2" and name "Street 5"
        // give "[Gate 2], Street 5".
        q.addressTxt.text =
            if (!address.landmarkNote.isNullOrEmpty()) "[${address.landmarkNote}], ${address.name}"
            else address.name
    }

    private fun handleCheckout(paymentMethod: PaymentMethods) {
        // The overlay stays up until availability or checkout fails, or a launcher result comes
        // back.
        setLoadingState(true, true)

        // Flattens the tenant rows into one list in which each item carries its tenant's voucher
        // id and default flag. For example, tenant A with two items and voucher V gives two
        // entries, both pointing to V.
        val cartItems = vm.cartItemsByTenant.map { t ->
            t.cartItem.map {
                CreateCartItemDto(
                    quantity = it.quantity,
                    productId = it.product?.id!!,
                    tenantVoucherId = t.voucher?.id,
                    isDefaultVoucher = t.isHasDefaultVoucher,
                )
            }
        }.flatten()

        val address = vm.address
        val q = binding
        // The type comes from which toggle is checked, not from vm.shippingMethod.
        val deliveryType =
            if (q.deliveryBtn.isChecked) ShippingMethod.Delivery.value
            else ShippingMethod.Pickup.value

        val dto = CreateCheckoutDto(
            items = cartItems,
            paymentMethod = paymentMethod,
            shippingAddress = address,
            type = deliveryType,
            mallVoucherId = if (vm.mallVoucher != null) vm.mallVoucher?.id!! else null,
            localId = vm.sessionId,
            total = vm.discount,
        )

        // Missing mall or address coordinates default to 0.0; a pickup order may have no shipping
        // address.
        val checkAvailabilityDto = CheckAvailabilityDto(
            pickUpLat = vm.mall?.latitude ?: 0.0,
            pickUpLng = vm.mall?.longitude ?: 0.0,
            dropOffLat = dto.shippingAddress?.latitude ?: 0.0,
            dropOffLng = dto.shippingAddress?.longitude ?: 0.0
        )

        // Only delivery orders are checked for service area; pickup orders go straight to checkout
        // creation.
        if (dto.type == ShippingMethod.Delivery.value) viewLifecycleOwner.lifecycleScope.launch {
            val r = vm.checkAvailability(checkAvailabilityDto)
            if (r.success) {
                // An out-of-area answer shows an error and hides the overlay without creating a
                // checkout.
                val isAvailable: Boolean = r.data!!.available
                if (isAvailable) handleProcessCheckout(dto)
                else {
                    val message = getString(R.string.out_of_area)
                    val title1 = getString(R.string.error)
                    this@CheckoutFragment.showMessage(message, title1)
                    setLoadingState(true, false)
                }
            }
            if (!r.success) {
                val message_ = r.message ?: getString(R.string.common_error_message)
                val title_ = getString(R.string.error)
                this@CheckoutFragment.showMessage(message_, title_)
                setLoadingState(true, false)
            }
        }
        else handleProcessCheckout(dto)

    }

    private fun handleProcessCheckout(dto: CreateCheckoutDto) {
        viewLifecycleOwner.lifecycleScope.launch {
            val r = vm.createCheckout(dto)
            if (r.success) {
                // Stored before routing because abaLauncher later reads vm.checkout.
                vm.checkout = r.data!!
                // For MallDiscount the checkout goes straight to the checking screen through
                // checkingLauncher.
                if (dto.paymentMethod == PaymentMethods.MallDiscount) {
                    checkingLauncher.startShellForResult(
                        requireContext(),
                        R.id.checkoutCheckingFragment,
                        bundleOf("checkout" to r.data)
                    )
                } else handleCheckoutResult(r.data)
            }
            // On failure the overlay is hidden, and the server message, or a fallback, is shown
            // and logged.
            if (!r.success) {
                val msg = r.message
                setLoadingState(true, false)
                this@CheckoutFragment.showError(msg ?: "Error occurred during checkout")
                Log.e(">> Handle Checkout error", msg ?: "Error occurred during checkout")
            }
        }
    }

    /**
     * Compares the checkout's payment method with the KhQR value. KhQR opens a sheet whose
     * callback moves to the checking screen. Any other method launches an intent for the returned
     * URL, and abaLauncher then opens the checking screen.
     */
    private fun handleCheckoutResult(q: CheckoutDto?) {
        if (q?.paymentMethod == PaymentMethods.KhQR.value) {
            try {
                val localeLang = prefs.language
                KhQrSheet(localeLang ?: "en", q) { showChecking(q) }
                    .show(childFragmentManager, KhQrSheet::class.java.simpleName)
            } catch (e: ActivityNotFoundException) {
                setLoadingState(true, false)
                e.printStackTrace()
                val msg = "Error KhQr Scan"
                showMessage(msg)
            } catch (e: Exception) {
                setLoadingState(true, false)
                e.printStackTrace()
                val msg = e.message ?: "Error Occurred"
                showMessage(msg)
            }
        } else {
            try {
                // Returns without launching anything when the checkout or its data is null; the
                // loading state is left as it was.
                val q = q?.data ?: return
                val intent = Intent()
                // Only the data URI is set, so the system resolves which activity handles the URL;
                // when none can, ActivityNotFoundException leads to the message below.
                intent.data = Uri.parse(q.url)
                abaLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                setLoadingState(true, false)
                e.printStackTrace()
                val msg = "Cannot find ABA App"
                showMessage(msg)
            } catch (e: Exception) {
                setLoadingState(true, false)
                e.printStackTrace()
                val msg = e.message ?: "Error Occurred"
                showMessage(msg)
            }
        }
    }

    /**
     * Opens the checking screen with the given checkout, and its result returns through
     * checkingLauncher.
     */
    private fun showChecking(q: CheckoutDto?) {
        checkingLauncher.startShellForResult(
            requireContext(),
            R.id.checkoutCheckingFragment,
            bundleOf("checkout" to q)
        )
    }

    /**
     * Starts one coroutine per cart item to compare the cart quantity with the product's current
     * stock. Failed lookups and a null stock are ignored. Quantity 3 against stock 2 waits one
     * second, hides the overlay and shows the out-of-stock error, once for each short item.
     */
    private fun checkInventory() {
        vm.cartItemsByTenant.forEach { tenant ->
            tenant.cartItem.forEach {
                viewLifecycleOwner.lifecycleScope.launch {
                    val r = vm.getProductDetail(
                        it.product?.slug ?: "", it.product?.tenant?.slug ?: ""
                    )
                    if (!r.success) return@launch
                    if (r.data?.stockQuantity != null) {
                        val stock = r.data.stockQuantity
                        if (it.quantity > stock) {
                            delay(1000)
                            binding.loadingOverlay.visibility = View.GONE
                            val msg = getString(R.string.product_out_stock)
                            this@CheckoutFragment.showError(msg)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every call shown passes showContent as true: (true, true) puts the overlay over the content,
     * and (true, false) removes it.
     */
    internal fun setLoadingState(showContent: Boolean, showLoading: Boolean) {
        val q = binding
        q.loadingOverlay.visibility = if (showLoading) View.VISIBLE else View.GONE
        q.contentView.isVisible = showContent
        q.bottomBar.isVisible = showContent
    }

}
