/*
 * Shows a parking receipt for the user to confirm and then reacts to view-model events by going
 * back to scanning or moving on to payment method selection. The navigation argument is either a
 * NewItem or an ExistingItem bundle. That one bundle is handed to the view model through Koin,
 * picks where the receipt image is loaded from, and decides how a rescan navigates. onCreateView
 * binds the action bar, the loading indicator and the view model, afterView loads the image, and
 * observe subscribes to the view model's streams. Back presses are ignored while the continue
 * button is in its loading state.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_receipt_confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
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
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt_confirm.model.UploadSpendingOneParkingScanReceiptConfirmBundle
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt_confirm.viewmodel.UploadSpendingOneParkingScanReceiptConfirmViewModel
import com.valmera.projectsea.upload_spending.one_parking.select_payment.model.UploadSpendingOneParkingSelectPaymentBundle
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UploadSpendingOneParkingScanReceiptConfirmFragment :
    BaseUploadSpendingOneParkingScanConfirmFragment() {

    override val TAG = "ScanReceiptConfirm"

    private val args by navArgs<UploadSpendingOneParkingScanReceiptConfirmFragmentArgs>()

    /**
     * The navigation bundle is passed as a Koin parameter, so the view model and the fragment work
     * from the same NewItem or ExistingItem value.
     */
    override val viewModel: UploadSpendingOneParkingScanReceiptConfirmViewModel by viewModel {
        parametersOf(
            args.uploadSpendingOneParkingScanReceiptConfirmBundle,
        )
    }

    override val shouldOverrideBackPress = true

    override fun afterView() {
        super.afterView()

        binding.run {
            // A NewItem loads the freshly scanned image from its local path, and an ExistingItem
            // loads its stored image URL. Both use the same placeholder while loading or on
            // failure.
            when (val bundle = args.uploadSpendingOneParkingScanReceiptConfirmBundle) {
                is UploadSpendingOneParkingScanReceiptConfirmBundle.NewItem -> {
                    ivReceipt.loadImagePath(
                        bundle.scanImage.imagePath,
                        Placeholder.k11_375x290
                    )
                }

                is UploadSpendingOneParkingScanReceiptConfirmBundle.ExistingItem -> {
                    ivReceipt.loadImage(
                        imageUrl = bundle.imageUrl,
                        defaultPlaceholder = Placeholder.k11_375x290
                    )
                }
            }
        }
    }

    override fun handleOnBackPressed() {
        // While the continue button reports LOADING, back is swallowed so the page cannot be left
        // mid-action. A null button model has a null status, which is not LOADING, so the back
        // stack is popped.
        if (viewModel.btnContinueModel.value?.status == OneAppButtonStatus.LOADING) {
            return
        }

        findNavController().popBackStack()
    }

    override fun observe() {
        super.observe()

        // Errors from the view model are handed to the shared resolver with the K11 style, and
        // nothing further runs after they are resolved.
        viewModel.errorFlow.observe(viewLifecycleOwner, this.resolve(AppStyle.K11) {
            // no extra handling after the error is resolved
        })

        // A rescan request is handled differently for each bundle type. A NewItem goes through
        // handleOnBackPressed, so it is still blocked while the button is loading. An ExistingItem
        // navigates forward to the scan receipt page with a new bundle carrying its mall code and
        // uploaded flag.
        viewModel.backToPreviewPageWithScanPage.launchCollect(viewLifecycleOwner) {
            when (val bundle = args.uploadSpendingOneParkingScanReceiptConfirmBundle) {
                is UploadSpendingOneParkingScanReceiptConfirmBundle.NewItem -> {
                    handleOnBackPressed()
                }

                is UploadSpendingOneParkingScanReceiptConfirmBundle.ExistingItem -> {
                    findNavController().navigate(
                        UploadSpendingOneParkingScanReceiptConfirmFragmentDirections.actionScanReceiptConfirmToScanReceipt(
                            UploadSpendingOneParkingScanReceiptBundle(
                                parkingMallCode = bundle.parkingMallCode,
                                hasReceiptUploaded = bundle.hasReceiptUploaded
                            )
                        )
                    )
                }
            }

        }

        // The emitted transactionImage is passed on to payment selection. The mall code and
        // uploaded flag are read from whichever bundle variant arrived, because each variant
        // declares its own copy of these fields.
        viewModel.routeToPaymentMethodPage.launchCollect(viewLifecycleOwner) { transactionImage ->
            val parkingMall = when (val bundle = args.uploadSpendingOneParkingScanReceiptConfirmBundle) {
                is UploadSpendingOneParkingScanReceiptConfirmBundle.NewItem -> {
                    bundle.parkingMallCode
                }

                is UploadSpendingOneParkingScanReceiptConfirmBundle.ExistingItem -> {
                    bundle.parkingMallCode
                }
            }
            val hasReceiptUploaded = when (val bundle = args.uploadSpendingOneParkingScanReceiptConfirmBundle) {
                is UploadSpendingOneParkingScanReceiptConfirmBundle.NewItem -> bundle.hasReceiptUploaded
                is UploadSpendingOneParkingScanReceiptConfirmBundle.ExistingItem -> bundle.hasReceiptUploaded
            }

            // The success event is logged before navigating. It records the K11 screen location
            // and the sub-location of the mall currently held in the global app data.
            analyticsTracker.logEvent("upload_receipt_success") {
                putParamString(
                    "screen_location",
                    AppStyle.K11.screenLocation
                )
                putParamString(
                    "current_app_location",
                    GlobalOneAppData.curLocationMallCode.subLocation
                )
            }

            // A NewItem payment bundle is always created here, even when this page was opened with
            // an ExistingItem, because the image has just been confirmed on this page.
            findNavController().navigate(
                UploadSpendingOneParkingScanReceiptConfirmFragmentDirections.actionScanReceiptConfirmToPaymentMethod(
                    UploadSpendingOneParkingSelectPaymentBundle.NewItem(
                        transactionImage,
                        parkingMallCode = parkingMall,
                        hasReceiptUploaded = hasReceiptUploaded
                    )
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Bindings are set inside also, after the base class has created the view, because binding
        // is used only from that point on. The base result is returned unchanged.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.run {
                actionbarThemeModel = OneAppActionBarThemeModel(
                    titleStyle = Style2.heading3,
                    iconBack = AssetFile.Image("K11oneapp_gen_back"),
                    backgroundResId = R.color.common_white_100,
                    titleTextColor = R.color.common_neutral_6
                )

                // Tapping the action bar back icon goes through the same loading guard as the
                // system back press.
                actionbarModel = OneAppActionBarDisplayModel(
                    iconSize = OneAppActionBarIconSize.size40x40,
                    onBack = {
                        handleOnBackPressed()
                    },
                    title = "v5_k11_parkingV3_uploadSpending_scanReceipt_confirmation_header".getAppString(),
                    backContentDescription = "button_general_back",
                    rightContentDescription = ""
                )

                loadingModel = OneAppLoadingDisplayModel(
                    size = OneAppLoadingSize.size72x72,
                    type = OneAppLoadingType.Light
                )

                // Gives the layout's data binding the view model, so it can read state such as the
                // continue button model.
                vm = viewModel
            }
        }
    }
}
