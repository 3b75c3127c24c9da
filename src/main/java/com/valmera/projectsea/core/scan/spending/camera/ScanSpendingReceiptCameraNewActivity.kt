/*
 * Runs a full-screen back-camera screen that turns a receipt photo, an album image or a scanned QR
 * code into a spending submission. onCreate reads the pending spending and rescan flag from the
 * intent and creates the worker and helper. After layout, it checks the camera permission and
 * binds preview, capture and QR analysis to the activity lifecycle. Each entry point calls
 * showLoading first, so further taps or scans are ignored until hideLoading runs. Photo and album
 * images are decoded, scaled, rotated and saved off the main thread, then onComplete hands the
 * path to the helper; QR codes on a matching host go to deep-link routing instead.
 */
package com.valmera.projectsea.core.scan.spending.camera

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture
import com.valmera.projectsea.R
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkEntryPoint
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkProcessBundle
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkSource
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.getBitmapFromStorage
import com.valmera.projectsea.base.utils.getRotatedBitmap
import com.valmera.projectsea.base.utils.getRotationDegree
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.model.PendingSpending
import com.valmera.projectsea.common.util.ImageUtil
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.SystemUtil
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.scan.spending.ScanSpendingActivity
import com.valmera.projectsea.core.worker.SpendingWorker
import com.valmera.projectsea.databinding.ScanSpendingCameraNewBinding
import com.valmera.projectsea.oneapp.helper.OneAppDomainHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber
import unnamed.ScanSpendingHelper

/**
 * Camera flow for scanning a spending receipt or a QR code, using CameraX.
 */
class ScanSpendingReceiptCameraNewActivity() : BaseAppCompatActivity() {

    companion object {
        /**
         * Request code for the album chooser; if it equalled one of the other codes in
         * onActivityResult's when, the earlier branch would take the result.
         */
        private const val PICK_IMAGE_REQUEST_CODE = 1
    }

    /**
     * KposReceiptCallback reads this to dismiss the loading view; it is assigned in onCreate, and
     * any access before that throws.
     */
    lateinit var binding: ScanSpendingCameraNewBinding

    /**
     * Guard shared by capture, album and QR handling: it is true from showLoading until
     * hideLoading, and each of them is skipped while it is set.
     */
    var isLoading: Boolean = false

    /**
     * Taken from the "rescan" extra with a default of true; when false, onComplete clears the bank
     * slip path, payment type and payment method before submitting.
     */
    var isRescan: Boolean = true

    /**
     * Set when the permission reminder returns RESULT_OK and the settings page opens; onResume
     * then rechecks the permission once and clears it.
     */
    var returnedFromSettings = false
    /**
     * Registered as the activity is constructed, since the result API requires registration before
     * the activity starts; the granted flag goes to onPermissionResult.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> onPermissionResult(isGranted) }

    private val domainHelper by lazy { OneAppDomainHelper() }

    /**
     * Routes a scanned code only when domainHelper matches its host and its path has at least
     * three segments starting with dl/auto_register_spending. For example, a matched host with
     * path /dl/auto_register_spending/abc gives the segments [dl, auto_register_spending, abc] and
     * is routed. Anything else, including a parse exception, clears loading so scanning resumes.
     */
    fun handleQrCode(qrContent: String) {
        var processed = false
        try {
            val uri = Uri.parse(qrContent)
            val pathSegments = uri.pathSegments

            // Check if QR code path starts with dl/auto_register_spending and has at least three segments
            val matchedHost = domainHelper.getMatchedHost(uri.host)
            if (!matchedHost.isNullOrEmpty() && pathSegments != null && pathSegments.size >= 3) {
                // The first two segments are joined with a slash and compared ignoring case, so
                // DL/Auto_Register_Spending also matches; the two-segment path
                // /dl/auto_register_spending is already rejected by the size check.
                val firstSegments = "${pathSegments[0]}/${pathSegments[1]}"
                if (firstSegments.equals("dl/auto_register_spending", ignoreCase = true)) {
                    routeToDeepLink(uri.toString())
                    processed = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only unrouted codes clear loading here; a routed one keeps the overlay until the
        // deep-link request code reaches onActivityResult.
        if (!processed) {
            hideLoading()
        }
    }

    /**
     * Routes the QR code URL via deep link routing.
     */
    private fun routeToDeepLink(fullPath: String) {
        // onActivityResult hides loading when a result comes back under the request code passed
        // here.
        routeToPage(
            DeepLinkProcessBundle(
                appStyle = AppStyle.K11,
                mallCode = GlobalOneAppData.curLocationMallCode,
                requestCode = GlobalConstants.REQUEST_CODE_SPENDING_RECEIPT_TO_DEEPLINK_ONEPOS,
                source = DeepLinkSource.QR_CODE,
                deepLinkData = fullPath,
                entryPoint = DeepLinkEntryPoint.FROM_SPENDING_RECEIPT,
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScanSpendingCameraNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Timber.d("Using ${this::class.java.simpleName}")

        // The cast is non-null, so a missing or differently typed "pending_spending" extra throws
        // here and the screen fails to open.
        pendingSpending = intent.getSerializableExtra("pending_spending") as PendingSpending
        isRescan = intent.getBooleanExtra("rescan", true)

        spendingWorker = SpendingWorker(ServerSource())
        presenter = ScanSpendingHelper(this)

        // Single thread given to the QR analyzer; it is shut down in onDestroy.
        cameraExecutor = Executors.newSingleThreadExecutor()

        // Written through the fully qualified common.content class, which differs from the
        // imported MySharedPreferences used for the permission flag; it resets the stored fail
        // count to 0 on each creation.
        com.valmera.projectsea.common.content.MySharedPreferences.setScanSpendingReceiptFailCount(0)

        init()
        // Posted to the layout so the view is attached before binding, because bindCameraUseCases
        // reads the rotation from its display.
        binding.scanSpendingCameraLayout.post { checkCameraPermission() }
    }

    /**
     * If permission is granted, the camera starts. If the system says a rationale is due, the
     * request is made again. Otherwise the stored first-ask flag decides: the first time it is
     * cleared and the request is launched, and every later time the settings reminder is shown
     * instead.
     */
    private fun checkCameraPermission() {
        when {
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED -> {
                startCamera()
            }

            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) -> {
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }

            else -> {
                if (MySharedPreferences.isFirstAskForCameraPermission) {
                    MySharedPreferences.isFirstAskForCameraPermission = false
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                } else {
                    showPermissionReminder()
                }
            }
        }
    }

    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            // Start camera
            startCamera()
        } else {
            // Show reminder dialog
            showPermissionReminder()
        }
    }

    private fun showPermissionReminder() {
        // REMINDER_CAMERA_PERMISSION is the code onActivityResult checks; RESULT_OK there opens
        // the app settings page.
        AppFlowController.openReminderDialog(
            this,
            Constants.REMINDER_CAMERA_PERMISSION,
            ResUtil.getString("common_reminder_title"),
            ResUtil.getString("common_pop_up_lbl_camera_permission_request"),
            ResUtil.getString("common_pop_up_btn_open_system_setting"),
            ResUtil.getString("common_pop_up_btn_permission_request_cancel"),
        )
    }

    // CameraX
    var imageCapture: ImageCapture? = null
    /**
     * Filled from the intent in onCreate; onComplete writes receiptPath into it and submits it,
     * and it does nothing while this is null.
     */
    var pendingSpending: PendingSpending? = null
    var spendingWorker: SpendingWorker? = null
    /**
     * Created in onCreate with this activity; the info button and receipt submission both go
     * through it.
     */
    var presenter: ScanSpendingHelper? = null
    lateinit var cameraExecutor: ExecutorService

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor once the future is done, so get() in
        // bindCameraUseCases returns without waiting.
        cameraProviderFuture.addListener({
            bindCameraUseCases(cameraProviderFuture)
        }, ContextCompat.getMainExecutor(this))
    }

    private fun bindCameraUseCases(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        val cameraProvider = cameraProviderFuture.get()

        // Read once at bind time; later device rotation does not change the capture's target
        // rotation.
        val targetRotation = binding.scanSpendingCameraLayout.display.rotation

        val preview = Preview.Builder()
            .build()
        preview.setSurfaceProvider(binding.scanSpendingCameraPreviewView.surfaceProvider)

        imageCapture = ImageCapture.Builder()
            .setTargetRotation(targetRotation)
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .build()

        val imageAnalysis = ImageAnalysis.Builder().build()
            .also {
                // A decoded code is handled only when nothing is loading. Because showLoading runs
                // first, repeated frames of the same code are dropped until hideLoading.
                it.setAnalyzer(cameraExecutor, QRCodeAnalyzer { result ->
                    Timber.d("Scanned QR Code: $result")
                    if (!isLoading) {
                        showLoading()
                        handleQrCode(result)
                    }
                })
            }

        // Backward camera only
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        // unbindAll clears use cases from an earlier bind, as when startCamera runs again after a
        // return from settings; a binding failure is only logged.
        try {
            // Unbind use cases before rebinding
            cameraProvider.unbindAll()

            // Bind use cases to camera
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture, imageAnalysis)
        } catch (ex: Exception) {
            Timber.d("PreviewUseCase - Binding failed!")
            ex.printStackTrace()
        }
    }

    /**
     * Capture and album clicks both check and then set isLoading before starting, so only one of
     * them runs at a time.
     */
    private fun init() {
        ResUtil.loadImage(binding.scanSpendingCameraBackButton, "K11oneapp_gen_back_white")
        binding.scanSpendingCameraBackButton.onSingleClick { onBackPressed() }

        binding.scanSpendingCameraHeaderView.text = ResUtil.getString("register_spending_lbl_header")

        ResUtil.loadImage(binding.scanSpendingCameraInfoButton, "K11oneapp_gen_info_white30")
        binding.scanSpendingCameraInfoButton.onSingleClick { presenter?.showInfo(true) }

        binding.scanSpendingCameraTitleView.text = ResUtil.getString("new_scan_receipt_lbl_title")

        binding.scanSpendingCameraDescView.text = ResUtil.getString("new_scan_receipt_lbl_description")

        ResUtil.loadImage(binding.scanSpendingCameraTakePhotoButton, "K11oneapp_gen_scan_btn")
        binding.scanSpendingCameraTakePhotoButton.onSingleClick {
            if (!isLoading) {
                showLoading()
                takePhoto()
            }
        }

        ResUtil.loadImage(binding.scanSpendingCameraAlbumButton, "K11oneapp_gen_camera_album_white")
        binding.scanSpendingCameraAlbumButton.onSingleClick {
            if (!isLoading) {
                showLoading()
                pickImageFromAlbum()
            }
        }
    }

    /**
     * Launches intent to pick an image from device albums. The result is handled in onActivityResult.
     */
    private fun pickImageFromAlbum() {
        val mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        ).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        // Chooser with an empty title; its result returns under PICK_IMAGE_REQUEST_CODE.
        val chooserIntent = Intent.createChooser(intent, "")
        startActivityForResult(chooserIntent, PICK_IMAGE_REQUEST_CODE)
    }

    /**
     * Processes the selected album image URI, converts it to bitmap, rotates it, and saves it.
     * Then calls onComplete with the saved file path.
     */
    private fun processAlbumImage(uri: Uri) {
        // Named from the current time in milliseconds, so each pick writes a new file.
        val photoFile = File(SystemUtil.getExternalPicsDir(), "receipt_${System.currentTimeMillis()}.jpg")

        // Decode, then scale to screen width and apply the rotation read from the URI, then save
        // to photoFile. Every outcome hides loading; only a successful save calls onComplete.
        disposableManager.add(
            Observable.fromCallable {
                // Load bitmap from URI
                contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMap { bitmap ->
                    if (bitmap != null) {
                        // This flatMap is reached on the main thread after the observeOn above, so
                        // the inner callable subscribes on io itself. Rotation is read from the
                        // URI because BitmapFactory ignores orientation metadata.
                        Observable.fromCallable {
                            // Get rotation degree of the picked image
                            val rotationDegree = getRotationDegree(this, uri)
                            // Use getRotatedBmp for proper sizing and rotation
                            ImageUtil.getRotatedBmp(bitmap, LayoutUtil.getScreenWidth(this), rotationDegree.toFloat())
                        }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                    } else {
                        Timber.d("Get photo album bitmap fail...")
                        // An error here skips the save step and goes straight to the error
                        // handler.
                        Observable.error<Bitmap>(Exception("Get photo album bitmap fail..."))
                    }
                }
                .flatMap { bitmap ->
                    if (bitmap != null) {
                        Observable.fromCallable {
                            ImageUtil.saveBmpToFile(bitmap, photoFile)
                        }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                    } else {
                        Timber.d("Get photo album rotated bitmap fail...")
                        Observable.error<String>(Exception("Get photo album rotated bitmap fail..."))
                    }
                }
                .subscribe(
                    { receiptPath ->
                        hideLoading()
                        // A null or blank path from saveBmpToFile falls back to photoFile's path.
                        if (receiptPath != null && receiptPath.isNotBlank()) {
                            onComplete(receiptPath)
                        } else {
                            onComplete(photoFile.absolutePath)
                        }
                    },
                    {
                        // An album failure only hides loading and logs; unlike the camera flow,
                        // nothing is submitted.
                        hideLoading()
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Saves a full-quality capture to a new file, then reloads it scaled to the screen. It rotates
     * the image by the degree ImageUtil.getRotationDegree reads from that file and saves the
     * result to the same file. If imageCapture is null because binding has not finished or failed,
     * loading is cleared and nothing else happens.
     */
    private fun takePhoto() {
        imageCapture?.let { imageCapture ->
            val photoFile = File(SystemUtil.getExternalPicsDir(), "receipt_${System.currentTimeMillis()}.jpg")
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

            imageCapture.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(this),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onError(exception: ImageCaptureException) {
                        Timber.e(exception)
                        hideLoading()
                    }

                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        Timber.d("Photo saved: ${photoFile.absolutePath}")

                        disposableManager.add(
                            Observable.fromCallable {
                                getBitmapFromStorage(
                                    photoFile.absolutePath,
                                    LayoutUtil.getScreenWidth(this@ScanSpendingReceiptCameraNewActivity),
                                    LayoutUtil.getScreenHeight(this@ScanSpendingReceiptCameraNewActivity),
                                )
                            }
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .flatMap { bitmap ->
                                    if (bitmap != null) {
                                        // As in the album flow, this inner callable subscribes on
                                        // io because the preceding observeOn delivers the bitmap
                                        // on the main thread.
                                        Observable.fromCallable {
                                            getRotatedBitmap(
                                                bitmap,
                                                LayoutUtil.getScreenWidth(this@ScanSpendingReceiptCameraNewActivity),
                                                ImageUtil.getRotationDegree(photoFile.absolutePath).toFloat(),
                                            )
                                        }.observeOn(AndroidSchedulers.mainThread())
                                            .subscribeOn(Schedulers.io())
                                    } else {
                                        Timber.d("Get taken bitmap fail...")
                                        Observable.error<Bitmap>(Exception("Get taken bitmap fail..."))
                                    }
                                }.flatMap { bitmap ->
                                    if (bitmap != null) {
                                        Observable.fromCallable {
                                            // Writes to the same photoFile the capture was saved
                                            // to, so later steps use that path.
                                            ImageUtil.saveBmpToFile(bitmap, photoFile)
                                        }
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeOn(Schedulers.io())
                                    } else {
                                        Timber.d("Get taken rotated bitmap fail...")
                                        Observable.error<String>(Exception("Get taken rotated bitmap fail..."))
                                    }
                                }.subscribe(
                                    { receiptPath ->
                                        hideLoading()
                                        // A null or blank result falls back to the captured file's
                                        // path.
                                        if (!receiptPath.isNullOrBlank()) {
                                            onComplete(receiptPath)
                                        } else {
                                            onComplete(photoFile.absolutePath)
                                        }
                                    },
                                    {
                                        hideLoading()
                                        // Any failure in reloading, rotating or saving still
                                        // submits the captured file's path, unlike the album flow.
                                        onComplete(photoFile.absolutePath)
                                    }
                                )
                        )
                    }
                },
            )
        } ?: hideLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Result of the permission reminder; on RESULT_OK the settings page opens and the flag
            // makes onResume recheck the permission.
            Constants.REMINDER_CAMERA_PERMISSION -> {
                if (resultCode == RESULT_OK) {
                    returnedFromSettings = true
                    // Redirect to System's App Setting activity
                    AppFlowController.openPage(
                        this,
                        Constants.PAGE_CODE_APP_PERMISSION_SETTING,
                        null,
                        null
                    )
                }
            }
            // Cancelled picks and picks without a URI clear loading here; a URI goes on to
            // processAlbumImage, which clears it itself.
            PICK_IMAGE_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    // Get the image URI from the picked image
                    val imageUri = data?.data
                    if (imageUri != null) {
                        // Process the album image: convert URI to bitmap, rotate, and save
                        processAlbumImage(imageUri)
                    } else {
                        hideLoading()
                    }
                } else {
                    hideLoading()
                }
            }
            // Handles the success dialog from KposReceiptCallback for any result code. It returns
            // to ScanSpendingActivity with the success extra, using CLEAR_TOP with SINGLE_TOP to
            // clear activities above an existing instance, then finishes this screen.
            Constants.REMINDER_REGISTER_SPENDING_SUCCESS -> {
                hideLoading()

                // Return to the scan spending page after a bound KPOS receipt
                val intent = Intent(this, ScanSpendingActivity::class.java)
                intent.putExtra("bind_kpos_receipt_success", true)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)

                finish()
            }
            GlobalConstants.REQUEST_CODE_SPENDING_RECEIPT_TO_DEEPLINK_ONEPOS -> {
                hideLoading()
            }
        }
    }

    /**
     * hideLoading and showLoading both change isLoading and the block view together, so the guard
     * and the visible overlay stay in step.
     */
    fun hideLoading() {
        isLoading = false
        binding.scanSpendingCameraBlockView.visibility = View.GONE
    }

    fun showLoading() {
        isLoading = true
        binding.scanSpendingCameraBlockView.visibility = View.VISIBLE
    }

    /**
     * Changes the shared pendingSpending in place before submitting. When isRescan is false, the
     * bank slip path, payment type and payment method are cleared first; on rescan they are kept.
     * A null pendingSpending means nothing is submitted.
     */
    fun onComplete(receiptPath: String) {
        pendingSpending?.apply {
            this.receiptPath = receiptPath

            if (!isRescan) {
                bankSlipPath = null
                spendingPaymentType = null
                paymentMethod = null
            }
            presenter?.submitReceipt(this, isRescan, null)
        }
    }

    override fun onBackPressed() {
        try {
            // Exceptions from the default back handling are caught and printed; the slide-down
            // transition is applied only when it returns normally.
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Stops the analyzer thread before the base teardown runs.
        cameraExecutor.shutdown()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // After a return from settings, the camera starts only if permission is now granted; the
        // flag is cleared either way so later resumes skip this check.
        if (returnedFromSettings) {
            // User returned from settings; check if permission was granted
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                startCamera()
            }
            returnedFromSettings = false
        }
        // Logs a screen_view event on every resume, including returns from the picker, dialogs and
        // settings.
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", "k11-reg-spend")
            putString("screen_location", AppStyle.K11.screenLocation)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putString("screen_name", "k11-reg-spend-merchant-slip")
        }
    }
}
