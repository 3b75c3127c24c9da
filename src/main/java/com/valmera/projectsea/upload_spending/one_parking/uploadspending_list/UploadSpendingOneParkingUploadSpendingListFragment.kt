/*
 * Shows the parking flow's list of uploaded spending receipts and connects its view model to the
 * adapter, navigation and analytics. onCreateView fills the data-binding models and hands the view
 * model to the layout, afterView attaches the adapter, and each onResume asks the view model to
 * load the page, saying whether it is the first load. The view model then drives the screen
 * through flows collected in observe: list data goes to the adapter, navigation events open the
 * term, tutorial or scan-receipt screens with the mall code from the nav args, and success events
 * log analytics. Row clicks come back through itemListener to the view model.
 */
package com.valmera.projectsea.upload_spending.one_parking.uploadspending_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamInt
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.upload_spending.R
import com.valmera.projectsea.upload_spending.base.BaseUploadSpendingFragment
import com.valmera.projectsea.upload_spending.databinding.FragmentUploadSpendingOneParkingUploadspendingListBinding
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.model.TutorialPageEntry
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt.model.UploadSpendingOneParkingScanReceiptBundle
import com.valmera.projectsea.upload_spending.one_parking.term.model.UploadSpendingOneParkingTermBundle
import com.valmera.projectsea.upload_spending.one_parking.tutorial.model.UploadSpendingOneParkingTutorialBundle
import com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.adapter.UploadSpendingOneParkingUploadSpendingListAdapter
import com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.model.UploadSpendingOneParkingUploadSpendingItem
import com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.viewmodel.UploadSpendingOneParkingUploadSpendingListViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.Locale

class UploadSpendingOneParkingUploadSpendingListFragment :
    BaseUploadSpendingFragment<FragmentUploadSpendingOneParkingUploadspendingListBinding>() {

    /**
     * Resolved through Koin; observe, onResume and the row handlers all talk to this same
     * instance.
     */
    private val viewModel: UploadSpendingOneParkingUploadSpendingListViewModel by viewModel()

    /**
     * The bundle's parkingMallCode may be null; navigation passes it on unchanged, while the
     * success and screen_view analytics events are skipped when it is null.
     */
    private val navArgs: UploadSpendingOneParkingUploadSpendingListFragmentArgs by navArgs()
    override val screenName = "K11-ParkingV3-UploadSpending-List"

    /**
     * Leaves only when no API call is running and the confirm button is not loading; a null
     * isLoadingApi counts as not loading. Popping the flow's nav graph inclusively exits the whole
     * upload-spending flow, not just this screen.
     */
    override fun handleOnBackPressed() {
        if (viewModel.isLoadingApi.value != true && viewModel.btnConfirmLiveData.value?.status != OneAppButtonStatus.LOADING) {
            findNavController().popBackStack(R.id.upload_spending_one_parking_nav_graph, true)
        }
    }

    override val shouldOverrideBackPress = true

    override fun layout() = R.layout.fragment_upload_spending_one_parking_uploadspending_list

    override fun observe() {
        super.observe()
        //region SingleLiveEvent
        viewModel.errorFlow.observe(viewLifecycleOwner, resolve(appStyle = AppStyle.K11) { })

        viewModel.uploadSpendingItems.launchCollect(viewLifecycleOwner) { data ->
            adapter.submitList(data)
        }

        // The fragment result is set before leaving, so the caller learns that the user submitted.
        // The exit then goes through the same loading guard as the back button.
        viewModel.closeUploadReceiptListingPage.launchCollect(viewLifecycleOwner) {
            if (it) {
                setFragmentResult("REQUEST_UPLOAD_SPENDING_CLICK_SUBMIT", Bundle())
                handleOnBackPressed()
            }
        }

        // num_of_transactions is the list size minus one, so a 4-entry list reports 3. Detail keys
        // number the entry's position in the whole list from 1, and only Item entries get one: an
        // Item at position 2 becomes spending_detail_3. Its value joins the receipt title, the
        // payment method and the net amount with ", ".
        viewModel.onUploadSuccessTrackerEvent.launchCollect(viewLifecycleOwner) { items ->
            navArgs.uploadSpendingOneParkingUploadSpendingListBundle.parkingMallCode?.let { mall ->
                analyticsTracker.logEvent(eventName = "submit_spending_success", params = {
                    putParamInt("num_of_transactions", items.size.dec())
                    putParamString("carpark_location", mall.firebaseMallName)
                    putParamString("screen_location", AppStyle.K11.screenLocation)
                    putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                    items.forEachIndexed { index, item ->
                        if (item is UploadSpendingOneParkingUploadSpendingItem.Item) {
                            putParamString(
                                String.format("spending_detail_%d", index.inc()),
                                item.titleReceipt1 + ", " + item.paymentMethodForFirebase + ", " + item.netAmountWithOutCurrency
                            )
                        }
                    }
                })
            }
        }

        viewModel.gotoTermPage.launchCollect(viewLifecycleOwner) {
            findNavController().navigate(
                UploadSpendingOneParkingUploadSpendingListFragmentDirections.actionUploadSpendingListToTerm(
                    UploadSpendingOneParkingTermBundle(
                        navArgs.uploadSpendingOneParkingUploadSpendingListBundle.parkingMallCode
                    )
                )
            )
        }

        // The flag controls two fields in opposite ways. With true, the don't-show-again button is
        // hidden and hasReceiptUploaded is true. With false, the button is shown and
        // hasReceiptUploaded is false.
        viewModel.gotoTutorialScanReceiptPage.launchCollect(viewLifecycleOwner) { hideDontShowAgain ->
            findNavController().navigate(
                UploadSpendingOneParkingUploadSpendingListFragmentDirections.actionUploadSpendingListToTutorial(
                    UploadSpendingOneParkingTutorialBundle(
                        target = TutorialPageEntry.RECEIPT_LIST,
                        isShowDontShowButton = !hideDontShowAgain,
                        parkingMall = navArgs.uploadSpendingOneParkingUploadSpendingListBundle.parkingMallCode,
                        hasReceiptUploaded = hideDontShowAgain
                    )
                )
            )
        }

        // The emitted value goes into the scan-receipt bundle as its second argument, beside the
        // mall code.
        viewModel.gotoScanReceiptPage.launchCollect(viewLifecycleOwner) {
            findNavController().navigate(
                UploadSpendingOneParkingUploadSpendingListFragmentDirections.actionUploadSpendingListToScanReceipt(
                    UploadSpendingOneParkingScanReceiptBundle(
                        navArgs.uploadSpendingOneParkingUploadSpendingListBundle.parkingMallCode,
                        it
                    )
                )
            )
        }

        viewModel.pageLoadFlow.launchCollect(viewLifecycleOwner) {

        }

        // This event does not need the mall code, so it is logged even when parkingMallCode is
        // null.
        viewModel.onDeleteUploadedSpendingSuccess.launchCollect(viewLifecycleOwner) {
            analyticsTracker.logEvent(eventName = "del_my_spending_success", params = {
                putParamString("screen_location", AppStyle.K11.screenLocation)
                putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            })
        }
        //endregion
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call inflates the layout; the binding is only used after it.
        val v = super.onCreateView(inflater, container, savedInstanceState)

        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            textAppearance = Style2.heading3,
            imgIconB = AssetFile.Image("K11oneapp_gen_back"),
            colorBg = R.color.common_transparent,
            colorText = R.color.common_neutral_6,
        )
        binding.actionbarModel = OneAppActionBarDisplayModel(
            oneAppActionBarIconSize = OneAppActionBarIconSize.size40x40,
            leftOnClick = { requireActivity().onBackPressed() },
            title = getAppString("v5_k11_parkingV3_uploadSpending_list_header"),
            leftIconContentDesc = "button_general_back",
            titleContentDesc = "text_uploadSpendingList_header"
        )
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light
        )

        // Gives the layout's binding expressions access to the view model's state.
        binding.vm = viewModel

        return v
    }

    /**
     * This field lives on the fragment instance, not on the view. It is true only on the first
     * onResume; every later resume, such as returning from the scan or term screens, passes false.
     */
    private var firstPageLoad = true
    override fun onResume() {
        super.onResume()
        viewModel.onPageLoad(firstPageLoad)
        firstPageLoad = false
    }

    override fun afterView() {
        super.afterView()
        setupList()
    }

    /**
     * The adapter is a fragment-level field, so the same instance and its list are reattached
     * whenever the view is created again.
     */
    private fun setupList() {
        binding.rvUploadSpendingList.adapter = adapter
        binding.rvUploadSpendingList.addItemDecoration(UploadSpendingOneParkingUploadSpendingListAdapter.ItemCenterDecoration())
    }


    //region implementation

    private val itemListener =
        object : UploadSpendingOneParkingUploadSpendingListAdapter.ItemListener {
            // Clicks are forwarded only while the reminder reports the add button as enabled.
            override fun onClickAddNewUploadSpending(item: UploadSpendingOneParkingUploadSpendingItem.Reminder) {
                if (item.isEnableBtnAddSpending()) {
                    viewModel.onClickAddMySpending()
                }
            }

            // Rows that hide their delete control ignore the click. Otherwise a confirmation
            // dialog shows the item's index in its message, and the view model is told to delete
            // only when the primary button is pressed; cancel does nothing.
            override fun onClickDelete(item: UploadSpendingOneParkingUploadSpendingItem.Item) {
                if (item.isShowDelete) {
                    dialogManager?.showDoubleButtonDialog(appStyle = AppStyle.K11,
                        title = getAppString("v5_k11_parkingV3_uploadSpending_list_deleteSpending_reminder_popup_title"),
                        message = String.format(
                            getAppString("v5_k11_parkingV3_uploadSpending_list_deleteSpending_reminder_popup_message"),
                            item.index
                        ),
                        primaryButtonText = getAppString("v5_k11_parkingV3_uploadSpending_list_deleteSpending_reminder_popup_confirm_button"),
                        negativeButtonText = getAppString("v5_k11_parkingV3_uploadSpending_list_deleteSpending_reminder_popup_cancel_button"),
                        primaryButtonAction = { viewModel.onClickDelete(item) },
                        negativeButtonAction = {})
                }
            }

            override fun onClickReceipt1Image(item: UploadSpendingOneParkingUploadSpendingItem.Item) {
            }

            override fun onClickPaymentMethodImage(item: UploadSpendingOneParkingUploadSpendingItem.Item) {
            }

            override fun onClickPaymentMethodEdit(item: UploadSpendingOneParkingUploadSpendingItem.Item) {
            }

        }

    /**
     * Kotlin runs property initializers in declaration order, so itemListener must be declared
     * above this line. If the adapter were declared first, the listener assigned here would still
     * be null.
     */
    private val adapter = UploadSpendingOneParkingUploadSpendingListAdapter().apply {
        listener = itemListener
    }
    //endregion


    override fun viewCreatedForFirebase() {
        // carpark_location falls back to keyApiMallCode when firebaseMallName is empty.
        // screen_name is lowercased with Locale.ROOT, so the value is the same on every device
        // locale, for example "k11-parkingv3-uploadspending-list".
        navArgs.uploadSpendingOneParkingUploadSpendingListBundle.parkingMallCode?.let { mall ->
            analyticsTracker.logEvent(eventName = "screen_view", params = {
                putParamString("carpark_location", mall.firebaseMallName.ifEmpty { mall.keyApiMallCode })
                putParamString("screen_location", screenLocation)
                putParamString("current_app_location", screenSubLocation)
                putParamString("screen_name", screenName.lowercase(Locale.ROOT))
            })
        }
    }


}
