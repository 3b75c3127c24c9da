/*
 * Lets the user pick a parking screenshot from the device gallery, checks its file type, hands it
 * to the scan view model, and opens the confirm screen once the view model emits the accepted
 * photo. onCreateView binds the action bar, loading indicator and view model to the layout, and
 * afterView wires the upload button to the gallery chooser. The picked result comes back through
 * onActivityResult into handlePickedImage, which ends in scanViewModel.addPhoto. The navigation
 * argument bundle is reused by the confirm navigation, the tutorial navigation and the analytics
 * event. Back navigation is blocked while the view model reports loading.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_screenshot

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.helper.createImageFile
import com.valmera.projectsea.base.helper.isNotValidPhoto
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAbsolutePathFromUri
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.upload_spending.R
import com.valmera.projectsea.upload_spending.base.BaseUploadSpendingFragment
import com.valmera.projectsea.upload_spending.databinding.FragmentUploadSpendingOneParkingScreenshotSelectionBinding
import com.valmera.projectsea.upload_spending.one_parking.base.scan.model.ScanImageType
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.model.TutorialPageEntry
import com.valmera.projectsea.upload_spending.one_parking.scan_screenshot.viewmodel.UploadSpendingOneParkingScanScreenShotViewModel
import com.valmera.projectsea.upload_spending.one_parking.scan_screenshot_confirm.model.UploadSpendingOneParkingScanScreenshotConfirmBundle
import com.valmera.projectsea.upload_spending.one_parking.tutorial_screenshot.model.UploadSpendingOneParkingTutorialScreenshotBundle
import java.io.File
import org.koin.android.viewmodel.ext.android.viewModel

class UploadSpendingOneParkingScanScreenshotFragment :
    BaseUploadSpendingFragment<FragmentUploadSpendingOneParkingScreenshotSelectionBinding>() {
    /**
     * Koin-provided view model: its isLoading gates back navigation and its gotoNextPage stream
     * drives the move to the confirm screen.
     */
    private val scanViewModel: UploadSpendingOneParkingScanScreenShotViewModel by viewModel()
    val screenLabel = "Screenshot"

    /**
     * With screenLabel "Screenshot" this resolves to
     * "Northwind-ParkingV3-UploadSpending-Screenshot"; the analytics event sends it lowercased.
     */
    override val screenName: String
        get() = "Northwind-ParkingV3-UploadSpending-${screenLabel}"

    override val shouldOverrideBackPress: Boolean
        get() = true

    override fun handleOnBackPressed() {
        // The comparison with true treats null the same as false, so only a load that is actually
        // in progress keeps the user on this screen.
        if (scanViewModel.isLoading.value == true) {
            return
        }
        findNavController().popBackStack()
    }

    override fun layout(): Int =
        R.layout.fragment_upload_spending_one_parking_screenshot_selection

    private val navArgs: UploadSpendingOneParkingScanScreenshotFragmentArgs by navArgs()

    override fun observe() {
        super.observe()

        // Each emitted photo is wrapped, together with the incoming bundle and its mall code, into
        // a NewItem confirm bundle for the next screen.
        scanViewModel.gotoNextPage.launchCollect(
            lifecycleOwner = viewLifecycleOwner,
            block = { currentPhoto ->
                findNavController().navigate(
                    UploadSpendingOneParkingScanScreenshotFragmentDirections.actionScanReceiptToConfirm(
                        UploadSpendingOneParkingScanScreenshotConfirmBundle.NewItem(
                            navArgs.uploadSpendingOneParkingScanScreenshotBundle,
                            currentPhoto,
                            navArgs.uploadSpendingOneParkingScanScreenshotBundle.parkingMallCode
                        )
                    ),
                )
            },
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only the gallery request with RESULT_OK is handled; cancelled picks and other request
        // codes are ignored without feedback.
        if (requestCode == pickRequestCode && resultCode == Activity.RESULT_OK) {
            handlePickedImage(data)
        }
    }

    /**
     * Must be the same value in launchGalleryPicker and onActivityResult, or picked images would
     * never be processed.
     */
    private val pickRequestCode = 95
    private fun handlePickedImage(data: Intent?) {
        // Returns silently when the result carries no URI or the URI cannot be turned into a file
        // path.
        val imageUri = data?.data ?: return
        val absolutePath = getAbsolutePathFromUri(requireContext(), imageUri)
            ?: return

        File(absolutePath).let {
            // Only the file extension is checked, so a path ending in ".png" is judged by "png"; a
            // flagged extension shows the format error dialog instead of adding the photo.
            if (it.extension.isNotValidPhoto()) {
                dialogManager?.showSingleButtonDialog(
                    appStyle = AppStyle.K11,
                    content =
                    getAppString("v4_gen_popup_imageFormatError_msg"),
                    title = getAppString("v4_gen_popup_imageFormatError_title"),
                    dismissText = getAppString("v4_gen_popup_imageFormatError_opt_dismiss")
                ) { }
                // Leaves before addPhoto so a rejected file never reaches the view model.
                return
            }
        }

        // The original URI is passed rather than the resolved path, which served only for the
        // extension check; createImageFile(true) supplies the destination file.
        scanViewModel.addPhoto(
            ScanImageType.ALBUM,
            uri = imageUri,
            destFile = createImageFile(true)
        )
    }

    override fun afterView() {
        super.afterView()
        binding.uploadButton.setListener {
            launchGalleryPicker()
        }
    }

    override fun viewCreatedForFirebase() {
        // Logs nothing when the bundle has no parkingMallCode; carpark_location falls back to
        // keyApiMallCode when firebaseMallName is empty.
        navArgs.uploadSpendingOneParkingScanScreenshotBundle.parkingMallCode?.let { mallObj ->
            analyticsTracker.logEvent("screen_view") {
                putParamString(
                    key = "carpark_location",
                    value = if (mallObj.firebaseMallName.isEmpty()) mallObj.keyApiMallCode else mallObj.firebaseMallName
                )
                putParamString(
                    key = "screen_location",
                    screenLocation
                )
                putParamString(
                    key = "current_app_location",
                    value = screenSubLocation
                )
                putParamString(
                    key = "screen_name",
                    value = screenName.lowercase()
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // These bindings are assigned after super.onCreateView, and the view it returned is passed
        // back unchanged.
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            confirmLabelTextStyleObject = Style2.heading3,
            backIcon = AssetFile.Image("K11oneapp_gen_back"),
            actionIcon = AssetFile.Image("K11oneapp_gen_info_darkgrey"),
            backgroundColorResId = R.color.common_white_100,
            labelColorResId = R.color.common_neutral_6
        )

        // The back arrow reuses handleOnBackPressed, so the loading guard covers it too; the
        // action icon opens the tutorial with BACK_PREVIOUS, no don't-show button, and the same
        // bundle so the tutorial can return here.
        binding.actionbarModel = OneAppActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            backOnClick = {
                handleOnBackPressed()
            },
            confirmOnClick = {
                findNavController().navigate(
                    UploadSpendingOneParkingScanScreenshotFragmentDirections.actionScanReceiptToTutorial(
                        UploadSpendingOneParkingTutorialScreenshotBundle(
                            target = TutorialPageEntry.BACK_PREVIOUS,
                            isShowDontShowButton = false,
                            parkingMall = navArgs.uploadSpendingOneParkingScanScreenshotBundle.parkingMallCode,
                            scanScreenshotBundle = navArgs.uploadSpendingOneParkingScanScreenshotBundle
                        )
                    )
                )
            },
            title = getAppString("v5_k11_parkingV3_uploadSpending_screenshot_header"),
            backContentDescription = "button_general_back",
            contentDescription = "text_uploadSpendingScreenshot_header"
        )

        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light
        )

        // Lets the layout bind directly to the view model's state, such as its loading flag.
        binding.vm = scanViewModel

        return view
    }

    private fun launchGalleryPicker() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        intent.type = "image/*"
        val mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        // If no activity can handle the chooser, the exception is swallowed and tapping upload
        // does nothing.
        try {
            startActivityForResult(
                Intent.createChooser(intent, ""),
                pickRequestCode
            )
        } catch (_: ActivityNotFoundException) {
        }
    }
}
