/*
 * Shows the confirm-payment step for an AL management fee and lets the user apply a KDollar
 * deduction before settling. The arguments bundle is passed into the view model through Koin. The
 * KDollar bottom sheet opens on its own shortly after the screen resumes. Deduction amounts arrive
 * as EventBus events and are forwarded to the view model. The action button calls settlePayment,
 * and on success the fragment logs analytics and shows a success dialog. When that dialog reports
 * back, the hosting activity closes with RESULT_OK.
 */
package com.valmera.projectsea.managementfee.al.confirm

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.base.general.AppRoutineInterFace
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.DeductKDollarSection
import com.valmera.projectsea.base.model.eventbus.DeductKDollarEvent
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.BasicSuccessDialogBundle
import com.valmera.projectsea.base.ui.BasicSuccessDialogFragment
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.theme.BasicSuccessDialogThemeModel
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.managementfee.ManagementFeeActivity
import com.valmera.projectsea.managementfee.ManagementFeeRoutine
import com.valmera.projectsea.managementfee.R
import com.valmera.projectsea.managementfee.al.confirm.viewmodel.ALManagementFeeConfirmPaymentViewModel
import com.valmera.projectsea.managementfee.databinding.FragmentAlManagementFeeConfirmPaymentBinding
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.getKoin
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

internal class ALManagementFeeConfirmPaymentFragment :
    BaseFragment<FragmentAlManagementFeeConfirmPaymentBinding>() {

    companion object {

        /**
         * Argument key written by create and read back by the lazy bundle property, so the two
         * must stay identical.
         */
        private const val BUNDLE_CONFIRM_PAYMENT = "bundle_confirm_payment"

        fun create(
            bundle: ALManagementFeeConfirmPaymentBundle,
        ): ALManagementFeeConfirmPaymentFragment {
            return ALManagementFeeConfirmPaymentFragment().apply {
                arguments = bundleOf(
                    BUNDLE_CONFIRM_PAYMENT to bundle,
                )
            }
        }
    }

    /**
     * Resolved on first access, which is usually when the view model is built. A fragment not made
     * through create, or given a bundle of another type, throws here.
     */
    private val bundle: ALManagementFeeConfirmPaymentBundle by lazy {
        arguments?.get(BUNDLE_CONFIRM_PAYMENT) as? ALManagementFeeConfirmPaymentBundle
            ?: throw Exception("missing bundle")
    }
    /**
     * The view model receives the same bundle object as a Koin parameter, so reading viewModel
     * forces the bundle to resolve first.
     */
    private val viewModel by viewModel<ALManagementFeeConfirmPaymentViewModel>(parameters = { parametersOf(bundle) })
    private val appRoutine: AppRoutineInterFace by lazy { getKoin().get() }

    override fun layout(): Int = R.layout.fragment_al_management_fee_confirm_payment

    override fun afterView() {
        super.afterView()
        // The key "success_dialog" must match the request key passed to the success dialog in
        // observe. Tying the listener to viewLifecycleOwner means a result is only delivered while
        // the view is at least started.
        childFragmentManager.setFragmentResultListener(
            "success_dialog",
            viewLifecycleOwner,
            ::onSuccessDialogDismiss
        )
        binding.apply {
            vm = viewModel
            btnThemeModel = OneAppButtonThemeModel.getThemeModel(appStyle = AppStyle.AL)

            layoutPropertyHeader.buttonBack.onSingleClick { onBackClick() }
            layoutPropertyHeader.clInfo.onSingleClick {
                // Each navigation call casts the host to ManagementFeeActivity, so hosting this
                // fragment in any other activity fails with ClassCastException.
                with(ManagementFeeRoutine) { (requireActivity() as ManagementFeeActivity).goToKDollarTAndC() }
            }
            layoutPropertyHeader.clFeedback.onSingleClick {
                // A null estateId becomes an empty string rather than the text "null".
                with(ManagementFeeRoutine) { (requireActivity() as ManagementFeeActivity).goToFeedback(
                    bundle.alUserProperty.estateId?.toString().orEmpty()
                ) }
            }
            flEditIconContainer.onSingleClick { showKDollarBottomSheet() }
            actionButton.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    viewModel.settlePayment()
                }
            })
        }
        // launchWhenResumed suspends the block while the fragment is not resumed. After a 300 ms
        // pause the sheet is shown, and this repeats every time the view is recreated.
        lifecycleScope.launchWhenResumed {
            delay(300)
            showKDollarBottomSheet()
        }
    }

    override fun observe() {
        super.observe()
        viewModel.onSettlePaymentSuccess.observe(viewLifecycleOwner) {
            // Property and amount are read at the moment success fires, not at payment time. Null
            // values are logged as empty strings through toStringOrEmpty.
            val property: ALUserProperty? = viewModel.propertyLiveData.value
            val kdpSpent: Int? = viewModel.spendKDollarAmount.value
            analyticsTracker.logEvent("kdpkd_usage_completion") {
                putString("kd_section_name", "al_mgmt_fee")
                putString("kdp_kd", kdpSpent.toStringOrEmpty())
                putString("property_name", property?.displayName)
                putString("estate_id", property?.estateId.toStringOrEmpty())
                putString("screen_location", AppStyle.AL.screenLocation)
                putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            }
            // Positional arguments: the empty string fills the subtitle slot, and "success_dialog"
            // is the request key that onSuccessDialogDismiss listens for.
            BasicSuccessDialogFragment.create(
                bundle = BasicSuccessDialogBundle(
                    AppStyle.AL,
                    getAppString("v4_al_mgmtFee_confirmPayment_success_popup_title"),
                    "",
                    getAppString("v4_al_mgmtFee_confirmPayment_success_popup_back_btn"),
                    "v4_al_mgmtFee_confirmPayment_success_popup_countdown",
                    true,
                    "success_dialog",
                ),
                themeModel = BasicSuccessDialogThemeModel(
                    successIcon = AssetFile.Image("K11oneapp_al_success_alternative"),
                    fontTitle = Style1.heading2,
                    fontSubtitle = Style1.body2,
                    fontBackText = Style1.buttonText,
                    colorTitle = R.color.al_blue_6,
                    colorSubtitle = R.color.common_neutral_3,
                    colorBackText = R.color.al_brown_4,
                )
            ).show(childFragmentManager, null)
        }

        // Errors are shown through the AL-styled resolver with no extra follow-up action.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {})
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration spans onCreate to onDestroy, not the view lifecycle, so events can still
        // reach the view model while the view is destroyed, for example on the back stack.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun onBackClick() {
        onFragmentBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeductKDollarEvent(event: DeductKDollarEvent?) {
        // Null events are dropped, so the spend amount keeps its last value.
        event ?: return
        viewModel.updateSpendKDollarAmount(event.amount)
    }

    /**
     * The request key and result contents are ignored: any result on this key closes the activity
     * with RESULT_OK.
     */
    private fun onSuccessDialogDismiss(requestKey: String, result: Bundle) {
        Timber.d("[DEBUG] on payment success dialog dismiss")
        val activity = requireActivity() as ManagementFeeActivity
        activity.setResult(Activity.RESULT_OK)
        with(ManagementFeeRoutine) { activity.close(NavigationEnterStyle.LeftInLeftOut) }
    }
    
    private fun showKDollarBottomSheet() {
        // The local copy reads the lazy property once for the rest of the method.
        val bundle = bundle
        // The sheet is offered only when the bill has an after-charge rate. A missing point
        // balance returns silently with no sheet. A balance of 1200 is passed as totalAmount
        // 1200.0f.
        if (bundle.billItem.afterBillChargeRate != null) {
            val currentKPoint = bundle.kdpUserPointBalance.currentKPoint ?: return
            appRoutine.getUseKDPBottomSheetFragment(
                section = DeductKDollarSection.SECTION_MANAGEMENT_FEE.key,
                totalAmount = currentKPoint.toFloat(),
                kdpUserPointBalance = bundle.kdpUserPointBalance
            ).show(childFragmentManager, null)
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        // Navigation happens only when a button model exists and is not loading. If the value is
        // null, null == false is false, so back does nothing, as it also does during a payment in
        // progress. The method always returns true, which consumes the back press either way.
        if (viewModel.buttonModelLiveData.value?.isButtonLoading() == false) {
            with(ManagementFeeRoutine) { (requireActivity() as ManagementFeeActivity).popBackOrClose(
                exitStyle = NavigationEnterStyle.LeftInLeftOut
            ) }
        }
        return true
    }

    /**
     * Fixed screen identifiers for the management-fee confirm page, reusing the AL screen
     * location.
     */
    override val screenCategoryPageId: String
        get() = "al-resi-mgmtfee"
    override val screenLocation: String
        get() = AppStyle.AL.screenLocation
    override val screenName: String
        get() = "al-resi-mgmtfee-confirmpayment"
}
