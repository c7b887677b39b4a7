/*
 * Shows the profile screen, which covers login state, profile name and photo, wishlist products
 * and a badge with the active order count, and sends taps on its menu rows to other screens
 * through navigateToShell. onViewCreated runs updateLoginState, setupContent and setupData in that
 * order. onResume runs updateLoginState again and sets stateLiveData to Unit, which fires the
 * observer that setupData registers and reloads the wishlist and the badge. The login and settings
 * screens start through activity-result launchers, and a RESULT_OK result rebuilds this screen by
 * navigating to itself. The shared app.settings list is filled on demand and read for the service
 * note and phone number, and prefs.token decides whether profile and wishlist data load at all.
 */
package com.dalletor.app.views.profile

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.dalletor.app.MainApp
import com.dalletor.app.models.ProductDto
import com.dalletor.app.models.TenantDto
import com.dalletor.app.models.others.SettingKeys
import com.dalletor.app.models.others.WebPageType
import com.dalletor.app.utils.AppPreferences
import com.google.android.material.badge.BadgeDrawable
import app.binding.FragmentProfileBinding
import app.ui2.ImageLoader
import app.ui2.addBadge
import app.ui2.callPhone
import app.ui2.navigateToShell
import app.ui2.openBrandDetail
import app.ui2.showMessage
import app.ui2.startShellForResult
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.launch

class ProfileFragment : ProfileFragmentBase() {
    /**
     * Neither field is assigned here, so both must be set before onViewCreated reads them, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var prefs: AppPreferences
    lateinit var app: MainApp
    /**
     * Set in onCreateView; every other method assumes the view has been inflated.
     */
    private lateinit var binding: FragmentProfileBinding
    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Built on first use; product taps open the product detail screen and tenant taps open the
     * brand detail screen.
     */
    private val wishlistAdapter by lazy {
        ProductDiscountAdapter(
            { product ->
                openProductDetail(product)
            },
            { tenant ->
                openBrandDetail(requireContext(), tenant)
            }
        )
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started; RESULT_OK rebuilds the screen through refreshUI.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) refreshUI()
        }

    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) refreshUI()
        }

    // ──── View Setup ────────────────────────────
    private fun setupContent() {
        // Picks the Khmer note key when the language is "km" and the default key otherwise;
        // firstOrNull returns null if settings have not been fetched yet, leaving desTxt with null
        // text.
        val customerServiceNote = app.settings.firstOrNull{
            it.key == if(prefs.language == "km")
                SettingKeys.CustomerServiceNoteKH.key
            else
                SettingKeys.CustomerServiceNote.key
        }

        binding.desTxt.text = customerServiceNote?.value

        binding.loginBtn.setOnClickListener {
            loginLauncher.startShellForResult(requireContext(), R.id.loginFragment)
        }
        binding.settingBtn.setOnClickListener {
            settingsLauncher.startShellForResult(requireContext(), R.id.profileSettingFragment)
        }

        // The button and the logged-in container both open the profile detail screen.
        binding.goProfileBtn.setOnClickListener {
            findNavController().navigateToShell(requireContext(), R.id.profileDetailFragment)
        }
        binding.loggedInContainer.setOnClickListener {
            findNavController().navigateToShell(requireContext(), R.id.profileDetailFragment)
        }
        binding.goWishlistBtn.setOnClickListener {
            findNavController().navigateToShell(requireActivity(), R.id.wishListFragment)
        }
        // Only the logged-out case replaces the text; when logged in, the layout's own text stays.
        if (!viewModel.isLoggedIn())
            binding.wishlistTxt.text = getString(R.string.profile_wishlist_not_login_instruction)

        binding.productWishlist.adapter = wishlistAdapter

        binding.shopNowBtn.setOnClickListener {
            findNavController().navigateToShell(requireContext(), R.id.shopNowFragment)
        }

        setupVoucherButtons()
        setupOrderButtons()
        setupServiceButtons()
    }

    /**
     * Each row is wired on its container, icon and text, so a tap anywhere on the row opens the
     * same screen.
     */
    private fun setupServiceButtons() {
        binding.customerServiceContainer.setOnClickListener { openCustomerService() }
        binding.customerServiceIcon.setOnClickListener { openCustomerService() }
        binding.customerServiceText.setOnClickListener { openCustomerService() }

        binding.mallServicesContainer.setOnClickListener { openMallServices() }
        binding.mallServicesIcon.setOnClickListener { openMallServices() }
        binding.mallServiceText.setOnClickListener { openMallServices() }

        binding.returnPolicyContainer.setOnClickListener { openReturnPolicy() }
        binding.returnPolicyIcon.setOnClickListener { openReturnPolicy() }
        binding.returnPolicyText.setOnClickListener { openReturnPolicy() }

        binding.refundPolicyContainer.setOnClickListener { openRefundPolicy() }
        binding.refundPolicyIcon.setOnClickListener { openRefundPolicy() }
        binding.refundPolicyText.setOnClickListener { openRefundPolicy() }
    }

    private fun setupVoucherButtons() {
        binding.myVoucherContainer.setOnClickListener { openVoucher() }
        binding.myVoucherIcon.setOnClickListener { openVoucher() }
        binding.myVoucherText.setOnClickListener { openVoucher() }

        binding.myReviewContainer.setOnClickListener { openMyReview() }
        binding.myReviewIcon.setOnClickListener { openMyReview() }
        binding.myReviewText.setOnClickListener { openMyReview() }
        binding.myAddress.setOnClickListener { openAddress() }
        binding.myAddressIcon.setOnClickListener { openAddress() }
        binding.myAddressText.setOnClickListener { openAddress() }
    }

    private fun setupOrderButtons() {
        binding.allOrderContainer.setOnClickListener { openOrderList() }
        binding.allOrderIcon.setOnClickListener { openOrderList() }
        binding.allOrderText.setOnClickListener { openOrderList() }

        binding.activeOrderContainer.setOnClickListener { openActiveOrders() }
        binding.activeOrderIcon.setOnClickListener { openActiveOrders() }
        binding.activeOrderText.setOnClickListener { openActiveOrders() }

        binding.reviewOrderContainer.setOnClickListener { openToReview() }
        binding.reviewIcon.setOnClickListener { openToReview() }
        binding.reviewOrderText.setOnClickListener { openToReview() }
    }

    // ──── Navigation ────────────────────────────
    private fun openOrderList() {
        findNavController().navigateToShell(requireContext(), R.id.orderListFragment)
    }

    private fun openActiveOrders() {
        // Same destination as openOrderList, but passes statusType "active" as an argument.
        val bundle = bundleOf("statusType" to "active")
        findNavController().navigateToShell(requireContext(), R.id.orderListFragment, bundle = bundle)
    }

    private fun openToReview() {
        findNavController().navigateToShell(requireContext(), R.id.toReviewFragment)
    }

    /**
     * Voucher, review and address screens need a login; otherwise the login screen starts through
     * loginLauncher, and success rebuilds this screen.
     */
    private fun openVoucher() {
        if (viewModel.isLoggedIn()) {
            findNavController().navigateToShell(requireContext(), R.id.myVoucherFragment)
        } else {
            loginLauncher.startShellForResult(requireContext(), R.id.loginFragment)
        }
    }

    private fun openMyReview() {
        if (viewModel.isLoggedIn()) {
            findNavController().navigateToShell(requireContext(), R.id.myReviewFragment)
        } else {
            loginLauncher.startShellForResult(requireContext(), R.id.loginFragment)
        }
    }

    private fun openAddress() {
        if (viewModel.isLoggedIn()) {
            findNavController().navigateToShell(requireContext(), R.id.addressFragment)
        } else {
            loginLauncher.startShellForResult(requireContext(), R.id.loginFragment)
        }
    }

    private fun openMallServices() {
        findNavController().navigateToShell(requireContext(), R.id.mallServicesFragment)
    }

    private fun openReturnPolicy() {
        // URL is the API base (the server-URL setting, else the default) followed by the page path
        // built from the page type value.
        val url = (prefs.apiUrl ?: getString(R.string.api_url)) + getString(R.string.page_html, WebPageType.ReturnPolicy.value)
        val title =  getString(R.string.return_policy)
        openWebPageScreen(title, url)
    }

    /**
     * Same construction as openReturnPolicy, with the refund page type and title.
     */
    private fun openRefundPolicy() {
        val url = (prefs.apiUrl ?: getString(R.string.api_url)) + getString(R.string.page_html, WebPageType.RefundPolicy.value)
        val title =  getString(R.string.refund_policy)
        openWebPageScreen(title, url)
    }
    /**
     * The web page screen receives its title and address under the keys "title" and "url".
     */
    private fun openWebPageScreen(title: String, url: String) {
        findNavController().navigateToShell(requireContext(), R.id.webPageFragment, bundle = bundleOf(
            "title" to title,
            "url" to url
        ))
    }

    private fun openCustomerService() {
        // Null when settings have not loaded or no phone entry exists, in which case a message is
        // shown instead of starting a call.
        val phone_number = app.settings.firstOrNull { it.key == SettingKeys.PhoneNumber.key }

        if (phone_number != null) {
            this@ProfileFragment.callPhone(phone_number.value)
        } else {
            this@ProfileFragment.showMessage("Contact phone number not found")
        }
    }

    private fun openProductDetail(dto: ProductDto) {
        // A product without a tenant passes a null tenantSlug argument.
        val tenant: TenantDto? = dto.tenant
        findNavController().navigateToShell(
            requireContext(), R.id.productDetailFragment,
            bundle = bundleOf(
                "productSlug" to dto.slug,
                "tenantSlug" to tenant?.slug
            )
        )
    }

    // ──── State ─────────────────────────────────
    private fun refreshUI() {
        // Popping up to and including the current profile entry before navigating to it puts a
        // fresh instance on the stack, so every setup step runs again with the new login state.
        findNavController().navigate(R.id.profileFragment, null, navOptions { popUpTo(R.id.profileFragment) { inclusive = true } })
    }

    private fun updateLoginState() {
        // The two containers always take opposite visibility, both based on the same isLoggedIn
        // check.
        binding.nonLoginContainer.visibility = if (viewModel.isLoggedIn()) View.GONE else View.VISIBLE
        binding.loggedInContainer.visibility = if (viewModel.isLoggedIn()) View.VISIBLE else View.GONE
        // The literal string "null" counts as no token
        if(prefs.token != null &&  prefs.token != "null") {
            loadProfile()
        }
    }

    private fun loadProfile() {
        // Scoped to the view lifecycle, so the request is cancelled when the view is destroyed and
        // never writes to a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = viewModel.fetchProfileDetail()
            if (result.success) {
                // Relies on a successful result carrying non-null data; null data here would throw
                // a NullPointerException.
                val profile = result.data!!

                if (profile.photo != null) {
                    ImageLoader.load(binding.profileImage, profile.photo.url)
                }
                // Falls back to the welcome string when the profile has no full name.
                binding.profileTxt.text = profile.fullName ?: getString(R.string.welcome)
            }
            if (!result.success) {
                Log.e(">>", result.message ?: "Error getting profile")
            }
        }
    }

    private fun setupData() {
        // Settings are fetched only while the shared list is empty, and results are appended to
        // it, so later lookups in setupContent handlers and openCustomerService see them.
        if(app.settings.isEmpty()) {
            viewLifecycleOwner.lifecycleScope.launch {
                val result = viewModel.fetchSettings()
                if (result.success) {
                    app.settings.addAll(result.data!!)
                }
                if (!result.success) {
                    Log.e(">> Get Setting Error", result.message ?: "Error getting setting info")
                }
            }
        }

        // Without a token (null or the literal "null"), only the shop-now button is shown and the
        // observer is never registered, so the wishlist and badge never load.
        if (prefs.token == null || prefs.token == "null") {
            binding.shopNowBtn.visibility = View.VISIBLE

            return
        }

        // Runs on each stateLiveData emission while the view is active, which includes every
        // onResume, and starts two independent fetches that can finish in either order.
        viewModel.stateLiveData.observe(viewLifecycleOwner) {

            viewLifecycleOwner.lifecycleScope.launch {
                val result = viewModel.fetchProducts()
                if (result.success) {
                    // For an empty list, the empty view and shop-now button show and the wishlist
                    // and its button hide; for three items, the reverse.
                    binding.emptyDataView.visibility = if (result.data!!.isEmpty()) View.VISIBLE else View.GONE
                    binding.shopNowBtn.visibility = if (result.data.isEmpty()) View.VISIBLE else View.GONE
                    binding.productWishlist.visibility = if (result.data.isEmpty()) View.GONE else View.VISIBLE
                    binding.goWishlistBtn.visibility = if (result.data.isEmpty()) View.GONE else View.VISIBLE

                    wishlistAdapter.setItems(result.data)
                }

                if (!result.success) {
                    Log.e(">> onWishList Error", result.message ?: "Error loading wishlist data")
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                val result = viewModel.fetchActiveOrderCount()

                if (result.success) {
                    val activeOrderCount = result.data!!

                    // A null count becomes 0 and hides the badge; a count of 3 shows "3" on the
                    // primary-colored badge.
                    val icon = BadgeDrawable.create(requireContext()).apply {
                        setNumber(activeOrderCount.activeCount ?: 0)
                        setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary))
                        setVisible((activeOrderCount.activeCount ?: 0) > 0)
                    }
                    binding.activeOrderIcon.addBadge(icon)
                }
                if(!result.success) {
                    Log.e(">> Error getting active order count", result.message ?: "Error getting data")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Login state is rechecked here because returning from login, settings or profile screens
        // can change the token.
        updateLoginState()

        // Assigning a value fires the observer from setupData, which reloads the wishlist and the
        // active order count.
        viewModel.stateLiveData.value = Unit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Login-dependent visibility is set before setupContent and setupData read the same state.
        updateLoginState()
        setupContent()
        setupData()
    }
}
