/*
 * Shows one product's detail screen, looked up by the product and tenant slugs from the navigation
 * arguments, and handles the actions taken from it. onViewCreated shows a shimmer, wires the
 * toolbar and buttons, and starts loading. Once the detail arrives it is stored in the view model,
 * and each section is filled from it: price, images, variants, reviews, vouchers and more items
 * from the brand. The click handlers read the stored detail back from the view model, so handlers
 * that need it do nothing until loading succeeds. Favourite, checkout and remind-me send
 * logged-out users to the login screen through one shared launcher.
 */
package com.dalletor.app.views.productdetail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalletor.app.models.CartItemDto
import com.dalletor.app.models.FileDto
import com.dalletor.app.models.ProductDetailDto
import com.dalletor.app.models.ProductDto
import com.dalletor.app.models.TenantDto
import com.dalletor.app.models.others.DiscountType
import com.dalletor.app.models.others.ImageViewerData
import com.dalletor.app.models.others.VariantSheetActionType
import com.dalletor.app.utils.ViewFadeUtils
import com.dalletor.app.utils.ViewAnimationsKt.fadeIn
import com.dalletor.app.utils.withAlpha
import app.home.adapters.ProductDiscountAdapter
import app.adapters2.ProductSpecImageAdapter
import app.adapters2.ProductVariantAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ProductDetailBinding
import sheets.VoucherBottomSheet
import app.sheets.VariantBottomSheet
import app.ui2.DateUtils
import app.ui2.DateUtils.parseDate
import app.ui2.PriceFormatter.formatPrice
import app.ui2.getNavigationBarHeight
import app.ui2.getStatusBarHeight
import app.ui2.load
import app.ui2.navigateToShell
import app.ui2.openBrandDetail
import app.ui2.setMargins
import app.ui2.share
import app.ui2.showMessage
import app.ui2.startShellForResult
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import slider.ImageSliderAdapter

/**
 * The stored detail in the view model is the state every part of this screen shares. setupData
 * writes it, and setupPriceSection's discount boxes overwrite it before they forward a tap to the
 * buy-now button.
 */
@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class ProductDetailFragment: ProductDetailFragmentHiltBase() {

    /**
     * Assigned in onCreateView. Any access before that throws, and each new view replaces it.
     */
    private lateinit var binding: ProductDetailBinding
    /**
     * Navigation arguments, not a view model. productSlug is read by setupData and postTrackView,
     * and tenantSlug by setupData.
     */
    private val sharedViewModel: ProductDetailFragmentArgs by navArgs()
    /**
     * Holds the loaded detail, the favourite state live data and the network calls. It is scoped
     * to this fragment, so it outlives view recreation.
     */
    private val viewModel: ProductDetailViewModel by viewModels()

    /**
     * Registered while the fragment is being constructed, which the Activity Result API requires.
     * Favourite, checkout and remind-me all launch login through it, and every result goes to
     * onLoginResult.
     */
    private val loginLauncher = registerForActivityResult(
        StartActivityForResult()
    ) {
        onLoginResult(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ProductDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shimmer must be shown before setupData starts. setupData later calls showLoading()
        // with no argument to swap it for the content. postTrackView uses the slug from the
        // arguments, so it does not wait for the detail to load.
        showLoading(true)
        setupToolbar()
        setupClickListeners()
        setupData()
        observeFavourite()
        postTrackView(sharedViewModel.productSlug)
    }

    private fun setupToolbar() {
        // The toolbar's top padding is the status bar height plus 20, so its buttons sit below the
        // status bar.
        binding.toolbar.setPadding(0, getStatusBarHeight(requireContext()) + 20, 0, 0)

        binding.backBtn.setOnClickListener(::onBackClick)
        binding.shareBtn.setOnClickListener(::onShareClick)
        binding.favBtn.setOnClickListener(::onFavouriteClick)

        // Observes the application-wide cart count for as long as this view lives. handleAddToCart
        // writes that value after a successful add.
        viewModel.getApplication().cartCount.observe(viewLifecycleOwner, CartCountObserver(binding, this)::invoke)

        binding.cartBtn.setOnClickListener(::openCart)
    }

    private fun openCart(view: View) {
        findNavController().navigateToShell(
            context = requireContext(),
            fragmentId = R.id.cartFragment
        )
    }

    private fun setupClickListeners() {
        binding.root.setMargins(0, getNavigationBarHeight(requireContext()), 0, 0)
        // Hidden until setupVoucher finds at least one active voucher. Nothing else in this class
        // hides it again while logged in.
        binding.vouchersContainer.isVisible = false
        binding.viewMoreFromBrandBtn.setOnClickListener(::onTenantNameClick)
        binding.brandIcon.setOnClickListener(::onBrandIconClick)
        binding.viewReviewBtn.setOnClickListener(::onReviewButtonClick)
        // Forwards the tap to viewReviewBtn, so the review card runs the same handler as that
        // button: onReviewButtonClick, then navigateToReview.
        binding.reviewCard.setOnClickListener { forwardBuyNowClick(binding, it) }
        binding.voucherItemContainer.setOnClickListener(::onVoucherSheetClick)
        binding.viewVoucherBtn.setOnClickListener(::onTenantVoucherClick)
        // The variant button and the variant container both open the variant sheet with its
        // default AddToCart action.
        binding.viewVariantBtn.setOnClickListener(::onAddToCartClick)
        binding.variantContainer.setOnClickListener(::onVariantSheetClick)
        binding.addToBagBtn.setOnClickListener(::onAddToCartAction)
        binding.buyNowBtn.setOnClickListener(::onBuyNowAction)
        binding.remindMeBtn.setOnClickListener(::onRemindMeClick)
        // Scrolling the content fades the toolbar background in; see onScrollChanged.
        binding.contentView.setOnScrollChangeListener(View.OnScrollChangeListener(::onScrollChanged))
    }

    private fun onBrandIconClick(view: View) {
        viewModel.getProductDetail()?.tenant?.let { openBrandDetail(requireContext(), it) }
    }

    private fun onReviewButtonClick(view: View) {
        navigateToReview()
    }

    private fun forwardBuyNowClick(binding: ProductDetailBinding, view: View) {
        binding.viewReviewBtn.performClick()
    }

    private fun onVoucherSheetClick(view: View) {
        viewModel.getProductDetail()?.tenant?.let {
            VoucherBottomSheet(it).show(
                childFragmentManager,
                VoucherBottomSheet::class.java.simpleName
            )
        }
    }

    private fun onTenantVoucherClick(view: View) {
        viewModel.getProductDetail()?.tenant?.let {
            VoucherBottomSheet(it).show(
                childFragmentManager,
                VoucherBottomSheet::class.java.simpleName
            )
        }
    }

    private fun onTenantNameClick(view: View) {
        viewModel.getProductDetail()?.tenant?.let { openBrandDetail(requireContext(), it) }
    }

    private fun onAddToCartClick(view: View) {
        showVariantSheet()
    }

    private fun onVariantSheetClick(view: View) {
        showVariantSheet()
    }

    /**
     * A product with siblings must pick a variant in the sheet first. Otherwise one unit is added
     * directly. Unlike buy now, this path does not check stock before adding.
     */
    private fun onAddToCartAction(view: View) {
        val productDetail = viewModel.getProductDetail() ?: return
        if (productDetail.siblings.orEmpty().isNotEmpty()) {
            showVariantSheet(VariantSheetActionType.AddToCart)
        } else {
            handleAddToCart(productDetail, 1)
        }
    }

    /**
     * Picks one of three paths. With siblings, the variant sheet opens in BuyNow mode. Otherwise
     * any stock quantity other than 0, including null, goes to checkout with one unit. Exactly 0
     * turns the tap into a remind-me request.
     */
    private fun onBuyNowAction(view: View) {
        val productDetail = viewModel.getProductDetail() ?: return
        if (productDetail.siblings.orEmpty().isNotEmpty()) {
            showVariantSheet(VariantSheetActionType.BuyNow)
        } else if (productDetail.stockQuantity != 0) {
            handleCheckout(productDetail, 1)
        } else {
            handleRemindMe(productDetail)
        }
    }

    private fun onRemindMeClick(view: View) {
        val productDetail = viewModel.getProductDetail() ?: return
        handleRemindMe(productDetail)
    }

    private fun onScrollChanged(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val color = ContextCompat.getColor(requireContext(), R.color.white)
        // Alpha grows in step with scroll distance and is capped at 1. For example, scrollY 150
        // gives 0.5 and scrollY 300 or more gives 1.0. Dividing by a float keeps the fraction from
        // truncating to 0.
        val alphaFraction = minOf(1.0f, scrollY / 300.0f)
        val newColor = alphaFraction.withAlpha(color)
        binding.toolbar.setBackgroundColor(newColor)
    }

    /**
     * Stores the tapped detail and then simulates a buy-now tap. onBuyNowAction reads the detail
     * back from the view model, so the set must happen before performClick.
     */
    private fun onDiscountClick(productDetailDto: ProductDetailDto, view: View) {
        viewModel.setProductDetail(productDetailDto)
        binding.buyNowBtn.performClick()
    }

    private fun onNoDiscountClick(productDetailDto: ProductDetailDto, view: View) {
        viewModel.setProductDetail(productDetailDto)
        binding.buyNowBtn.performClick()
    }

    private fun onBackClick(view: View) {
        // Finishes the whole host activity rather than popping a navigation back stack entry.
        requireActivity().finish()
    }

    private fun onShareClick(view: View) {
        viewModel.getProductDetail()?.url?.let {
            share(it)
        }
    }

    private fun onFavouriteClick(view: View) {
        // A logged-in user toggles the favourite at once. A logged-out user gets the login screen,
        // and the toggle is not retried afterwards.
        if (viewModel.isLoggedIn()) {
            handleAddOrRemoveFavorite()
        } else {
            loginLauncher.startShellForResult(
                context = requireContext(),
                fragmentId = R.id.loginFragment
            )
        }
    }

    private fun onLoginResult(result: ActivityResult) {
    }

    /**
     * With the default false, the content replaces the shimmer and the bottom bar fades in with a
     * duration argument of 500. With true, the shimmer replaces the content and the bottom bar is
     * left as it is.
     */
    private fun showLoading(isLoading: Boolean = false) {
        val fromView = if (isLoading) binding.shimmerLoadingContainer else binding.contentView
        ViewFadeUtils.crossFade(
            viewToShow = fromView,
            viewToHide = if (isLoading) binding.contentView else binding.shimmerLoadingContainer
        )
        if(!isLoading) {
            fadeIn(binding.bottomAppBar, 500)
        }
    }

    private fun observeFavourite() {
        // The heart icon follows the favourite live data. A null value shows the inactive heart.
        // bindDetails seeds the value, and handleAddOrRemoveFavorite flips it.
        viewModel.getResultLiveData().observe(viewLifecycleOwner) { isFavourite ->
            val icon = if (isFavourite == true) {
                R.drawable.ic_heart_active
            } else {
                R.drawable.ic_heart
            }
            binding.favBtn.setImageDrawable(ContextCompat.getDrawable(requireContext(), icon))
        }
    }

    private fun setupVoucher(tenantSlug: String?) {
        // Without a tenant slug nothing happens. Logged-out users get the container hidden, and no
        // request is made.
        if (tenantSlug == null) return
        if (viewModel.isLoggedIn()) {
            viewLifecycleOwner.lifecycleScope.launch {
                val response = viewModel.getTenantVouchers(tenantSlug)
                if (response.success) {
                    // Only vouchers that have started and not yet ended
                    val count = response.data!!.filter {
                        // A voucher counts only if both dates parse, the start is past and the end
                        // is future. A voucher whose date fails to parse is dropped.
                        val startDate = parseDate(it.startDate)

                        startDate != null && DateUtils.isPast(startDate) && parseDate(it.endDate).let { endDate ->
                            endDate != null && DateUtils.isFuture(endDate)
                        }
                    }
                    if (count.isNotEmpty()) {
                        binding.vouchersContainer.isVisible = true
                    }
                }
                if (!response.success)
                    Log.e(
                        ">> On Tenant Voucher Error",
                        response.message ?: "Error getting tenant voucher"
                    )
            }
        } else {
            binding.vouchersContainer.isVisible = false
        }
    }

    /**
     * A null discount hides the whole pricing-history block, but the no-discount branch below
     * still fills its views. A discount of 0.0 also takes that branch, and the block stays
     * visible.
     */
    private fun setupPriceSection(productDetailDto: ProductDetailDto) {
        val discountView = binding.pricingHistoryContainer
        if (productDetailDto.discount == null) {
            discountView.root.isVisible = false
        }
        if (productDetailDto.discount != null && productDetailDto.discount != 0.0) {
            discountView.discountContainer.setOnClickListener { onDiscountClick(productDetailDto, it) }
            // The graphic is chosen by comparing the stored language with "en". Any other value,
            // including null, selects the alternate drawable.
            val discountImage = if (viewModel.getLanguage() == "en") {
                R.drawable.ic_discount_graph
            } else {
                R.drawable.ic_discount_graph_kh
            }
            discountView.discountImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), discountImage))
            discountView.discountContainer.isVisible = true
            discountView.priceAfterDiscount.text =
                formatPrice(productDetailDto.salePrice)
            discountView.priceBeforeDiscount.text =
                formatPrice(productDetailDto.price)
        } else {
            val noDiscountImage = if (viewModel.getLanguage() == "en") {
                R.drawable.ic_no_discount_graph
            } else {
                R.drawable.ic_no_discount_graph_kh
            }
            discountView.noDiscountImage.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), noDiscountImage)
            )
            discountView.noDiscountContainer.setOnClickListener {
                onNoDiscountClick(productDetailDto, it)
            }
            discountView.noDiscountContainer.isVisible = true
            discountView.priceAfterNoDiscount.text = formatPrice(productDetailDto.price)
            discountView.priceBeforeNoDiscount.text =
                formatPrice(
                    if (productDetailDto.salePrice != null) {
                        // The struck-through value is salePrice plus a tenth of it, so 20.0 shows
                        // as 22.0. A null salePrice passes null to formatPrice.
                        productDetailDto.salePrice * 0.1 + productDetailDto.salePrice
                    } else {
                        null
                    }
                )
        }
    }

    private fun handleAddOrRemoveFavorite() {
        // The vibrator is fetched before the detail check, so it is looked up even when the method
        // then returns early.
        val vibrator = activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (viewModel.getProductDetail() == null) return

        viewLifecycleOwner.lifecycleScope.launch {
            // The current state comes from the live data, so the value seeded by bindDetails
            // decides whether to add or remove.
            val favouriteEnable = viewModel.getResultLiveData().value == true
            val slug = viewModel.getProductDetail()!!.slug!!
            val response = if (!favouriteEnable) {
                viewModel.addFavorite(slug)
            } else {
                viewModel.removeFavorite(slug)
            }

            val defaultMessage = if (favouriteEnable) "Error while removing to favorite" else "Error while adding to favorite"
            // The icon flips and the device vibrates for 500 ms only when the call succeeds and
            // returns true. A success carrying false or null changes nothing and shows no message.
            if (response.success && response.data == true) {
                viewModel.getResultLiveData().value = !favouriteEnable
                vibrator.vibrate(500)
            }

            if (!response.success) {
                val message =  response.message ?: defaultMessage
                this@ProductDetailFragment.showMessage(message)
            }
        }
    }

    /**
     * Adds the given quantity by product id. On success it shows a confirmation and then fetches a
     * fresh cart total, not adding the quantity locally. After a 300 ms delay the cart button
     * shakes and cartCount is updated, which refreshes the badge observed in setupToolbar.
     */
    private fun handleAddToCart(productDetailDto: ProductDetailDto, quantity: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            val response =
                viewModel.addToCart(productDetailDto.id!!, quantity)
            if (response.success) {
                this@ProductDetailFragment.showMessage(
                    getString(R.string.common_cart_add_successful_message)
                )
                val cartCountRes = viewModel.getCartItemsCount()
                if (cartCountRes.success) {
                    val totalItemQuantity = cartCountRes.data!!.totalItemQuantity
                    delay(300)
                    val shakeAnimation =
                        AnimationUtils.loadAnimation(requireContext(), R.anim.shake_animation)
                    binding.cartBtn.startAnimation(shakeAnimation)

                    viewModel.getApplication().cartCount.value = totalItemQuantity
                } else {
                    Log.e(
                        ">> On getting cart error",
                        cartCountRes.message ?: "Error getting cart"
                    )
                }
            } else {
                this@ProductDetailFragment.showMessage(
                    response.message ?: "Error"
                )
            }
        }
    }

    private fun handleAddViewedProduct(productDetailDto: ProductDetailDto) {
        // Recently viewed is recorded only for logged-in users. The outcome is only logged, never
        // shown.
        if (viewModel.isLoggedIn()) {
            viewLifecycleOwner.lifecycleScope.launch {
                val response = viewModel.addToRecentlyViewed(productDetailDto.slug!!)
                if (response.success) {
                    Log.d(">> onAddViewedProduct", "add successfully")
                }
                if (!response.success) Log.d(
                    ">> onAddViewedProduct Error",
                    response.message ?: ""
                )
            }
        }
    }

    private fun handleCheckout(productDetailDto: ProductDetailDto, quantity: Int) {
        if (!viewModel.isLoggedIn()) {
            loginLauncher.startShellForResult(
                context = requireContext(),
                fragmentId = R.id.loginFragment
            )
        } else {
            // Checkout receives a one-item array. The item is built with an empty id string and
            // the chosen quantity, and its product comes from the detail.
            val items = arrayOf(
                CartItemDto(
                    "", quantity, null,
                    ProductDto.createProductFromDetail(productDetailDto)
                )
            )
            findNavController().navigateToShell(
                context = requireContext(),
                fragmentId = R.id.checkoutFragment,
                bundle = bundleOf(
                    "cartItems" to items
                )
            )
        }
    }

    private fun handleImageClick(file: FileDto) {
        val images = viewModel.getProductDetail()?.images ?: emptyList()
        // indexOf returns -1 when the file is not in the list. The 0 fallback applies only when
        // the detail or its images are null.
        val index = viewModel.getProductDetail()?.images?.indexOf(file) ?: 0
        val data = ImageViewerData(images, index)
        findNavController().navigateToShell(
            context = requireContext(),
            fragmentId = R.id.imageViewerFragment,
            bundle = bundleOf("data" to data),
            navigateFromBelow = true
        )
    }

    private fun handleRemindMe(productDetailDto: ProductDetailDto) {
        if (!viewModel.isLoggedIn()) {
            loginLauncher.startShellForResult(
                context = requireContext(),
                fragmentId = R.id.loginFragment
            )
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                // A missing slug is sent as an empty string. The confirmation appears only when
                // the call succeeds and returns true.
                val slug = productDetailDto.slug ?: ""
                val response = viewModel.setRemindMe(slug)
                if (response.success && response.data == true) {
                    this@ProductDetailFragment.showMessage(
                        getString(R.string.productDetail_remind_me_alert_text)
                    )
                }
                if (!response.success) {
                    val message =  response.message ?: getString(R.string.common_error_message)
                    this@ProductDetailFragment.showMessage(message)
                }
            }
        }
    }

    /**
     * Opens the sheet for the stored detail and its options. The callback gets the detail and
     * quantity chosen in the sheet. Any stock other than 0 follows actionType, to add to cart or
     * checkout, while exactly 0 becomes remind-me whichever mode the sheet was opened in.
     */
    internal fun showVariantSheet(actionType: VariantSheetActionType = VariantSheetActionType.AddToCart) {
        val productDetail = viewModel.getProductDetail() ?: return
        val options = productDetail.options.orEmpty()
        val bottomSheet = VariantBottomSheet(
            productDetail,
            actionType,
            options
        ) { productDetailDto, selectedQuantity ->
            if (productDetailDto.stockQuantity != 0) {
                if (actionType == VariantSheetActionType.AddToCart) {
                    handleAddToCart(productDetailDto, selectedQuantity)
                } else {
                    handleCheckout(productDetailDto, selectedQuantity)
                }
            } else {
                handleRemindMe(productDetailDto)
            }
        }
        bottomSheet.show(
            childFragmentManager,
            VariantBottomSheet::class.java.simpleName
        )
    }

    /**
     * Opens another product detail. The bundle keys match the navigation argument names that
     * setupData reads.
     */
    internal fun navigateToProduct(productDto: ProductDto) {
        findNavController().navigateToShell(
            context = requireContext(),
            fragmentId = R.id.productDetailFragment,
            bundle = bundleOf(
                "productSlug" to productDto.slug,
                "tenantSlug" to productDto.tenant?.slug
            )
        )
    }

    private fun navigateToReview() {
        // Passes the whole stored detail under productInfo. It is null if the detail has not
        // loaded yet.
        findNavController().navigateToShell(
            context = requireContext(),
            fragmentId = R.id.reviewFragment,
            bundle = bundleOf("productInfo" to viewModel.getProductDetail())
        )
    }

    /**
     * Records the view from the navigation argument slug. The result is only logged.
     */
    private fun postTrackView(productSlug: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val response = viewModel.trackView(productSlug)
            if (!response.success) {
                Log.e(
                    ">> Track view error",
                    response.message ?: "error track view in product detail"
                )
            }
            if (response.success) {
                Log.d(">> Track view success", "Track view in product detail")
            }
        }
    }

    /**
     * The detail must be stored first, because every click handler reads it from the view model.
     * The voucher, brand-list, review and recently-viewed setups each launch their own coroutine,
     * so they can finish after the content is shown. After a 1000 ms delay the shimmer is swapped
     * for the content. On failure the shimmer stays and only the message appears.
     */
    private fun setupData() {
        viewLifecycleOwner.lifecycleScope.launch {
            val response = viewModel.loadProductDetail(
                sharedViewModel.productSlug,
                sharedViewModel.tenantSlug
            )
            if (response.success) {
                val productDetailDto = response.data!!
                viewModel.setProductDetail(productDetailDto)
                handleAddViewedProduct(productDetailDto)
                setupPriceSection(productDetailDto)
                setupImageSlider(productDetailDto.images ?: emptyList())
                bindDetails(productDetailDto)
                setupMoreFromBrandList(productDetailDto.slug, productDetailDto.tenant?.slug)
                setupReviewSummary(productDetailDto.slug!!)
                setupVoucher(productDetailDto.tenant?.slug)
                delay(1000)
                showLoading()
            }
            if (!response.success) {
                this@ProductDetailFragment.showMessage(response.message ?: "")
            }
        }
    }

    private fun setupImageSlider(images: List<FileDto>) {
        // Image taps go to handleImageClick, which opens the full-screen viewer at that image.
        binding.productImagePager.adapter = ImageSliderAdapter(requireActivity(), images, this::handleImageClick)
        binding.productImageIndicator.setViewPager(binding.productImagePager)
        // The page indicator is shown only when there is more than one image.
        binding.productImageIndicator.isVisible = images.count() > 1
    }

    private fun setupMoreFromBrandList(productSlug: String?, tenantSlug: String?) {
        if (productSlug == null) return
        if (tenantSlug == null) return

        viewLifecycleOwner.lifecycleScope.launch {
            // Asks for up to 20 products from this tenant, with this product's slug passed along.
            // An empty result hides the section, but the adapter is still attached with the empty
            // list.
            val response = viewModel.fetchProducts(productSlug, listOf(tenantSlug), 20)
            if (response.success) {
                val products = response.data!!
                if (products.isEmpty()) {
                    binding.moreFromBrandContainer.isVisible = false
                }
                binding.moreFromBrandList.adapter = brandAdapterLazy.apply { setItems(products) }
            }
        }
    }

    /**
     * These adapters are created once per fragment instance and reused if the view is recreated.
     * Each bind gives them fresh items.
     */
    private val specsAdapterLazy: ProductSpecImageAdapter by lazy(::ProductSpecImageAdapter)

    /**
     * Tapping a product opens its detail screen, and tapping a tenant opens the brand screen.
     */
    private val brandAdapterLazy: ProductDiscountAdapter by lazy {
        ProductDiscountAdapter(
            this::navigateToProduct,
            { tenantDto: TenantDto -> openBrandDetail(requireContext(), tenantDto) }
        )
    }

    /**
     * Tapping any variant opens the variant sheet in its default AddToCart mode.
     */
    private val variantAdapterLazy: ProductVariantAdapter by lazy {
        ProductVariantAdapter { showVariantSheet() }
    }

    private fun bindDetails(productDetailDto: ProductDetailDto) {
        binding.brandIcon.load(productDetailDto.tenant?.logo?.url)
        binding.productName.text = productDetailDto.name
        // Seeds the favourite state that the heart icon and the toggle rely on. A null flag counts
        // as not favourite.
        viewModel.getResultLiveData().value = productDetailDto.isFavourite ?: false
        val rating = productDetailDto.rating
        if (rating != null) {
            // The star is shown only from 3.0 up, so 2.5 hides it and 3.5 shows it. A null rating
            // leaves the star as it is in the layout, and setupReviewSummary later copies this
            // visibility.
            binding.ratingStar.isVisible = rating >= 3.0
            binding.ratingStar.rating = rating.toFloat()
        }
        if (productDetailDto.discount != null && productDetailDto.discount > 0.0) {
            binding.priceAfterDiscount.apply {
                text = formatPrice(
                    productDetailDto.salePrice
                )
                setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
            }
            binding.priceBeforeDiscount.apply {
                text =
                    formatPrice(productDetailDto.price)
                // Assigning paintFlags replaces any existing flags with strike-through alone.
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }
            binding.discountAmount.apply {
                // An AMOUNT discount type shows the raw value, for example "$ 5.0". Any other
                // type, or a null type, shows a truncated percentage, so 15.9 becomes "-15%".
                text = if (productDetailDto.discountType != null && DiscountType.AMOUNT == DiscountType.from(
                        productDetailDto.discountType
                    )
                ) "$ ${productDetailDto.discount}" else "-${productDetailDto.discount.toInt()}%"
                isVisible = true
            }
        } else {
            binding.priceAfterDiscount.apply {
                text = formatPrice(
                    productDetailDto.price
                )
                setTextColor(Color.BLACK)
            }
            binding.discountAmount.isVisible = false
            binding.priceBeforeDiscount.isVisible = false
        }
        val options = productDetailDto.options
        if (!options.isNullOrEmpty()) {
            val colorOptionIdx = options.indexOfFirst { it.name == "Color" }
            if (colorOptionIdx >= 0) {
                binding.variantList.adapter =
                    variantAdapterLazy.apply {
                        // Only the first five values of the first option named "Color" are listed.
                        // The rest are passed as a hidden count, so 8 values give 3 hidden, while
                        // 3 values pass -2.
                        setItems(options[colorOptionIdx].values?.take(5) ?: emptyList())
                        setHiddenCount(options[colorOptionIdx].values!!.size - 5)
                    }
            }
            // Lists every option name, for example "(Color, Size)". A null name contributes an
            // empty string.
            val summaryText = options.joinToString(", ") {
                it.name.orEmpty()
            }
            binding.variantAvailableText.text = "($summaryText)"
        } else {
            binding.variantContainer.isVisible = false
        }
        binding.moreFromBrandText.text = getString(R.string.productDetail_more_from, productDetailDto.tenant?.name)
        binding.productDescription.text = productDetailDto.description
        binding.productImagesList.adapter = specsAdapterLazy.apply { setItems(productDetailDto.specsImages ?: emptyList()) }
        // Out-of-stock mode needs a non-null empty siblings list and a stock of exactly 0. A null
        // siblings list or a null stock leaves the buy buttons showing.
        if (productDetailDto.siblings?.isEmpty() == true && productDetailDto.stockQuantity == 0) {
            binding.noStockText.isVisible = true
            binding.remindMeBtn.isVisible = true
            binding.addToBagBtn.isVisible = false
            binding.buyNowBtn.isVisible = false
        }
    }

    /**
     * The count text is "(n)" for n reviews. An empty list hides the review section. Otherwise the
     * count beside the star is shown only when the star is visible, and reviewCount gets the count
     * either way.
     */
    private fun setupReviewSummary(productSlug: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.apply {
                val response = viewModel.loadReviews(productSlug)
                if (response.success) {
                    val reviews = response.data!!
                    val count = "(${reviews.size})"
                    if (reviews.isEmpty()) {
                        reviewContainer.isVisible = false
                    } else {
                        ratingAmount.text = count
                        ratingAmount.isVisible = ratingStar.isVisible
                    }
                    reviewCount.text = count
                }
            }
        }
    }
}
