/*
 * Shows a camera QR scanner for one gift and sends the decoded text back to the gift detail
 * screen. afterView builds a ZXing scanner view with a custom viewfinder, inserts it into the
 * layout and runs the camera permission flow. onResume logs a screen view and starts the camera
 * when permission is held, and onPause stops it. A scan posts a fragment result and pops this
 * fragment. A permission denial shows a dialog that offers the settings page or leaving the
 * screen.
 */
package com.valmera.projectsea.redeem.al.mygifts.scanqr

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.zxing.Result
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.openPermissionSettingPage
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.redeem.R
import com.valmera.projectsea.redeem.RedeemActivity
import com.valmera.projectsea.redeem.al.mygifts.detail.MyGiftsDetailALFragment
import com.valmera.projectsea.redeem.base.BaseRedeemFragment
import com.valmera.projectsea.redeem.databinding.FragmentGiftScanQrcodeAlBinding
import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.zxing.ZXingScannerView
import timber.log.Timber

class GiftScanQRCodeALFragment :
    BaseRedeemFragment<FragmentGiftScanQrcodeAlBinding>() {

    companion object {
        /**
         * Stores the bundle under the private key, where toArgument reads it back when onResume
         * first touches argument.
         */
        fun create(bundle: GiftScanQRCodeALBundle): GiftScanQRCodeALFragment {
            return GiftScanQRCodeALFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_GIFT_SCAN_QR_CODE_ARGUMENT, bundle)
                }
            }
        }

        fun create(): GiftScanQRCodeALFragment {
            return GiftScanQRCodeALFragment()
        }

        private const val BUNDLE_GIFT_SCAN_QR_CODE_ARGUMENT = "BUNDLE_GIFT_SCAN_QR_CODE_ARGUMENT"
        /**
         * Returns the stored parcelable, or throws when the Bundle is null or has no entry under
         * the key.
         */
        fun Bundle?.toArgument(): GiftScanQRCodeALBundle {
            return this?.getParcelable(BUNDLE_GIFT_SCAN_QR_CODE_ARGUMENT)
                ?: throw Exception("MemberQRCode Argument is missing")
        }
    }

    /**
     * Resolved on first use, which happens in onResume, so the fragment must be built with
     * create(bundle).
     */
    private val argument by lazy { arguments.toArgument() }

    /**
     * Registered in a property initializer because registerForActivityResult must run while the
     * fragment is being created.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onCameraPermissionResult(isGranted)
        }

    /**
     * Assigned in afterView; startCamera and stopScanner throw if they run before that.
     */
    private lateinit var zxingScannerView: ZXingScannerView
    /**
     * Set when the scanner view calls createViewFinderView; null until then.
     */
    private var customViewFinder: GiftCustomQRCodeViewFinderAL? = null

    /**
     * shouldShowRequestPermissionRationale is false both before the first request and after a
     * permanent denial, so the stored first-ask flag tells these apart. The first time, the system
     * prompt is shown. Later times open the settings dialog instead.
     */
    private fun checkCameraPermission() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                startCamera()
            }

            ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA) -> {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }

            else -> {
                if (MySharedPreferences.isFirstAskForCameraPermission) {
                    // The flag is cleared before launching, so any later call with no rationale
                    // goes straight to the dialog.
                    MySharedPreferences.isFirstAskForCameraPermission = false
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                } else {
                    showCameraPermissionDialog()
                }
            }
        }
    }

    private fun onCameraPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            // When the result arrives before the fragment resumes, onResume starts the camera.
            if (isResumed) startCamera()
        } else {
            showCameraPermissionDialog()
        }
    }

    /**
     * Lazy so the localized title string is read on first use in onCreateView, once the fragment
     * is attached.
     */
    private val actionBarDisplayLazy by lazy {
        OneAppActionBarDisplayModel(
            customLeftIcon = OneAppActionBarIconSize.size40x40,
            leftButtonAction = { onBackPressed() },
            title = getAppString("v4_al_member_gift_myGift_details_qrCodeScanner_title")
        )
    }

    /**
     * Transparent background with white text, so the action bar sits over the camera preview.
     */
    private val actionBarThemeLazy by lazy {
        OneAppActionBarThemeModel(
            textStyle = Style1.heading3,
            backIconAppFile = AssetFile.Image("K11oneapp_gen_back_white"),
            backgroundColorRes = android.R.color.transparent,
            textColorRes = R.color.common_white_100
        )
    }

    private fun getOneAppActionBarThemeModel(): OneAppActionBarThemeModel {
        return actionBarThemeLazy
    }

    private fun getOneAppActionbarModel(): OneAppActionBarDisplayModel {
        return actionBarDisplayLazy
    }

    override fun layout(): Int {
        return R.layout.fragment_gift_scan_qrcode_al
    }

    override fun afterView() {
        super.afterView()
        val binding = getBinding()

        // Anonymous subclass that supplies the custom viewfinder: no laser line, border colour 0
        // (fully transparent ARGB), a square frame and a mask colour taken from resources.
        zxingScannerView = object : ZXingScannerView(requireContext()) {
            override fun createViewFinderView(context: Context): IViewFinder {
                return GiftCustomQRCodeViewFinderAL(context).apply {
                    setLaserEnabled(false)
                    setBorderColor(0)
                    setSquareViewFinder(true)
                    setMaskColor(getResColor(requireContext(), R.color.common_black_30))
                }.also {
                    customViewFinder = it
                }
            }
        }

        zxingScannerView.setAutoFocus(true)
        // Index 0 places the scanner first in drawing order, so the container's other children
        // draw on top of the preview.
        binding.flQRCodeScannerContainer.addView(zxingScannerView, 0)

        // Can start the camera here when permission is already held; onResume also starts it.
        checkCameraPermission()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class creates the binding in super.onCreateView, so the models are set only
        // after that call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        getBinding().actionbarModel = getOneAppActionbarModel()
        getBinding().actionbarThemeModel = getOneAppActionBarThemeModel()
        return view
    }

    private fun startCamera() {
        zxingScannerView.startCamera()
        // Each decoded result from the running camera is passed to onQRCodeScanned.
        zxingScannerView.setResultHandler { result ->
            onQRCodeScanned(result)
        }
    }

    private fun onQRCodeScanned(result: Result) {
        Timber.d("[DEBUG] result $result")
        // The result key is the detail fragment's simple class name. A null text becomes "" under
        // "RESULT_QRCODE".
        setFragmentResult(
            MyGiftsDetailALFragment::class.java.simpleName,
            bundleOf("RESULT_QRCODE" to result.text.orEmpty())
        )
        // Leaves the scanner at once after the first result is posted.
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("bundle.giftId${argument.giftId}")
        // Logs a screen_view on every resume. Gift id and title are shortened by truncateValue.
        analyticsTracker.logEvent("screen_view") {
            putString(
                "content_id",
                AnalyticsTracker.truncateValue(argument.giftId)
            )
            putString(
                "content_title",
                AnalyticsTracker.truncateValue(argument.giftTitle)
            )
            putString(
                "screen_category_pageid",
                "al-member"
            )
            putString("screen_location", AppStyle.AL.screenLocation)
            putString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.appLocation
            )
            putString(
                "screen_name",
                "al-member-gift-mygift-details"
            )
        }
        // Re-checks the permission on each resume, so a grant made in the settings page starts the
        // camera on return. Without permission, clDummyRoot is shown.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        } else {
            getBinding().clDummyRoot.show()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the camera while the fragment is not in the foreground.
        stopScanner()
    }

    private fun stopScanner() {
        zxingScannerView.stopCamera()
    }

    /**
     * The safe cast means nothing is popped when the host activity is not a RedeemActivity.
     */
    fun onBackPressed() {
        (requireActivity() as? RedeemActivity)?.popFragment()
    }

    override fun onFragmentBackPressed(): Boolean {
        onBackPressed()
        // Returns true to mark the back press as handled here.
        return true
    }

    private fun showCameraPermissionDialog() {
        // No dialog appears when dialogManager is null. Go to settings opens the app's permission
        // page, and dismiss leaves the scanner.
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.getStyleByAppApplication(),
            title = getAppString("v4_gen_qr_scanner_popup_carmeraPermission_title"),
            message = getAppString("v4_gen_qr_scanner_popup_carmeraPermission_msg"),
            primaryButtonText = getAppString("v4_gen_qr_scanner_popup_carmeraPermission_opt_goToSettings"),
            negativeButtonText = getAppString("v4_gen_qr_scanner_popup_carmeraPermission_opt_dismiss"),
            primaryButtonAction = { requireContext().openPermissionSettingPage() },
            negativeButtonAction = {
                onBackPressed()
            }
        )
    }
}
