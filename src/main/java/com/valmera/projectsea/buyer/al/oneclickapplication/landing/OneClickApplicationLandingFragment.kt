/*
 * Shows a checklist screen where each form section opens a further screen.
 * OneClickApplicationLandingViewModel emits a click event for each section. This fragment turns
 * each event into a call on a routine object against the hosting BuyerActivity, with a bundle
 * built from this screen's arguments and data the view model has already loaded. The arguments
 * must be set through create before the bundle is first read. The submit button may show a
 * document reminder dialog before it opens the review screen. Back either closes the activity or
 * pops to the purchase tracking progress detail screen, depending on the activity-level endpoint.
 */
package com.valmera.projectsea.buyer.al.oneclickapplication.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.BuyerRoutine
import com.valmera.projectsea.buyer.BuyerViewModel
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.form.applicantinfo.ApplicantInfoRoutine
import com.valmera.projectsea.buyer.al.form.applicantinfo.landing.ALApplicantInfoLandingBundle
import com.valmera.projectsea.buyer.al.form.docupload.DocUploadRoutine
import com.valmera.projectsea.buyer.al.form.mortgageinfo.ALBuyerMortgageFormBundle
import com.valmera.projectsea.buyer.al.form.mortgageinfo.MortgageInfoRoutine
import com.valmera.projectsea.buyer.al.form.propertyinfo.ALBuyerPropertyInfoBundle
import com.valmera.projectsea.buyer.al.form.propertyinfo.PropertyInfoRoutine
import com.valmera.projectsea.buyer.al.mortgageapplication.MortgageApplicationRoutine
import com.valmera.projectsea.buyer.al.mortgageapplication.contactus.ui.ALMortgageApplicationContactUsBundle
import com.valmera.projectsea.buyer.al.mortgageprovider.MortgageProviderRoutine
import com.valmera.projectsea.buyer.al.mortgageprovider.selectprovider.ALBuyerSelectMortgageProviderBundle
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.ALBuyerPurchaseTrackingProgressDetailFragment
import com.valmera.projectsea.buyer.al.submitreview.ALBuyerSubmitReviewFormBundle
import com.valmera.projectsea.buyer.al.submitreview.SubmitReviewRoutine
import com.valmera.projectsea.buyer.databinding.FragmentAlOneclickApplicationLandingBinding
import com.valmera.projectsea.base.bundle.buyer.BuyerEndPoint
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class OneClickApplicationLandingFragment :
    BaseFragment<FragmentAlOneclickApplicationLandingBinding>() {

    /**
     * Lazy, so the arguments are read on first use. If the fragment was not built through create,
     * that first use throws from toBundle.
     */
    private val bundle: OneClickApplicationLandingBundle by lazy { toBundle(arguments) }

    /**
     * Koin builds the view model with the arguments bundle as its parameter, so creating the view
     * model also forces the bundle to be read.
     */
    private val viewModel: OneClickApplicationLandingViewModel by viewModel { parametersOf(bundle) }
    /**
     * Shared with the host activity. Only its bundle endpoint is read here, to decide how back
     * navigation behaves.
     */
    private val buyerViewModel: BuyerViewModel by activityViewModels()

    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            backIcon = AssetFile.Image("K11oneapp_gen_back"),
            tertiaryActionButtonIcon = AssetFile.Image("K11oneapp_al_faq"),
            tertiaryActionButtonTextColor = R.color.common_white_100,
            backgroundColor = R.color.al_blue_6
        )
    }

    /**
     * The back button runs through onFragmentBackPressed, so it behaves the same as the system
     * back. The FAQ-style tertiary button opens the contact-us page with the raw serialNo string
     * and the propertyCode. It does nothing if the host is not a BuyerActivity.
     */
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            primaryActionButtonOnClick = { onFragmentBackPressed() },
            tertiaryActionButtonOnClick = {
                (requireActivity() as? BuyerActivity)?.let { activity ->
                    with(MortgageApplicationRoutine) { activity.goToMortgageContactUsPage(
                        ALMortgageApplicationContactUsBundle(
                            serialNo = bundle.serialNo,
                            propertyCode = bundle.propertyCode
                        )
                    ) }
                }
            },
            title = getAppString("v4_al_buyer_mortgage_apply_checklist_header")
        )
    }

    override fun layout(): Int {
        return R.layout.fragment_al_oneclick_application_landing
    }

    override val screenName: String get() {
        return "al-buyer-mortgage-apply-checklist"
    }

    override val screenCategoryPageId: String get() {
        return "al-buyer"
    }

    override val screenLocation: String get() {
        return AppStyle.AL.screenLocation
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it is removed with the view. Each handler
     * reads the view model's data only at the moment the event fires, rather than waiting for it
     * to load.
     */
    override fun observe() {
        super.observe()

        // Errors are resolved with the AL style, and the callback does nothing after resolution.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(appStyle = AppStyle.AL) { }
        )

        // This path converts serialNo with toIntOrNull, like the other handlers, so a non-numeric
        // serialNo does nothing. Every click handler does nothing while
        // propertyInfo has no value.
        viewModel.onClickPropertyInformationEvent.observe(viewLifecycleOwner) {
            viewModel.propertyInfo.value?.let { propertyInfo ->
                (requireActivity() as? BuyerActivity)?.let { activity ->
                    bundle.serialNo.toIntOrNull()?.let { orderId ->
                        with(PropertyInfoRoutine) { activity.goToPropertyInfo(
                            ALBuyerPropertyInfoBundle(
                                propertyInfo,
                                orderId
                            )
                        ) }
                    }
                }
            }
        }

        // Unlike the property handler, this one passes serialNo as a string, so a non-numeric
        // serialNo still navigates. A null purchasePrice becomes 0, and null links or disclaimers
        // become empty strings.
        viewModel.onClickMortgageInformationEvent.observe(viewLifecycleOwner) {
            viewModel.propertyInfo.value?.let { propertyInfo ->
                (requireActivity() as? BuyerActivity)?.let { activity ->
                    with(MortgageInfoRoutine) { activity.goToMortgageForm(
                        ALBuyerMortgageFormBundle(
                            serialNo = bundle.serialNo,
                            purchasePrice = propertyInfo.purchasePrice ?: 0,
                            calculatorLink = propertyInfo.calculatorLink.orEmpty(),
                            netPurchasePriceDisclaimer = propertyInfo.netPurchasePriceDisclaimer.orEmpty()
                        )
                    ) }
                }
            }
        }

        // The serialNo is checked before the host activity here. The outcome is the same as in the
        // other handlers: any missing piece skips navigation.
        viewModel.onClickApplicantsInformationEvent.observe(viewLifecycleOwner) {
            viewModel.propertyInfo.value?.let { propertyInfo ->
                bundle.serialNo.toIntOrNull()?.let { orderId ->
                    (requireActivity() as? BuyerActivity)?.let { activity ->
                        with(ApplicantInfoRoutine) { activity.goToApplicantInfoLanding(
                            ALApplicantInfoLandingBundle(
                                propertyInfo = propertyInfo,
                                serialNo = orderId,
                                propertyCode = bundle.propertyCode
                            )
                        ) }
                    }
                }
            }
        }

        // This handler depends on planListResponseLiveData rather than propertyInfo. It still runs
        // while propertyInfo is empty, but does nothing until the plan list has loaded.
        viewModel.onClickChooseMortgageProviderEvent.observe(viewLifecycleOwner) {
            viewModel.planListResponseLiveData.value?.let { response ->
                (requireActivity() as? BuyerActivity)?.let { activity ->
                    with(MortgageProviderRoutine) { activity.goToSelectMortgageProvider(
                        ALBuyerSelectMortgageProviderBundle(
                            bundle.serialNo, bundle.propertyCode, bundle.propertyName, response
                        )
                    ) }
                }
            }
        }

        // This handler needs both a loaded plan list and a numeric serialNo. For example, serialNo
        // "123" becomes orderId 123, while "A12" skips the upload screen.
        viewModel.onClickDocumentUploadEvent.observe(viewLifecycleOwner) {
            viewModel.planListResponseLiveData.value?.let { response ->
                (requireActivity() as? BuyerActivity)?.let { activity ->
                    bundle.serialNo.toIntOrNull()?.let { orderId ->
                        with(DocUploadRoutine) { activity.goToDocUpload(bundle.propertyCode, orderId, response) }
                    }
                }
            }
        }

        // The loading view is removed with gone when loading is false, rather than just hidden.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { value ->
            if (value) {
                binding.vLoading.show()
            } else {
                binding.vLoading.gone()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The call to super inflates the layout and sets binding. It must run before the binding
        // is filled below.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            this.actionbarModel = this@OneClickApplicationLandingFragment.actionbarModel
            this.actionbarThemeModel = this@OneClickApplicationLandingFragment.actionbarThemeModel
            // A new theme instance is made each time the view is recreated.
            this.theme = OneClickApplicationLandingTheme()
            this.model = this@OneClickApplicationLandingFragment.viewModel
            this.loadingModel = OneAppLoadingDisplayModel(
                OneAppLoadingSize.size72x72,
                OneAppLoadingType.Light
            )
        }
        return view
    }

    override fun afterView() {
        super.afterView()

        // Section selection is refreshed before the button status, and both happen before the
        // submit listener is attached.
        viewModel.updateFormSelected()
        viewModel.updateButtonStatus()

        binding.btnSubmit.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // When the view model reports missing documents, the user must confirm in the
                // dialog first. Otherwise the review screen opens directly.
                if (viewModel.isNeedToShowDocumentReminder()) {
                    showDocumentReminder()
                } else {
                    goToSubmitReview()
                }
            }
        })
    }

    override fun onFragmentBackPressed(): Boolean {
        // With a OneClickLanding endpoint, the whole activity closes with a left-in-left-out
        // transition. For any other endpoint, the stack pops back to the progress detail fragment,
        // found by its simple class name. The method always returns true, so the press counts as
        // handled.
        if (buyerViewModel.bundle.endPoint is BuyerEndPoint.OneClickLanding) {
            (requireActivity() as? BuyerActivity)?.let { activity ->
                with(BuyerRoutine) { activity.goToClose(NavigationEnterStyle.LeftInLeftOut) }
            }
        } else {
            val activityKey = ALBuyerPurchaseTrackingProgressDetailFragment::class.java.simpleName
            (requireActivity() as? BuyerActivity)?.popFragment(activityKey)
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Confirming continues to goToSubmitReview, and cancelling only closes the dialog. If
     * dialogManager is null, no dialog appears and the click has no effect.
     */
    private fun showDocumentReminder() {
        dialogManager?.showDoubleButtonDialog(
            displayStyle = AppStyle.AL,
            title = getAppString("v4_general_popup_default_title"),
            message = getAppString("v4_al_buyer_mortgage_apply_checklist_notUploadDoc_popup_msg"),
            positiveText = getAppString("v4_al_buyer_mortgage_apply_checklist_notUploadDoc_popup_opt_next"),
            negativeText = getAppString("v4_general_popup_default_cancel_button"),
            onPositive = ::goToSubmitReview,
            onNegative = { }
        )
    }

    /**
     * The review bundle takes the first property of propertyInfo, or null if the list is missing
     * or empty. It also takes the view model's selected plans, and the required documents, which
     * are empty when no plan list has loaded. Navigation is skipped if propertyInfo is missing or
     * serialNo is not numeric.
     */
    private fun goToSubmitReview() {
        viewModel.propertyInfo.value?.let { propertyInfo ->
            bundle.serialNo.toIntOrNull()?.let { orderId ->
                (requireActivity() as? BuyerActivity)?.let { activity ->
                    with(SubmitReviewRoutine) { activity.goToSubmitReviewApplicationForm(
                        ALBuyerSubmitReviewFormBundle(
                            serialNo = orderId,
                            propertyCode = bundle.propertyCode,
                            purchasePrice = propertyInfo.purchasePrice ?: 0,
                            buyerProperty = propertyInfo.property?.firstOrNull(),
                            planList = viewModel.getSelectedPlan(),
                            documentRequiredList = viewModel.planListResponseLiveData.value?.documentRequired.orEmpty()
                        )
                    ) }
                }
            }
        }
    }

    companion object {
        /**
         * A null bundle is stored as given. The fragment is still created, but the first read of
         * its bundle then throws.
         */
        fun create(bundle: OneClickApplicationLandingBundle?): OneClickApplicationLandingFragment {
            val fragment = OneClickApplicationLandingFragment()
            val arguments = Bundle()
            arguments.putParcelable(BUNDLE_ONECLICK_APPLICATION_LANDING, bundle)
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Throws a generic Exception when the arguments are null or carry no value under the key.
         */
        fun toBundle(bundle: Bundle?) =
            bundle?.getParcelable<OneClickApplicationLandingBundle>(
                BUNDLE_ONECLICK_APPLICATION_LANDING
            ) ?: throw Exception("Argument is missing")

        /**
         * The same key is used by both create and toBundle, so the stored and read arguments
         * match.
         */
        private const val BUNDLE_ONECLICK_APPLICATION_LANDING =
            "BUNDLE_ONECLICK_APPLICATION_LANDING"
    }
}
