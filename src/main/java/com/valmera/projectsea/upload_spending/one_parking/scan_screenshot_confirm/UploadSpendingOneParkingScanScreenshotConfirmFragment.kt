/*
 * Confirmation screen for a parking-spending screenshot. It shows the image, fills the binding's
 * action bar and loading models, and turns one-shot view model events into navigation. Everything
 * is driven by the navigation bundle, which is either a NewItem (local image path) or an
 * ExistingItem (remote image URL plus receipt id and payment method). The view model is built from
 * that same bundle. Image loading, back navigation and the mall code passed onward all branch on
 * its variant.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_screenshot_confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.loadImagePath
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.upload_spending.R
import com.valmera.projectsea.upload_spending.one_parking.base.scan_confirm.BaseUploadSpendingOneParkingScanConfirmFragment
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt.model.UploadSpendingOneParkingScanReceiptBundle
import com.valmera.projectsea.upload_spending.one_parking.scan_screenshot.model.UploadSpendingOneParkingScanScreenshotBundle
import com.valmera.projectsea.upload_spending.one_parking.scan_screenshot_confirm.model.UploadSpendingOneParkingScanScreenshotConfirmBundle
import com.valmera.projectsea.upload_spending.one_parking.scan_screenshot_confirm.viewmodel.UploadSpendingOneParkingScanScreenshotConfirmViewModel
import com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.model.UploadSpendingOneParkingUploadSpendingListBundle
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UploadSpendingOneParkingScanScreenshotConfirmFragment : BaseUploadSpendingOneParkingScanConfirmFragment() {

    override val TAG: String = "ScanScreenConfirm"

    private val args: UploadSpendingOneParkingScanScreenshotConfirmFragmentArgs
            by navArgs()
    /**
     * Koin resolves the view model with the navigation bundle as its constructor parameter, so the
     * view model works on the same NewItem or ExistingItem the fragment reads.
     */
    override val viewModel: UploadSpendingOneParkingScanScreenshotConfirmViewModel by viewModel {
        parametersOf(
            args.uploadSpendingOneParkingScanScreenshotConfirmBundle
        )
    }

    /**
     * The image source depends on the variant. A NewItem is loaded from a local file path and an
     * ExistingItem from a URL, and both use the same placeholder while loading or on failure.
     */
    override fun afterView() {
        super.afterView()
        binding.ivReceipt.apply {
            when (val bundle = args.uploadSpendingOneParkingScanScreenshotConfirmBundle) {
                is UploadSpendingOneParkingScanScreenshotConfirmBundle.NewItem -> {
                    loadImagePath(bundle.scanScreenshotImage.imagePath, Placeholder.k11_375x290)
                }
                is UploadSpendingOneParkingScanScreenshotConfirmBundle.ExistingItem -> {
                    loadImage(imageUrl = bundle.imageUrl, defaultPlaceholder = Placeholder.k11_375x290)
                }
            }
        }
    }

    override val shouldOverrideBackPress: Boolean
        get() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call has to run first, because the binding assigned below is used right after
        // it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            headingStyle = Style2.heading3,
            leftIconAssetFile = AssetFile.Image("K11oneapp_gen_back"),
            headerTextColor = R.color.common_white_100,
            leftIconColor = R.color.common_neutral_6
        )
        binding.actionbarModel = OneAppActionBarDisplayModel(
            leftIconSize = OneAppActionBarIconSize.size40x40,
            onLeftIconClicked = {
                handleOnBackPressed()
            },
            title = getAppString("v5_k11_parkingV3_uploadSpending_screenshot_confirmation_header"),
            leftIconTestTag = "button_general_back",
            rightIconTestTag = ""
        )
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light
        )
        // Gives the layout direct access to view model state, such as the continue button model
        // checked in handleOnBackPressed.
        binding.vm = viewModel
        return view
    }

    override fun observe() {
        super.observe()

        // Errors are resolved with the K11 style, and the empty callback means nothing more
        // happens after that.
        viewModel.errorFlow.observe(viewLifecycleOwner, resolve(AppStyle.K11) {
            // Nothing
        })

        // For a NewItem, the previous screen is still on the back stack, so a plain pop is enough.
        // An ExistingItem instead opens the screenshot scan screen with its receipt id and payment
        // method, so the retaken image stays tied to that receipt.
        viewModel.backToPreviewPageWithScanPage.launchCollect(viewLifecycleOwner) {
            when (val bundle = args.uploadSpendingOneParkingScanScreenshotConfirmBundle) {
                is UploadSpendingOneParkingScanScreenshotConfirmBundle.NewItem -> {
                    handleOnBackPressed()
                }
                is UploadSpendingOneParkingScanScreenshotConfirmBundle.ExistingItem -> {
                    findNavController().navigate(
                        UploadSpendingOneParkingScanScreenshotConfirmFragmentDirections.actionScanScreenShotConfirmToScanScreenShot(
                            UploadSpendingOneParkingScanScreenshotBundle(
                                receiptIdFirst = bundle.receiptId,
                                paymentMethod = bundle.paymentMethod,
                                parkingMallCode = getParkingMall()
                            )
                        )
                    )
                }
            }
        }

        // Moves on to the upload-spending list and carries the mall code from the bundle.
        viewModel.routeToUploadSpendingListPage.launchCollect(viewLifecycleOwner) {
            findNavController().navigate(
                UploadSpendingOneParkingScanScreenshotConfirmFragmentDirections.actionScanScreenShotConfirmToUploadSpendingList(
                    UploadSpendingOneParkingUploadSpendingListBundle(
                        parkingMallCode = getParkingMall()
                    )
                )
            )
        }

        // Shows a single-button dialog with the text sent by the view model. Pressing the button
        // sends the user back to the receipt scan screen.
        viewModel.popupErrorToScanReceiptPage.launchCollect(viewLifecycleOwner) { content ->
            dialogManager?.showSingleButtonDialog(
                appStyle = AppStyle.K11,
                title = getAppString("v4_general_popup_default_title"),
                content = content,
                buttonText = getAppString("v5_k11_parkingV3_uploadSpending_scanReceipt_redeemed_error_retake_button")
            ) {
                try {
                    // Just try to pop backStack, it will not crash the app if can't
                    val id = R.id.uploadSpendingOneParkingScanReceiptFragment
                    // getBackStackEntry throws IllegalArgumentException when the destination is
                    // not on the back stack, so this line checks that it exists before popping.
                    // Passing false to popBackStack keeps the receipt scan screen itself as the
                    // visible destination.
                    findNavController().getBackStackEntry(id)
                    findNavController().popBackStack(id, false)
                } catch (e: Exception) {
                    // If the receipt scan screen was never on the back stack, a new one is opened
                    // with hasReceiptUploaded set to false.
                    findNavController().navigate(
                        UploadSpendingOneParkingScanScreenshotConfirmFragmentDirections.actionScanScreenShotConfirmToScanReceipt(
                            UploadSpendingOneParkingScanReceiptBundle(
                                parkingMallCode = getParkingMall(),
                                hasReceiptUploaded = false
                            )
                        )
                    )
                }
            }
        }
    }

    override fun handleOnBackPressed() {
        // Back is blocked only while the continue button reports LOADING. A null model or any
        // other status lets the pop go ahead, and this also applies to the NewItem back event
        // above.
        if (viewModel.btnContinueModel.value?.status == OneAppButtonStatus.LOADING) return

        findNavController().popBackStack()
    }

    /**
     * Both bundle variants carry parkingMallCode, so the when returns it from either one. The
     * result is nullable and is passed unchanged to the next screen's bundle.
     */
    private fun getParkingMall(): OneParkingMall? {
        return when (val bundle = args.uploadSpendingOneParkingScanScreenshotConfirmBundle) {
            is UploadSpendingOneParkingScanScreenshotConfirmBundle.NewItem -> bundle.parkingMallCode
            is UploadSpendingOneParkingScanScreenshotConfirmBundle.ExistingItem -> bundle.parkingMallCode
        }
    }
}
