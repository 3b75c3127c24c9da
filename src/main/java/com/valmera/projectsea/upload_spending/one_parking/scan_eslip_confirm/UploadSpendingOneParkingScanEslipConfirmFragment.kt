/*
 * Shows the confirmation screen for a scanned e-slip in the parking upload-spending flow. The
 * navigation argument is a bundle that is either a new item holding a local image path or an
 * existing item holding an image URL, and the preview image is loaded to match. The same bundle is
 * passed to the view model, which is bound to the layout. The fragment then collects the view
 * model's event flows and turns each into navigation: back to the e-slip scan page, on to the
 * upload spending list, or to the scan receipt page after an error dialog. Back navigation is
 * ignored while the continue button is loading.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_eslip_confirm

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
import com.valmera.projectsea.upload_spending.one_parking.scan_eslip.model.UploadSpendingOneParkingScanEslipBundle
import com.valmera.projectsea.upload_spending.one_parking.scan_eslip_confirm.model.UploadSpendingOneParkingScanEslipConfirmBundle
import com.valmera.projectsea.upload_spending.one_parking.scan_eslip_confirm.viewmodel.UploadSpendingOneParkingScanEslipConfirmViewModel
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt.model.UploadSpendingOneParkingScanReceiptBundle
import com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.model.UploadSpendingOneParkingUploadSpendingListBundle
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UploadSpendingOneParkingScanEslipConfirmFragment : BaseUploadSpendingOneParkingScanConfirmFragment() {

    override val TAG: String = "ScanEslipConfirm"

    override val shouldOverrideBackPress: Boolean = true

    val navArgs by navArgs<UploadSpendingOneParkingScanEslipConfirmFragmentArgs>()
    /**
     * The view model is created lazily with the navigation bundle as its Koin parameter, so the
     * bundle is read from the fragment's arguments on first access.
     */
    override val viewModel by viewModel<UploadSpendingOneParkingScanEslipConfirmViewModel> {
        parametersOf(navArgs.uploadSpendingOneParkingScanEslipConfirmBundle)
    }

    override fun afterView() {
        super.afterView()
        // A new item loads the image from a local file path and an existing item loads it from a
        // URL. Both use the same 375x290 placeholder, so the preview area looks the same while an
        // image is loading.
        when (val bundle = navArgs.uploadSpendingOneParkingScanEslipConfirmBundle) {
            is UploadSpendingOneParkingScanEslipConfirmBundle.NewItem -> {
                binding.ivReceipt.loadImagePath(
                    bundle.scanEslipImage.imagePath,
                    placeholderAsset = Placeholder.k11_375x290
                )
            }
            is UploadSpendingOneParkingScanEslipConfirmBundle.ExistingItem -> {
                binding.ivReceipt.loadImage(imageUrl = bundle.imageUrl, defaultPlaceholder = Placeholder.k11_375x290)
            }
        }
    }

    override fun handleOnBackPressed() {
        // While the continue button is loading, the back press is dropped so the user cannot leave
        // mid-submission. If the button model has no value yet, the safe call makes the comparison
        // false and the page is popped.
        if (viewModel.btnContinueModel.value?.status == OneAppButtonStatus.LOADING) {
            return
        } else {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is only touched after the base call returns the view, so the action bar,
        // loading and view model assignments below go onto the inflated layout.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            headerTextStyle = Style2.heading3,
            leftIcon = AssetFile.Image("K11oneapp_gen_back"),
            background = R.color.common_white_100,
            textColor = R.color.common_neutral_6
        )
        // The left icon calls handleOnBackPressed, so the toolbar back button is bound by the same
        // loading guard as the system back press.
        binding.actionbarModel = OneAppActionBarDisplayModel(
            leftIconSize = OneAppActionBarIconSize.size40x40,
            onLeftIconClicked = ::handleOnBackPressed,
            headerText = getAppString("v5_k11_parkingV3_uploadSpending_scanEslip_confirmation_header"),
            leftIconBtnContentDescription = "button_general_back",
            rightIconBtnContentDescription = "",
        )
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light
        )
        // With the view model set on the binding, layout expressions can read its state, such as
        // the continue button model checked in handleOnBackPressed.
        binding.vm = viewModel
        return v
    }

    override fun observe() {
        super.observe()
        viewModel.errorFlow.observe(viewLifecycleOwner, resolve(AppStyle.K11) {})
        // For a new item, the back-press path runs, loading guard included. For an existing item,
        // the app navigates forward to the e-slip scan page with a new bundle built from that
        // item's receipt id, payment method, mall code and receipt flag.
        viewModel.backToPreviewPageWithScanPage.launchCollect(viewLifecycleOwner) {
            when (val bundle = navArgs.uploadSpendingOneParkingScanEslipConfirmBundle) {
                is UploadSpendingOneParkingScanEslipConfirmBundle.NewItem -> {
                    handleOnBackPressed()
                }
                is UploadSpendingOneParkingScanEslipConfirmBundle.ExistingItem -> {
                    findNavController().navigate(UploadSpendingOneParkingScanEslipConfirmFragmentDirections.actionScanEslipConfirmToScanEslip(
                        UploadSpendingOneParkingScanEslipBundle(
                            receiptIdFirst = bundle.receiptId,
                            paymentMethod = bundle.paymentMethod,
                            parkingMallCode = bundle.parkingMallCode,
                            hasReceiptUploaded = bundle.hasReceiptUploaded
                        )
                    ))
                }
            }
        }
        // The list page gets only the mall code, which may be null if the bundle held none.
        viewModel.routeToUploadSpendingListPage.launchCollect(viewLifecycleOwner) {
            findNavController().navigate(UploadSpendingOneParkingScanEslipConfirmFragmentDirections.actionScanEslipConfirmToUploadSpendingList(
                UploadSpendingOneParkingUploadSpendingListBundle(
                    parkingMallCode = parkingMallCode
                )
            ))
        }
        // The dialog shows the message emitted by the view model, and its single button leads back
        // to the scan receipt page.
        viewModel.popupErrorToScanReceiptPage.launchCollect(viewLifecycleOwner) { message ->
            dialogManager?.showSingleButtonDialog(
                style = AppStyle.K11,
                message = message,
                headerText = getAppString("v4_general_popup_default_title"),
                buttonText = getAppString("v5_k11_parkingV3_uploadSpending_scanReceipt_redeemed_error_retake_button"),
                onButtonClicked = {
                    // if ScanReceipt page has been already on the back stack, pop back that page
                    // otherwise, push a new one
                    try {
                        // getBackStackEntry is used as a probe: it throws when the scan receipt
                        // destination is not on the back stack. If the entry is found, the pop is
                        // non-inclusive, so everything above that page is removed and the page
                        // itself stays on top.
                        findNavController().getBackStackEntry(R.id.uploadSpendingOneParkingScanReceiptFragment)
                        findNavController().popBackStack(R.id.uploadSpendingOneParkingScanReceiptFragment, false)
                    } catch (e: Exception) {
                        // Any exception from the probe or the pop ends here, and a new scan
                        // receipt page is pushed with the current mall code and receipt flag.
                        findNavController().navigate(
                            UploadSpendingOneParkingScanEslipConfirmFragmentDirections.actionScanEslipConfirmToScanReceipt(
                                UploadSpendingOneParkingScanReceiptBundle(parkingMallCode, hasReceiptUploaded)
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * Each bundle variant declares its own mall code, so the getter reads it from whichever
     * variant arrived. It is recomputed on every access rather than stored.
     */
    val parkingMallCode: OneParkingMall?
        get() = when (val bundle = navArgs.uploadSpendingOneParkingScanEslipConfirmBundle) {
            is UploadSpendingOneParkingScanEslipConfirmBundle.NewItem -> bundle.parkingMallCode
            is UploadSpendingOneParkingScanEslipConfirmBundle.ExistingItem -> bundle.parkingMallCode
        }
    /**
     * The flag stays nullable and is passed unchanged into the scan receipt bundle, so a missing
     * value is not turned into false here.
     */
    val hasReceiptUploaded: Boolean?
        get() = when (val bundle = navArgs.uploadSpendingOneParkingScanEslipConfirmBundle) {
            is UploadSpendingOneParkingScanEslipConfirmBundle.NewItem -> bundle.hasReceiptUploaded
            is UploadSpendingOneParkingScanEslipConfirmBundle.ExistingItem -> bundle.hasReceiptUploaded
        }
}
