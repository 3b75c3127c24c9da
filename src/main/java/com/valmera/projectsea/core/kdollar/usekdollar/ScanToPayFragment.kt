/*
 * Scans QR codes from live back-camera frames or from a photo chosen in the album, and hands the
 * first non-blank value to the hosting UseKDollarActivity together with a flag saying whether the
 * resolved deep link should auto-redeem. The host turns scanning on and off through startScanning
 * and pauseScanning; lifecycle callbacks unbind or rebind the camera only while scanningActive is
 * set. Camera start runs through checkCameraPermission, startCamera, a posted
 * bindCameraProviderAsync and then bindCameraUseCases, and each step re-checks the view and the
 * flag. resultHandled is shared by the camera and photo paths, so only one result is delivered
 * until it is reset.
 */
package com.valmera.projectsea.core.kdollar.usekdollar

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkEntryPoint
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkSource
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.deeplink.model.K11DeepLinkActionType
import com.valmera.projectsea.base.deeplink.model.KDPayDeeplinkActionType
import com.valmera.projectsea.base.deeplink.model.KPOSDeepLinkActionType
import com.valmera.projectsea.base.deeplink.model.KrewardsDeepLinkActionType
import com.valmera.projectsea.base.helper.DeepLinkHelper
import com.valmera.projectsea.base.helper.QRCodeAnalyzer
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.ui.delegate.OpenPhotoAlbumDelegate
import com.valmera.projectsea.base.ui.delegate.OpenPhotoAlbumDelegateImpl
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.openPermissionSettingPage
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.databinding.FragmentUseKDollarScanToPayBinding
import org.koin.java.KoinJavaComponent
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ScanToPayFragment : Fragment(), OpenPhotoAlbumDelegate by OpenPhotoAlbumDelegateImpl() {

    private val deepLinkHelper: DeepLinkHelper by KoinJavaComponent.inject(DeepLinkHelper::class.java)
    private val analyticsTracker: AnalyticsTracker by KoinJavaComponent.inject(AnalyticsTracker::class.java)
    private var _binding: FragmentUseKDollarScanToPayBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is why the asynchronous
     * paths test _binding or isAdded first.
     */
    private val binding get() = _binding!!
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Only startScanning and pauseScanning change this; onResume, startCamera and the provider
     * listener all refuse to open the camera while it is false.
     */
    private var scanningActive = false
    /**
     * Guards against delivering more than one result; startScanning, pauseScanning and failed
     * deliveries set it back to false.
     */
    private var resultHandled = false
    /**
     * Set when the user taps the settings button in the permission dialog and cleared on the next
     * onResume.
     */
    private var returnedFromSettings = false
    private val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * A single thread runs analyzer work one frame at a time, off the main thread; it is shut down
     * in onDestroy.
     */
    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    private val qrCodeAnalyzer by lazy {
        // Runs on the executor thread; the flag is claimed here before switching to the UI thread,
        // so later frames are dropped straight away.
        QRCodeAnalyzer { qrCodeResult ->
            if (resultHandled || qrCodeResult.isBlank()) {
                return@QRCodeAnalyzer
            }
            resultHandled = true
            Timber.d("Scan to Pay QR Code: $qrCodeResult")
            activity?.runOnUiThread {
                if (isAdded) {
                    handleScanResult(qrCodeResult)
                } else {
                    // The fragment was detached before the UI thread ran, so the claim is released
                    // and a later frame can deliver instead.
                    resultHandled = false
                }
            }
        }
    }
    /**
     * Registered as a property so that registration happens during construction, before the
     * fragment starts; a denial opens the dialog that leads to system settings.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            startCamera()
        } else {
            showCameraPermissionDialog()
        }
    }
    /**
     * Built for each new view in onViewCreated and reused on every bind.
     */
    private var preview: Preview? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Album picks are sent to scanFromPhoto, which shares resultHandled with the camera
        // analyzer.
        attachPhotoAlbumDelegate(this) { uri -> scanFromPhoto(uri) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentUseKDollarScanToPayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The surface belongs to the current view's preview widget, so this has to be rebuilt
        // whenever the view is recreated.
        preview = Preview.Builder()
            .build()
            .apply { setSurfaceProvider(binding.cameraPreview.surfaceProvider) }

        binding.tvScanHint.text = getAppString("v4_kdp_member_kd_use_scan_hint")
        ResUtil.loadImage(binding.btnPhotoAlbum, "K11oneapp_gen_camera_album_white")

        binding.btnPhotoAlbum.onSingleClick {
            analyticsTracker.logEvent("image_pick_click") {
            }
            openPhotoAlbum()
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from settings and a normal resume both restart the camera only if permission
        // is now granted, and neither asks again.
        if (!scanningActive) {
            return
        }
        if (returnedFromSettings) {
            returnedFromSettings = false
            if (cameraPermissionGranted()) {
                startCamera()
            }
        } else {
            if (cameraPermissionGranted()) {
                startCamera()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera while the fragment is in the background; onResume binds it again.
        pauseCamera()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pauseCamera()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!executor.isShutdown) {
            executor.shutdown()
        }
    }

    /**
     * If called before the view exists, only the flag is recorded, and onResume later starts the
     * camera if permission is already granted.
     */
    fun startScanning() {
        scanningActive = true
        resultHandled = false
        if (view == null) {
            return
        }
        checkCameraPermission()
    }

    fun pauseScanning() {
        scanningActive = false
        resultHandled = false
        pauseCamera()
    }

    private fun cameraPermissionGranted(): Boolean {
        // With no context the permission counts as not granted.
        val ctx = context ?: return false
        return ContextCompat.checkSelfPermission(
            ctx,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkCameraPermission() {
        // Order matters: granted starts the camera; a rationale case or the very first request
        // launches the system prompt; otherwise, for example after a permanent denial, only the
        // settings dialog is shown.
        when {
            cameraPermissionGranted() -> startCamera()
            ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA) -> {
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
            MySharedPreferences.isFirstAskForCameraPermission -> {
                MySharedPreferences.isFirstAskForCameraPermission = false
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
            else -> showCameraPermissionDialog()
        }
    }

    /**
     * Returns quietly when there is no view or the host has not asked for scanning.
     */
    private fun startCamera() {
        if (_binding == null) {
            return
        }
        if (!scanningActive) {
            return
        }

        // Bind the camera from the root view's message queue.
        binding.root.post { bindCameraProviderAsync() }
    }

    private fun bindCameraProviderAsync() {
        // State can change between the post and this run, so the checks are repeated here and
        // again inside the listener.
        if (_binding == null || !isAdded || !scanningActive) {
            return
        }

        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            {
                if (!isAdded || !scanningActive) {
                    return@addListener
                }

                // The listener runs only after the future completes, so get() does not block the
                // main thread.
                cameraProvider = cameraProviderFuture.get()
                val imageAnalysisUseCase = ImageAnalysis.Builder()
                    .build()
                    .also { it.setAnalyzer(executor, qrCodeAnalyzer) }

                // Bind failures are only logged, and the screen stays without a camera feed.
                try {
                    bindCameraUseCases(imageAnalysisUseCase)
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun bindCameraUseCases(imageAnalysis: ImageAnalysis) {
        if (!isAdded || view == null) return
        val localPreview = preview ?: return
        // Unbinding first lets repeated starts, such as one on each resume, replace the use cases
        // instead of adding to them.
        cameraProvider?.unbindAll()
        cameraProvider?.bindToLifecycle(
            viewLifecycleOwner,
            cameraSelector,
            localPreview,
            imageAnalysis
        )
    }

    private fun pauseCamera() {
        cameraProvider?.unbindAll()
    }

    private fun scanFromPhoto(uri: Uri) {
        // The live camera is not rebound here; it restarts through onResume or startScanning.
        pauseCamera()
        try {
            val inputImage = InputImage.fromFilePath(requireContext(), uri)
            // A new QR-only client is made for each photo and closed in the complete listener.
            val barcodeScanner = BarcodeScanning.getClient(
                BarcodeScannerOptions.Builder()
                    .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                    .build()
            )
            barcodeScanner.process(inputImage)
                .addOnSuccessListener { barcodes ->
                    val rawValue = barcodes.firstOrNull()?.rawValue
                    // Only the first barcode is used; an empty result leaves resultHandled
                    // unchanged, so camera frames can still deliver.
                    if (rawValue.isNullOrBlank() || resultHandled) {
                        return@addOnSuccessListener
                    }
                    resultHandled = true
                    handleScanResult(rawValue)
                }
                .addOnFailureListener { e ->
                    Timber.e(e)
                }
                .addOnCompleteListener { barcodeScanner.close() }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    internal fun handleScanResult(qrCodeResult: String) {
        // Any other host cannot take the result, so the claim is released.
        val activity = activity as? UseKDollarActivity ?: run {
            resultHandled = false
            return
        }

        // Photo scans are also labelled with the in-app camera entry point.
        val resolved = deepLinkHelper.handleDeepLink(
            qrCodeResult,
            source = DeepLinkSource.QR_CODE,
            entryPoint = DeepLinkEntryPoint.INAPP_CAMERA,
        )

        // Exactly seven resolved action types enable auto-redeem; every other resolution,
        // including unrecognised ones, gives false.
        val shouldAutoRedeem = when (resolved) {
            is KPOSDeepLinkActionType.AutoRegisterSpendingOnePOS -> true
            is K11DeepLinkActionType.AutoRegisterSpendingKPOS -> true
            is K11DeepLinkActionType.AutoRegisterSpendingOnePOS -> true
            is KDPayDeeplinkActionType.KDPayBurnFlow -> true
            is KDPayDeeplinkActionType.KDPayFreezeFlow -> true
            is KrewardsDeepLinkActionType.B2BKDollarFulfilmentCouponCode -> true
            is KrewardsDeepLinkActionType.B2BKDollarFulfilmentRedeemCode -> true
            else -> false
        }

        // The raw scanned string is passed on, not the resolved action.
        activity.handleScanToPayResult(qrCodeResult, shouldAutoRedeem)
    }

    private fun showCameraPermissionDialog() {
        // Nothing is shown if the host is a different activity or has no dialog manager.
        val activity = activity as? UseKDollarActivity ?: return
        val appStyle = activity.currentUseKDollarAppStyle()
        activity.dialogManager()?.showDoubleButtonDialog(
            appStyle = appStyle,
            title = getAppString("v4_gen_qr_scanner_popup_carmeraPermission_title"),
            message = getAppString("v4_gen_qr_scanner_popup_carmeraPermission_msg"),
            primaryButtonText = getAppString("v4_gen_qr_scanner_popup_carmeraPermission_opt_goToSettings"),
            negativeButtonText = getAppString("v4_gen_qr_scanner_popup_carmeraPermission_opt_dismiss"),
            primaryButtonAction = {
                returnedFromSettings = true
                requireContext().openPermissionSettingPage()
            },
            negativeButtonAction = {
                activity.onBackPressed()
            }
        )
    }
}
