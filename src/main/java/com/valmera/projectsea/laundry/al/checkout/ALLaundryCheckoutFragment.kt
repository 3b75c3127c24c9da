package com.valmera.projectsea.laundry.al.checkout

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import org.koin.android.viewmodel.ext.android.viewModel

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.TnCBottomBundle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.toClickableSpan
import com.valmera.projectsea.laundry.LaundryActivity
import com.valmera.projectsea.laundry.LaundryRoutine
import com.valmera.projectsea.laundry.R
import com.valmera.projectsea.laundry.al.checkout.viewmodel.ALLaundryCheckoutViewModel
import com.valmera.projectsea.laundry.al.orderhistory.detail.ALLaundryOrderHistoryDetailFromPage
import com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderItemsAdapter
import com.valmera.projectsea.laundry.al.selectcollectiontime.ALLaundrySelectCollectionTimeBundle
import com.valmera.projectsea.laundry.al.selectcollectiontime.SelectTimeEndPoint
import com.valmera.projectsea.laundry.al.selectservice.ALLaundrySelectServiceBundle
import com.valmera.projectsea.laundry.al.selectservice.ALLaundrySelectServiceEntryPoint
import com.valmera.projectsea.laundry.base.BaseLaundryFragment
import com.valmera.projectsea.laundry.databinding.FragmentAlLaundryCheckoutBinding

/**
 * Checkout screen for the AL laundry flow. It reads the selected services, the collection-time
 * form and the totals from the shared activityViewModel and pushes them into
 * ALLaundryCheckoutViewModel. The user can edit items or contact details on other screens, and
 * confirming posts the order.
 */
class ALLaundryCheckoutFragment : BaseLaundryFragment<FragmentAlLaundryCheckoutBinding>() {

    /**
     * Fixed screen identifiers overridden from BaseLaundryFragment; the location comes from the AL
     * style rather than a literal.
     */
    override val screenCategoryPageId: String = "al-resi"
    override val screenLocation: String = AppStyle.AL.screenLocation
    override val screenName: String = "al-resi-laundry-order-checkout"

    companion object {
        const val RESULT_TIME = "RESULT_TIME"
        /**
         * Boolean key read in onFragmentResult; only an explicit true makes the activity refresh
         * its selected laundry list.
         */
        const val RESULT_SERVICE = "RESULT_SERVICE"

        /**
         * Factory with no arguments, because everything the screen shows is taken from the
         * activity-level view model.
         */
        fun create(): ALLaundryCheckoutFragment {
            return ALLaundryCheckoutFragment()
        }
    }

    override fun layout(): Int = R.layout.fragment_al_laundry_checkout

    /**
     * Resolved through the Koin viewModel delegate, so it is scoped to this fragment, while
     * activityViewModel holds the flow-wide data.
     */
    private val checkoutViewModel: ALLaundryCheckoutViewModel by viewModel()

    /**
     * Created once per fragment instance, attached in afterView and fed only by orderItemLiveData
     * in observe.
     */
    private val orderItemsAdapter: ALLaundryOrderItemsAdapter by lazy {
        ALLaundryOrderItemsAdapter()
    }

    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        // The start icon is the AL back asset and there is no end icon, so the action bar shows
        // only back and the title.
        OneAppActionBarThemeModel(
            textStyle = Style2.heading3,
            iconStart = AssetFile.Image(name = "K11oneapp_al_back"),
            iconEnd = null,
            textColorRes = R.color.common_white_100,
            backgroundColorRes = R.color.al_blue_6,
        )
    }

    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            onIconStartClick = { onBackClick() },
            titleText = getAppString(key = "v4_al_resi_laundry_order_checkout_header"),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding properties are assigned only after the base call, which produces the view
        // returned at the end.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarModel = actionbarModel

        binding.actionbarThemeModel = actionbarThemeModel
        binding.loadingModel =
            OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light,
                style = AppStyle.AL,
            )

        binding.edittextThemeModel = OneAppEditTextThemeModel.getThemeModel(
            AppStyle.AL
        )

        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(
            AppStyle.AL
        )

        // The view model is bound last, after all theme and display models the layout reads.
        binding.vm = checkoutViewModel
        return view
    }

    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        // An empty result bundle changes nothing. Any non-empty one re-reads the form and totals,
        // and setForm runs only when all three values are non-null; if any is null the previous
        // form stays.
        if(!bundle.isEmpty){
            activityViewModel.formDataLiveData.value?.let { form ->
                activityViewModel.totalAmount.value?.let { totalAmount ->
                    activityViewModel.totalQuantity.value?.let { totalQuantity ->
                        checkoutViewModel.setForm(
                            collectionTimeForm = form,
                            totalAmount = totalAmount,
                            totalQuantity = totalQuantity
                        )
                    }
                }
            }
            // Bundle.getBoolean returns false when the key is absent, so a bundle carrying only
            // other keys never triggers the list refresh.
            if(bundle.getBoolean(RESULT_SERVICE)){
                activityViewModel.updateSelectedLaundryList()
            }
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        // Returning true marks back as handled, so leaving the screen happens only through the
        // dialog in onBackClick.
        return true
    }

    fun onBackClick(){
        // While the confirm button is loading, back is ignored. A null button value gives null ==
        // true, which is false, so the dialog still opens.
        if(checkoutViewModel.btnLiveData.value?.isButtonLoading() == true){
            return
        }
        // Nothing happens if dialogManager() returns null. The negative callback, labelled with
        // the cancel string, is the one that returns to landing; the positive callback runs no
        // action of its own.
        dialogManager()?.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            content = getAppString(key = "v4_al_resi_laundry_order_checkout_exitPopUp_msg"),
            positiveTitleText = getAppString(key = "v4_general_popup_default_confirm_button"),
            negativeTitleText = getAppString(key = "v4_general_popup_default_cancel_button"),
            isNegativeEventTrace = true,
            isPositiveEventTrace = true,
            onNegativeButtonClick = {
                (requireActivity() as? LaundryActivity)?.let {
                    // The safe cast skips navigation when the host is not a LaundryActivity;
                    // with(LaundryRoutine) brings its activity extension into scope.
                    with(LaundryRoutine) { it.backToLanding() }
                }
            },
            onPositiveButtonClick = {}
        )
    }

    override fun afterView() {
        super.afterView()
        // Seeds the items from the current selection, or an empty list when none is set yet, then
        // applies the same all-non-null check on form and totals as onFragmentResult.
        checkoutViewModel.setItemList(activityViewModel.selectedServiceListLiveData.value ?: listOf())
        activityViewModel.formDataLiveData.value?.let { form ->
            activityViewModel.totalAmount.value?.let { totalAmount ->
                activityViewModel.totalQuantity.value?.let { totalQuantity ->
                    checkoutViewModel.setForm(
                        collectionTimeForm = form,
                        totalAmount = totalAmount,
                        totalQuantity = totalQuantity
                    )
                }
            }
        }

        binding.tvEditOrderItem.onSingleClick {
            // Unlike back, this needs an explicit false. With a null button value, null == false
            // is false, so the click is ignored until the button state exists.
            if(checkoutViewModel.btnLiveData.value?.isButtonLoading() == false){
                (requireActivity() as? LaundryActivity)?.let {
                    // Reuses the select-service screen with the ORDER_HISTORY_DETAIL entry point;
                    // returning from it delivers a result handled in onFragmentResult.
                    with(LaundryRoutine) { it.goToSelectService(
                        bundle = ALLaundrySelectServiceBundle(
                            0,
                            entryPoint = ALLaundrySelectServiceEntryPoint.ORDER_HISTORY_DETAIL
                        )
                    ) }
                }
            }
        }

        binding.tvEditContact.onSingleClick {
            if(checkoutViewModel.btnLiveData.value?.isButtonLoading() == false){
                (requireActivity() as? LaundryActivity)?.let {
                    // The CHECKOUT endpoint tells the collection-time screen it was opened from
                    // here.
                    with(LaundryRoutine) { it.goToSelectCollectionTime(
                        bundle = ALLaundrySelectCollectionTimeBundle(
                            endPoint = SelectTimeEndPoint.CHECKOUT
                        )
                    ) }
                }
            }
        }

        binding.btnConfirm.setListener(object: OneAppButtonDisplayModel.OneAppButtonClickListener{
            override fun onButtonClick() {
                // No loading check is made in this listener; the estate id comes from the
                // activity's launch bundle.
                checkoutViewModel.postApiCreateOrder(
                    estateId = activityViewModel.bundle.endPoint.estateId
                )
            }
        })

        binding.rvOrderItemList.adapter = orderItemsAdapter
    }

    override fun observe() {
        super.observe()
        // Each emission replaces the whole adapter list through submitList.
        checkoutViewModel.orderItemLiveData.observe(viewLifecycleOwner) {
            orderItemsAdapter.submitList(it)
        }

        // Errors are handled by resolve in the AL style, with an empty extra callback.
        checkoutViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                appStyle = AppStyle.AL
            ) {}
        )

        // A new order number means the order was created, so the user is moved to its detail page
        // marked as coming from checkout.
        checkoutViewModel.orderNoLiveData.observe(viewLifecycleOwner) { orderNo ->
            (requireActivity() as? LaundryActivity)?.let {
                with(LaundryRoutine) { it.goToOrderHistoryDetail(
                    orderId = orderNo,
                    fromPage = ALLaundryOrderHistoryDetailFromPage.CHECKOUT
                ) }
            }
        }

        // LiveData also delivers its current value on observe, so setItemList can run once more
        // after the seeding in afterView. Later edits to the selection then flow straight into the
        // checkout list.
        activityViewModel.selectedServiceListLiveData.observe(viewLifecycleOwner) {
            checkoutViewModel.setItemList(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Holds the full agreement text; the next line holds the part passed to toClickableSpan as
        // the link.
        val termsAndConditions = getAppString("v4_al_resi_laundry_order_checkout_tnc")
        val termsPart = getAppString("v4_al_resi_laundry_order_checkout_tnc_highlight")

        // Create a ClickableSpan for the part of the text you want to be clickable
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The URL is read at click time, so it uses the latest value; null is passed on as
                // an empty string.
                val webUrl = activityViewModel.tncWebUrl
                LaundryRoutine.goToTnc(fragment = this@ALLaundryCheckoutFragment,
                    bundle = TnCBottomBundle(
                        style = AppStyle.AL,
                        mallCode = MallCode.Empty,
                        pageCode = PageCode.ANY_PAGE,
                        titleText = getAppString("v4_al_resi_laundry_home_tnc_header"),
                        url = webUrl ?: "")
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                // The base styling is applied first, then colour and underline are overridden so
                // the link stands out in AL brown.
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.al_brown_4)
                ds.isUnderlineText = true
            }
        }

        // Apply the ClickableSpan to the desired portion of the text
        binding.tvAgreeTnc.text = termsAndConditions.toClickableSpan(termsPart, clickableSpan)
        // Without LinkMovementMethod a TextView does not dispatch touches to ClickableSpan, so the
        // link would not respond.
        binding.tvAgreeTnc.movementMethod = LinkMovementMethod.getInstance()
    }
}
