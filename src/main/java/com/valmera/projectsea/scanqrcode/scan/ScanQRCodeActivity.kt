/*
 * Shows a back-camera preview and sends its frames to a QR analyzer; a photo picked from the album
 * goes to the same analyzer. afterView builds the preview and then checks camera permission. Once
 * permission is granted, startCamera waits for the root view, gets the camera provider
 * asynchronously and binds preview, capture and analysis to the activity lifecycle. The first
 * decoded string, guarded by qrCodeScanned, is wrapped in a DeepLinkProcessBundle and passed to
 * ScanQRCodeRoutine. The ScanQRCodeBundle is read from the intent extra that getIntent puts in.
 */
package com.valmera.projectsea.scanqrcode.scan

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkEntryPoint
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkProcessBundle
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkSource
import com.valmera.projectsea.base.bundle.scanqrcode.ScanQRCodeBundle
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.helper.QRCodeAnalyzer
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.delegate.OpenPhotoAlbumDelegate
import com.valmera.projectsea.base.ui.delegate.OpenPhotoAlbumDelegateImpl
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.openPermissionSettingPage
import com.valmera.projectsea.scanqrcode.R
import com.valmera.projectsea.scanqrcode.ScanQRCodeRoutine
import com.valmera.projectsea.scanqrcode.databinding.ActivityScanQrcodeBinding
import com.valmera.projectsea.scanqrcode.scan.viewmodel.ScanQRCodeViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ScanQRCodeActivity : BaseBindingActivity<ActivityScanQrcodeBinding>(),
    OpenPhotoAlbumDelegate by OpenPhotoAlbumDelegateImpl() {

    override fun getCurMallCode(): MallCode =
        bundle.mallCode

    override fun getScreenCategoryPageId(): String = "Gen-QR-Scanner"

    override fun getScreenLocation(): String = "General"

    override fun getScreenName(): String = "Gen-QR-Scanner"

    override fun layout(): Int = R.layout.activity_scan_qrcode

    private val viewModel: ScanQRCodeViewModel by viewModel()

    /**
     * Read on first use, for example by getCurMallCode or handleScanResult, and throws if the
     * intent has no ScanQRCodeBundle under BUNDLE_SCAN_QR_CODE.
     */
    private val bundle: ScanQRCodeBundle by lazy {
        IntentCompat.getParcelableExtra<ScanQRCodeBundle>(
            intent,
            BUNDLE_SCAN_QR_CODE,
            ScanQRCodeBundle::class.java
        )
            ?: throw Exception("missing bundle")
    }

    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    /**
     * Nothing here sets this back to false, so after one result every later analyzer callback,
     * from the camera or the album, is ignored for the life of this activity.
     */
    private var qrCodeScanned = false

    private val qrCodeAnalyzer: QRCodeAnalyzer by lazy {
        // Camera frames reach this callback on analysisExecutor, so it must only flag the result
        // and hand it on.
        QRCodeAnalyzer { result ->
            if (!qrCodeScanned) {
                qrCodeScanned = true
                Timber.d("Scanned QR Code: $result")
                handleScanResult(result)
            }
        }
    }

    private val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        handlePermissionResult(isGranted)
    }

    private val actionBarDisplayModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onBack = { onBackPressed() }
        )
    }

    private val actionBarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            null,
            backSymbol = AssetFile.Image("K11oneapp_gen_back_white"),
            backgroundColorResId = android.R.color.transparent,
        )
    }

    /**
     * A single thread makes frames get analyzed one at a time, in order; it is shut down in
     * onDestroy.
     */
    private val analysisExecutor: ExecutorService by lazy {
        Executors.newSingleThreadExecutor()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Album photos are decoded by the same analyzer, so they share the qrCodeScanned guard and
        // the handleScanResult path.
        this.attachPhotoAlbumDelegate(activity = this, onPhotoPicked = { uri ->
            qrCodeAnalyzer.analyzeUri(context = this, uri = uri)
        })
    }

    /**
     * Covers coming back, for example from the settings page opened by the dialog, with permission
     * now granted; the rebind is safe because bindUseCases unbinds first.
     */
    override fun onRestart() {
        super.onRestart()
        if (ContextCompat.checkSelfPermission(this, PERMISSION_CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        }
    }

    /**
     * There are four outcomes: already granted starts the camera; a rationale case asks again;
     * with no rationale the request is made only on the very first ask. Otherwise the dialog
     * pointing to the settings page is shown instead of a system prompt.
     */
    private fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, PERMISSION_CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSION_CAMERA)) {
            permissionLauncher.launch(PERMISSION_CAMERA)
        } else {
            if (MySharedPreferences.isFirstAskForCameraPermission) {
                MySharedPreferences.isFirstAskForCameraPermission = false
                permissionLauncher.launch(PERMISSION_CAMERA)
            } else {
                showPermissionDialog()
            }
        }
    }

    private fun handlePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            Timber.d("[DEBUG] Permission is granted.")
            startCamera()
        } else {
            Timber.e("[DEBUG] Permission is denied")
            showPermissionDialog()
        }
    }

    /**
     * The first option opens the app's permission settings, and onRestart then picks up a grant;
     * the second option leaves the screen through onBackPressed.
     */
    private fun showPermissionDialog() {
        dialogManager.showDoubleButtonDialog(
            customStyle = AppStyle.getStyleByAppApplication(),
            title = getAppString("v4_gen_qr_scanner_popup_carmeraPermission_title"),
            content = getAppString("v4_gen_qr_scanner_popup_carmeraPermission_msg"),
            firstOption = getAppString("v4_gen_qr_scanner_popup_carmeraPermission_opt_goToSettings"),
            secondOption = getAppString("v4_gen_qr_scanner_popup_carmeraPermission_opt_dismiss"),
            onFirstOptionClick = { openPermissionSettingPage(this) },
            onSecondOptionClick = { onBackPressed() }
        )
    }

    private fun startCamera() {
        // Posting defers the setup until the root view is laid out, so its display is available
        // for the capture rotation.
        bindings.root.post {
            initCameraProvider()
        }
    }

    private fun initCameraProvider() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread after the future completes, so get() returns at
        // once instead of blocking.
        cameraProviderFuture.addListener(
            {
                cameraProvider = cameraProviderFuture.get()
                // image capture
                imageCapture = ImageCapture.Builder()
                    .setTargetRotation(bindings.root.display.rotation)
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .build()
                // A new analysis use case is built on every start and replaces the old one through
                // unbindAll in bindUseCases.
                val imageAnalysis = ImageAnalysis.Builder().build()
                imageAnalysis.setAnalyzer(analysisExecutor, qrCodeAnalyzer)
                // A binding failure is only logged, leaving the screen without a live camera while
                // album upload still works.
                try {
                    bindUseCases(imageAnalysis)
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            },
            ContextCompat.getMainExecutor(this),
        )
    }

    private fun bindUseCases(imageAnalysis: ImageAnalysis) {
        // Clearing earlier bindings first keeps repeated starts, such as from onRestart, from
        // stacking use cases on the same lifecycle.
        cameraProvider?.unbindAll()
        camera = cameraProvider?.bindToLifecycle(
            this,
            cameraSelector,
            preview,
            imageCapture,
            imageAnalysis,
        )
    }

    /**
     * The source is always QR_CODE and the entry point is INAPP_CAMERA, even when the string came
     * from an album photo.
     */
    private fun handleScanResult(result: String) {
        with(ScanQRCodeRoutine) {
            this@ScanQRCodeActivity.goToHandleScanQRCodeResult(
                DeepLinkProcessBundle(
                    appStyle = bundle.appStyle,
                    mallCode = bundle.mallCode,
                    source = DeepLinkSource.QR_CODE,
                    deepLinkData = result,
                    entryPoint = DeepLinkEntryPoint.INAPP_CAMERA
                )
            )
        }
    }

    override fun afterView() {
        super.afterView()
        // The preview must exist before requestCameraPermission, because bindUseCases passes it to
        // bindToLifecycle.
        preview = Preview.Builder().build()
        preview?.setSurfaceProvider(bindings.previewViewScanReceipt.surfaceProvider)
        bindings.actionbarModel = actionBarDisplayModel
        bindings.actionbarThemeModel = actionBarThemeModel
        bindings.ivUploadPhoto.onSingleClick {
            openPhotoAlbum()
        }
        requestCameraPermission()
    }

    /**
     * Does not call super; closing is left to ScanQRCodeRoutine with the bundle's navigation
     * style.
     */
    override fun onBackPressed() {
        with(ScanQRCodeRoutine) { close(bundle.navigationEnterStyle) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading the lazy property here creates the executor if it was never used; shutdown lets
        // a running analysis finish rather than interrupting it.
        if (!analysisExecutor.isShutdown) {
            analysisExecutor.shutdown()
        }
    }

    companion object {
        const val BUNDLE_SCAN_QR_CODE = "bundle_scan_qr_code"
        /**
         * The same string as the platform's camera permission constant, used for both checks and
         * requests.
         */
        private const val PERMISSION_CAMERA = "android.permission.CAMERA"

        /**
         * The only way shown to build a launch intent that carries the bundle the lazy property
         * above needs.
         */
        fun getIntent(context: Context, bundle: ScanQRCodeBundle): Intent =
            Intent(context, ScanQRCodeActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        BUNDLE_SCAN_QR_CODE to bundle
                    )
                )
            }
    }
}
