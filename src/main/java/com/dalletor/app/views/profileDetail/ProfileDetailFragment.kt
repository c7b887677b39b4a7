/*
 * Shows the signed-in user's profile and saves edits to it. The profile is loaded through
 * ProfileDetailViewModel and bound to the views. Each edit to name, email, gender or birth date
 * first writes the new value into a view, then updateProfile rebuilds the whole update from the
 * views' text and tags, so the views hold the state that edits share. A new avatar goes from
 * permission request to image picker, then through onActivityResult, a Glide load and an upload,
 * and finally a profile reload. Facebook, Google and Apple accounts are linked to the Firebase
 * user, the ID token is refreshed, a session is verified, and the screen reopens itself.
 */
package com.dalletor.app.views.profileDetail

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dalletor.app.models.ProfileDetailDto
import com.dalletor.app.models.ProfileDetailUpdateDto
import com.dalletor.app.models.others.DateOfBirth
import com.dalletor.app.views.delete_account.DeleteAccountDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File
import java.util.Calendar
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.launch
import app.binding.EditTextFieldBinding
import app.binding.FragmentProfileDetailBinding
import dialog.MessageDialog
import imagepicker.ChooserType
import imagepicker.ImagePicker
import imagepicker.MediaFile
import imagepicker.MediaSource
import imagepicker.PickCallback
import app.sheets.ProfileOptionsSheet
import app.sheets.DateOfBirthSheet
import app.ui2.DateUtils
import app.ui2.ImageLoader
import app.ui2.isKeyboardVisible
import app.ui2.navigateToShell
import app.ui2.showMessage
import app.ui2.showToast
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions

class ProfileDetailFragment : ProfileDetailFragmentBase() {

  private val viewModel by viewModels<ProfileDetailViewModel>()

  /**
   * Read once, when the fragment is constructed; the provider lists and every account link below
   * use this snapshot.
   */
  private val currentUser = Firebase.auth.currentUser

  private lateinit var binding: FragmentProfileDetailBinding

  /**
   * Facebook login results reach this manager only because onActivityResult forwards every result
   * to it.
   */
  private val callbackManager = CallbackManager.Factory.create()

  /**
   * Lazy because requireContext throws before the fragment is attached; the picker is built on
   * first use, from a click or from onActivityResult.
   */
  private val imagePicker by lazy {
    ImagePicker.Builder(requireContext())
      .setChooserTitle("Upload image")
      .setChooserType(ChooserType.CAMERA_AND_GALLERY)
      .build()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentProfileDetailBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupClickListeners()
    // Runs after onCreateView has assigned binding, which both calls need.
    loadProfile()
  }

  private fun setupClickListeners() = binding.run {
    backBtn.setOnClickListener {
      requireActivity().finish()
    }

    profileDetailImage.setOnClickListener {
      // The sheet's callback acts only on "camera" and "library"; any other choice does nothing.
      ProfileOptionsSheet(false) { choice ->
        when (choice) {
          "camera" -> requestPermissions(listOf("android.permission.CAMERA"), true)
          "library" -> requestPermissions(
            listOf(
              if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES"
              else "android.permission.READ_EXTERNAL_STORAGE"
            )
          )
        }
      }.show(childFragmentManager, ProfileOptionsSheet::class.java.simpleName)
    }

    editProfileTxt.setOnClickListener {
      // Uses plain let, not ?.let, so a null name also reaches the check; null or empty becomes
      // null, and the dialog opens with an empty field.
      val fullName = viewModel.profileDetail?.fullName.let { if (it.isNullOrEmpty()) null else it }
      // The OK action puts the name into editProfileTxt before saving, because updateProfile reads
      // the name from that view.
      showEditTextDialog(
        title = getString(R.string.common_enter_name),
        hint = getString(R.string.common_enter_name),
        fullName,
        okAction = { text ->
          editProfileTxt.text = text
          updateProfile()
        }
      )
    }

    genderView.setOnClickListener {
      // "M" and "F" map to localized labels; any other option leaves the text empty, and
      // updateProfile then sends no gender.
      ProfileOptionsSheet(true) { option ->
        binding.genderText.text =  when(option){
          "M" -> getString(R.string.male)
          "F" -> getString(R.string.female)
          else -> ""
        }
        updateProfile()

      }.show(childFragmentManager, ProfileOptionsSheet::class.java.simpleName)
    }

    deleteAccountLayout.setOnClickListener {
      DeleteAccountDialog().show(childFragmentManager, DeleteAccountDialog::class.java.simpleName)
    }

    addressLayout.setOnClickListener {
      findNavController().navigateToShell(requireContext(), R.id.addressFragment)
    }

    emailView.setOnClickListener {
      val email = viewModel.profileDetail?.email.let { if (it.isNullOrEmpty()) null else it }
      showEditTextDialog(
        title = getString(R.string.common_enter_email),
        hint = getString(R.string.common_enter_email),
        email,
        okAction = { text ->
          updateEmail(text)
        }
      )
    }

    birthLayout.setOnClickListener {
      val birthDate = viewModel.profileDetail?.dateOfBirth
      // Once a birth date is stored, tapping does nothing, so the date can be set only once from
      // this screen.
      if (birthDate != null) return@setOnClickListener
      showBirthDatePicker()
    }

    //link social account
    currentUser?.providerData?.forEach {
      // Each linked provider hides its link button and shows its account label; bindProfile
      // repeats this and also fills in the label text.
      when (it.providerId) {
        "facebook.com" -> {
          fbBtn.visibility = View.GONE
          accFb.visibility = View.VISIBLE
        }

        "google.com" -> {
          googleBtn.visibility = View.GONE
          accGoogle.visibility = View.VISIBLE
        }

        "apple.com" -> {
          appleBtn.visibility = View.GONE
          accApple.visibility = View.VISIBLE
        }
      }
    }

    fbBtn.setOnClickListener { loginWithFacebook() }
    appleBtn.setOnClickListener { linkAppleAccount() }
    googleBtn.setOnClickListener { loginWithGoogle() }
  }

  private fun showEditTextDialog(
    title: String,
    hint: String,
    text: String?,
    okAction: (text: String) -> Unit
  ) {
    // A fresh field is inflated on each call, with no parent, because the dialog attaches it.
    val editTextBinding = EditTextFieldBinding.bind(layoutInflater.inflate(R.layout.edittext_field, null))
      .apply {
        editText.hint = hint
        text?.let {
          editText.setText(it)
        }
      }
    // Each call adds another listener to the root's tree observer; when the keyboard is hidden
    // while the field still has focus, focus is cleared.
    binding.root.viewTreeObserver.addOnGlobalLayoutListener {
      if (!binding.root.isKeyboardVisible() && editTextBinding.editText.hasFocus()) {
        editTextBinding.editText.clearFocus()
      }
    }

    AlertDialog.Builder(context)
      .setTitle(title)
      .setPositiveButton(getString(R.string.ok)) { _, _ ->
        if (editTextBinding.editText.text.isNotEmpty()) {
          // With an empty field, OK does nothing, so the stored value stays as it was.
          okAction.invoke(editTextBinding.editText.text.toString())
        }
      }
      .setNegativeButton(getString(R.string.cancel)) { _, _ ->

      }
      .setView(editTextBinding.root)
      .show()
  }

  private fun updateEmail(text: String) {
    if (text.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
      binding.emailText.text = text
      updateProfile()
    } else {
      this@ProfileDetailFragment.showToast("invalid email")
    }
  }

  /**
   * Asks for the given runtime permissions through Dexter. If all are granted, the picker opens.
   * If any are denied, a message naming them is shown instead.
   */
  private fun requestPermissions(permissions: List<String>, isCamera: Boolean = false) {
    Dexter.withContext(context)
      .withPermissions(permissions)
      .withListener(object : MultiplePermissionsListener {
        override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
          report?.let {
            if (it.areAllPermissionsGranted()) {
              pickImage(isCamera)
              return
            }
            if (report.deniedPermissionResponses.isNotEmpty()) {
              val needPermissionString = when {
                report.deniedPermissionResponses.size > 1 -> {
                  // The name shown is the third dot-separated part of the permission, so
                  // "android.permission.CAMERA" is shown as "CAMERA".
                  report.deniedPermissionResponses
                    .map { it.permissionName.split(".")[2] }
                    .joinToString { "$it, " }
                }

                else -> report.deniedPermissionResponses[0].permissionName.split(".")[2]
              }
              // The resource text holds a "{1}" token, which is replaced by the denied permission
              // names.
              val message = getString(R.string.permission_deneied_message_placeholder)
                .replace("{1}", needPermissionString)
              this@ProfileDetailFragment.showMessage(message)
            }
          }
        }

        override fun onPermissionRationaleShouldBeShown(
          list: List<PermissionRequest>,
          permissionToken: PermissionToken
        ) {}
      }).onSameThread().check()
  }


  private fun loadProfile() {
    // Runs in the view lifecycle scope, so the work is cancelled if the view is destroyed before
    // the fetch returns.
    viewLifecycleOwner.lifecycleScope.launch {
      val response = viewModel.fetchProfileDetail()
      if (response.success) {
        // The cast assumes a successful response carries a ProfileDetailDto. The stored copy is
        // read later by the name and email dialogs, the birth-date guard and updateProfile's
        // failure path.
        val data = response.data as ProfileDetailDto
        viewModel.profileDetail = data
        bindProfile(data)
        binding.contentView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
      }
      if (!response.success) {
        // On failure the progress bar is hidden and the error is shown to the user.
        binding.progressBar.visibility = View.GONE
        Log.e(">>", response.message ?: "Error getting profile")
        this@ProfileDetailFragment.showMessage(response.message ?: "Error getting profile")
      }
    }
  }

  private fun bindProfile(dto: ProfileDetailDto) = binding.run {
    dto.photo?.let {
      ImageLoader.load(profileDetailImage, it.url)
    }
    phoneNumberText.text = dto.phoneNumber
    // The common_set text marks an unset field; updateProfile compares each view against this same
    // text to decide whether to send null.
    emailText.text = if (!dto.email.isNullOrEmpty()) dto.email else getString(R.string.common_set)
    birthText.text = dto.dateOfBirth?.let { DateUtils.format(DateOfBirth.toDate(it)) }
      ?: getString(R.string.common_set)
    // The tag holds whatever DateOfBirth.toDate returns, and updateProfile uses it only when it is
    // a Calendar.
    birthText.tag = dto.dateOfBirth?.let { DateOfBirth.toDate(it) }
    // birthView is shown only while no birth date is stored, which matches the guard in the birth
    // click handler.
    birthView.visibility = if (dto.dateOfBirth == null) View.VISIBLE else View.GONE
    genderText.text = when (dto.gender) {
      "M" -> getString(R.string.male)
      "F" -> getString(R.string.female)
      else -> getString(R.string.common_set)
    }
    editProfileTxt.text = dto.fullName

    // linked accounts show the provider's email, or else its display name
    currentUser?.providerData?.forEach {
      when (it.providerId) {
        "facebook.com" -> {
          fbBtn.visibility = View.GONE
          accFb.visibility = View.VISIBLE
          accFb.text = when {
            !it.email.isNullOrEmpty() -> it.email
            !it.displayName.isNullOrEmpty() -> it.displayName
            else -> ""
          }
        }

        "google.com" -> {
          googleBtn.visibility = View.GONE
          accGoogle.visibility = View.VISIBLE
          accGoogle.text = when {
            !it.email.isNullOrEmpty() -> it.email
            !it.displayName.isNullOrEmpty() -> it.displayName
            else -> ""
          }
        }

        "apple.com" -> {
          appleBtn.visibility = View.GONE
          accApple.visibility = View.VISIBLE
          accApple.text = when {
            !it.email.isNullOrEmpty() -> it.email
            !it.displayName.isNullOrEmpty() -> it.displayName
            else -> ""
          }
        }
      }
    }
  }

  /**
   * Opens the date sheet with no initial value. Only after the confirm dialog is accepted does the
   * chosen Calendar go into birthText's text and tag, and the profile is then saved.
   */
  private fun showBirthDatePicker() {
    DateOfBirthSheet(
      null
    ) { cal ->
      MessageDialog.showConfirm(
        getString(R.string.profile_age_confirmation_text),
        getString(R.string.common_confirmation_text),
        getString(R.string.common_confirm),
        getString(R.string.cancel),
        listener = {
          binding.birthText.text = DateUtils.format(cal.time)
          binding.birthText.tag = cal
          updateProfile()
        }
      ).show(childFragmentManager, MessageDialog::class.java.simpleName)
    }.show(childFragmentManager, DateOfBirthSheet::class.java.simpleName)
  }

  private fun pickImage(isCamera: Boolean){
    if(isCamera){
      // Both picker calls take this fragment, so results come back through onActivityResult below.
      imagePicker.openCameraForImage(this)
    }else{
      imagePicker.openGallery(this)
    }
  }

  /**
   * uploadAvatar returns an observable Boolean; on true the profile is fetched again so the new
   * photo is bound.
   */
  private fun uploadImage(imageFile: File) {
    this@ProfileDetailFragment.showToast("Uploading.....")
    // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
    val observer = viewModel.uploadAvatar(imageFile)
    observer.observe(viewLifecycleOwner) { res ->
      if (!res) {
        this@ProfileDetailFragment.showToast("Error uploading file")
        return@observe
      }
      this@ProfileDetailFragment.showToast("Profile uploaded")
      loadProfile()
    }
  }

  private fun linkFacebookCredential(token: String) {
    val credential = FacebookAuthProvider.getCredential(token)
    // Links the credential to the existing Firebase user; on success the returned user's token is
    // refreshed, which starts the session request.
    currentUser?.linkWithCredential(credential)
      ?.addOnSuccessListener {
        refreshIdToken(it.user)
      }
      ?.addOnFailureListener {
        Log.d(
          ">> Authenticate Facebook with Firebase failed",
          it.message ?: "Failed to authenticate Facebook with Firebase"
        )
        this@ProfileDetailFragment.showMessage("Link with Facebook failed - ${it.message}")
      }
      ?.addOnCanceledListener {
        binding.socialMediaLoading.visibility = View.GONE
        this@ProfileDetailFragment.showMessage("Operation canceled")
      }
  }

  private fun linkGoogleCredential(token: String) {
    // Builds a credential from the Google ID token alone, passing null for the access token.
    val credential = GoogleAuthProvider.getCredential(token, null)
    currentUser?.linkWithCredential(credential)
      ?.addOnSuccessListener {
        refreshIdToken(it.user)
      }
      ?.addOnFailureListener {
        Log.d(
          ">> Authenticate Google with Firebase failed",
          it.message ?: "Failed to authenticate Google with Firebase"
        )
        this@ProfileDetailFragment.showMessage("Link with Google failed - ${it.message}")
        binding.socialMediaLoading.visibility = View.GONE
      }
      ?.addOnCanceledListener {
        binding.socialMediaLoading.visibility = View.GONE
        this@ProfileDetailFragment.showMessage("Operation canceled")
      }
  }

  private fun linkAppleAccount() {
    binding.socialMediaLoading.visibility = View.VISIBLE
    // Linking Apple runs through Firebase's own sign-in activity flow, not through this fragment's
    // activity results.
    val provider = OAuthProvider.newBuilder("apple.com")
    val pendingAuthResult = currentUser?.startActivityForLinkWithProvider(
      requireActivity(),
      provider.build()
    )
    pendingAuthResult
      ?.addOnSuccessListener {
        // Refreshes currentUser, the snapshot taken at construction, not a user returned by the
        // result.
        refreshIdToken(currentUser)
      }
      ?.addOnFailureListener {
        Log.d(">> Link with Apple failed", it.message ?: "Link with Apple failed")
        this@ProfileDetailFragment.showMessage("Link with Apple failed - ${it.message}")
      }
  }

  private fun loginWithFacebook() {
    binding.socialMediaLoading.visibility = View.VISIBLE
    // Starts Facebook login with email and public profile permissions; the outcome arrives through
    // callbackManager once onActivityResult forwards it.
    LoginManager.getInstance()
      .logInWithReadPermissions(this@ProfileDetailFragment, listOf("email", "public_profile"))
    // Registers the callback each time the button is tapped; onSuccess passes the access token on
    // for Firebase linking.
    LoginManager.getInstance().registerCallback(callbackManager,
      object : FacebookCallback<LoginResult> {
        override fun onCancel() {
          this@ProfileDetailFragment.showToast("User canceled linking with Facebook process")
          binding.socialMediaLoading.visibility = View.GONE
        }

        override fun onError(error: FacebookException) {
          error.printStackTrace()
          this@ProfileDetailFragment.showToast(error.message ?: "Error linking with Facebook")
          binding.socialMediaLoading.visibility = View.GONE
        }

        override fun onSuccess(result: LoginResult) {
          linkFacebookCredential(result.accessToken.token)
        }

      }
    )
  }

  private fun loginWithGoogle() {
    binding.socialMediaLoading.visibility = View.VISIBLE
    // Requests an ID token for the web client ID, so the returned account carries the token that
    // linkGoogleCredential needs.
    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
      .requestIdToken(getString(R.string.default_web_client_id))
      .requestEmail()
      .build()
    val googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
    val signInIntent = googleSignInClient.signInIntent
    googleSignInLauncher.launch(signInIntent)
  }

  private fun refreshIdToken(user: FirebaseUser?) {
    // getIdToken(true) forces a fresh token from the server instead of a cached one, so the token
    // reflects the newly linked provider.
    user?.getIdToken(true)?.addOnSuccessListener {
      it.let {
        requestUserSession(it.token!!)
      }
    }
  }

  private fun requestUserSession(token: String) {
    viewLifecycleOwner.lifecycleScope.launch {
      // verifyLogin returns a pair: any message is shown as a toast, and a non-null login result
      // reopens this screen. The loading indicator is hidden in every case.
      val (loginResult, message) = viewModel.verifyLogin(token)
      if (message != null) {
        this@ProfileDetailFragment.showToast(message)
      }
      if (loginResult != null) {
        navigateToProfileDetailFragment()
      }
      binding.socialMediaLoading.visibility = View.GONE
    }
  }

  /**
   * Builds the update from the views, not from the loaded DTO, so any field the user has not
   * touched is re-sent with its bound value.
   */
  private fun updateProfile() {
    viewLifecycleOwner.lifecycleScope.launch {
      val notSet = getString(R.string.common_set)
      // Placeholder text or empty text becomes null. A name of "Ann" is sent as "Ann"; the
      // common_set text is sent as null.
      val fullName = if (binding.editProfileTxt.text != notSet && !binding.editProfileTxt.text.isNullOrEmpty()) {
        binding.editProfileTxt.text.toString()
      } else {
        null
      }
      val email = if (binding.emailText.text != notSet && !binding.emailText.text.isNullOrEmpty()) {
        binding.emailText.text.toString()
      } else {
        null
      }
      val gender = if (binding.genderText.text != notSet && !binding.genderText.text.isNullOrEmpty()) {
        // Any label other than the male one is sent as "F", since only male and female labels or
        // the placeholder are ever written here.
        if (binding.genderText.text == getString(R.string.male)) "M" else "F"
      } else {
        null
      }
      var dateOfBirth: DateOfBirth? = null
      // Calendar months start at zero, so 5 March 1990 has MONTH 2 and becomes DateOfBirth(5, 3,
      // 1990).
      if (binding.birthText.tag != null && binding.birthText.tag is Calendar) {
        val calendar = binding.birthText.tag as Calendar
        dateOfBirth = DateOfBirth(
          calendar.get(Calendar.DAY_OF_MONTH),
          calendar.get(Calendar.MONTH) + 1,
          calendar.get(Calendar.YEAR)
        )
      }
      val response = viewModel.updateProfile(
        ProfileDetailUpdateDto(dateOfBirth, fullName, gender, email)
      )
      if (response.success) {
        // A successful response whose data is false shows the error toast; the check below is then
        // false, so nothing else happens.
        if (response.data as Boolean) {
          navigateToProfileDetailFragment()
          this@ProfileDetailFragment.showToast("successful update profile")
          return@launch
        }
        this@ProfileDetailFragment.showToast("Error updating profile")
      }
      if (!response.success) {
        // Server failure is logged, and the views are rebound to the last loaded profile.
        Log.e(">>", response.message ?: "Error updating profile")
        // Rebinds the last loaded profile, so the views drop the edit that failed.
        viewModel.profileDetail?.let { bindProfile(it) }
        this@ProfileDetailFragment.showToast(response.message ?: "Error updating profile")
      }
    }
  }

  private fun navigateToProfileDetailFragment() {
    val opt = navOptions {
      // Pops the existing instance, then pushes a fresh copy in its place, which reloads the
      // profile.
      popUpTo(R.id.profileDetailFragment) {
        inclusive = true
      }
    }
    // Reopening this destination loads the profile again and rebuilds the views.
    findNavController().navigate(R.id.profileDetailFragment, null, opt)
  }

  /**
   * Glide decodes the chosen file as a bitmap first; once that succeeds, the original file is
   * uploaded.
   */
  private fun resizeImage(imageFile: File) {
    Glide.with(this)
      .asBitmap()
      .load(imageFile)
      .into(object : CustomTarget<Bitmap>(){
        override fun onLoadCleared(placeholder: Drawable?) {}

        override fun onResourceReady(
          bitmap: Bitmap,
          transition: Transition<in Bitmap>?
        ) {
          try {
            // Any exception the upload throws is caught and logged, with no message shown to the
            // user.
            uploadImage(imageFile)
          }catch (e: Exception){
            Log.e("OnResizingImage", e.message ?: "Resized failed")
          }
        }

      })
  }

  /**
   * Registered in a field initializer because the Activity Result API needs registration before
   * the fragment is created.
   */
  private val googleSignInLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      if (it.resultCode == Activity.RESULT_CANCELED) {
        this@ProfileDetailFragment.showToast("Operation canceled")
        binding.socialMediaLoading.visibility = View.GONE
      } else {
        val task = GoogleSignIn.getSignedInAccountFromIntent(it.data)
        try {
          // getResult throws ApiException when sign-in failed, and a null ID token throws at the
          // !!; either way the catch below only logs.
          val account: GoogleSignInAccount = task.getResult(ApiException::class.java)!!
          val idToken = account.idToken!!
          linkGoogleCredential(idToken)
        } catch (e: Exception) {
          Log.e(">> Link with google error", e.message ?: "Error with linking google account")
          e.printStackTrace()
        }
      }
    }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Every result goes to both the Facebook callback manager and the image picker.
    callbackManager.onActivityResult(requestCode, resultCode, data)
    imagePicker.handleActivityResult(requestCode, resultCode, data, requireActivity(), object: PickCallback(){
      override fun onImagesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
        // Only the first picked file is used; an empty array does nothing.
        imageFiles.firstOrNull()?.let {
          resizeImage(it.file)
        }
      }
    })
  }

}
