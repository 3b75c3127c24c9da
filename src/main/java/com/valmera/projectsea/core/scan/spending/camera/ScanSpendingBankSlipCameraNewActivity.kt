/*
 * Shows a back-camera preview for photographing a bank slip, reads QR codes from live frames, and
 * lets the user pick a slip image from the gallery instead. Once the layout is posted, camera
 * permission is checked, and CameraX then binds preview, capture and analysis to this activity's
 * lifecycle. A captured or picked image is decoded, rotated and written to a file on io threads.
 * The file's path is then set on the PendingSpending from the intent and handed to
 * presenter.submitSpending. A QR link of the auto-register shape is routed to a deep-link page
 * instead. The isLoading flag, mirrored by a blocking view, stops the shutter, album and QR paths
 * from starting a second job while one runs, so each of those paths has to clear it when it ends.
 */
package com.valmera.projectsea.core.scan.spending.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultLauncher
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
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.utils.getBitmapFromStorage
import com.valmera.projectsea.base.utils.getRotatedBitmap
import com.valmera.projectsea.base.utils.getRotationDegree
import com.valmera.projectsea.base.utils.getScreenHeight
import com.valmera.projectsea.base.utils.getScreenWidth
import com.valmera.projectsea.common.api.BaseObserver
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
import java.util.concurrent.TimeUnit
import timber.log.Timber
import unnamed.ScanSpendingHelper

class ScanSpendingBankSlipCameraNewActivity : BaseAppCompatActivity() {
    private lateinit var binding: ScanSpendingCameraNewBinding
    /**
     * Read from the "pending_spending" extra in onCreate; onComplete submits nothing while this is
     * null.
     */
    private var pendingSpending: PendingSpending? = null
    private var spendingWorker: SpendingWorker? = null
    /**
     * Used for the tutorial and for submitting the spending; its calls are null-safe, so they do
     * nothing before onCreate assigns it.
     */
    private var presenter: ScanSpendingHelper? = null

    /**
     * Single thread that runs the QR analyzer; it is created in onCreate and shut down in
     * onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService

    /**
     * Stays null until bindCameraUseCases runs, and in that case takePhoto only clears the loading
     * state.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Set when the user accepts the permission reminder and is sent to the settings page, so
     * onResume can recheck the permission once on return.
     */
    private var pendingPermissionCheck = false
    /**
     * Guards the shutter button, the album button and QR results, so only one capture, pick or
     * deep-link job runs at a time.
     */
    private var isLoading = false

    /**
     * Compared only in the else branch of onActivityResult, after the named request codes have
     * been matched.
     */
    private val pickImageRequestCode = 1

    /**
     * Taken from the "rescan" extra, defaulting to true; it picks the back animation and is passed
     * to submitSpending.
     */
    private var isRescan = true

    /**
     * Registered when the activity is constructed, since result launchers must be registered
     * before the activity is started.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onPermissionResult(granted)
        }

    /**
     * The domain helper is only built when the first QR result needs a host match.
     */
    private val domainHelperLazy = lazy {
        OneAppDomainHelper()
    }

    private val oneAppDomainHelper: OneAppDomainHelper
        get() = domainHelperLazy.value

    /**
     * Example: on a first launch the permission is not granted and no rationale applies, so the
     * first-ask flag is cleared and the system prompt is shown. After one denial the rationale
     * case asks again. After a permanent denial, with the flag already cleared, the reminder
     * dialog that leads to Settings is shown.
     */
    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Permission granted
            startCamera()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            // Not granted before, ask again
            permissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            // shouldShowRequestPermissionRationale is false both before the first request and
            // after a permanent denial, so this stored flag tells those two cases apart.
            if (MySharedPreferences.isFirstAskForCameraPermission) {
                MySharedPreferences.isFirstAskForCameraPermission = false
                // Ask for permission
                permissionLauncher.launch(Manifest.permission.CAMERA)
            } else {
                // Not granted (go to Settings)
                showPermissionDeniedDialog()
            }
        }
    }

    /**
     * Called by permissionLauncher with the user's answer from the system prompt.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            startCamera()
        } else {
            // Permission is not granted
            // Ask to open Settings
            showPermissionDeniedDialog()
        }
    }

    /**
     * Runs from the post() in onCreate, so the layout's display is attached before
     * bindCameraUseCases reads its rotation.
     */
    private fun onLayoutReady() {
        // Check camera permission
        checkCameraPermission()
    }

    /**
     * The dialog's result comes back to onActivityResult under REMINDER_CAMERA_PERMISSION, where
     * RESULT_OK opens the permission settings page.
     */
    private fun showPermissionDeniedDialog() {
        AppFlowController.openReminderDialog(this, Constants.REMINDER_CAMERA_PERMISSION,
            ResUtil.getString("common_reminder_title"),
            ResUtil.getString("common_pop_up_lbl_camera_permission_request"),
            ResUtil.getString("common_pop_up_btn_open_system_setting"),
            ResUtil.getString("common_pop_up_btn_permission_request_cancel"))
    }

    // Start camera with options
    private fun startCamera() {
        // getInstance returns a future, and the listener runs on the main thread once it
        // completes, so the get() in bindCameraUseCases does not block.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({ bindCameraUseCases(cameraProviderFuture) }, ContextCompat.getMainExecutor(this))
    }

    // Config use cases
    private fun bindCameraUseCases(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        val cameraProvider = cameraProviderFuture.get()

        // Preview
        val preview = Preview.Builder().build()
        // The preview draws into the layout's PreviewView.
        preview.setSurfaceProvider(binding.scanSpendingCameraPreviewView.surfaceProvider)

        // Image Capture
        imageCapture = ImageCapture.Builder()
                .setTargetRotation(binding.scanSpendingCameraLayout.display.rotation)
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).build()

        // Image Analysis (QR code)
        val imageAnalyzer = ImageAnalysis.Builder().build()
        // Results that arrive while isLoading is set are dropped, so repeated frames of the same
        // code are handled only once.
        imageAnalyzer.setAnalyzer(
                cameraExecutor,
                QRCodeAnalyzer { qrCodeResult ->
                    Timber.d("Scanned QR Code: $qrCodeResult")
                    if (!isLoading) {
                        showLoading()
                        handleQrResult(qrCodeResult)
                    }
                })

        // Camera Selector
        val cameraSelector =
                CameraSelector.DEFAULT_BACK_CAMERA

        // Bind to lifecycle
        try {
            // Clearing earlier bindings lets startCamera run again, for example from onResume
            // after Settings, without binding the use cases twice. If binding throws, the failure
            // is only logged and no preview appears.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture,
                    imageAnalyzer)
        } catch (exc: Exception) {
            Timber.d("PreviewUseCase - Binding failed!")
            exc.printStackTrace()
        }
    }

    /**
     * Runs after the shutter button has set the loading state; the output file gets a millisecond
     * timestamp so each capture has its own name.
     */
    private fun takePhoto() {
        imageCapture?.let {
            // Create time stamped file
            val photoFile =
                    File(SystemUtil.getExternalPicsDir(), "bankslip_${System.currentTimeMillis()}.jpg")

            // Create output options object which contains file
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

            // Setup image capture listener which runs on UI thread
            it.takePicture(
                    outputOptions, ContextCompat.getMainExecutor(this), PhotoSavedListener(photoFile, this))

        } ?: run {
            // With no bound capture use case there is nothing to take, so the loading state set by
            // the button is released.
            hideLoading()
        }
    }

    /**
     * Holds the activity and the target file, so the saved photo can be post-processed and the
     * activity's loading state and submission can be driven from the callback.
     */
    private class PhotoSavedListener(
            private val file: File, private val activity: ScanSpendingBankSlipCameraNewActivity) : ImageCapture.OnImageSavedCallback {
        override fun onError(exc: ImageCaptureException) {
            // A failed capture releases the loading state, so the user can try again.
            Timber.e(exc)
            activity.hideLoading()
        }

        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
            Timber.d("Photo saved: ${file.absolutePath}")

            // Decodes the saved photo at screen dimensions, rotates it by its stored rotation and
            // writes it back to the same file. Each fromCallable runs on the io scheduler because
            // subscribeOn applies upstream, while the flatMap steps and subscribe run on the main
            // thread.
            activity.disposableManager.add(
                    Observable.fromCallable {
                        getBitmapFromStorage(file.absolutePath, activity.getScreenWidth(), getScreenHeight(activity))
                    }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .flatMap { bitmap ->
                                if (bitmap != null) {
                                    Observable.fromCallable {
                                        val rotationDegree = getRotationDegree(file.absolutePath)
                                        getRotatedBitmap(bitmap, activity.getScreenWidth(), rotationDegree.toFloat())
                                    }
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeOn(Schedulers.io())
                                } else {
                                    Timber.d("Get taken bitmap fail...")
                                    // Turning a null bitmap into an error skips the rotate and
                                    // save steps and goes straight to the error handler.
                                    Observable.error(Exception("Get taken bitmap fail..."))
                                }
                            }
                            .flatMap { rotatedBitmap ->
                                if (rotatedBitmap != null) {
                                    Observable.fromCallable {
                                        // Writes the rotated bitmap over the captured file; the
                                        // returned name, if not blank, becomes the submitted path.
                                        ImageUtil.saveBmpToFile(rotatedBitmap, file)
                                    }
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeOn(Schedulers.io())
                                } else {
                                    Timber.d("Get taken rotated bitmap fail...")
                                    Observable.error(Exception("Get taken rotated bitmap fail..."))
                                }
                            }
                            .subscribe({ fileName ->
                                activity.hideLoading()

                                // A blank name from the save step falls back to the captured
                                // file's own path.
                                if (fileName.isNullOrBlank()) {
                                    activity.onComplete(file.absolutePath)
                                } else {
                                    activity.onComplete(fileName)
                                }
                            }, {
                                // Any failure in the chain still submits the captured file as it
                                // was saved, without the rotation step.
                                activity.hideLoading()
                                activity.onComplete(file.absolutePath)
                            })
            )
        }
    }

    /**
     * Also hides the blocking view, so the buttons can be used again.
     */
    private fun hideLoading() {
        isLoading = false

        binding.scanSpendingCameraBlockView.visibility = View.GONE
    }

    /**
     * The blocking view covers the screen while a capture, pick or deep-link job is running.
     */
    private fun showLoading() {
        isLoading = true

        binding.scanSpendingCameraBlockView.visibility = View.VISIBLE
    }

    /**
     * Loads the icons and labels and wires the clicks; the shutter and album handlers set the
     * loading state before they start, and they ignore taps while it is set.
     */
    private fun init() {
        ResUtil.loadImage(binding.scanSpendingCameraBackButton, "K11oneapp_gen_back_white")
        binding.scanSpendingCameraBackButton.onSingleClick {
            onBackPressed()
        }

        binding.scanSpendingCameraHeaderView.text = ResUtil.getString("register_spending_lbl_header")

        ResUtil.loadImage(binding.scanSpendingCameraInfoButton, "K11oneapp_gen_info_white30")
        binding.scanSpendingCameraInfoButton.onSingleClick {
            // Shows the tutorial on request, with the same argument used for the automatic
            // first-open display.
            presenter?.showTutorial(false)
        }

        binding.scanSpendingCameraTitleView.text = ResUtil.getString("new_scan_bank_slip_lbl_title")
        binding.scanSpendingCameraDescView.text = ResUtil.getString("new_scan_bank_slip_lbl_description1")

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
                openAlbum()
            }
        }
    }

    /**
     * The intent must carry a PendingSpending under "pending_spending", because the cast to the
     * non-null type throws when the extra is missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ScanSpendingCameraNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Timber.d("Using ${ScanSpendingBankSlipCameraNewActivity::class.java.simpleName}")

        pendingSpending = intent.getSerializableExtra("pending_spending") as PendingSpending
        isRescan = intent.getBooleanExtra("rescan", true)

        spendingWorker = SpendingWorker(ServerSource())
        presenter = ScanSpendingHelper(this)

        // init camera executor
        cameraExecutor = Executors.newSingleThreadExecutor()

        // Resets the bank-slip scan failure count each time this screen opens.
        com.valmera.projectsea.common.content.MySharedPreferences.setScanSpendingBankSlipFailCount(0)

        init()

        // The permission check and camera start are deferred until the layout has been attached
        // and measured.
        binding.scanSpendingCameraLayout.post {
            onLayoutReady()
        }

        // The flag is cleared before the tutorial is scheduled, so it appears only on the first
        // opening; the 150 ms timer delivers on the main thread.
        if (com.valmera.projectsea.common.content.MySharedPreferences.isFirstOpenScanSpendingTutorialBankSlip()) {
            com.valmera.projectsea.common.content.MySharedPreferences.setFirstOpenScanSpendingTutorialBankSlip(false)

            val openDescObservable = Observable.timer(150, TimeUnit.MILLISECONDS)

            openDescObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<Long>() {
                        override fun onNext(aLong: Long) {
                            super.onNext(aLong)

                            presenter?.showTutorial(false)
                        }
                    })
        }
    }

    override fun onDestroy() {
        // Stops the analyzer thread; any frame already being processed may still finish.
        cameraExecutor.shutdown()

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // This rechecks the permission only after a trip to Settings started from the reminder
        // dialog.
        if (pendingPermissionCheck) {
            // Check if camera permission is granted (when back to app from Settings)
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // Start camera if granted
                startCamera()
            }

            // Cleared whether or not the permission was granted, so later resumes do not recheck
            // it.
            pendingPermissionCheck = false
        }

        // Analytics
        analyticsTracker.logEvent("screen_view") {
            // These fields tag the screen_view event for this bank-slip screen with its page id
            // and the current location.
            putString("screen_category_pageid", "k11-reg-spend")
            putString("screen_location", AppStyle.K11.screenLocation)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putString("screen_name", "k11-reg-spend-bank-slip")
        }
    }

    override fun onBackPressed() {
        try {
            super.onBackPressed()

            // A rescan leaves with a slide-down animation; otherwise the screen slides out to the
            // right.
            if (isRescan) {
                overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out)
            } else {
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the bank-slip path on the pending spending and submits it with the rescan flag; callers
     * clear the loading state before calling this.
     */
    private fun onComplete(photoFilePath: String) {
        pendingSpending?.let {
            // Set photo path
            it.bankSlipPath = photoFilePath

            presenter?.submitSpending(it, isRescan, null)
        }
    }

    // Handle QR result
    fun handleQrResult(qrLink: String) {
        // Example: a link on a matched host with path /dl/AUTO_REGISTER_SPENDING/123 has segments
        // dl, AUTO_REGISTER_SPENDING and 123. The first two joined give a case-insensitive match,
        // so the link is routed. The early return then leaves the loading state set until the
        // deep-link page reports back.
        try {
            val uri = Uri.parse(qrLink)
            val uriPathList = uri.pathSegments
            // A null or empty result is treated as a host that is not recognised.
            val deeplinkHost = oneAppDomainHelper.getMatchedHost(uri.host)
            if (!deeplinkHost.isNullOrEmpty() && uriPathList != null && uriPathList.size >= 3) {
                val urlPart = uriPathList[0] + "/" + uriPathList[1]

                if (urlPart.equals("dl/auto_register_spending", true)) {
                    routeToAutoRegister(uri.toString())

                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Any link that is not routed, or that fails to parse, releases the loading state so
        // scanning can continue.
        hideLoading()
    }

    // Route to auto register
    fun routeToAutoRegister(fullPath: String) {
        // The request code makes the deep-link page's result arrive in the onActivityResult branch
        // that clears the loading state.
        routeToPage(DeepLinkProcessBundle(
                AppStyle.K11,
                GlobalOneAppData.curLocationMallCode,
                GlobalConstants.REQUEST_CODE_SPENDING_RECEIPT_TO_DEEPLINK_ONEPOS,
                source = DeepLinkSource.QR_CODE,
                deepLinkData = fullPath,
                entryPoint = DeepLinkEntryPoint.FROM_SPENDING_RECEIPT))
    }

    // Open photo album
    fun openAlbum() {
        // Intent to open photo album
        val mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")

        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        galleryIntent.type = "image/*"
        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        // The result comes back under pickImageRequestCode, and any outcome there releases the
        // loading state or starts processAlbumImage.
        val chooser = Intent.createChooser(galleryIntent, "")
        startActivityForResult(chooser, pickImageRequestCode)
    }

    // Handle photo album result
    fun processAlbumImage(imageUri: Uri) {
        // Create time stamped file
        val photoFile =
                File(SystemUtil.getExternalPicsDir(), "bankslip_${System.currentTimeMillis()}.jpg")

        // Follows the same decode, rotate and save chain as a camera capture, but reads full-size
        // from the content URI, takes the rotation from the URI, and writes to a new timestamped
        // file.
        disposableManager.add(
                Observable.fromCallable {
                    // use closes the input stream once decoding finishes or fails.
                    contentResolver.openInputStream(imageUri).use { BitmapFactory.decodeStream(it) }
                }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .flatMap { bitmap ->
                            if (bitmap != null) {
                                Observable.fromCallable {
                                    val rotationDegree = getRotationDegree(this, imageUri)
                                    // The rotated bitmap is sized against the screen width.
                                    ImageUtil.getRotatedBmp(bitmap, LayoutUtil.getScreenWidth(this), rotationDegree.toFloat())
                                }
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                            } else {
                                Timber.d("Get photo album bitmap fail...")
                                Observable.error(Exception("Get photo album bitmap fail..."))
                            }
                        }
                        .flatMap { rotatedBitmap ->
                            if (rotatedBitmap != null) {
                                Observable.fromCallable {
                                    ImageUtil.saveBmpToFile(rotatedBitmap, photoFile)
                                }
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                            } else {
                                Timber.d("Get photo album rotated bitmap fail...")
                                Observable.error(Exception("Get photo album rotated bitmap fail..."))
                            }
                        }
                        .subscribe({ fileName ->
                            hideLoading()

                            // A blank name from the save step falls back to the new file's path.
                            if (fileName.isNullOrBlank()) {
                                onComplete(photoFile.absolutePath)
                            } else {
                                onComplete(fileName)
                            }
                        }, {
                            // Unlike the camera path, a failed pick submits nothing unless the
                            // target file was already written.
                            hideLoading()
                            // On failure the path of photoFile is submitted only if the file was written.
                            if (photoFile.exists()) {
                                onComplete(photoFile.absolutePath)
                            }
                        })
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Dispatches the results of the reminder dialogs, the deep-link page and the photo album.
        when (requestCode) {
            Constants.REMINDER_CAMERA_PERMISSION -> {
                if (resultCode == Activity.RESULT_OK) {
                    pendingPermissionCheck = true

                    // Opens the app permission settings page; onResume rechecks the permission on
                    // return because the flag is now set.
                    AppFlowController.openPage(this, Constants.PAGE_CODE_APP_PERMISSION_SETTING, null, null)
                }
            }
            // After the success dialog closes, ScanSpendingActivity is reopened with CLEAR_TOP and
            // SINGLE_TOP, which reuses the existing instance, and this screen finishes.
            Constants.REMINDER_REGISTER_SPENDING_SUCCESS -> {
                hideLoading()

                // redirect to Spending Page
                val intent = Intent(this, ScanSpendingActivity::class.java)
                intent.putExtra("bind_kpos_receipt_success", true)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)

                finish()
            }
            // The deep-link page has returned, so QR and capture handling can resume.
            GlobalConstants.REQUEST_CODE_SPENDING_RECEIPT_TO_DEEPLINK_ONEPOS -> {
                hideLoading()
            }
            else -> {
                // Album images
                if (requestCode == pickImageRequestCode) {
                    if (resultCode == Activity.RESULT_OK) {
                        val imageUri: Uri? = data?.data

                        // A result without an image URI ends the pick without submitting anything.
                        if (data != null && imageUri != null) {
                            processAlbumImage(imageUri)
                        } else {
                            hideLoading()
                        }
                    } else {
                        // A cancelled picker only releases the loading state.
                        hideLoading()
                    }
                }
            }
        }
    }

    // Callback for bind kpos receipt
    private class KPOSReceiptCallback(
            private val activity: ScanSpendingBankSlipCameraNewActivity) : SpendingWorker.BindKPOSReceiptCallback {
        /**
         * Every callback first dismisses the loading view. Example: 0 earned points gives the
         * formatted message with "0", while -1 gives a null message, so the dialog shows only the
         * title.
         */
        override fun onSuccess(earnedKlubPoint: Int) {
            // Loading dismiss
            activity.binding.scanSpendingCameraLoadingView?.dismiss()

            // Show reminder success dialog
            val title = ResUtil.getString("v3_kpos_auto_register_spending_lbl_success_title")
            val message =
                    if (earnedKlubPoint >= 0) {
                        String.format(
                                ResUtil.getString("v3_kpos_auto_register_spending_lbl_success_message"),
                                earnedKlubPoint.toString())
                    } else {
                        null
                    }

            // Closing this dialog reports REMINDER_REGISTER_SPENDING_SUCCESS to onActivityResult,
            // which redirects to the spending page.
            AppFlowController.openReminderDialog(activity,
                    Constants.REMINDER_REGISTER_SPENDING_SUCCESS,
                    title,
                    message,
                    ResUtil.getString("common_ok"),
                    null)
        }

        override fun onFail(error: Error?) {
            // Loading dismiss
            activity.binding.scanSpendingCameraLoadingView?.dismiss()

            // Handle error
            if (error != null) {
                // The loading state is released from the error handler's callback rather than
                // directly here.
                activity.handleBasicErrorNew(error) {
                    activity.hideLoading()
                }
            }
        }

        override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
            // Loading dismiss
            activity.binding.scanSpendingCameraLoadingView?.dismiss()

            // An app-update response also ends the current job and re-enables the buttons.
            activity.hideLoading()
        }
    }
}
