/*
 * Sign-in screen that turns a Facebook, Google or Apple login into a Firebase user, then asks the
 * view model whether that user already has an account, and shows a banner carousel that advances
 * on its own. Each provider path stores its Firebase credential in the shared credential field
 * before calling handleFirebaseUser. That method fetches a fresh ID token and passes it to
 * checkLoggedInAccount, which either opens a session or sends the user to phone login with that
 * credential. Screens opened for a result finish the host activity with RESULT_OK when they
 * succeed. firebaseAuth is set in onCreate and binding in onCreateView, before onViewCreated wires
 * the buttons, listeners and pager that use them.
 */
package com.dalletor.app.views.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.paging.LoadState
import com.dalletor.app.models.others.WebPageType
import com.dalletor.app.utils.AppPreferences
import com.dalletor.app.utils.TimerObserver
import com.dalletor.app.utils.setStatusBarLightMode
import app.ui2.getNavigationBarHeight
import app.ui2.getStatusBarHeight
import app.ui2.navigateToShell
import app.ui2.setMargins
import app.ui2.showMessage
import app.ui2.showToast
import app.ui2.startShellForResult
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.aeonmalllogiplus.app.R
import app.binding.FragmentLoginBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
  @Inject
  lateinit var prefs: AppPreferences

  /**
   * Navigation arguments; only isRootEntry is read, to decide whether the back button can be
   * hidden.
   */
  private val args: LoginArgs by navArgs()
  private val viewModel: LoginViewModel by viewModels()
  private val bannerAdapter by lazy { BannerAdapter() }
  private lateinit var firebaseAuth: FirebaseAuth
  /**
   * Last Firebase credential built or returned by a provider; it is passed on to phone login when
   * checkAccount reports no existing account.
   */
  private var credential: AuthCredential? = null

  /**
   * Receives the Facebook login result through onActivityResult, so it must exist before
   * loginWithFacebook registers its callback.
   */
  private val callbackManager = CallbackManager.Factory.create()
  private val timeoutMillis = 5000L
  /**
   * Built with the 5000 ms value and the banner-advance callback, and starts disabled; the pager
   * touch listener and scrollToNextBanner turn it back on.
   */
  private val timerObserver: TimerObserver = TimerObserver(timeoutMillis) {
    scrollToNextBanner()
  }.apply {
    setEnabled(false)
  }
  private var pageIndex = 0
  private var scrollX = 0

  /**
   * Moves the carousel one page per call and wraps to the start after the last page. For example,
   * with a 1000 px wide pager at offset 3000 and no room to the right, it scrolls by -3000 back to
   * the first banner.
   */
  private fun scrollToNextBanner() {
    if (binding.imagePager.canScrollHorizontally(1)) {
      binding.imagePager.smoothScrollBy(binding.imagePager.width, 0, FastOutSlowInInterpolator(), 1500)
    } else {
      binding.imagePager.smoothScrollBy(
        -binding.imagePager.computeHorizontalScrollOffset(),
        0,
        FastOutSlowInInterpolator(),
        1500
      )
      // Re-enabled after the wrap so the carousel keeps cycling even if a touch had disabled the
      // timer.
      timerObserver.setEnabled(true)
    }
  }

  /**
   * Only moves the indicator dot; pageIndex is tracked separately by the scroll listener.
   */
  private fun setPageIndex(page: Int) {
    binding.imageBannerIndicator.setSelection(page)
  }

  private lateinit var binding: FragmentLoginBinding

  /**
   * Used after a successful session with no skip target; an OK result from the mall chooser ends
   * the whole login activity with OK.
   */
  private val webLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) {
    if (it.resultCode == Activity.RESULT_OK) {
      requireActivity().setResult(Activity.RESULT_OK)
      requireActivity().finish()
    }
  }

  /**
   * Result of phone login. OK with a logged-in user finishes with OK; OK without a session falls
   * through to the skip path, which opens the mall chooser. Any other result only hides the
   * spinner.
   */
  private val backToLoginLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
      if (viewModel.isLoggedIn()) {
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
      } else {
        binding.skipBtn.performClick()
      }
    } else {
      binding.loginProgressBar.visibility = View.GONE
    }
  }
  /**
   * Handles the Google sign-in intent. Every failure, including a null account or ID token turned
   * into an exception by !!, ends in the catch block.
   */
  private val googleLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) {
    val signInAccountTask = GoogleSignIn.getSignedInAccountFromIntent(it.data)

    // load the user with google account credentials
    try {
      val account = signInAccountTask.getResult(ApiException::class.java)!!
      val idToken = account.idToken!!
      signInWithGoogle(idToken)
    } catch (e: Exception) {
      Log.e(">> Login with Google error", e.message ?: "Error with Google login")
      // The message text must match one of these three strings exactly; any other text is shown as
      // it is.
      val message = when (e.message) {
        "12500: " -> getString(R.string.login_with_google_failed)
        "12501: " -> getString(R.string.login_with_google_cancel)
        "12502: " -> getString(R.string.login_with_google_in_progress)
        else -> e.message ?: "Error with Google login"
      }
      showMessage(
        message,
        getString(R.string.login_with_google_failed_title)
      )
      binding.loginProgressBar.visibility = View.GONE
    }

  }

  /**
   * Result of the mall chooser opened by the skip button; only an OK result finishes the activity.
   */
  private val registerLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      if (it.resultCode == Activity.RESULT_OK) {
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
      }
    }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflate the layout for this fragment
    binding = FragmentLoginBinding.inflate(inflater, container, false)

    return binding.root
  }

  /**
   * Hides the back button only when no previous title is stored (null or the literal "null"
   * string) and this screen is the root entry. The skip button is hidden whenever a skip target is
   * stored under the same null rules.
   */
  private fun setupButtons() {
    val previousTitle = prefs.previousTitle
    val skipTarget = prefs.skipTarget
    if (previousTitle == null || previousTitle == "null") {
      if (args.isRootEntry) {
        binding.backButton.isVisible =  false
      }
    }
    if (skipTarget != null && skipTarget != "null") binding.skipBtn.isVisible = false
    binding.backButton.setOnClickListener {
      requireActivity().finish()
    }
    binding.skipBtn.setOnClickListener {
      registerLauncher.startShellForResult(requireContext(), R.id.chooseMallFragment)
    }
  }

  private fun setupViews() {
    // the listeners below keep the binding of the view they were set up for
    val binding = binding
    binding.coordinatorLayout.apply {
      // Top padding equals the status bar height so the content starts below it; the 25 side
      // values are raw pixels.
      setPadding(25, getStatusBarHeight(requireContext()), 25, 0)
    }
    binding.textContainer.setMargins(top = getNavigationBarHeight(requireContext()))
    binding.progressBar.isVisible = true
    binding.termOfService.setOnClickListener {
      openTermsOfService()
    }
    binding.privacyAndPolicy.setOnClickListener {
      openPrivacyPolicy()
    }
    binding.facebookBtn.setOnClickListener {
      // The spinner shown here is hidden by each provider's failure, cancel or session path.
      binding.loginProgressBar.visibility = View.VISIBLE
      loginWithFacebook()
    }
    binding.googleBtn.setOnClickListener {
      binding.loginProgressBar.visibility = View.VISIBLE
      loginWithGoogle()
    }
    binding.appleBtn.setOnClickListener {
      binding.loginProgressBar.visibility = View.VISIBLE
      loginWithApple()
    }

    binding.phoneLoginBtn.setOnClickListener {
      navigateToPhoneLogin()
    }

    // Snapping keeps one banner centred after a fling; the scroll listener below depends on
    // full-page widths.
    PagerSnapHelper().attachToRecyclerView(binding.imagePager)
    binding.imagePager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // scrollX sums every dx since the listener was attached, giving the absolute horizontal
        // offset.
        scrollX += dx
        val view = recyclerView.getChildAt(0)
        view?.let {
          // Calculate the pageWidth
          val pageWidth: Int = it.width
          // Rounds to the nearest page: with 1000 px pages and scrollX 1600, (1600 + 500) / 1000 =
          // 2.1, so position 2. The page changes once the scroll passes halfway.
          val position = Math.floor((((scrollX) + (pageWidth / 2.0f)) / pageWidth).toDouble()).toInt()
          if (pageIndex != position) {
            // The indicator moves one step toward the new position, then pageIndex takes the
            // computed value.
            setPageIndex(if (pageIndex < position) pageIndex + 1 else pageIndex - 1)
          }
          pageIndex = position
        }
      }
    })
    binding.imagePager.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
      override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Pauses auto-advance while a finger is down or moving and resumes on any other action
        // such as up or cancel. Returning false leaves the touch to the RecyclerView.
        timerObserver.setEnabled(!(e.action == MotionEvent.ACTION_DOWN || e.action == MotionEvent.ACTION_MOVE))
        return false
      }

      override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

      }

      override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
      }
    })
    // Tied to the view lifecycle, so the timer observes the same span as the views it scrolls.
    viewLifecycleOwner.lifecycle.addObserver(timerObserver)
    // The error placeholder shows only on a refresh error; pager and indicator show only when
    // loading finished with at least one item, and the dots need two or more.
    bannerAdapter.addLoadStateListener { state ->
      binding.placeholderWelcome.isVisible = state.refresh is LoadState.Error
      binding.imagePager.isVisible = state.refresh is LoadState.NotLoading && bannerAdapter.itemCount > 0
      binding.indicatorContainer.isVisible = state.refresh is LoadState.NotLoading && bannerAdapter.itemCount > 0
      binding.progressBar.isVisible = state.refresh is LoadState.Loading
      binding.imageBannerIndicator.setCount(bannerAdapter.itemCount)
      binding.imageBannerIndicator.isVisible = bannerAdapter.itemCount > 1
    }
  }

  private fun openTermsOfService() {
    // A stored API URL overrides the built-in one; the page type value is formatted into the page
    // path.
    val url = (prefs.apiUrl ?: getString(R.string.api_url)) +
      getString(
        R.string.page_html,
        WebPageType.TermCondition.value
      )
    openWebPage(getString(R.string.terms_of_services), url)
  }

  private fun openPrivacyPolicy() {
    val url = (prefs.apiUrl ?: getString(R.string.api_url)) +
      getString(
        R.string.page_html,
        WebPageType.PrivacyPolicy.value
      )
    openWebPage(getString(R.string.privacy_policy), url)
  }

  private fun loginWithApple() {
    // Apple login goes through Firebase's generic OAuth provider flow.
    val provider = OAuthProvider.newBuilder("apple.com")

    // A non-null pending result means a provider sign-in is already in progress, so it is awaited
    // instead of starting a second flow.
    val pending = firebaseAuth.pendingAuthResult
    try {
      if (pending != null) {
        pending.addOnSuccessListener { authResult ->
          credential = authResult.credential
          handleFirebaseUser(authResult.user)
        }.addOnFailureListener { e ->
          binding.loginProgressBar.visibility = View.GONE
          showMessage(
            message = e.message ?: "Login with Apple pending result failed",
            title = "Login with Apple failed",
          )
          Log.e(
            ">> Login with Apple pending auth result error",
            e.message ?: "Login with Apple pending result failed"
          )
        }
      } else {
        firebaseAuth.startActivityForSignInWithProvider(requireActivity(), provider.build())
          .addOnSuccessListener { result ->
            credential = result.credential
            handleFirebaseUser(result.user)
          }.addOnFailureListener { e ->
            binding.loginProgressBar.visibility = View.GONE
            showMessage(
              message = e.message ?: "Login with Apple failed",
              title = "Login with Apple failed",
            )
            Log.e(">> Login with Apple failed", e.message ?: "Login with Apple failed")
          }
      }
    } catch (e: Exception) {
      binding.loginProgressBar.visibility = View.GONE
      showMessage(
        message = e.message ?: "Failed to authenticate Apple with Firebase",
        title = "Error occurred while logging in with Apple",
      )
      Log.e(
        ">> Login with Apple failed",
        e.message ?: "Error occurred while logging in with Apple"
      )
    }

  }

  private fun loginWithFacebook() {
    // Starts the Facebook login; its result comes back through onActivityResult into
    // callbackManager.
    LoginManager.getInstance()
      .logInWithReadPermissions(this, listOf("email", "public_profile", "user_friends"))
    LoginManager.getInstance()
      .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
          signInWithFacebook(result.accessToken.token)
        }

        override fun onCancel() {
          Log.i(">> Login with Facebook error", "Meta onCancel")
          showMessage(
            message = "User canceled login with Facebook process",
            title = "Operation Canceled"
          )
          binding.loginProgressBar.visibility = View.GONE
        }

        override fun onError(error: FacebookException) {
          Log.e(
            ">> Login with Facebook error", error.message ?: "Error Facebook Login"
          )
          showMessage(
            message = error.message ?: "Error Facebook Login",
            title = "Error Facebook Login"
          )
          binding.loginProgressBar.visibility = View.GONE
        }
      })
  }

  private fun loginWithGoogle() {
    val gso = GoogleSignInOptions
      .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
      .requestIdToken(getString(R.string.default_web_client_id))
      .requestEmail()
      .build()
    // The client requests an ID token for the web client id, which signInWithGoogle exchanges for
    // a Firebase credential.
    val googleSignIn = GoogleSignIn.getClient(requireActivity(), gso).signInIntent
    googleLauncher.launch(googleSignIn)
  }

  private fun navigateToPhoneLogin() {
    // Phone login opened directly has no credential; its result is handled by backToLoginLauncher.
    backToLoginLauncher.startShellForResult(
      context = requireContext(),
      R.id.loginPhoneFragment
    )
  }

  private fun openWebPage(title: String, url: String) {
    findNavController().navigateToShell(
      requireContext(),
      R.id.webPageFragment,
      bundleOf(
        "title" to title,
        "url" to url
      )
    )
  }

  /**
   * A null user does nothing. getIdToken(true) forces a token refresh before the account check.
   */
  private fun handleFirebaseUser(user: FirebaseUser?) {
    if (user != null) {
      user.getIdToken(true).addOnSuccessListener {
        val authToken = it.token!!
        checkLoggedInAccount(authToken)
      }
    }
  }

  /**
   * Unsuccessful responses are not handled here. When successful, data is cast to Boolean: true
   * opens a session, false means phone login must finish account creation.
   */
  private fun checkLoggedInAccount(authToken: String) {
    viewLifecycleOwner.lifecycleScope.launch {
      val response = viewModel.checkAccount(authToken)
      if (response.success) {
        if (response.data as Boolean) {
          requestUserSession(authToken)
        } else {
          // no account yet: continue with phone login, passing the Firebase credential
          backToLoginLauncher.startShellForResult(
            requireContext(),
            R.id.loginPhoneFragment,
            bundleOf("credential" to credential)
          )
        }
      }
    }
  }

  private fun signInWithGoogle(idToken: String) {
    // Google login supplies only an ID token, so the access token is null.
    credential = GoogleAuthProvider.getCredential(idToken, /* accessToken: */ null)
    // credential was just assigned, so !! cannot fail here.
    firebaseAuth.signInWithCredential(credential!!)
      .addOnSuccessListener { result ->
        handleFirebaseUser(result.user)
      }.addOnFailureListener {
        binding.loginProgressBar.visibility = View.GONE
        Log.e(
          ">> Authenticate Google with Firebase failed",
          it.message ?: "Failed to authenticate Google with Firebase"
        )
        showMessage(
          message = it.message ?: "Failed to authenticate Google with Firebase",
          title = "Login with Google failed"
        )
      }
  }

  private fun signInWithFacebook(authToken: String) {
    credential = FacebookAuthProvider.getCredential(authToken)
    firebaseAuth.signInWithCredential(credential!!)
      .addOnSuccessListener { result ->
        handleFirebaseUser(result.user)
      }.addOnFailureListener {
        binding.loginProgressBar.visibility = View.GONE
        Log.e(
          ">> Authenticate Facebook with Firebase failed",
          it.message ?: "Failed to authenticate Facebook with Firebase"
        )
        showMessage(
          message = it.message ?: "Failed to authenticate Facebook with Firebase",
          title = "Login with Facebook failed"
        )
      }
  }

  /**
   * Any messages from the session call are shown first. The spinner is hidden on every path,
   * including when no session was returned.
   */
  private fun requestUserSession(authToken: String) {
    viewLifecycleOwner.lifecycleScope.launch {
      val (session, messages) = viewModel.session(authToken)
      messages?.let {
        showToast(it)
      }
      if (session != null) {
        showToast("Sign in successful")
        // Without a skip target the user still has to pick a mall; with one the activity returns
        // OK straight away.
        if(prefs.skipTarget == null) {
          webLauncher.startShellForResult(
            requireContext(),
            R.id.chooseMallFragment,
          )
        }else {
          requireActivity().setResult(Activity.RESULT_OK)
          requireActivity().finish()
        }
      }
      binding.loginProgressBar.visibility = View.GONE
    }
  }

  // Forward the result to the Facebook callback manager
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Forwarded first so the Facebook SDK can complete login before the fragment's default
    // handling.
    callbackManager.onActivityResult(requestCode, resultCode, data)
    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Light status bar mode is set on the host activity's window, so it affects the whole
    // activity.
    setStatusBarLightMode(requireActivity().window, true)
    // Initialize Firebase Auth
    firebaseAuth = FirebaseAuth.getInstance()
  }

  /**
   * Runs after onCreateView, so binding is ready; setupViews attaches the load-state listener
   * before setupImagePager submits data.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupButtons()
    setupViews()
    setupImagePager()
  }

  private fun setupImagePager() {
    viewLifecycleOwner.lifecycleScope.launch {
      // collectLatest cancels work for an older PagingData when a newer one arrives; each emission
      // is submitted with the fragment lifecycle and the adapter set on the pager.
      viewModel.banners().collectLatest { pagingData ->
        val pager = binding.imagePager
        bannerAdapter.submitData(lifecycle, pagingData)
        pager.adapter = bannerAdapter
      }
    }
  }
}
