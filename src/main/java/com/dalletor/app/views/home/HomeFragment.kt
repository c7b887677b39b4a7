/*
 * Builds the mall home screen: a gate decides whether to build anything, then each section loads
 * its own data in a coroutine tied to the view lifecycle and binds it to a list or pager. onResume
 * runs checkLoginFlow, which may launch the language, login or mall chooser through
 * activity-result launchers. Their callbacks either finish the host activity or navigate to the
 * home destination again, replacing the current one. onViewCreated builds sections only once the
 * language flag is true and a mall slug is stored, so on first run the screen stays empty until a
 * chooser returns and home is recreated. Item taps from every adapter lead to openBanner,
 * openBrands, openProductDetail or brand detail.
 */
package com.dalletor.app.views.home

import app.home.adapters.BrandAdapter
import app.home.adapters.HomeBannerAdapter
import app.home.adapters.HomeBrandAdapter
import app.home.adapters.HomePagerAdapter
import app.home.adapters.NewArrivalAdapter
import app.home.adapters.ProductDiscountAdapter
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.PagerSnapHelper
import com.dalletor.app.models.BannerDto
import com.dalletor.app.models.HomeTitleDto
import com.dalletor.app.models.MenuDto
import com.dalletor.app.models.ProductDto
import com.dalletor.app.models.TenantCategoryDto
import com.dalletor.app.models.others.BannerType
import com.dalletor.app.models.others.HomeTitleKey
import com.dalletor.app.utils.TimerObserver
import com.dalletor.app.utils.ViewFadeUtils
import app.binding.HomeFragmentBinding
import dialogs.MallPickerDialog
import app.ui2.followMenuLink
import app.ui2.handleDeeplink
import app.ui2.load
import app.ui2.navigateToShell
import app.ui2.openBrandDetail
import app.ui2.showMessage
import app.ui2.startShellForResult
import kh.com.aeonmalllogiplus.app.R
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment : BaseHomeFragment() {
    /**
     * Tells setBannerIndicatorPosition which of the two pager indicators to move.
     */
    enum class BannerSlot(private val code: String) {
        MainBanner("main"),
        PromotionBanner("promotion")
    }

    private val viewModel: HomeViewModel by viewModels()
    private lateinit var binding: HomeFragmentBinding

    internal var menuScrollX = 0
    internal var menuScrollY = 0
    internal var menuPageIndex = 0
    internal var promotionPosition = 0

    /**
     * Period handed to both banner timers, in milliseconds: 5000 is five seconds.
     */
    private val refreshIntervalMs: Long = 5000

    /**
     * Launchers must be registered while the fragment is created, which is why they are field
     * initializers. Results from this one go to onLanguageResult, which finishes the host activity
     * on anything but RESULT_OK.
     */
    private val loginLauncher =
        registerForActivityResult(StartActivityForResult()) { result -> onLanguageResult(result) }
    /**
     * Used by checkLoginFlow's login branch and by the login button; its results go to
     * onMallResult, so a cancelled login also finishes the activity.
     */
    private val loginForHomeLauncher =
        registerForActivityResult(StartActivityForResult()) { result -> onMallResult(result) }
    /**
     * Used for the mall chooser from checkLoginFlow and from the mall icon; onPromotionResult acts
     * only on RESULT_OK and ignores other results.
     */
    private val mallLauncher =
        registerForActivityResult(StartActivityForResult()) { result -> onPromotionResult(result) }

    /**
     * Lazy, so the adapter is built on first use inside a setup coroutine. Both banner adapters
     * send taps to openBanner.
     */
    private val mainBannerAdapter: HomeBannerAdapter by lazy {
        HomeBannerAdapter { banner ->
            openBanner(banner)
        }
    }
    private val promotionAdapter: HomeBannerAdapter by lazy {
        HomeBannerAdapter { banner ->
            openBanner(banner)
        }
    }
    private val newArrivalAdapter: NewArrivalAdapter by lazy {
        NewArrivalAdapter { banner ->
            openBanner(banner)
        }
    }
    private val brandCategoryAdapter: HomeBrandAdapter by lazy {
        HomeBrandAdapter { category ->
            openBrands(category)
        }
    }
    private val brandAdapter: HomeBrandAdapter by lazy {
        HomeBrandAdapter { category ->
            openBrands(category)
        }
    }
    /**
     * requireContext is called at tap time, while the fragment is attached.
     */
    private val shopByStoreAdapter: BrandAdapter by lazy {
        BrandAdapter { tenant ->
            openBrandDetail(requireContext(), tenant)
        }
    }
    /**
     * The first callback handles product taps and the second handles tenant taps.
     * recentlyViewedAdapter is wired the same way.
     */
    private val enjoyDiscountAdapter: ProductDiscountAdapter by lazy {
        ProductDiscountAdapter(
            { product ->
                openProductDetail(product)
            },
            { tenant ->
                openBrandDetail(requireContext(), tenant)
            })
    }
    private val recentlyViewedAdapter: ProductDiscountAdapter by lazy {
        ProductDiscountAdapter(
            { product ->
                openProductDetail(product)
            },
            { tenant ->
                openBrandDetail(requireContext(), tenant)
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        // binding is lateinit, so reading it before this line throws
        // UninitializedPropertyAccessException.
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a chooser checks the stored flags again and
        // may launch the next chooser.
        checkLoginFlow()
        // Rebinds the logo because the mall chooser may have changed the selected mall.
        bindMallIcon()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only when the language view was dismissed and a mall is chosen; otherwise the
        // fragment shows an empty layout.
        whenLoggedIn {
            // The loading observer is set before setupData, whose delayed coroutine later sets
            // loading to false.
            observeLoading()
            setupToolbar()
            showNonLoginView()
            showMallPicker()

            setupClickListeners()

            setupData()
            setupHomeSectionTitles()
        }
    }

    private fun observeLoading() {
        // true shows the shimmer and hides the content; false swaps the two roles.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            val view = if (isLoading) binding.shimmerLoadingContainer else binding.contentView
            val hiddenView = if (isLoading) binding.contentView else binding.shimmerLoadingContainer
            ViewFadeUtils.crossFade(view, hiddenView)
        }
    }

    /**
     * A property initializer, so it is built when the fragment is constructed, before
     * onViewCreated, and starts with setEnabled(false). Its callback scrolls the main banner.
     */
    internal val mainBannerTimer: TimerObserver = TimerObserver(refreshIntervalMs) {
        scrollMainBanner()
    }.apply {
        setEnabled(false)
    }

    private fun setupMainBanner() {
        viewLifecycleOwner.lifecycleScope.launch {
            // On a failed response nothing is bound and no scroll or touch listeners are added.
            val response = viewModel.fetchBanners()
            if (response.success) {
                val banners = response.data.orEmpty()
                binding.bannerPager.apply {
                    mainBannerAdapter.setItems(banners)
                    adapter = mainBannerAdapter
                    // PagerSnapHelper makes flings settle on one whole banner at a time.
                    val pagerSnapHelper = PagerSnapHelper()
                    pagerSnapHelper.attachToRecyclerView(this)
                }
                binding.mainBannerIndicator.setCount(banners.size)
                // Dots show only for two or more banners; with zero or one the container stays
                // hidden.
                binding.mainBannerIndicatorContainer.isVisible = banners.size > 1
                binding.bannerPager.apply {
                    addOnScrollListener(MainBannerScrollListener(this@HomeFragment))
                    addOnItemTouchListener(MainBannerTouchListener(this@HomeFragment))
                }
            }
        }
        // Added outside the coroutine, so the timer observes the view lifecycle even if the fetch
        // fails or has not finished yet.
        viewLifecycleOwner.lifecycle.addObserver(mainBannerTimer)
    }

    internal fun setBannerIndicatorPosition(position: Int, slot: BannerSlot) {
        when (slot) {
            BannerSlot.MainBanner -> binding.mainBannerIndicator.setSelection(position)
            BannerSlot.PromotionBanner -> binding.promotionBannerIndicator.setSelection(position)
        }
    }

    private fun setupMenu() {
        viewLifecycleOwner.lifecycleScope.launch {
            val response = viewModel.fetchMenu()
            if (response.success) {
                val menus = response.data.orEmpty()
                // Eight menu items fit on one page
                val lastPage = ceil(menus.size / 8.0F).toInt()
                binding.menuPager.currentItem = min(0, lastPage)
                binding.menuPager.adapter = HomePagerAdapter(requireActivity()) { menu ->
                    openMenuLink(menu)
                }.apply {
                    setItems(menus, lastPage)
                    // The indicator's data observer is registered on the adapter before
                    // setViewPager links the indicator to the pager.
                    registerAdapterDataObserver(binding.menuIndicator.adapterDataObserver)
                }
                binding.menuIndicator.apply {
                    setViewPager(binding.menuPager)
                    // Dots show only with two or more pages, that is 9 or more menus.
                    isVisible = lastPage > 1
                }
            }
        }
    }

    /**
     * Passes the stored language code along with the tapped menu.
     */
    internal fun openMenuLink(menu: MenuDto) =
        followMenuLink(menu, viewModel.preferences.getLocalLanguageCode())

    private fun setupEnjoyDiscount() {
        viewLifecycleOwner.lifecycleScope.launch {
            val response = viewModel.fetchEnjoyDiscount()
            if (response.success) {
                val products = response.data.orEmpty()
                // An empty list hides the whole section but the adapter is still set. A failed
                // response leaves the section as laid out, with no adapter. The other list
                // sections follow the same pattern.
                if (products.isEmpty()) {
                    binding.enjoyDiscountShell.isGone = true
                }
                binding.enjoyDiscountList.apply {
                    enjoyDiscountAdapter.setItems(products)
                    adapter = enjoyDiscountAdapter
                }
            }
        }
    }

    private fun setupNewlyArrival() {
        viewLifecycleOwner.lifecycleScope.launch {
            // New arrivals come from the banner endpoint filtered by type, so they are BannerDto
            // items and taps go through openBanner.
            val response = viewModel.fetchBanners(BannerType.NewArrival.code)
            if (response.success) {
                val products = response.data.orEmpty()
                if (products.isEmpty()) {
                    binding.newArrivalContainer.isGone = true
                }
                binding.newlyArrivalList.apply {
                    newArrivalAdapter.setItems(products)
                    adapter = newArrivalAdapter
                }
            }
        }
    }

    private fun setupPromotionBanner() {
        viewLifecycleOwner.lifecycleScope.launch {
            val response = viewModel.fetchBanners(BannerType.Spotlight.code)
            if (response.success) {
                val banners = response.data.orEmpty()
                if (banners.isEmpty()) {
                    binding.promotionContainer.isGone = true
                }
                binding.promotionPager.apply {
                    promotionAdapter.setItems(banners)
                    adapter = promotionAdapter
                    val pagerSnapHelper = PagerSnapHelper()
                    pagerSnapHelper.attachToRecyclerView(this)
                }
                binding.promotionBannerIndicator.setCount(banners.size)
                binding.promotionBannerIndicatorContainer.isVisible = banners.size > 1
                binding.promotionPager.apply {
                    addOnScrollListener(PromotionScrollListener(this@HomeFragment))
                    addOnItemTouchListener(PromotionTouchListener(this@HomeFragment))
                }
            }
        }
        // Added outside the coroutine, as for the main banner timer.
        viewLifecycleOwner.lifecycle.addObserver(promotionTimer)
    }

    /**
     * Same setup as mainBannerTimer; although declared after the setup method, it is initialised
     * at construction like every property.
     */
    internal val promotionTimer: TimerObserver = TimerObserver(refreshIntervalMs) {
        scrollPromotionBanner()
    }.apply {
        setEnabled(false)
    }

    private fun setupRecentlyViewed() {
        // For a guest nothing is fetched; setupClickListeners makes the container visible only for
        // logged-in users.
        if (viewModel.isLoggedIn()) {
            viewLifecycleOwner.lifecycleScope.launch {
                val response = viewModel.fetchRecentlyViewed()
                if (response.success) {
                    val products = response.data.orEmpty()
                    if (products.isEmpty()) {
                        binding.recentlyViewedContainer.isGone = true
                    }
                    binding.recentlyViewedList.apply {
                        recentlyViewedAdapter.setItems(products)
                        adapter = recentlyViewedAdapter
                    }
                }
            }
        }
    }

    private fun setupShopByBrandCategories() {
        viewLifecycleOwner.lifecycleScope.launch {
            val response = viewModel.fetchShopByBrandCategories()
            if (response.success) {
                val categories = response.data.orEmpty()
                if (categories.isEmpty()) {
                    binding.shopByBrandShell.isGone = true
                }
                // Splits one list into two rows: with categories A to E, the top row gets A and B
                // and the bottom gets C, D and E. With seven, F and G are dropped. With one, the
                // bottom row is empty.
                val firstCategories = categories.take(2)
                // Subtracting the set removes every element equal to a top-row item, so duplicates
                // of A or B never appear below.
                val lastCategories = (categories - firstCategories.toSet()).take(3)
                binding.shopByBrandTopList.apply {
                    brandCategoryAdapter.setItems(firstCategories)
                    adapter = brandCategoryAdapter
                }
                binding.shopByBrandBottomList.apply {
                    brandAdapter.setItems(lastCategories)
                    adapter = brandAdapter
                }
            }
        }
    }

    private fun setupShopByStore() {
        viewLifecycleOwner.lifecycleScope.launch {
            val response = viewModel.fetchShopByStore()
            if (response.success) {
                val tenants = response.data.orEmpty()
                if (tenants.isEmpty()) {
                    binding.shopByStoreContainer.isGone = true
                }
                binding.shopByStoreList.apply {
                    shopByStoreAdapter.setItems(tenants)
                    adapter = shopByStoreAdapter
                }
            }
        }
    }

    private fun setupHomeSectionTitles() {
        viewLifecycleOwner.lifecycleScope.launch {
            val response = viewModel.fetchHomeTitles()
            if (response.success) {
                val sections = response.data.orEmpty()
                sections.forEach { section ->
                    bindHomeTitle(section)
                }
            }
            // Fallback after a failed fetch: titles stored in preferences if present, otherwise
            // string resources. On success the stored titles are not read.
            if (!response.success) {
                val message = response.message
                val savedTitles = viewModel.preferences.getHomeTitles()
                if (savedTitles == null) {
                    binding.tvEnjoyDiscount.text = getString(R.string.enjoy_discount)
                    binding.tvShopByBrand.text = getString(R.string.home_featured_store_title)
                    binding.tvPromotion.text = getString(R.string.home_promotion_title)
                    binding.tvShopByStore.text = getString(R.string.home_featured_store_title)
                    binding.tvNewProductArrival.text = getString(R.string.home_new_arrival_title)
                    binding.tvRecentlyViewed.text = getString(R.string.common_recently_viewed_title)
                } else {
                    savedTitles.forEach { section ->
                        bindHomeTitle(section)
                    }
                }
            }
        }
    }

    /**
     * Keys not listed here are ignored. Any section with no title entry keeps its layout text.
     */
    private fun bindHomeTitle(section: HomeTitleDto) {
        when (section.key) {
            HomeTitleKey.EnjoyDiscount -> binding.tvEnjoyDiscount.text = section.title
            HomeTitleKey.ShopByBrandCategories -> binding.tvShopByBrand.text = section.title
            HomeTitleKey.Promotions -> binding.tvPromotion.text = section.title
            HomeTitleKey.ShopByStore -> binding.tvShopByStore.text = section.title
            HomeTitleKey.NewProductArrival -> binding.tvNewProductArrival.text = section.title
            HomeTitleKey.RecentlyViewed -> binding.tvRecentlyViewed.text = section.title
            else -> {}
        }
    }

    private fun setupData() {
        setupMainBanner()
        setupMenu()
        setupEnjoyDiscount()
        setupShopByBrandCategories()
        setupPromotionBanner()
        setupShopByStore()
        setupNewlyArrival()
        setupRecentlyViewed()

        // Loading ends after a fixed 2000 ms whether or not the fetches above have finished, since
        // each runs in its own coroutine.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(2000L)
            viewModel.loading.value = false
        }
    }

    private fun setupToolbar() {
        bindMallIcon()
        // The cart count observer is bound to the view lifecycle, so it stops when the view is
        // destroyed.
        viewModel.app.cartCount.observe(viewLifecycleOwner, CartBadgeUpdater(binding, this))
        binding.searchBtn.setOnClickListener { onSearchClick(it) }
        binding.cartBtn.setOnClickListener { onCartClick(it) }
    }

    private fun bindMallIcon() {
        // With no selected mall the icon is left as it was. The click listener is set either way,
        // and onResume sets it again.
        viewModel.preferences.getSelectedMall()?.let { mall ->
            binding.mallIcon.load(mall.logo?.url)
        }
        binding.mallContainer.setOnClickListener { onMallClick(it) }
    }

    private fun showMallPicker() {
        // Shown only while the dismissed flag was never stored (null). Dismissing stores true, so
        // the dialog appears once. It uses childFragmentManager, so it is tied to this fragment.
        if (viewModel.preferences.isMallDismissed() == null) {
            val mall = viewModel.preferences.getSelectedMall()
            MallPickerDialog {
                viewModel.preferences.setMallDismissed(true)
            }.apply {
                setMall(mall)
                show(this@HomeFragment.childFragmentManager, MallPickerDialog::class.java.simpleName)
            }
        }
    }

    private fun setupClickListeners() {
        binding.viewMoreEnjoyDiscount.setOnClickListener { onDiscountClick(it) }
        binding.enjoyDiscountContainer.setOnClickListener { onPromotionClick(it) }
        binding.viewMoreShopByBrand.setOnClickListener { onShopByBrandClick(it) }
        binding.shopByBrandContainer.setOnClickListener { onNewArrivalClick(it) }
        // Only makes the section visible; it is never hidden here for guests.
        if (viewModel.isLoggedIn()) {
            binding.recentlyViewedContainer.isVisible = true
        }
        binding.closeBtn.setOnClickListener { onHideRecentlyViewed(it) }
        binding.loginBtn.setOnClickListener { onLoginClick(it) }
    }

    private fun onDiscountClick(view: View) {
        findNavController().navigateToShell(
            requireContext(),
            R.id.discountFragment
        )
    }

    private fun onPromotionClick(view: View) {
        findNavController().navigateToShell(
            requireContext(),
            R.id.discountFragment
        )
    }

    private fun onShopByBrandClick(view: View) {
        openBrands()
    }

    private fun onNewArrivalClick(view: View) {
        openBrands()
    }

    private fun onHideRecentlyViewed(view: View) {
        // The flag is stored before the animation, so it persists even if the view goes away
        // mid-animation.
        viewModel.preferences.setHideRecentlyViewed(true)
        val transition = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.push_right_out
        )
        transition.duration = 500
        // Slides nonLoginView out to the right over 500 ms, then hideNonLoginView runs in a
        // view-scoped coroutine.
        binding.nonLoginView.startAnimation(transition)
        viewLifecycleOwner.lifecycleScope.launch {
            hideNonLoginView(binding)
        }
    }

    private fun onLoginClick(view: View) {
        // Opens login as the root entry; a result other than RESULT_OK finishes the activity
        // through onMallResult.
        loginForHomeLauncher.startShellForResult(
            requireContext(),
            R.id.loginFragment,
            bundleOf(
                "isRootEntry" to true
            )
        )
    }

    private fun scrollMainBanner() = binding.bannerPager.apply {
        // canScrollHorizontally(1) reports whether content remains to the right. If so, the pager
        // moves one full width over 1500 ms.
        val canScroll = canScrollHorizontally(1)
        if (canScroll) {
            smoothScrollBy(width, 0, FastOutSlowInInterpolator(), 1500)
        } else {
            // At the end it scrolls back by the whole offset: with three 1000 px banners at offset
            // 2000, it scrolls by -2000 to the first one.
            val x = -computeHorizontalScrollOffset()
            smoothScrollBy(x, 0, FastOutSlowInInterpolator(), 1500)
            mainBannerTimer.setEnabled(true)
        }
    }

    private fun scrollPromotionBanner() = binding.promotionPager.apply {
        // Same stepping as scrollMainBanner, applied to the promotion pager and its timer.
        val canScroll = canScrollHorizontally(1)
        if (canScroll) {
            smoothScrollBy(width, 0, FastOutSlowInInterpolator(), 1500)
        } else {
            val x = -computeHorizontalScrollOffset()
            smoothScrollBy(x, 0, FastOutSlowInInterpolator(), 1500)
            promotionTimer.setEnabled(true)
        }
    }

    private fun onLanguageResult(result: ActivityResult) {
        // Anything but RESULT_OK, a back press included, finishes the host activity. OK recreates
        // home, and whenLoggedIn then passes once a mall slug is stored.
        if (result.resultCode != Activity.RESULT_OK) {
            requireActivity().finish()
            return
        }
        if (result.resultCode == Activity.RESULT_OK) {
            navigateHome()
        }
    }

    private fun onMallResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            requireActivity().finish()
            return
        }
        if (result.resultCode == Activity.RESULT_OK) {
            navigateHome()
        }
    }

    private fun onPromotionResult(result: ActivityResult) {
        // Non-OK results are ignored, so closing the mall chooser keeps the current home as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            navigateHome()
        }
    }

    private fun navigateHome() {
        // Navigating to homeFragment while popping it inclusively replaces the current instance,
        // so a fresh view reruns setup with the new preferences.
        findNavController().navigate(R.id.homeFragment, null, navOptions {
            popUpTo(R.id.homeFragment) {
                inclusive = true
            }
        })
    }

    /**
     * The checks run in order. The first time, the language flag is null; it is set to true before
     * launching so the next resume does not start the chooser again. After that, no token and no
     * mall slug leads to login, while a token with no mall slug leads to the mall chooser.
     */
    private fun checkLoginFlow() {
        val isLanguageChosen = viewModel.preferences.isLanguageViewDismissed()
        // Holds the auth token or null, not a Boolean.
        val isLoggedIn = viewModel.preferences.getAuthToken()
        val mallSlug = viewModel.preferences.getMallSlug()
        if (isLanguageChosen == null) {
            viewModel.preferences.setLanguageViewDismissed(true)
            loginLauncher.startShellForResult(
                requireContext(),
                R.id.chooseLanguageFragment
            )
        } else if (isLanguageChosen == true && mallSlug == null && isLoggedIn == null) {
            loginForHomeLauncher.startShellForResult(
                requireContext(),
                R.id.loginFragment,
                bundleOf(
                    "isRootEntry" to true
                )
            )
        } else if (isLanguageChosen == true && mallSlug == null && isLoggedIn != null) {
            mallLauncher.startShellForResult(
                requireContext(),
                R.id.chooseMallFragment,
                bundleOf(
                    "isSelectedMallEmpty" to true
                )
            )
        }
    }

    private fun showNonLoginView() {
        // Shown to guests whose non-login flag is false or was never stored; once it is true the
        // view stays hidden.
        if (!viewModel.isLoggedIn() && (viewModel.preferences.isNonLogin() == false || viewModel.preferences.isNonLogin() == null)) {
            binding.nonLoginView.isVisible = true
        }
    }

    private fun onMallClick(view: View) {
        mallLauncher.startShellForResult(
            requireContext(),
            R.id.chooseMallFragment,
            bundleOf(
                "shouldShowCloseBtn" to true
            )
        )
    }

    private fun onSearchClick(view: View) {
        findNavController().navigateToShell(requireContext(), R.id.globalSearchFragment)
    }

    private fun onCartClick(view: View) {
        findNavController().navigateToShell(requireContext(), R.id.cartFragment)
    }

    internal fun openBanner(banner: BannerDto) {
        val uri = Uri.parse(banner.link)
        // handleDeeplink returns a success flag and a message. On failure the message is shown, or
        // the generic error text if the message is null.
        val (success, message) = findNavController().handleDeeplink(requireContext(), uri)
        if (!success) {
            showMessage(message ?: getString(R.string.common_error_message))
        }
    }

    internal fun openBrands(category: TenantCategoryDto? = null) {
        // Without a category, brandsFragment opens with no arguments.
        val args = if (category != null) bundleOf("initialCategory" to category) else null
        findNavController().navigateToShell(
            requireContext(),
            R.id.brandsFragment,
            args
        )
    }

    /**
     * A product with no tenant puts a null tenantSlug in the bundle.
     */
    internal fun openProductDetail(product: ProductDto) {
        findNavController().navigateToShell(
            requireContext(),
            R.id.productDetailFragment,
            bundleOf(
                "productSlug" to product.slug,
                "tenantSlug" to product.tenant?.slug
            )
        )
    }

    private fun whenLoggedIn(action: () -> Unit) {
        // Runs action only when the language flag is exactly true and a mall slug is stored; a
        // null flag counts as not dismissed. The auth token is not checked, so guests with a mall
        // still get the full home.
        if (viewModel.preferences.isLanguageViewDismissed() == true && viewModel.preferences.getMallSlug() != null) action()
    }
}
