/*
 * Shows a payment-method picker for a parking spending upload, splitting options into three
 * wrapping lists (card, mobile payment, other) that are filled from view model flows, with the
 * view model built by Koin from the navigation bundle. onCreateView binds the action bar, loading
 * and view model models and creates the adapters; afterView attaches the adapters to recycler
 * views that share one view pool; observe links the list flows to the adapters and the view
 * model's events to dialogs and navigation. Card and mobile picks navigate directly from the
 * fragment, through a tutorial unless its don't-show preference is set, while other picks are
 * passed to the view model. The NewItem or ExistingItem bundle supplies the mall, receipt id and
 * upload flag that are forwarded to each next screen.
 */
package com.valmera.projectsea.upload_spending.one_parking.select_payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.upload_spending.R
import com.valmera.projectsea.upload_spending.base.BaseUploadSpendingFragment
import com.valmera.projectsea.upload_spending.databinding.FragmentUploadSpendingOneParkingSelectPaymentBinding
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.model.TutorialPageEntry
import com.valmera.projectsea.upload_spending.one_parking.manager.UploadSpendingSharedPreferenceManager
import com.valmera.projectsea.upload_spending.one_parking.scan_eslip.model.UploadSpendingOneParkingScanEslipBundle
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt.model.UploadSpendingOneParkingScanReceiptBundle
import com.valmera.projectsea.upload_spending.one_parking.scan_screenshot.model.UploadSpendingOneParkingScanScreenshotBundle
import com.valmera.projectsea.upload_spending.one_parking.select_payment.model.UploadSpendingOneParkingPaymentOption
import com.valmera.projectsea.upload_spending.one_parking.select_payment.model.UploadSpendingOneParkingSelectPaymentBundle
import com.valmera.projectsea.upload_spending.one_parking.select_payment.viewmodel.UploadSpendingOneParkingSelectPaymentViewModel
import com.valmera.projectsea.upload_spending.one_parking.tutorial_eslip.model.UploadSpendingOneParkingTutorialEslipBundle
import com.valmera.projectsea.upload_spending.one_parking.tutorial_screenshot.model.UploadSpendingOneParkingTutorialScreenshotBundle
import com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.model.UploadSpendingOneParkingUploadSpendingListBundle
import java.util.Locale
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Its lifecycle overrides must run in the order onCreateView, afterView, observe, because the
 * adapters and binding used in the later steps are created in the first.
 */
class UploadSpendingOneParkingSelectPaymentFragment :
    BaseUploadSpendingFragment<FragmentUploadSpendingOneParkingSelectPaymentBinding>() {

    /**
     * Safe Args reads the bundle lazily from the fragment arguments, so it fails if the fragment
     * was opened without them.
     */
    private val navArgs by navArgs<UploadSpendingOneParkingSelectPaymentFragmentArgs>()
    /**
     * Koin runs this lambda on the first access to viewModel, passing the selected bundle as the
     * view model's constructor parameter. The navigation arguments must therefore be readable by
     * that point.
     */
    private val viewModel by viewModel<UploadSpendingOneParkingSelectPaymentViewModel> {
        parametersOf(
            navArgs.uploadSpendingOneParkingSelectPaymentBundle
        )
    }

    /**
     * Each of these three is assigned in onCreateView. Reading one before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterCreditDebitCard: UploadSpendingOneParkingSelectPaymentAdapter
    private lateinit var adapterMobilePayment: UploadSpendingOneParkingSelectPaymentAdapter
    private lateinit var adapterOther: UploadSpendingOneParkingSelectPaymentAdapter

    /**
     * The three lists share this pool, so an item view scrolled out of one section can be reused
     * by another; this works because all three use the same adapter class.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun layout(): Int = R.layout.fragment_upload_spending_one_parking_select_payment

    /**
     * The same value is lowercased and sent as screen_name in the screen_view event.
     */
    override val screenName: String
        get() = "K11-ParkingV3-UploadSpending-SelectPayment"

    override val shouldOverrideBackPress: Boolean
        get() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The super call inflates the layout and creates binding, so binding is only touched after
        // it returns.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            actionbarThemeModel = OneAppActionBarThemeModel(
                titleTextStyle = Style2.heading3,
                backButtonIconAsset = AssetFile.Image("K11oneapp_gen_back"),
                backgroundResId = R.color.common_white_100,
                textColorResId = R.color.common_neutral_6,
            )
            // Both the action bar back button and the system back press go through
            // handleOnBackPressed, so both are blocked while loading.
            actionbarModel = OneAppActionBarDisplayModel(
                backButtonIconSize = OneAppActionBarIconSize.size40x40,
                onClickBackButton = { handleOnBackPressed() },
                titleTextKey = getAppString("v5_k11_parkingV3_uploadSpending_selectPayment_header"),
                onClickBackTrackingEventName = "button_general_back",
                screenTrackingEventName = "text_uploadSpendingSelectPayment_header"
            )
            loadingModel = OneAppLoadingDisplayModel(
                loadingSize = OneAppLoadingSize.size72x72,
                loadingType = OneAppLoadingType.Light,
            )
            // Setting vm lets layout bindings read view model state directly, for example loading
            // flags.
            vm = viewModel
        }
        // requireActivity throws if the fragment is not attached, which holds during onCreateView.
        adapterCreditDebitCard = UploadSpendingOneParkingSelectPaymentAdapter(requireActivity())
        adapterMobilePayment = UploadSpendingOneParkingSelectPaymentAdapter(requireActivity())
        adapterOther = UploadSpendingOneParkingSelectPaymentAdapter(requireActivity())
        return root
    }

    override fun afterView() {
        super.afterView()
        // Each list gets the shared pool, its own adapter with a section-specific click listener,
        // and a row-direction FlexboxLayoutManager, so options flow left to right.
        binding.rvCreditDebitCard.apply {
            setRecycledViewPool(recycledViewPool)
            adapter = adapterCreditDebitCard.apply { listener = creditDebitCardListener }
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
            }
            addItemDecoration(UploadSpendingOneParkingSelectPaymentAdapter.ItemCenterDecoration())
        }
        binding.rvMobilePayment.apply {
            setRecycledViewPool(recycledViewPool)
            adapter = adapterMobilePayment.apply { listener = mobilePaymentListener }
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
            }
            addItemDecoration(UploadSpendingOneParkingSelectPaymentAdapter.ItemCenterDecoration())
        }
        binding.rvOther.apply {
            setRecycledViewPool(recycledViewPool)
            adapter = adapterOther.apply { listener = otherListener }
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
            }
            addItemDecoration(UploadSpendingOneParkingSelectPaymentAdapter.ItemCenterDecoration())
        }
    }

    override fun observe() {
        super.observe()
        viewModel.apply {
            // Errors are passed to resolve with the app style and an empty callback, so this
            // screen adds no handling of its own.
            errorFlow.observe(viewLifecycleOwner, resolve(AppStyle.K11) {})
            // Every emission replaces the adapter's whole list through submitList. Collection is
            // tied to viewLifecycleOwner, so it stops when the view is destroyed.
            creditCardList.launchCollect(viewLifecycleOwner) { adapterCreditDebitCard.submitList(it) }
            mobilePaymentList.launchCollect(viewLifecycleOwner) { adapterMobilePayment.submitList(it) }
            otherList.launchCollect(viewLifecycleOwner) { adapterOther.submitList(it) }
            // Retry calls onRetry on the view model. Discard goes through handleOnBackPressed,
            // which does nothing while either loading flag is true.
            retryPopupEvent.launchCollect(viewLifecycleOwner) {
                dialogManager?.showDoubleButtonDialog(
                    appStyle = AppStyle.K11,
                    title = getAppString("v5_k11_parkingV3_uploadSpending_selectPayment_error_popup_title"),
                    message = getAppString("v5_k11_parkingV3_uploadSpending_selectPayment_error_popup_message"),
                    primaryButtonText = getAppString("v5_k11_parkingV3_uploadSpending_selectPayment_error_popup_retry_button"),
                    negativeButtonText = getAppString("v5_k11_parkingV3_uploadSpending_selectPayment_error_popup_discard_button"),
                    primaryButtonAction = { onRetry() },
                    negativeButtonAction = { handleOnBackPressed() },
                )
            }
            // The emitted value is ignored. Only the mall from the navigation bundle is passed to
            // the list screen.
            routeToUploadSpendingListPage.launchCollect(viewLifecycleOwner) {
                findNavController().navigate(
                    UploadSpendingOneParkingSelectPaymentFragmentDirections.actionSelectPaymentToUploadSpendingList(
                        UploadSpendingOneParkingUploadSpendingListBundle(
                            parkingMallCode = parkingMall
                        )
                    )
                )
            }
            // The emitted value is the dialog message. Its button returns the user to the receipt
            // scanner.
            popupErrorToScanReceiptPage.launchCollect(viewLifecycleOwner) {
                dialogManager?.showSingleButtonDialog(
                    appStyle = AppStyle.K11,
                    title = getAppString("v4_general_popup_default_title"),
                    message = it,
                    buttonText = getAppString("v5_k11_parkingV3_uploadSpending_scanReceipt_redeemed_error_retake_button"),
                    buttonAction = {
                        try {
                            // getBackStackEntry throws IllegalArgumentException when the scanner
                            // is not on the back stack, so this line works as an existence check.
                            // If the scanner is present, the stack is popped back to it with
                            // inclusive false, which leaves the scanner on top. If it is absent,
                            // the catch opens a new scanner instead.
                            findNavController().getBackStackEntry(R.id.uploadSpendingOneParkingScanReceiptFragment)
                            findNavController().popBackStack(
                                R.id.uploadSpendingOneParkingScanReceiptFragment,
                                false
                            )
                        } catch (e: Exception) {
                            // A new scanner receives the mall and the receipt-uploaded flag, both
                            // taken from this screen's bundle.
                            findNavController().navigate(
                                UploadSpendingOneParkingSelectPaymentFragmentDirections.actionSelectPaymentToScanReceipt(
                                    UploadSpendingOneParkingScanReceiptBundle(
                                        parkingMallCode = parkingMall,
                                        hasReceiptUploaded = receiptUploaded,
                                    )
                                )
                            )
                        }
                    }
                )
            }
            pageLoadFlow.launchCollect(viewLifecycleOwner) {
            }
        }
    }

    override fun viewCreatedForFirebase() {
        // Nothing is logged when the bundle has no mall. For example, when firebaseMallName is
        // empty, carpark_location falls back to keyApiMallCode.
        parkingMall?.run {
            analyticsTracker.logEvent("screen_view") {
                putParamString(
                    "carpark_location",
                    firebaseMallName.ifEmpty { keyApiMallCode }
                )
                putParamString("screen_location", screenLocation)
                putParamString("current_app_location", screenSubLocation)
                // Locale.ROOT keeps the lowercasing independent of the device language, so the
                // same screen always logs the same string.
                putParamString("screen_name", screenName.lowercase(Locale.ROOT))
            }
        }
    }

    /**
     * The when has no else branch, so it compiles only while NewItem and ExistingItem cover every
     * bundle type. A new subtype must be added here, in receiptUploaded and in the card and mobile
     * listeners.
     */
    private val parkingMall: OneParkingMall?
        get() = when(val bundle = navArgs.uploadSpendingOneParkingSelectPaymentBundle){
            is UploadSpendingOneParkingSelectPaymentBundle.NewItem -> bundle.parkingMallCode
            is UploadSpendingOneParkingSelectPaymentBundle.ExistingItem -> bundle.parkingMallCode
        }

    /**
     * The nullable flag is forwarded unchanged. Null is not turned into false.
     */
    private val receiptUploaded: Boolean?
        get() = when (val bundle = navArgs.uploadSpendingOneParkingSelectPaymentBundle) {
            is UploadSpendingOneParkingSelectPaymentBundle.NewItem -> bundle.hasReceiptUploaded
            is UploadSpendingOneParkingSelectPaymentBundle.ExistingItem -> bundle.hasReceiptUploaded
        }

    /**
     * A card pick leads to e-slip scanning. The bundle's scan receipt id becomes receiptIdFirst
     * and the option's apiKey becomes the payment method.
     */
    private val creditDebitCardListener = object : UploadSpendingOneParkingSelectPaymentAdapter.ItemListener {
        override fun onClickItem(item: UploadSpendingOneParkingPaymentOption) {
            // The analytics event is logged before navigation, so it is recorded even if
            // navigation fails afterwards.
            logPaymentSelected(item)
            //Navigate to scan eslip
            val scanReceiptId = when(val bundle = navArgs.uploadSpendingOneParkingSelectPaymentBundle){
                is UploadSpendingOneParkingSelectPaymentBundle.NewItem -> bundle.scanReceiptId
                is UploadSpendingOneParkingSelectPaymentBundle.ExistingItem -> bundle.scanReceiptId
            }
            val bundle = UploadSpendingOneParkingScanEslipBundle(
                receiptIdFirst = scanReceiptId,
                paymentMethod = item.apiKey,
                parkingMallCode = parkingMall,
                hasReceiptUploaded = receiptUploaded
            )
            // When the don't-show preference is false, the tutorial opens with its don't-show
            // button visible, target SCAN_ESLIP and the prepared e-slip bundle. When the
            // preference is true, the e-slip scanner opens directly with the same bundle.
            if (!UploadSpendingSharedPreferenceManager.isParkingV3FreeParkingEslipTutorialDontShow) {
                findNavController().navigate(
                    UploadSpendingOneParkingSelectPaymentFragmentDirections.actionSelectPaymentToTutorialEslip(
                        UploadSpendingOneParkingTutorialEslipBundle(
                            isShowDontShowButton = true,
                            parkingMall = bundle.parkingMallCode,
                            target = TutorialPageEntry.SCAN_ESLIP,
                            scanEslipBundle = bundle,
                            hasReceiptUploaded = receiptUploaded,
                        )
                    )
                )
            } else {
                findNavController().navigate(
                    UploadSpendingOneParkingSelectPaymentFragmentDirections.actionSelectPaymentToScanEslip(
                        bundle
                    )
                )
            }
        }
    }

    /**
     * A mobile payment pick leads to screenshot upload and follows the same tutorial-or-direct
     * rule as the card path, but with the screenshot preference.
     */
    private val mobilePaymentListener = object : UploadSpendingOneParkingSelectPaymentAdapter.ItemListener {
        override fun onClickItem(item: UploadSpendingOneParkingPaymentOption) {
            logPaymentSelected(item)
            //Navigate to scan screen shot
            val scanReceiptId = when(val bundle = navArgs.uploadSpendingOneParkingSelectPaymentBundle){
                is UploadSpendingOneParkingSelectPaymentBundle.NewItem -> bundle.scanReceiptId
                is UploadSpendingOneParkingSelectPaymentBundle.ExistingItem -> bundle.scanReceiptId
            }
            // Unlike the e-slip bundle, this bundle and the screenshot tutorial bundle carry no
            // hasReceiptUploaded value.
            val parkingScreenShotBundle =  UploadSpendingOneParkingScanScreenshotBundle(
                receiptIdFirst = scanReceiptId,
                paymentMethod = item.apiKey,
                parkingMallCode = parkingMall
            )
            if (!UploadSpendingSharedPreferenceManager.isParkingV3FreeParkingScreenshotTutorialDontShow) {
                findNavController().navigate(
                    UploadSpendingOneParkingSelectPaymentFragmentDirections.actionSelectPaymentToTutorialScreenShot(
                        UploadSpendingOneParkingTutorialScreenshotBundle(
                            isShowDontShowButton = true,
                            parkingMall = parkingScreenShotBundle.parkingMallCode,
                            target = TutorialPageEntry.UPLOAD_SCREENSHOT,
                            scanScreenshotBundle = parkingScreenShotBundle,
                        )
                    )
                )
            } else {
                findNavController().navigate(
                    UploadSpendingOneParkingSelectPaymentFragmentDirections.actionSelectPaymentToScanScreenShot(
                        parkingScreenShotBundle
                    )
                )
            }
        }
    }

    /**
     * Other picks do not navigate from here. The view model's onClickOther decides what happens,
     * and the fragment only reacts to the flows it collects in observe.
     */
    private val otherListener = object : UploadSpendingOneParkingSelectPaymentAdapter.ItemListener {
        override fun onClickItem(item: UploadSpendingOneParkingPaymentOption) {
            logPaymentSelected(item)
            viewModel.onClickOther(item)
        }
    }

    private fun logPaymentSelected(item: UploadSpendingOneParkingPaymentOption) {
        // The logged payment_method is the localized text resolved from nameKey, so the same
        // option can log different values in different app languages.
        val name = item.nameKey.run {
            getAppString(this)
        }
        analyticsTracker.logEvent("select_payment_method") {
            putParamString("payment_method", name)
            putParamString("screen_location", AppStyle.K11.screenLocation)
            // The sub-location comes from the globally current mall, not from the mall in this
            // screen's bundle, so it can differ from the location in screen_view.
            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
    }

    override fun handleOnBackPressed() {
        // Comparing with != true treats a null loading value as not loading. For example,
        // isLoading false with isLoadingApi null pops the screen, while either value being true
        // ignores the back press.
        if (viewModel.isLoading.value != true && viewModel.isLoadingApi.value != true) {
            findNavController().popBackStack()
        }
    }
}
