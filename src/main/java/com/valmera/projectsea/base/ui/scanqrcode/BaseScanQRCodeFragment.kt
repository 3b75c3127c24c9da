/*
 * Abstract fragment that runs a ZXing camera scanner and passes each decoded text to
 * handleQRCodeResult, which subclasses implement. afterView builds the scanner with a custom
 * finder and sets up the action bar and caption. After the enter animation, checkCameraPermission
 * either starts the camera, requests the permission or shows a settings dialog. onPause stops the
 * camera and onResume restarts it after the first resume, while startCamera attaches a layout
 * listener that moves the caption below the finder frame.
 */
package com.valmera.projectsea.base.ui.scanqrcode

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.zxing.Result
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.databinding.FragmentBaseScanQrCodeBinding
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.openPermissionSettingPage
import com.valmera.projectsea.base.utils.show
import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.zxing.ZXingScannerView
import timber.log.Timber

abstract class BaseScanQRCodeFragment : BaseFragment<FragmentBaseScanQrCodeBinding>() {

    /**
     * Assigned only in afterView, so startCamera and stopScanner must not run before afterView has
     * built the view.
     */
    private lateinit var zxingScannerView: ZXingScannerView
    /**
     * Captured when the scanner creates its finder view and cleared in onDestroy, so the layout
     * listener only reads a live finder.
     */
    private var viewFinder: CustomQRCodeViewFinder? = null
    /**
     * The first onResume is skipped because the first camera start goes through
     * onEnterAnimationEnd instead.
     */
    private var firstResume = true

    /**
     * When null, afterView leaves the caption's content description as the layout set it.
     */
    open val contentDescriptionQRCodeCaption: String? = null

    open val textQRCodeCaption: String = getAppString("v4_gen_qr_scanner_caption")

    // Places the caption 32dp below the finder frame once it has been laid out
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // The framing rect is null until the finder is laid out, and then the caption stays
        // hidden. For example, with a frame bottom of 800px and 32dp converting to 64px,
        // translationY becomes 864.
        viewFinder?.finderViewFramingRect?.let {
            binding.tvScanQRCodeCaption.translationY = it.bottom.toFloat() + 32f.dpToPx(requireContext()).toFloat()
            binding.tvScanQRCodeCaption.show()
        }
    }

    /**
     * Registered as a property initializer because the activity result API requires registration
     * while the fragment is being created.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        onPermissionResult(isGranted)
    }

    private val actionBarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onClickIconLeft = { fragmentOnBackPressed() },
            leftIconContentDesc = "button_general_back"
        )
    }

    /**
     * Used as the lazy initializer, so the theme (transparent background, white back image, null
     * first argument) is only built on first access.
     */
    private object BackButtonThemeProvider : () -> OneAppActionBarThemeModel {
        override fun invoke(): OneAppActionBarThemeModel {
            return OneAppActionBarThemeModel(
                null,
                AssetFile.Image("K11oneapp_gen_back_white"),
                colorBg = android.R.color.transparent
            )
        }
    }

    private val actionBarThemeModel: OneAppActionBarThemeModel by lazy(BackButtonThemeProvider)

    /**
     * Open hooks that afterView reads once to bind the action bar, so subclasses override them to
     * change it.
     */
    open fun getOneAppActionBarThemeModel() = actionBarThemeModel

    open fun getOneAppActionbarModel() = actionBarModel

    override fun afterView() {
        super.afterView()

        binding.actionbarModel = getOneAppActionbarModel()
        binding.actionbarThemeModel = getOneAppActionBarThemeModel()
        binding.loadingModel = OneAppLoadingDisplayModel(size = OneAppLoadingSize.size72x72, type = OneAppLoadingType.Light)

        // The override makes the scanner use CustomQRCodeViewFinder and stores that instance in
        // viewFinder for caption placement.
        zxingScannerView = object : ZXingScannerView(requireContext()) {
            public override fun createViewFinderView(context: Context): IViewFinder {
                return CustomQRCodeViewFinder(context).apply {
                    setLaserEnabled(false)
                    setBorderColor(0)
                    setSquareViewFinder(true)
                    setMaskColor(getResColor(requireContext(), com.valmera.projectsea.base.R.color.common_black_30))
                    viewFinder = this
                }
            }
        }.apply {
            setAutoFocus(true)
        }

        // Index 0 puts the scanner beneath the container's existing children, so overlays such as
        // the caption draw on top of the camera preview.
        binding.flQRCodeScannerContainer.addView(zxingScannerView, 0)

        contentDescriptionQRCodeCaption?.let { binding.tvScanQRCodeCaption.contentDescription = it }
        binding.tvScanQRCodeCaption.text = textQRCodeCaption
    }

    override fun onEnterAnimationEnd() {
        super.onEnterAnimationEnd()
        // The permission check waits until the enter animation has finished.
        checkCameraPermission()
    }

    override fun layout(): Int = com.valmera.projectsea.base.R.layout.fragment_base_scan_qr_code

    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            // If a rationale should be shown, the permission is requested again. On the first ask
            // ever, the flag is cleared and the permission is requested. Otherwise the settings
            // dialog is shown, because the request is not launched.
            when {
                ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA) -> {
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                }

                MySharedPreferences.isFirstAskForCameraPermission -> {
                    // Cleared before launching, so a later check without a rationale goes to the
                    // dialog branch.
                    MySharedPreferences.isFirstAskForCameraPermission = false
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                }

                else -> {
                    showCameraPermissionDialog()
                }
            }
        }
    }

    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            // When the result arrives before the fragment resumes, onResume starts the camera.
            if (isResumed) startCamera()
        } else {
            // A denial always leads to the dialog that offers the settings page.
            showCameraPermissionDialog()
        }
    }

    open fun showCameraPermissionDialog(
        title: String = getAppString("v4_gen_qr_scanner_popup_carmeraPermission_title"),
        message: String = getAppString("v4_gen_qr_scanner_popup_carmeraPermission_msg"),
        primaryButtonText: String = getAppString("v4_gen_qr_scanner_popup_carmeraPermission_opt_goToSettings"),
        negativeButtonText: String = getAppString("v4_gen_qr_scanner_popup_carmeraPermission_opt_dismiss"),
        contentDescriptionContent: String? = null,
        contentDescriptionPrimaryButton: String? = null,
        contentDescriptionNegativeButton: String? = null
    ) {
        // dialogManager is nullable, so nothing is shown when it is null. The primary button opens
        // the app's permission settings and the negative button leaves the screen.
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.styleByAppApplication,
            title = title,
            message = message,
            primaryButtonText = primaryButtonText,
            negativeButtonText = negativeButtonText,
            primaryButtonAction = { requireContext().openPermissionSettingPage() },
            negativeButtonAction = { fragmentOnBackPressed() }
        )
    }

    override fun onResume() {
        super.onResume()
        // On later resumes, for example after returning from the settings page, the permission is
        // checked again. If it is granted, the camera starts. Otherwise clDummyRoot is shown.
        if (firstResume.not()) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startCamera()
            } else {
                binding.clDummyRoot.show()
            }
        } else {
            firstResume = false
        }
    }

    override fun onPause() {
        super.onPause()
        // The camera is released on every pause, and onResume starts it again.
        stopScanner()
    }

    fun startCamera() {
        zxingScannerView.startCamera()
        // The result handler is set on each start, so every restart routes scans to
        // onQRCodeScanned.
        zxingScannerView.setResultHandler { onQRCodeScanned(it) }
        // Removing the listener before adding it keeps a single registration across repeated
        // startCamera calls.
        viewFinder?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        viewFinder?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    fun stopScanner() {
        zxingScannerView.stopCamera()
    }

    private fun onQRCodeScanned(result: Result) {
        Timber.d("[DEBUG] result $result")
        // Only the decoded text is passed on to the subclass.
        handleQRCodeResult(result.text)
    }

    /**
     * Receives the text of each QR code that the scanner decodes.
     */
    abstract fun handleQRCodeResult(result: String)

    override fun onDestroy() {
        // The listener is detached while viewFinder is still available to reach its
        // ViewTreeObserver.
        viewFinder?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        viewFinder = null
        super.onDestroy()
    }
}
