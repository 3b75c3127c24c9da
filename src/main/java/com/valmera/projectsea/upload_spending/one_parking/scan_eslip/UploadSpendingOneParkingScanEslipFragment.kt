/*
 * Screen in the parking upload-spending flow for scanning an e-slip, built on the shared scan
 * fragment, with all its input taken from the nav-args bundle. On creation it sets up the action
 * bar, the loading indicator and the binding's view model. It also logs a screen_view event, but
 * only when the bundle names a mall. observe turns two view-model streams into navigation: a
 * captured image opens the confirm screen with a NewItem bundle, and the list signal opens the
 * upload-spending list. Back presses from the system or the toolbar are ignored while the view
 * model reports loading.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_eslip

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
import com.valmera.projectsea.upload_spending.one_parking.scan_eslip.viewmodel.UploadSpendingOneParkingScanEslipViewModel
import com.valmera.projectsea.upload_spending.one_parking.scan_eslip_confirm.model.UploadSpendingOneParkingScanEslipConfirmBundle
import com.valmera.projectsea.upload_spending.one_parking.tutorial_eslip.model.UploadSpendingOneParkingTutorialEslipBundle
import org.koin.android.viewmodel.ext.android.viewModel

class UploadSpendingOneParkingScanEslipFragment : BaseUploadSpendingOneParkingScanFragment() {

    override val TAG: String = "ScanEslip"

    override val shouldOverrideBackPress: Boolean = true

    private val navArgs: UploadSpendingOneParkingScanEslipFragmentArgs by navArgs()

    override val screenName: String
        get() = "K11-ParkingV3-UploadSpending-ScanEslip"

    override fun viewCreatedForFirebase() {
        // The mall is nullable, and when it is null no analytics event is sent at all.
        val parkingMall = navArgs.uploadSpendingOneParkingScanEslipBundle.parkingMallCode
        if (parkingMall != null) {
            analyticsTracker.logEvent("screen_view") {
                putParamString(
                    "carpark_location",
                    parkingMall.firebaseMallName.ifEmpty { parkingMall.keyApiMallCode }
                )
                // The qualified this is needed because inside the logEvent lambda plain this
                // refers to its receiver, not the fragment.
                putParamString("screen_location", this@UploadSpendingOneParkingScanEslipFragment.screenLocation)
                putParamString("current_app_location", this@UploadSpendingOneParkingScanEslipFragment.screenSubLocation)
                // The screen name is lowercased only for this parameter; the property itself keeps
                // its mixed case.
                putParamString("screen_name", this@UploadSpendingOneParkingScanEslipFragment.screenName.lowercase())
            }
        }
    }

    override fun handleOnBackPressed() {
        // Only an explicit true blocks leaving; a null or false isLoading lets the pop go ahead.
        if (viewModel.isLoading.value == true) return
        findNavController().popBackStack()
    }

    /**
     * Supplied by Koin and narrows the base's view model to the e-slip type.
     */
    override val viewModel: UploadSpendingOneParkingScanEslipViewModel by viewModel()

    override val messageShowCameraPermissionDialog: String
        get() = getAppString("v5_k11_parkingV3_uploadSpending_scanEslip_carmeraPermission_popup_msg")

    override fun observe() {
        super.observe()
        // Each emitted image becomes a NewItem bundle that carries the original scan bundle and
        // copies its mall and receipt flag, collected against viewLifecycleOwner.
        viewModel.gotoNextPage.launchCollect(viewLifecycleOwner) { image ->
            val bundle =
                UploadSpendingOneParkingScanEslipConfirmBundle.NewItem(
                    scanEslipBundle = navArgs.uploadSpendingOneParkingScanEslipBundle,
                    scanEslipImage = image,
                    parkingMallCode = navArgs.uploadSpendingOneParkingScanEslipBundle.parkingMallCode,
                    hasReceiptUploaded = navArgs.uploadSpendingOneParkingScanEslipBundle.hasReceiptUploaded
                )
            findNavController().navigate(
                directions = UploadSpendingOneParkingScanEslipFragmentDirections.actionScanReceiptToConfirm(
                    bundle
                )
            )
        }
        // The emitted value is ignored; any emission just routes to the list.
        viewModel.routeToUploadSpendingListPage.launchCollect(viewLifecycleOwner) {
            findNavController().navigate(
                directions = UploadSpendingOneParkingScanEslipFragmentDirections.actionScanReceiptToUploadSpendingList()
            )
        }
    }

    /**
     * Gives the base class the mall from the nav args; this is null when the bundle has none.
     */
    override val parkingMall: OneParkingMall?
        get() = navArgs.uploadSpendingOneParkingScanEslipBundle.parkingMallCode

    override fun afterView() {
        super.afterView()
        // "== true" turns the nullable flag into a plain Boolean, so null counts as no receipt
        // uploaded.
        viewModel.hasUploadedReceipt = (navArgs.uploadSpendingOneParkingScanEslipBundle.hasReceiptUploaded == true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call runs first, and binding is configured only after it returns.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.also {
            it.actionbarThemeModel = OneAppActionBarThemeModel(
                titleTextStyle = Style2.heading3,
                backIconAssetFile = AssetFile.Image("K11oneapp_gen_back_white"),
                infoIconAssetFile = AssetFile.Image("K11oneapp_gen_info_white"),
                titleTextColor = R.color.common_white_100,
                iconColor = R.color.common_black_100
            )
            it.actionbarModel = OneAppActionBarDisplayModel(
                iconSize = OneAppActionBarIconSize.size40x40,
                onLeftIconClick = ::handleOnBackPressed,
                onRightIconClick = {
                    findNavController().navigate(
                        UploadSpendingOneParkingScanEslipFragmentDirections.actionScanReceiptToTutorial(
                            UploadSpendingOneParkingTutorialEslipBundle(
                                TutorialPageEntry.BACK_PREVIOUS,
                                false,
                                navArgs.uploadSpendingOneParkingScanEslipBundle.parkingMallCode,
                                navArgs.uploadSpendingOneParkingScanEslipBundle,
                                false
                            )
                        )
                    )
                },
                title = getAppString("v5_k11_parkingV3_uploadSpending_scanEslip_header"),
                trackInfoIconButtonKey = "button_uploadSpendingScanEslip_tutorial",
                trackBackIconButtonKey = "button_general_back",
                trackTitleTextKey = "text_uploadSpendingScanEslip_header"
            )

            it.loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light
            )
            // Assigning vm links the layout's bindings to this fragment's view model.
            it.vm = viewModel
        }
        return view
    }
}
