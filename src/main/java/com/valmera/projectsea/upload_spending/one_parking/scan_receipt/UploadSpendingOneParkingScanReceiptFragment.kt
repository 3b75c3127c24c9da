/*
 * Runs the parking receipt scan screen on top of a shared scan base fragment, supplying its view
 * model, mall, screen name and camera-permission message. It reads one navigation-args bundle
 * holding the mall and an uploaded-receipt flag. afterView copies the flag into the view model,
 * and onCreateView binds the action bar, the loading spinner and the view model. observe turns
 * view-model events into navigation: a scanned image goes to the confirm page, and a route event
 * pops back. The info button opens the scan-receipt tutorial, and back presses are ignored while
 * loading.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.upload_spending.R
import com.valmera.projectsea.upload_spending.one_parking.base.scan.BaseUploadSpendingOneParkingScanFragment
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.model.TutorialPageEntry
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt.viewmodel.UploadSpendingOneParkingScanReceiptViewModel
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt_confirm.model.UploadSpendingOneParkingScanReceiptConfirmBundle
import com.valmera.projectsea.upload_spending.one_parking.tutorial.model.UploadSpendingOneParkingTutorialBundle
import org.koin.android.viewmodel.ext.android.viewModel

class UploadSpendingOneParkingScanReceiptFragment(): BaseUploadSpendingOneParkingScanFragment() {

    override val TAG: String = "ScanReceipt"

    override val shouldOverrideBackPress: Boolean = true

    override fun afterView() {
        super.afterView()
        // Comparing with true turns a null flag into false, so the view model always gets a plain
        // Boolean.
        viewModel.hasUploadedReceipt = (navArgs.uploadSpendingOneParkingScanReceiptBundle.hasReceiptUploaded == true)
    }

    override fun handleOnBackPressed() {
        // Only a loading value of exactly true blocks back. A null or false value pops the back
        // stack.
        if (viewModel.isLoading.value == true) return
        findNavController().popBackStack()
    }

    override fun observe() {
        super.observe()
        // Each emitted image is wrapped in a NewItem bundle. The mall and flag are copied
        // unchanged from this screen's args, so the confirm page sees the same context.
        viewModel.gotoNextPage.launchCollect(viewLifecycleOwner) { image ->
            findNavController().navigate(
                UploadSpendingOneParkingScanReceiptFragmentDirections.actionScanReceiptToConfirm(
                    UploadSpendingOneParkingScanReceiptConfirmBundle.NewItem(
                        scanImage = image,
                        parkingMallCode = navArgs.uploadSpendingOneParkingScanReceiptBundle.parkingMallCode,
                        hasReceiptUploaded = navArgs.uploadSpendingOneParkingScanReceiptBundle.hasReceiptUploaded
                    )
                )
            )
        }
        // Going back to the list is done by popping this screen, not by navigating to a list
        // destination.
        viewModel.routeToUploadSpendingListPage.launchCollect(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The super call inflates the layout and sets up binding, so it must run before any
        // binding field below is assigned. Its view is returned unchanged.
        val ret = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            fontTextStyle = Style2.heading3,
            leftIcon = AssetFile.Image("K11oneapp_gen_back_white"),
            rightIcon = AssetFile.Image("K11oneapp_gen_info_white"),
            rightBGColor = R.color.common_black_100,
            fontColor = R.color.common_white_100,
        )
        binding.actionbarModel = OneAppActionBarDisplayModel(
            leftIconSize = OneAppActionBarIconSize.size40x40,
            onLeftButtonClick = { handleOnBackPressed() },
            onRightButtonClick = {
                findNavController().navigate(
                    UploadSpendingOneParkingScanReceiptFragmentDirections.actionScanReceiptToTutorial(
                        UploadSpendingOneParkingTutorialBundle(
                            TutorialPageEntry.SCAN_RECEIPT,
                            isShowDontShowButton = false,
                            parkingMall = navArgs.uploadSpendingOneParkingScanReceiptBundle.parkingMallCode,
                            hasReceiptUploaded = navArgs.uploadSpendingOneParkingScanReceiptBundle.hasReceiptUploaded
                        )
                    )
                )

            },
            title = getAppString("v5_k11_parkingV3_uploadSpending_scanReceipt_header"),
            rightMessageStringKey = "button_uploadSpendingScanReceipt_tutorial",
            leftMessageStringKey = "button_general_back",
            titleStringKey = "text_uploadSpendingScanReceipt_header"
        )
        binding.loadingModel = OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light)
        binding.vm = viewModel
        return ret
    }

    /**
     * The args are resolved lazily on first access, so they are read only from lifecycle methods,
     * never at construction.
     */
    private val navArgs: UploadSpendingOneParkingScanReceiptFragmentArgs by navArgs()

    override val viewModel: UploadSpendingOneParkingScanReceiptViewModel by viewModel()

    override val messageShowCameraPermissionDialog: String
        get() = getAppString("v5_k11_parkingV3_uploadSpending_scanReceipt_carmeraPermission_popup_msg")

    /**
     * Nullable because the bundle's mall code may be absent. viewCreatedForFirebase handles that
     * case by skipping logging.
     */
    override val parkingMall: OneParkingMall?
        get() = navArgs.uploadSpendingOneParkingScanReceiptBundle.parkingMallCode
    override val screenName: String
        get() = "K11-ParkingV3-UploadSpending-ScanReceipt"

    override fun viewCreatedForFirebase() {
        val pm = navArgs.uploadSpendingOneParkingScanReceiptBundle.parkingMallCode

        // No screen_view event is logged when the bundle carries no mall.
        if (pm != null) {
            // screen view
            analyticsTracker.logEvent("screen_view") {
                // If firebaseMallName is an empty string, the API mall code is logged in its
                // place.
                putParamString("carpark_location", pm.firebaseMallName.ifEmpty { pm.keyApiMallCode})
                putParamString("screen_location", screenLocation)
                putParamString("current_app_location", screenSubLocation)
                // Lowercased before sending, so for example
                // "K11-ParkingV3-UploadSpending-ScanReceipt" is sent as
                // "k11-parkingv3-uploadspending-scanreceipt".
                putParamString("screen_name", screenName.lowercase())
            }
        }
    }
}
