/*
 * Drives a screen that either shows a saved product review read-only or collects a new rating,
 * review text and photos, depending on the navigation arguments. onViewCreated calls setupViews,
 * which wires the back button and photo list and then takes either the fetch-and-display path in
 * setupData or the editable form in setupNewReviewForm. A photo moves from the permission check to
 * the picker, then through onActivityResult and loadAndResize, which rewrites the picked file as a
 * scaled JPEG, and on to uploadFile, which puts the uploaded file into the view model's photo
 * list. That nullable list is the shared state: the adapter, the image viewer, deletion and
 * submission all read it, and submitReview sends the ids of its non-null entries.
 */
package com.dalletor.app.views.ratingDetail

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalletor.app.models.FileDto
import com.dalletor.app.models.ProductReviewDetailDto
import com.dalletor.app.models.ProductReviewDto
import com.dalletor.app.models.ReviewItemDto
import com.dalletor.app.models.others.ImageViewerData
import com.dalletor.app.utils.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import app.binding.FragmentRatingDetailBinding
import app.ui2.showMessage
import app.ui2.ImageLoader
import app.ui2.navigateToShell
import app.ui2.openMain
import imagepicker.ChooserType
import imagepicker.ImagePicker
import imagepicker.MediaFile
import imagepicker.MediaSource
import imagepicker.PickCallback
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import kotlin.math.ceil

class RatingDetailFragment : RatingDetailFragmentBase() {

    /**
     * Assigned in onCreateView, so it must not be touched before the view exists.
     */
    private lateinit var binding: FragmentRatingDetailBinding
    /**
     * Navigation arguments read here: reviewId, product, isExisting and shouldReturnHome.
     */
    private val sharedViewModel: ReviewDetailArgs by navArgs()
    private val viewModel: RatingDetailViewModel by viewModels()

    /**
     * Lazy because requireContext only works once the fragment is attached. The first use happens
     * when launchImagePicker or onActivityResult runs.
     */
    private val imagePicker by lazy {
        ImagePicker.Builder(requireContext())
            .setChooserTitle("Upload image")
            .setChooserType(ChooserType.CAMERA_AND_GALLERY)
            .build()
    }

    /**
     * The three callbacks handle, in order, opening a photo, asking to add one and removing one.
     */
    private val imageAdapter by lazy {
        RatingPhotoAdapter(
            { openImageViewer(it) },
            { requestPermissions() },
            { handleDeleteFile(it) }
        )
    }

    /**
     * Maps a whole-star rating to its label. Any value outside 1 to 5, including 0, gets no label
     * text.
     */
    private fun ratingLabel(rating: Int): String = when (rating) {
        1 -> "Bad"
        2 -> "Decent"
        3 -> "Normal"
        4 -> "Good"
        5 -> "Excellent"
        else -> ""
    }

    /**
     * Runs only if validateReview passes. It shows the loading overlay and disables the button so
     * the review cannot be sent twice while the request is pending.
     */
    private fun submitReview() {
        validateReview {
            updateViewState(showContent = true, showOverlay = true)
            binding.submitBtn.isEnabled = false

            viewLifecycleOwner.lifecycleScope.launch {
                // Null photo entries are dropped, so only uploaded files contribute ids. The
                // rating and text are read from the views at the moment of sending.
                val response = viewModel.submitReview(
                    ReviewItemDto(
                        imageIds = viewModel.photos.mapNotNull { it?.id },
                        productId = sharedViewModel.product?.id ?: "",
                        rating = binding.ratingStar.rating,
                        review = binding.ratingText.text.toString()
                    )
                )
                if (response.success) {
                    val dto = response.data as ProductReviewDto
                    updateViewState(showContent = true)
                    // The current activity is closed before navigating, so the success screen does
                    // not stack on top of this form.
                    requireActivity().finish()
                    findNavController().navigateToShell(
                        requireContext(),
                        R.id.reviewSuccessFragment,
                        bundleOf("reviewId" to dto.id)
                    )
                }

                if (!response.success) {
                    // Re-enables the button and, because updateViewState defaults every other flag
                    // to false, also hides the overlay.
                    binding.submitBtn.isEnabled = true
                    updateViewState(showContent = true)
                    this@RatingDetailFragment.showMessage(response.message ?: "Error occurred")
                }


            }
        }
    }

    /**
     * The remote call must succeed before anything changes locally. On failure the list and
     * adapter stay as they were and only the message is shown.
     */
    private fun handleDeleteFile(file: FileDto) {
        showMessage("Removing.....")
        viewLifecycleOwner.lifecycleScope.launch {
            val response = viewModel.fetchReviewCount(file.id ?: "")
            if (response.success) {
                val count = response.data as Int
                try {
                    this@RatingDetailFragment.showMessage("Image Removed")
                    // If the file is not in the list, indexOf gives -1 and removeAt throws. The
                    // catch below turns that into a message.
                    viewModel.photos.removeAt(viewModel.photos.indexOf(file))
                    // Adds a trailing null entry after removal unless one is already present or
                    // the list holds six entries. For example, five photos with no null become
                    // four photos plus null.
                    if (viewModel.photos.size != 6 && viewModel.photos.none { it == null }) {
                        viewModel.photos.add(viewModel.photos.size, null)
                    }
                    imageAdapter.setItems(viewModel.photos)
                } catch (e: Exception) {
                    e.printStackTrace()
                    this@RatingDetailFragment.showMessage(e.message ?: "Error occurred")
                }
            }

            if (!response.success) {
                this@RatingDetailFragment.showMessage(response.message ?: "Error occurred")
            }
        }
    }

    private fun launchImagePicker() {
        imagePicker.openChooser(this)
    }

    private fun openImageViewer(file: FileDto) {
        // Null entries are filtered out first, so the index passed to the viewer counts only real
        // photos.
        val images = ArrayList(viewModel.photos.filterNotNull())
        val data = ImageViewerData(images, images.indexOf(file))

        findNavController().navigateToShell(
            requireContext(),
            R.id.imageViewerFragment,
            bundleOf("data" to data),
            true
        )
    }

    private fun uploadFile(file: File) {
        showMessage("Uploading.....")
        // A null value from the upload means it failed, and the list is left unchanged.
        viewModel.uploadPhoto(file).observe(viewLifecycleOwner) {
            try {
                if (it == null) {
                    showMessage("Error uploading file")
                    return@observe
                }
                // New uploads go to the front. A sixth entry is then dropped from the end, so
                // [a,b,c,d,null] plus e becomes [e,a,b,c,d].
                viewModel.photos.add(0, it)
                if (viewModel.photos.size == 6) viewModel.photos.removeAt(5)
                imageAdapter.setItems(viewModel.photos)
                showMessage("Image uploaded")
            } catch (e: Exception) {
                e.printStackTrace()
                showMessage(e.message ?: "Error occurred")
            }
        }
    }

    /**
     * Glide decodes the picked file to a bitmap, which is then written back over the same file and
     * uploaded. Failures are only logged, so nothing is uploaded in that case.
     */
    private fun loadAndResize(file: File) {
        Glide.with(this)
            .asBitmap()
            .load(file)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(drawable: Drawable?) {
                }

                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    try {
                        // Read only the original dimensions of the file
                        val originalOptions = BitmapFactory.Options().apply {
                            // Only the dimensions are read into outWidth and outHeight; no pixel
                            // data is loaded.
                            inJustDecodeBounds = true
                        }
                        BitmapFactory.decodeFile(
                            file.absolutePath,
                            originalOptions
                        )
                        // When isSubmitting is true, which onActivityResult sets for any source
                        // not named GALLERY, width and height are swapped. For example, 4000x3000
                        // is scaled to 3000 wide and 4000 high.
                        val height =
                            if (viewModel.isSubmitting) originalOptions.outWidth else originalOptions.outHeight
                        val width =
                            if (viewModel.isSubmitting) originalOptions.outHeight else originalOptions.outWidth
                        val path = file.absolutePath
                        // Opening the stream truncates the original file, so the JPEG at quality
                        // 50 replaces its content at the same path.
                        val stream = FileOutputStream(file)
                        val resizedBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false)
                        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
                        stream.close()

                        uploadFile(File(path))
                    } catch (e: Exception) {
                        Log.e("OnResizingImage", e.message ?: "Resized failed")
                    }
                }
            })
    }

    /**
     * Read-only path for an existing review. A missing reviewId or a failed fetch shows the error
     * view instead of the content.
     */
    private fun setupData() {
        viewLifecycleOwner.lifecycleScope.launch {
            val reviewId = sharedViewModel.reviewId

            if (reviewId == null) {
                this@RatingDetailFragment.showMessage("Review id is missing")
                updateViewState(showError = true)
                return@launch
            }

            val response = viewModel.fetchReviewDetail(reviewId)

            if (response.success) {
                val dto = response.data as ProductReviewDetailDto
                updateViewState(showContent = true)
                val product = dto.product

                ImageLoader.load(binding.productImage, product?.thumbnail?.url)
                binding.productName.text = product?.name

                // Replaces any earlier photos, so the shared list mirrors the fetched review.
                viewModel.photos.clear()
                viewModel.photos.addAll(dto.images ?: emptyList())

                // Partial ratings round up to a whole star, for example 3.2 becomes 4, labelled
                // "Good". A null rating gives 0 and no label.
                val rating = ceil(dto.rating ?: 0f)
                binding.ratingStar.rating = rating
                // The indicator mode and TYPE_NULL input make the stars and text non-editable on
                // this path.
                binding.ratingStar.setIsIndicator(true)
                binding.ratingSubText.text = ratingLabel(rating.toInt())
                binding.ratingText.setText(dto.review)
                binding.ratingText.inputType = InputType.TYPE_NULL

                // The photo section is hidden only for an empty list. A null image list keeps the
                // section visible with no items.
                if (dto.images != null && dto.images?.isEmpty() == true) {
                    binding.photoTitle.visibility = View.GONE
                    binding.photoList.visibility = View.GONE
                } else {
                    imageAdapter.setItems(dto.images ?: emptyList())
                }
            }

            if (!response.success) {
                updateViewState(showError = true)
                this@RatingDetailFragment.showMessage(response.message ?: "Error occurred")
            }
        }
    }

    /**
     * Editable path for a new review. It shows the title and submit button that the read-only path
     * leaves as laid out.
     */
    private fun setupNewReviewForm() {
        updateViewState(showContent = true)
        binding.backBtn.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_arrow_left
            )
        )
        binding.title.visibility = View.VISIBLE
        binding.submitBtnContainer.visibility = View.VISIBLE

        sharedViewModel.product?.let {
            ImageLoader.load(binding.productImage, it.thumbnail?.url)
            binding.productName.text = it.name
        }

        binding.ratingTitle.text = getString(R.string.review_rate_this_item_title)
        binding.reviewTitle.text = getString(R.string.review_add_a_review)

        //Add photo title with hint
        val title = getString(R.string.review_add_photos_with_hint)
        val spannable = SpannableStringBuilder(title)

        // The string resource must contain "[" followed later by "]". Otherwise the indices are -1
        // or out of order, and setSpan fails.
        val start = spannable.indexOf("[")
        val end = spannable.indexOf("]")
        val textSize = dpToPx(15f, requireContext())

        val color = ContextCompat.getColor(requireContext(), R.color.body_text)
        val colorStateList = ColorStateList.valueOf(color)

        // The span covers the hint including both brackets, giving it a 15dp size and the body
        // text colour.
        spannable.setSpan(
            TextAppearanceSpan(null, 0, textSize.toInt(), colorStateList, null),
            start,
            end + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Deleting "[" shifts every later character left by one, so "]" now sits at end - 1. For
        // example, with "[" at 7 and "]" at 12, the second delete removes index 11. The span
        // shrinks along with the text.
        spannable.delete(start, start + 1)
        spannable.delete(end - 1, end)

        binding.photoTitle.text = spannable

        imageAdapter.setItems(viewModel.photos)
        // Only this path allows photos to be removed.
        imageAdapter.setRemovable(true)
        binding.ratingStar.setOnRatingBarChangeListener { _, rating, fromUser ->
            val newRating = ceil(rating)
            // Rounds a touch up to a whole star, for example 2.5 to 3, labelled "Normal". The call
            // that setting the rating triggers already sees a whole number, so the value stays
            // put.
            binding.ratingStar.rating = newRating
            // The label shows only once some rating is chosen.
            binding.ratingSubText.visibility = if (rating > 0) View.VISIBLE else View.GONE
            binding.ratingSubText.text = ratingLabel(newRating.toInt())
        }

        binding.submitBtn.setOnClickListener {
            submitReview()
        }
    }

    private fun setupViews() {
        binding.backBtn.setOnClickListener {
            // Either returns to the main screen or just closes this activity, depending on the
            // navigation argument.
            if (sharedViewModel.shouldReturnHome) {
                openMain(requireContext())
            } else {
                requireActivity().finish()
            }
        }
        // The adapter is attached before either path fills it, so both paths can call setItems on
        // it.
        binding.photoList.adapter = imageAdapter

        if (sharedViewModel.isExisting) setupData()
        else setupNewReviewForm()
    }

    /**
     * Every flag defaults to false, so each call hides whatever it does not name; callers pass
     * every state they want visible.
     */
    private fun updateViewState(
        showContent: Boolean = false,
        showProgress: Boolean = false,
        showError: Boolean = false,
        showEmpty: Boolean = false,
        showOverlay: Boolean = false
    ) {
        binding.contentView.visibility =
            if (showContent) View.VISIBLE else View.GONE
        binding.progressBar.visibility =
            if (showProgress) View.VISIBLE else View.GONE
        binding.errorView.root.visibility =
            if (showError) View.VISIBLE else View.GONE
        binding.emptyView.root.visibility = if (showEmpty) View.VISIBLE else View.GONE
        binding.loadingOverlay.visibility = if (showOverlay) View.VISIBLE else View.GONE
    }

    private fun validateReview(onValid: () -> Unit) {
        // The rating is checked first, so an empty rating is reported even when text is present.
        // onValid runs only with a non-zero rating and non-empty text.
        val messageId = when {
            binding.ratingStar.rating == 0.0f -> R.string.review_empty_rating_alert
            binding.ratingText.text.isNotEmpty() -> {
                onValid()
                return
            }

            else -> R.string.review_empty_review_alert
        }
        showMessage(getString(messageId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRatingDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun requestPermissions() {
        // Asks for storage and camera access, then opens the chooser once the check completes,
        // whatever the report contains.
        Dexter.withContext(context)
            .withPermissions(
                listOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA
                )
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    launchImagePicker()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                }

            }).onSameThread().check()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The picker's own handling decides whether this result belongs to it. Only the callback
        // below reacts.
        imagePicker.handleActivityResult(
            requestCode,
            resultCode,
            data,
            requireActivity(),
            object : PickCallback() {
                override fun onImagesPicked(images: Array<MediaFile>, source: MediaSource) {
                    // Records whether the image came from somewhere other than the gallery;
                    // loadAndResize reads this to decide whether to swap the dimensions.
                    viewModel.isSubmitting = source.name != "GALLERY"

                    // Only the first picked image is processed, and nothing happens if none came
                    // back.
                    images.firstOrNull()?.let {
                        loadAndResize(it.file)
                    }
                }
            })
    }
}
