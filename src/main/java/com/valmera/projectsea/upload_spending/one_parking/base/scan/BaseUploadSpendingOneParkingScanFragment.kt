/*
 * Runs a camera screen that captures receipt photos, imports images from the gallery and, for some
 * users, reads QR codes that lead to a deep link page. Camera start-up depends on the camera
 * permission: checkCameraPermission either binds the camera at once, asks through
 * permissionLauncher, or shows a dialog that sends the user to settings, after which onResume
 * checks again. startCamera binds the preview built in onViewCreated, a capture use case and, for
 * logged-in users bound by K11UserManager, a QR analyzer. The shared scanInProgress flag lets only
 * one scanned code be handled at a time. Subclasses supply the view model, the dialog message and
 * the parking mall.
 */
package com.valmera.projectsea.upload_spending.one_parking.base.scan

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkEntryPoint
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkProcessBundle
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkSource
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.helper.DomainHelper
import com.valmera.projectsea.base.helper.QRCodeAnalyzer
import com.valmera.projectsea.base.helper.createImageFile
import com.valmera.projectsea.base.helper.isNotValidPhoto
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.getAbsolutePathFromUri
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getCachePicsDir
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.openPermissionSettingPage
import com.valmera.projectsea.upload_spending.R
import com.valmera.projectsea.upload_spending.base.BaseUploadSpendingFragment
import com.valmera.projectsea.upload_spending.databinding.FragmentUploadSpendingOneParkingBaseScanBinding
import com.valmera.projectsea.upload_spending.one_parking.base.scan.model.ScanImageType
import com.valmera.projectsea.upload_spending.one_parking.base.scan.viewmodel.BaseUploadSpendingOneParkingScanViewModel

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import org.koin.java.KoinJavaComponent

import timber.log.Timber

/**
 * Base screen for the one-parking spending scan; captured and picked images go to the subclass's
 * view model, and a scanned code goes to the deep link page.
 */
abstract class BaseUploadSpendingOneParkingScanFragment :
    BaseUploadSpendingFragment<FragmentUploadSpendingOneParkingBaseScanBinding>() {

    override val shouldOverrideBackPress: Boolean = false
    /**
     * Stays null until the camera provider is ready, so takePhoto does nothing when tapped before
     * then.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Reassigned on every capture from getCachePicsDir.
     */
    private lateinit var outputDirectory: File
    private lateinit var cameraProvider: ProcessCameraProvider
    private lateinit var camera: Camera
    private lateinit var preview: Preview
    /**
     * Runs the QR analyzer off the main thread; created in onCreate and shut down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Set only when the user goes to settings from the permission dialog, so onResume rechecks the
     * permission just in that case.
     */
    private var awaitingSettingsResult = false
    private val domainHelper: DomainHelper by KoinJavaComponent.inject<DomainHelper>(DomainHelper::class.java)
    /**
     * Request code that onActivityResult matches to tell gallery results apart from deep link
     * results.
     */
    private val albumRequestCode = 95
    /**
     * True from the first decoded code until it is rejected or the screen resumes, so later frames
     * are ignored meanwhile.
     */
    private var scanInProgress: Boolean = false

    abstract val TAG: String

    abstract val viewModel: BaseUploadSpendingOneParkingScanViewModel

    abstract val messageShowCameraPermissionDialog: String

    /**
     * Passed as is, possibly null, into the deep link bundle.
     */
    abstract val parkingMall: OneParkingMall?

    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                // Result of the system prompt: a grant binds the camera, and a denial shows the
                // dialog that points to settings.
                Timber.d("[DEBUG] Permission is granted.")
                startCamera()
            } else {
                Timber.e("[DEBUG] Permission is denied")
                showCameraPermissionDialog()
            }
        }

    override fun layout(): Int {
        return R.layout.fragment_upload_spending_one_parking_base_scan
    }

    override fun afterView() {
        super.afterView()
        checkCameraPermission()

        binding.ivBtnCapture.onSingleClick {
            takePhoto()
        }

        binding.ivAlbum.onSingleClick {
            openAlbum()
        }
    }

    /**
     * A grant starts the camera. If the system would show a rationale, the user denied once, so it
     * asks again. Otherwise the persisted flag separates a first request, which asks, from a later
     * one, which shows the settings dialog.
     */
    private fun checkCameraPermission() {
        when {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED -> startCamera()

            ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA) -> permissionLauncher.launch(Manifest.permission.CAMERA)

            else -> {
                // The flag is cleared before asking, so the next refusal with no rationale goes to
                // the dialog instead of a prompt the system would suppress.
                if (MySharedPreferences.isFirstAskForCameraPermission) {
                    MySharedPreferences.isFirstAskForCameraPermission = false
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                } else {
                    showCameraPermissionDialog()
                }
            }
        }
    }

    /**
     * Going to settings sets awaitingSettingsResult before leaving; dismissing does nothing, and
     * the camera stays unbound.
     */
    private fun showCameraPermissionDialog() {
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.K11,
            title = getAppString("v4_gen_popup_carmeraPermission_title"),
            message = messageShowCameraPermissionDialog,
            primaryButtonText = getAppString("v4_gen_popup_carmeraPermission_opt_goToSettings"),
            negativeButtonText = getAppString("v4_gen_popup_carmeraPermission_opt_dismiss"),
            primaryButtonAction = {
                awaitingSettingsResult = true
                openPermissionSettingPage(requireContext())
            },
            negativeButtonAction = {}
        )
    }

    /**
     * Posted to the root view so the block runs after the view is attached, when
     * binding.root.display can supply the capture rotation. The provider listener runs on the main
     * executor because CameraX binds use cases on the main thread.
     */
    private fun startCamera() {
        binding.root.post {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
            cameraProviderFuture.addListener(
                {
                    // The listener fires only after the future completes, so get() returns without
                    // waiting.
                    cameraProvider = cameraProviderFuture.get()
                    imageCapture = ImageCapture.Builder()
                        .setTargetRotation(binding.root.display.rotation)
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                        .build()

                    // The analysis use case is built every time, but bindCameraUseCases attaches
                    // it only for logged-in bound users.
                    val imageAnalysis = ImageAnalysis.Builder().build()
                    imageAnalysis.setAnalyzer(
                        cameraExecutor,
                        QRCodeAnalyzer { qrCodeResult ->
                            if (!scanInProgress) {
                                scanInProgress = true
                                Timber.d("Scanned QR Code: $qrCodeResult")
                                handleScannedUrl(qrCodeResult)
                            }
                        },
                    )
                    // A binding failure is only logged, which leaves the preview blank and
                    // imageCapture unbound.
                    try {
                        bindCameraUseCases(imageAnalysis)
                    } catch (t: Throwable) {
                        Timber.e(t)
                    }
                },
                ContextCompat.getMainExecutor(requireContext())
            )
        }
    }

    /**
     * unbindAll comes first because startCamera can run more than once, for example from afterView
     * and again from onResume after settings, and binding the same use cases twice would fail. The
     * preview and capture are always bound, so QR scanning exists only for logged-in bound users.
     */
    private fun bindCameraUseCases(imageAnalysis: ImageAnalysis) {
        cameraProvider.unbindAll()
        camera = if (K11UserManager.isLogin() && K11UserManager.isBindedKDPUser()) {
            cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, imageCapture, imageAnalysis)
        } else {
            cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, imageCapture)
        }
    }

    private fun handleScannedUrl(result: String) {
        try {
            val uri = Uri.parse(result)
            val pathSegments = uri.pathSegments

            val host = uri.host
            val matchedHost = domainHelper.getMatchedHost(host)
            // Each rejection clears scanInProgress so the next frame can be tried.
            if (matchedHost.isNullOrEmpty() || pathSegments == null || pathSegments.size < 3) {
                scanInProgress = false
                return
            }

            val path = pathSegments[0] + "/" + pathSegments[1]
            // On a match the flag stays true, so no second navigation starts; onResume clears it
            // on return.
            when {
                path.equals(
                    "dl/auto_register_spending",
                    ignoreCase = true
                ) -> {
                    // scan success!
                    navToDeepLinkPage(uri.toString())
                }

                else -> {
                    scanInProgress = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            scanInProgress = false
        }
    }

    /**
     * Saves a full-quality JPEG into the cache pictures directory. A failure is only logged, and
     * on success the file name and path are handed to the view model with a fresh destination
     * file.
     */
    private fun takePhoto() {
        // Get a stable reference of the modifiable image capture use case
        val imageCapture = imageCapture ?: return

        // Create output file to hold the image
        outputDirectory = getCachePicsDir(requireContext())

        // Named by the current time in milliseconds, so each tap gets its own file unless two land
        // in the same millisecond.
        val fileName = "Photo_" + System.currentTimeMillis() + ".jpg"

        val photoFile = File(
            outputDirectory,
            fileName
        )

        // Create output options object which contains the file
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // Set up image capture listener, which is triggered after photo has
        // been taken
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    Timber.e(exc)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val savedUri = Uri.fromFile(photoFile)
                    Timber.d("[DEBUG] onImage capture - $savedUri")

                    viewModel.addPhoto(
                        ScanImageType.CAMERA,
                        photoFile.name,
                        photoFile.absolutePath,
                        destFile = this@BaseUploadSpendingOneParkingScanFragment.createImageFile(true)
                    )
                }
            }
        )
    }

    /**
     * Opens a chooser for a picked image limited to PNG and JPEG types. If no app can handle it,
     * the exception is swallowed and nothing happens.
     */
    fun openAlbum() {
        val albumPickIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        ).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/png", "image/jpg", "image/jpeg"))
        }

        try {
            startActivityForResult(
                Intent.createChooser(
                    albumPickIntent,
                    "",
                ),
                albumRequestCode,
            )
        } catch (ex: ActivityNotFoundException) {
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or any non-OK result, is ignored.
        if (requestCode == albumRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                handleGalleryResult(data)
            }
        } else if (requestCode == GlobalConstants.REQUEST_CODE_SPENDING_RECEIPT_TO_DEEPLINK_ONEPOS_HAS_UPLOADED_RECEIPT || requestCode == GlobalConstants.REQUEST_CODE_SPENDING_RECEIPT_TO_DEEPLINK_ONEPOS) {
            // returning from the deep link page opened by a scanned receipt code
            if (resultCode == Activity.RESULT_OK) {
                // Both request codes set by navToDeepLinkPage lead to the upload list once the
                // deep link page reports success.
                viewModel.navToUploadSpendingListPage()
            }
        }
    }

    /**
     * The file path is resolved only to check its extension. If it cannot be resolved, nothing
     * happens; a bad format shows an error dialog, and otherwise the original Uri, not the path,
     * goes to the view model.
     */
    private fun handleGalleryResult(data: Intent?) {
        data?.data?.let { selectedImage ->
            getAbsolutePathFromUri(requireContext(), selectedImage)?.let { fullFilePath ->
                File(fullFilePath).let {
                    val fileFormat = it.extension
                    if (fileFormat.isNotValidPhoto()) {
                        dialogManager?.showSingleButtonDialog(
                            appStyle = AppStyle.K11,
                            title = getAppString("v4_gen_popup_imageFormatError_title"),
                            message = getAppString("v4_gen_popup_imageFormatError_msg"),
                            buttonText = getAppString("v4_gen_popup_imageFormatError_opt_dismiss"),
                            buttonAction = {}
                        )
                    } else {
                        viewModel.addPhoto(
                            type = ScanImageType.ALBUM,
                            uri = selectedImage,
                            destFile = createImageFile(true)
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before any view exists, so it is ready when startCamera sets the analyzer.
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onDestroy() {
        cameraExecutor.shutdown()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Only after a trip to settings is the permission rechecked; the flag is cleared whether
        // or not it was granted.
        if (awaitingSettingsResult) {
            val cameraPermissionGranted = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            if (cameraPermissionGranted) {
                startCamera()
            }
            awaitingSettingsResult = false
        }
        // Cleared on every resume, so scanning works again after coming back from the deep link
        // page.
        scanInProgress = false
    }

    private val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    /**
     * The preview must be built here, before startCamera's posted block reads it during binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preview = Preview.Builder()
            .build()
            .also {
                it.setSurfaceProvider(binding.previewViewScanReceipt.surfaceProvider)
            }
    }

    /**
     * The request code records whether the view model already holds an uploaded receipt.
     * onActivityResult handles both codes the same way, and the mall code is taken from the
     * current location.
     */
    private fun navToDeepLinkPage(fullPath: String) {
        routeToPage(
            DeepLinkProcessBundle(
                appStyle = AppStyle.K11,
                mallCode = GlobalOneAppData.curLocationMallCode,
                requestCode = if (viewModel.hasUploadedReceipt) GlobalConstants.REQUEST_CODE_SPENDING_RECEIPT_TO_DEEPLINK_ONEPOS_HAS_UPLOADED_RECEIPT else GlobalConstants.REQUEST_CODE_SPENDING_RECEIPT_TO_DEEPLINK_ONEPOS,
                source = DeepLinkSource.QR_CODE,
                deepLinkData = fullPath,
                entryPoint = DeepLinkEntryPoint.FROM_ONE_PARKING_SPENDING_RECEIPT,
                parkingMall = parkingMall,
            )
        )
    }
}
