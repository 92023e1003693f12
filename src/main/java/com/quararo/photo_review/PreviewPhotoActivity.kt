/*
 * Shows a preview of the photo or PDF attached to a PhotoResponse and lets the user replace it
 * from the camera, an image picker or a PDF picker, rotate it, add a comment and send it to
 * FileUploadService. The response comes from the saved state or the intent. Handlers change its
 * path, rotation, comment and display name in place, and it is returned as the "item" result on
 * back, on a missing file and on upload. Picker results come back through onActivityResult, which
 * routes each request code to a handler that sets photoFile. Images are then previewed through the
 * view model, and PDFs through processFileAsync. The view model's LiveData drive progress, errors,
 * preview, finish and close, while isBusy, set by showProgress and cleared by hideProgress, makes
 * the buttons ignore taps while work runs.
 */
package com.quararo.photo_review

import javax.inject.Provider
import analytics.PhotoReviewAnalytics
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.resources2.AppResourceIds
import com.priravik.driver.feature.fileuploader.FileUploadService
import com.priravik.remote.dto.PhotoResponse
import com.priravik.viewmodel.extensions.viewModelExtrasFactory
import common.CoroutineHelper
import app.ui.ErrorHelper
import app.ui.ToastHelper
import helpers.ToolbarHelper
import events.PhotoEvent
import files.FileTypeChecks
import files.UriUtils
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.quality
import ids.ButtonIds
import imagepreview.PhotoPreview
import imagepreview.PreviewRenderer
import intent.util.createExtrasIntent
import java.io.File
import javax.inject.Inject
import json.JsonProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import navigation.NavigationHelper
import permissions.PermissionHelper
import photo.PhotoFileFactory
import photo.PhotoResolutionsRepository
import photoreview.PhotoNavigator
import photoreview.PhotoViewModel
import model.Screen
import tracking.ScreenTracker
import ui.R

/**
 * Also listens to PhotoSourcesFragment, so a source picked in the chooser sheet comes back through
 * onSourceSelected.
 */
class PreviewPhotoActivity : BaseActivity(), PhotoSourcesFragment.PhotoSourceListener {

    @Inject
    lateinit var analytics: PhotoReviewAnalytics

    @Inject
    lateinit var viewModelProvider: Provider<PhotoViewModel>

    @Inject
    lateinit var photoNavigator: PhotoNavigator

    @Inject
    lateinit var photoResolutionsRepository: PhotoResolutionsRepository

    /**
     * The factory asks the injected provider only when the ViewModel store has no instance yet, so
     * the view model and its pending work outlive recreation.
     */
    private val viewModel: PhotoViewModel by viewModels { viewModelExtrasFactory { viewModelProvider.get() } }
    /**
     * Changed in place by the handlers and saved in onSaveInstanceState, so a recreated screen
     * keeps the path, rotation and comment already chosen.
     */
    private lateinit var photoResponse: PhotoResponse
    /**
     * May name a path that does not exist yet; onCreate, onActivityResult and showFileMissing read
     * that as no file having been chosen.
     */
    private lateinit var photoFile: File
    /**
     * Holds "shot", "img" or "pdf" after a source is started and is only sent to analytics; empty
     * until then.
     */
    private var captureSource = ""
    /**
     * True while progress is shown; the upload, send and rotate handlers return at once while it
     * is set.
     */
    private var isBusy = false

    private lateinit var binding: com.priravik.screen.photo_review_impl.databinding.ActivityPreviewPhotoBinding
    /**
     * Assigned only by the view model's preview event; the rotate buttons and sending an image
     * read it.
     */
    private lateinit var preview: PhotoPreview

    /**
     * Tags copied from the picked file onto its compressed copy in onFileResult. Tags the source
     * lacks are skipped, and a name listed twice is simply written twice. The size tags are not
     * copied when the image is resized.
     */
    private val exifTags = arrayOf(
        "Make",
        "Model",
        "DateTime",
        "ImageWidth",
        "ImageLength",
        "PixelXDimension",
        "PhotographicSensitivity",
        "OffsetTimeDigitized",
        "PixelYDimension",
        "SubSecTimeOriginal",
        "DateTimeOriginal",
        "MakerNote",
        "SubSecTimeDigitized",
        "WhiteBalance",
        "DateTimeDigitized",
        "FocalLength",
        "ExposureTime",
        "OffsetTime",
        "OffsetTimeOriginal",
        "Flash",
        "SubSecTime",
        "FNumber",
        "LightSource",
        "ExposureBiasValue",
        "ExposureProgram",
        "ExposureMode",
        "Flash",
        "GPSAltitude",
        "GPSAltitudeRef",
        "GPSDateStamp",
        "GPSLatitude",
        "GPSLatitudeRef",
        "GPSLongitude",
        "GPSLongitudeRef",
        "GPSProcessingMethod",
        "GPSTimeStamp",
        "SubSecTime",
        "XResolution",
        "YResolution",
        "ApertureValue",
        "MaxApertureValue",
        "BrightnessValue",
        "LightSource",
        "ThumbnailImageLength",
        "ThumbnailImageWidth"
    )

    override fun getSnackbarAnchor(): View = binding.divider

    /**
     * Looked up on every access; the !! throws if the inflated layout has no view with this id.
     */
    private val toolbar: Toolbar
        get() = binding.root.findViewById(R.id.toolbar)!!

    /**
     * One listener serves both rotate buttons, and onPreviewButtonClick tells them apart by view
     * id.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener { onPreviewButtonClick(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If inflation gives null, the method returns before the response is read or any observer
        // is registered.
        binding = ToastHelper.inflateBinding(
            this,
            com.priravik.screen.photo_review_impl.databinding.ActivityPreviewPhotoBinding::inflate,
            false
        ) ?: return
        // The saved state is read before the intent, so changes made before recreation win. If
        // neither holds a response, the !! throws and the screen closes.
        try {
            photoResponse = savedInstanceState
                ?.getParcelable<PhotoResponse>("photo_response")
                ?: intent.getParcelableExtra<PhotoResponse>("photo_response")!!
            photoFile = File(photoResponse.path.orEmpty())
        } catch (e: Exception) {
            finish()
            return
        }
        // Runs only on first creation. After recreation the file already chosen is previewed
        // again, as the view model's preview is a one-shot event that the new screen does not get.
        if (savedInstanceState == null) {
            trackOpen()
            // With no file on disk yet, the source code from the intent is started; a missing
            // extra reads as 0, which opens the camera.
            if (!photoFile.exists()) {
                handleImageSource(intent.getIntExtra("image_source_extra", 0))
            } else {
                if (FileTypeChecks.isImage(photoFile)) {
                    viewModel.loadImage(photoFile.absolutePath, photoResponse.rotation)
                } else if (FileTypeChecks.isPdf(photoFile)) {
                    loadPdfPreview()
                }
            }
        } else if (photoFile.exists()) {
            if (FileTypeChecks.isImage(photoFile)) {
                viewModel.loadImage(photoFile.absolutePath, photoResponse.rotation)
            } else if (FileTypeChecks.isPdf(photoFile)) {
                loadPdfPreview()
            }
        }
        setupToolbar()
        // The observers are registered on every creation, because each one is bound to this
        // activity instance's lifecycle.
        observeDriverPhoto()
        observeFinish()
        observeErrors()
        observePreview()
        observeClose()
    }

    override fun onStart() {
        super.onStart()
        ScreenTracker.trackScreen(this, Screen.PhotoPreview)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the response, not photoFile, is enough, because onCreate rebuilds the file from
        // its path.
        outState.putParcelable("photo_response", photoResponse)
    }

    /**
     * Each source leads to the same action as codes 0, 1 and 2 of handleImageSource.
     */
    override fun onSourceSelected(source: PhotoSource) {
        if (source is PhotoSource.PhotoSourceFirst) {
            captureShot()
        } else if (source is PhotoSource.PhotoSourceSecond) {
            pickImage()
        } else if (source is PhotoSource.PhotoSourceThird) {
            pickPdf()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For a cancelled or failed result: if no file exists yet, the path is cleared and the
        // screen closes with the response, after posting an error event when the camera flagged
        // one. If an earlier file exists, it stays selected, and a camera error only shows a
        // toast.
        if (resultCode != RESULT_OK) {
            val cameraError = data?.getBooleanExtra("camera_error", false) ?: false
            if (!photoFile.exists()) {
                if (cameraError) {
                    appEventProvider.get().post(PhotoEvent.Error(Exception()))
                }
                photoResponse.path = ""
                NavigationHelper.finishWithResult(
                    this,
                    "item" to photoResponse
                )
            } else if (cameraError) {
                ToastHelper.showToast(this, ErrorHelper.getErrorMessage(this, Exception()))
            }
            return
        }

        // Request 10 returns from the permission request made in launchCamera and starts the
        // camera again once the result is OK.
        when (requestCode) {
            1 -> onFileResult(data)
            10 -> launchCamera()
            218 -> onCameraResult(data)
            225 -> handlePickedUri(data?.data)
        }
    }

    /**
     * Closes with the response as it stands, including any path, rotation and comment set so far.
     */
    override fun onBackPressed() {
        NavigationHelper.finishWithResult(
            this,
            "item" to photoResponse
        )
    }

    private fun trackOpen() {
        val source = if (intent.getBooleanExtra("from_driver_info", false)) "config" else "w"
        // checkNotNull throws if the response carries no code.
        analytics.trackOpen(source, checkNotNull(photoResponse.code))
    }

    private fun setupToolbar() {
        // Falls back to the generic title when the response has no type name.
        val title = photoResponse.typeName ?: getString(AppResourceIds.photoTitle)
        ToolbarHelper.setup(toolbar, title, this::onBackPressed)
    }

    private fun observeDriverPhoto() {
        // A true value shows progress, and with it sets isBusy.
        viewModel.driverPhoto.observe(this) { visible: Boolean ->
            if (visible) {
                showProgress()
            } else {
                hideProgress()
            }
        }
    }

    private fun observeFinish() {
        viewModel.finished.observe(this) { finish() }
    }

    private fun observeErrors() {
        // Every error ends the progress state, which also clears isBusy so the buttons work again.
        viewModel.errors.observe(this) { e: Exception ->
            val message = ErrorHelper.getErrorMessage(this, e)
            if (message != null) {
                ToastHelper.showToast(this, message)
            }
            hideProgress()
        }
    }

    private fun observePreview() {
        // Switches the screen to image mode with rotate buttons. Clearing displayFileName hides an
        // earlier PDF name and lets handlePickedUri accept that same PDF again later.
        viewModel.preview.observe(this) { result ->
            analytics.trackPreviewShown()
            setupView(true)
            binding.photoPreview.visibility = View.VISIBLE
            binding.groupRotateButtons.visibility = View.VISIBLE
            binding.pdfLegacyPreview.visibility = View.GONE
            binding.pdfFileName.visibility = View.GONE
            preview = result
            photoResponse.rotation = result.rotation()
            photoResponse.displayFileName = ""
            applyPreview(result)
        }
    }

    private fun observeClose() {
        // The close event triggers the same upload-and-finish path that onSendClick uses for
        // non-image files.
        viewModel.close.observe(this) { uploadFile() }
    }

    private fun captureShot() {
        captureSource = "shot"
        launchCamera()
    }

    /**
     * Without the camera permission, the request is made with code 10, and this method runs again
     * when it returns OK. The checkNotNull calls throw when the response lacks a code, width,
     * height or type name.
     */
    private fun launchCamera() {
        if (!PermissionHelper.hasPermission(this, Manifest.permission.CAMERA)) {
            photoNavigator.requestCameraPermission(
                this,
                getString(AppResourceIds.photoTitle),
                getString(AppResourceIds.cameraPermissionRationale),
                10
            )
            return
        }
        photoNavigator.openCamera(
            this,
            checkNotNull(photoResponse.code),
            checkNotNull(photoResponse.width).toInt(),
            checkNotNull(photoResponse.height).toInt(),
            checkNotNull(photoResponse.typeName),
            photoResponse.orientation,
            photoResponse.isUseFrontCamera,
            photoResponse.canSwitchCameras(),
            photoResponse.fileRequirements
        )
    }

    private fun pickImage() {
        captureSource = "img"
        ToastHelper.pickImage(this)
    }

    private fun pickPdf() {
        captureSource = "pdf"
        ToastHelper.pickPdf(this)
    }

    /**
     * The codes match those built in start and onUploadClick: 0 camera, 1 image picker, 2 PDF
     * picker and -1 the chooser sheet; any other value does nothing. Any exception ends in the
     * toast and an emptied path. For example, a response without a width makes launchCamera throw
     * inside captureShot, so the toast is shown.
     */
    private fun handleImageSource(source: Int) {
        try {
            when (source) {
                0 -> captureShot()
                1 -> pickImage()
                2 -> pickPdf()
                -1 -> {
                    // Reports the previous captureSource, which is empty if no source was started
                    // yet.
                    analytics.trackSourceChosen(captureSource)
                    PhotoSourcesFragment.showForResult(
                        supportFragmentManager,
                        photoResponse
                    )
                }
                else -> {}
            }
            return
        } catch (ignored: Exception) {
        }
        ToastHelper.showToast(this, getString(AppResourceIds.photoSourceError))
        photoResponse.path = ""
    }

    private fun loadPdfPreview() {
        if (photoResponse.canUploadPdf()) {
            binding.photoPreview.background = null
        }

        showProgress()
        // Progress is shown first, and processFileAsync ends it whether or not a preview is built.
        CoroutineHelper.launchSafely(lifecycleScope) { processFileAsync(photoFile, photoResponse.displayFileName) }
    }

    /**
     * Called with true for images and false for PDFs, which hides the rotate buttons. The upload
     * label checks the same order as onUploadClick: several upload types, then gallery, then PDF,
     * and camera otherwise.
     */
    private fun setupView(hasPreview: Boolean): com.priravik.screen.photo_review_impl.databinding.ActivityPreviewPhotoBinding {
        binding.btnRotateLeft.setOnClickListener(clickListener)
        binding.btnRotateRight.setOnClickListener(clickListener)
        binding.groupRotateButtons.visibility = if (hasPreview) View.VISIBLE else View.GONE

        val actionTitleRes = when {
            photoResponse.hasVariantUploadTypes() -> AppResourceIds.chooseUploadMethod
            photoResponse.canUploadFromGallery() -> AppResourceIds.uploadFromGallery
            photoResponse.canUploadPdf() -> AppResourceIds.uploadPdf
            else -> AppResourceIds.takePhoto
        }
        binding.uploadButton.text = getString(actionTitleRes)
        binding.uploadButton.setOnClickListener { onUploadClick(it) }
        binding.sendButton.setOnClickListener { onSendClick(it) }
        binding.btnGroup.visibility = View.VISIBLE

        val requirements = photoResponse.fileRequirements
        if (!requirements.isNullOrBlank()) {
            binding.requirementsText.text = requirements
            binding.groupRequirements.visibility = View.VISIBLE
        }
        val fileComment = photoResponse.fileComment
        if (!fileComment.isNullOrBlank()) {
            binding.fileCommentText.text = fileComment
            binding.groupFileComment.visibility = View.VISIBLE
        }
        // The comment box is shown only when commentAvailable is exactly 1, prefilled with any
        // comment already saved.
        if (photoResponse.commentAvailable == 1) {
            binding.layoutComments.visibility = View.VISIBLE
            val comment = photoResponse.comment
            if (!comment.isNullOrBlank()) {
                binding.commentsEditText.setText(comment)
            }
        }
        return binding
    }

    private fun onSendClick(v: View) {
        if (isBusy) {
            return
        }

        // Analytics runs in its own coroutine. It waits for the first emitted resolutions and
        // sends them as JSON, or null when there are none or encoding fails, while the upload
        // below goes ahead at once.
        lifecycleScope.launch {
            val resolutions = photoResolutionsRepository.resolutions().first()
            analytics.trackUploaded(
                captureSource,
                checkNotNull(photoResponse.code),
                if (resolutions != null) runCatching { JsonProvider.json().encodeToString(resolutions) }.getOrNull() else null
            )
        }

        photoResponse.loading.set(true)
        // A blank field leaves the comment already stored in the response unchanged.
        val commentsText = binding.commentsEditText.text
        if (!commentsText.isNullOrBlank()) {
            photoResponse.comment = binding.commentsEditText.text.toString()
        }

        showProgress()

        val file = photoFile
        // Images go to the view model with the current preview, including its rotation; any other
        // file is uploaded at once.
        if (FileTypeChecks.isImage(file)) {
            viewModel.processImage(file, preview)
        } else {
            uploadFile()
        }
    }

    /**
     * With no file on disk, the screen posts the missing-file event and closes; if an earlier file
     * still exists, only a toast is shown and that file stays selected.
     */
    private fun showFileMissing() {
        val errorMsg = getString(AppResourceIds.fileNotFound)
        if (!photoFile.exists()) {
            appEventProvider.get().post(PhotoEvent.FileMissing(errorMsg))
            NavigationHelper.finishWithResult(
                this,
                "item" to photoResponse
            )
        } else {
            ToastHelper.showToast(this, errorMsg)
        }
    }

    /**
     * Handles request 1, whose result carries the chosen File in the "file" extra. The source EXIF
     * is read before compression so its tags can be copied onto the compressed file.
     */
    private fun onFileResult(data: Intent?) {
        showProgress()
        val selectedFile = data?.getSerializableExtra("file") as File
        val exif = ExifInterface(selectedFile)
        lifecycleScope.launch {
            // Falls back to the original file when compression or EXIF copying fails
            photoFile = try {
                // checkNotNull throws inside the try, so a response without a size uses the
                // uncompressed file.
                val width = checkNotNull(photoResponse.width).toInt()
                val height = checkNotNull(photoResponse.height).toInt()
                val file = Compressor.compress(this@PreviewPhotoActivity, selectedFile) {
                    // Resizing is asked for only when both sides are positive: with 1280 by 960
                    // the image is resized, while with 0 by 960 it keeps its size. Quality 80
                    // applies either way.
                    if (width > 0 && height > 0) {
                        PhotoLoader.resize(this, width, height)
                    }
                    quality(80)
                }
                withContext(Dispatchers.IO) {
                    val newExif = ExifInterface(file)
                    for (exifTag in exifTags) {
                        // After a resize, the old size tags would describe the original image, so
                        // they are left off the copy.
                        if (width > 0 && height > 0 &&
                            exifTag in arrayOf("ImageWidth", "ImageLength", "PixelXDimension", "PixelYDimension")
                        ) {
                            continue
                        }
                        val attribute = exif.getAttribute(exifTag)
                        if (attribute != null) {
                            newExif.setAttribute(exifTag, attribute)
                        }
                    }
                    // The tags are written to the compressed file only here, on the IO dispatcher.
                    newExif.saveAttributes()
                }
                file
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                selectedFile
            }

            // Whichever file won, compressed or original, becomes the path that is saved and
            // uploaded.
            photoResponse.path = photoFile.absolutePath
            if (photoResponse.isDriverPhoto) {
                binding.photoPreview.background = null
            }
            // The view model builds the preview from this path; it arrives through the preview
            // observer.
            viewModel.finalizeImage(checkNotNull(photoResponse.path))
        }
    }

    /**
     * Handles request 218. The view model writes the image at the returned URI into a new file
     * from PhotoFileFactory, given the response's width and height. A result without an intent or
     * URI is ignored.
     */
    private fun onCameraResult(data: Intent?) {
        if (data == null) {
            return
        }
        val uri = data.data ?: return
        if (photoResponse.isDriverPhoto) {
            binding.photoPreview.background = null
        }
        showProgress()
        photoFile = PhotoFileFactory.create(this)
        // The path is set before processing, so saved state already points to the new file.
        photoResponse.path = photoFile.absolutePath
        val absPath = photoFile.absolutePath
        val width = checkNotNull(photoResponse.width).toInt()
        val height = checkNotNull(photoResponse.height).toInt()
        viewModel.processCameraImage(uri, contentResolver, absPath, width, height)
    }

    /**
     * Handles request 225. The readable document is always copied into a temporary ".pdf" file
     * before it is previewed, and an unreadable or null URI is treated as a missing file.
     */
    private fun handlePickedUri(uri: Uri?) {
        if (photoResponse.isDriverPhoto) {
            binding.photoPreview.background = null
        }

        if (uri == null || !UriUtils.isReadable(contentResolver, uri)) {
            hideProgress()
            showFileMissing()
            return
        }

        val displayName = UriUtils.getDisplayName(contentResolver, uri)
        // Picking the document already shown, matched by display name, changes nothing.
        if (photoResponse.displayFileName == displayName) {
            return
        }

        showProgress()
        lifecycleScope.launch {
            // The copy runs on the IO dispatcher, and a failed copy yields null.
            val tempFileMt = withContext(Dispatchers.IO) {
                val file = ErrorHelper.createTempFile(this@PreviewPhotoActivity, "PDF_", ".pdf")
                if (ErrorHelper.copyUri(this@PreviewPhotoActivity, uri, file)) file else null
            }

            if (tempFileMt == null) {
                hideProgress()
                showFileMissing()
                return@launch
            }

            photoFile = tempFileMt
            photoResponse.path = tempFileMt.absolutePath
            photoResponse.displayFileName = displayName
            processFileAsync(tempFileMt, displayName)
        }
    }

    /**
     * With several upload types, the chooser sheet opens. Otherwise the first allowed source
     * starts directly: a response allowing gallery and PDF but no camera gives 1 and opens the
     * image picker, and one allowing none gives -1, the chooser.
     */
    private fun onUploadClick(v: View) {
        if (isBusy) {
            return
        }
        if (photoResponse.hasVariantUploadTypes()) {
            analytics.trackUploadTapped()
            handleImageSource(-1)
            return
        }

        analytics.trackUploadCode(checkNotNull(photoResponse.code))
        val source = when {
            photoResponse.canUploadFromCamera() -> 0
            photoResponse.canUploadFromGallery() -> 1
            photoResponse.canUploadPdf() -> 2
            else -> -1
        }
        handleImageSource(source)
    }

    /**
     * isBusy covers the rotation so a tap during it is ignored, and the new rotation is copied
     * into the response so it is saved and sent.
     */
    private fun onPreviewButtonClick(v: View) {
        if (isBusy) {
            return
        }

        isBusy = true
        val id = v.id
        if (id == ButtonIds.rotateLeft) {
            preview.rotateLeft()
            analytics.trackRotate(false)
        } else if (id == ButtonIds.rotateRight) {
            preview.rotateRight()
            analytics.trackRotate(true)
        }
        PreviewRenderer.bindTo(binding.photoPreview, preview, photoResponse.isDriverPhoto)
        photoResponse.rotation = preview.rotation()
        isBusy = false
    }

    private fun showProgress() {
        // 0x77 dims the image to a little under half opacity while work runs.
        binding.photoPreview.imageAlpha = 0x77
        binding.progressIndicator.visibility = View.VISIBLE
        isBusy = true
    }

    private fun hideProgress() {
        binding.photoPreview.imageAlpha = 0xFF
        binding.progressIndicator.visibility = View.GONE
        isBusy = false
    }

    private fun uploadFile() {
        // Queues the response with the upload service under the application context, then closes
        // the screen with the upload result.
        FileUploadService.upload(photoResponse, applicationContext)
        NavigationHelper.finishWithUpload(
            this,
            "item" to photoResponse
        )
    }

    /**
     * Builds the PDF preview for onCreate, recreation and handlePickedUri. If no preview can be
     * built, progress ends and nothing new is shown.
     */
    private suspend fun processFileAsync(file: File, displayName: String?) {
        setupView(false)
        val preview = PhotoLoader.loadPreview(file)
        if (preview != null) {
            // The preview cannot be laid out before the view has been measured
            if (binding.photoPreview.width == 0) {
                binding.photoPreview.post { updateImage(displayName, preview) }
            } else {
                updateImage(displayName, preview)
            }
        } else {
            hideProgress()
        }
    }

    /**
     * Only this path ends progress after a PDF preview is shown; image previews end it through
     * other view model events.
     */
    private fun updateImage(displayName: String?, preview: PhotoPreview) {
        showFileName(displayName)
        binding.photoPreview.visibility = View.VISIBLE

        applyPreview(preview)
        hideProgress()
    }

    private fun showFileName(displayName: String?) {
        binding.pdfFileName.text = displayName
        // A null or blank name hides the file name label.
        binding.pdfFileName.visibility = if (displayName.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    private fun applyPreview(preview0: PhotoPreview) {
        // Driver photos are drawn by PhotoLoader without a background; other previews are bound
        // with the driver flag off and shown as a plain bitmap.
        if (photoResponse.isDriverPhoto) {
            binding.photoPreview.background = null
            PhotoLoader.showDriverPhoto(binding.photoPreview, preview0)
        } else {
            PreviewRenderer.bindTo(binding.photoPreview, preview0, false)
            binding.photoPreview.setImageBitmap(preview0.bitmap())
        }
    }

    companion object {
        /**
         * Maps the source object to the code that handleImageSource reads in onCreate; null or any
         * other source gives -1, the chooser. The screen is started for a result with request code
         * 211.
         */
        fun start(
            activity: FragmentActivity,
            response: PhotoResponse,
            source: PhotoSource?,
            fromDriverInfo: Boolean
        ) {
            val i = when (source) {
                PhotoSource.PhotoSourceFirst.instance -> 0
                PhotoSource.PhotoSourceSecond.instance -> 1
                PhotoSource.PhotoSourceThird.instance -> 2
                else -> -1
            }
            val intent = createExtrasIntent(
                "photo_response" to response,
                "image_source_extra" to i,
                "from_driver_info" to fromDriverInfo
            )
            intent.setClass(activity, PreviewPhotoActivity::class.java)
            activity.startActivityForResult(intent, 211)
        }
    }
}
