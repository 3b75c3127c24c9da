/*
 * Shows a full-screen loader that reads a pre-loading action from its arguments, runs the fetches
 * that action needs, and then replaces itself with the next page of the one-login flow. The action
 * is either a Destination or a NextPageRoute. Each branch calls the fragment view model for
 * profile options, a membership check or a mobile check. Its callback then pops this fragment and
 * asks an activity routine to push the next screen. The view model gets the target BU values held
 * by three activity-scoped view models. Results such as profile options, phone data and CIAM user
 * info are written back into the register activity view model, where later pages of the same
 * activity can read them. Error and alert dialogs finish the activity for Destination actions and
 * pop this fragment otherwise, and back presses are swallowed, so these paths are the only ways
 * out.
 */
package com.valmera.projectsea.one_login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope

import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckData
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.one_login.base.BaseOneLoginFragment
import com.valmera.projectsea.one_login.common.memberships.model.OneLoginMembershipsBundle
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormBundle
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginPreLoadingBinding
import com.valmera.projectsea.one_login.login.kdp_master_bu_review.model.OneLoginKDPMasterBUReviewBundle
import com.valmera.projectsea.one_login.model.OneLoginPreLoadingAction
import com.valmera.projectsea.one_login.model.RegistrationPrecondition
import com.valmera.projectsea.one_login.register.bu_selection.model.OneLoginRegisterBUSelectionBundle
import com.valmera.projectsea.one_login.register.bu_selection.model.OneLoginRegisterBUSelectionEndPoint
import com.valmera.projectsea.one_login.register.intro.OneLoginRegisterIntroBundle
import com.valmera.projectsea.one_login.register.mandatory_form.preloading.mandatory_form_preloading.OneLoginMandatoryFormPreLoadingBundle
import com.valmera.projectsea.one_login.register.mandatory_form.preloading.mandatory_form_preloading.OneLoginMandatoryFormPreLoadingFragment
import com.valmera.projectsea.one_login.routine.OneLoginCommonFlowRoutine
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine
import com.valmera.projectsea.one_login.routine.OneLoginEndPointRoutine
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import com.valmera.projectsea.one_login_ciam.flow.model.OneAppCIAMUserInitiateType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

/**
 * Layout inflation and the loading overlay come from BaseOneLoginFragment; this class adds only
 * the routing decided by the bundle's action.
 */
class OneLoginPreLoadingFragment : BaseOneLoginFragment<FragmentOneLoginPreLoadingBinding>() {

    companion object {
        /**
         * Stores the bundle under the same key that toBundle reads, so the lazy bundle property
         * only resolves for instances made here.
         */
        fun create(bundle: OneLoginPreLoadingBundle): OneLoginPreLoadingFragment {
            return OneLoginPreLoadingFragment().apply {
                arguments = bundleOf(
                    "EXTRA_ONE_LOGIN_PRE_LOADING_BUNDLE" to bundle
                )
            }
        }

        /**
         * Throws when the arguments are null or lack the key, so the first access to bundle fails
         * on a fragment that was not built by create.
         */
        fun toBundle(bundle: Bundle?): OneLoginPreLoadingBundle {
            return bundle?.getParcelable<OneLoginPreLoadingBundle>("EXTRA_ONE_LOGIN_PRE_LOADING_BUNDLE")
                ?: throw Exception("Missing argument")
        }
    }

    /**
     * These three view models are scoped to the activity, so whatever this fragment writes into
     * them outlives it after it pops itself.
     */
    val loginActivityVM: OneLoginActivityViewModelLogin by activityViewModels()
    val registerActivityVM: OneLoginActivityViewModelRegister by activityViewModels()
    val migrationActivityVM: OneLoginActivityViewModelMigration by activityViewModels()

    /**
     * Lazy, so the arguments are read on first use rather than during construction, when they are
     * not yet set.
     */
    internal val bundle: OneLoginPreLoadingBundle by lazy { toBundle(arguments) }
    /**
     * The three target BU values are read once, when the view model is first accessed; later
     * changes to those activity fields are not passed to it.
     */
    internal val viewModel: OneLoginPreLoadingFragmentViewModel by viewModel {
        parametersOf(
            loginActivityVM.targetBULogin,
            registerActivityVM.targetBURegister,
            migrationActivityVM.targetBUMigration
        )
    }

    /**
     * Destination and NextPageRoute mostly differ in which routine opens the next page and whether
     * errors finish the activity or only pop this fragment.
     */
    private fun handlePreLoadingAction() {
        when (val action = bundle.oneLoginPreLoadingAction) {
            is OneLoginPreLoadingAction.Destination -> handleDestination(action)
            is OneLoginPreLoadingAction.NextPageRoute -> handleNextPageRoute(action)
        }
    }

    /**
     * Each branch pops this loader before pushing the next page, so the loading screen does not
     * stay on the back stack behind it.
     */
    private fun handleDestination(action: OneLoginPreLoadingAction.Destination) = when (action) {
        is OneLoginPreLoadingAction.Destination.RegisterPhone -> {
            // Same registration routing as the NextPageRoute variant; only the action type
            // differs.
            handleRegisterPhone(action.targetBU, action.registrationPrecondition, action.isShowIntroPage)
        }
        is OneLoginPreLoadingAction.Destination.OptionalForm -> fetchProfileOptionThen(action.targetBU) { optionalForm1 ->
            (requireActivity() as? OneLoginActivity)?.popFragment()
            (requireActivity() as? OneLoginActivity)?.let {
                // The bundle built by the view model is copied so that the action's
                // isShowBackArrow overrides whatever value the view model put there.
                OneLoginEndPointRoutine.goToEndPointOptionalForm(
                    activity = it, bundle = optionalForm1.copy(
                        isShowBackArrow = action.isShowBackArrow,
                    )
                )
            }
        }
        is OneLoginPreLoadingAction.Destination.MemberShip -> navigateToMemberships(action.needsNWCQualifyChecking, action.targetBU)
        is OneLoginPreLoadingAction.Destination.QATestForMandatoryFormPrefill -> {
            // Register targetBU
            registerActivityVM.updateTargetBU(action.targetBU)

            // Register prefill info
            registerActivityVM.updateMobileCheckResponse(
                OneLoginMobileCheckResponse(
                    data = OneLoginMobileCheckData(
                        OneLoginMobileCheckData.K11User(
                            if (action.hasK11) "1234" else null, null, null, null
                        ),
                        OneLoginMobileCheckData.ALUser(
                            if (action.hasAL) "1234" else null, null, null
                        )
                    )
                )
            )
            // Sets a CIAM user with fixed strings, a true flag and three membership preferences
            // (K11, KDP, NWC) before profile options are fetched.
            registerActivityVM.ciamUserInfo = CIAMUserInfo(
                "123",
                "123",
                "123",
                "123",
                true,
                arrayListOf(
                    OneLoginMemberPreference.K11,
                    OneLoginMemberPreference.KDP,
                    OneLoginMemberPreference.NWC,
                )
            )
            // Opens the mandatory form directly after the fetch, skipping the mandatory-form
            // pre-loading page that the register-phone path uses.
            viewModel.getProfileOption {
                (requireActivity() as? OneLoginActivity)?.popFragment()
                (requireActivity() as? OneLoginActivity)?.let {
                    OneLoginRegisterRoutine.goToRegisterMandatoryForm(it)
                }
            }
        }
    }

    /**
     * Compared with handleDestination, the optional form here goes through the common-flow routine
     * with a left-in-left-out animation and also forwards isFromOneIDRegMigrationFlow.
     */
    private fun handleNextPageRoute(action: OneLoginPreLoadingAction.NextPageRoute) = when (action) {
        is OneLoginPreLoadingAction.NextPageRoute.RegisterPhone -> {
            handleRegisterPhone(action.targetBU, action.registrationPrecondition, action.isShowIntroPage)
        }
        is OneLoginPreLoadingAction.NextPageRoute.OptionalForm -> fetchProfileOptionThen(action.targetBU) { optionalForm1 ->
            (requireActivity() as? OneLoginActivity)?.popFragment()
            (requireActivity() as? OneLoginActivity)?.let {
                // The copy sets both flags from the action; every other field comes from the
                // bundle the view model built.
                OneLoginCommonFlowRoutine.goToOptionalForm(
                    activity = it,
                    bundle = optionalForm1.copy(
                        isShowBackArrow = action.isShowBackArrow,
                        isFromOneIDRegMigrationFlow = action.isFromOneIDRegMigrationFlow
                    ),
                    enterStyle = NavigationEnterStyle.LeftInLeftOut,
                )
            }
        }
        is OneLoginPreLoadingAction.NextPageRoute.MemberShip -> navigateToMemberships(action.needsNWCQualifyChecking, action.targetBU)
        is OneLoginPreLoadingAction.NextPageRoute.KDPMasterBUReview -> {
            // Runs in the fragment's lifecycleScope, so the suspend call and the navigation are
            // cancelled if the fragment is destroyed first.
            lifecycleScope.launch {
                // A null result falls back to the response the login activity view model already
                // holds, and that may also be null, which the review bundle accepts.
                val mobileCheckResponse = viewModel.checkMobileForKDPMasterBUReview()
                navigateToKDPMasterBUReview(
                    action.targetBU, mobileCheckResponse
                        ?: loginActivityVM.mobileCheckResponse
                )
            }
        }
    }

    /**
     * Shared by the Destination and NextPageRoute membership branches; they differ only in the
     * values they pass in.
     */
    private fun navigateToMemberships(
        needsNWCQualifyChecking: Boolean, targetBU: OneLoginPurpose
    ) {
        // The second callback argument is ignored; only the mobile check response goes into the
        // memberships bundle.
        viewModel.checkForMemberships(needsNWCQualifyChecking) { mobileCheckResponse, _ ->

            (requireActivity() as? OneLoginActivity)?.popFragment()
            (requireActivity() as? OneLoginActivity)?.let {
                OneLoginEndPointRoutine.goToEndPointMemberships(
                    activity = it, bundle = OneLoginMembershipsBundle(
                        targetBU = targetBU, mobileCheckResponse = mobileCheckResponse
                    )
                )
            }
        }
    }

    /**
     * Pops this loader, then pushes the KDP master BU review page with the target BU and whichever
     * mobile check response was chosen.
     */
    private fun navigateToKDPMasterBUReview(
        targetBU: OneLoginPurpose, mobileCheckResponse: OneLoginMobileCheckResponse?
    ) {
        (requireActivity() as? OneLoginActivity)?.popFragment()
        (requireActivity() as? OneLoginActivity)?.let {
            OneLoginEndPointRoutine.goToKDPMasterBUReview(
                activity = it,
                bundle = OneLoginKDPMasterBUReviewBundle(
                    targetBU = targetBU, mobileCheckResponse = mobileCheckResponse
                )
            )
        }
    }

    /**
     * Shared by both RegisterPhone branches. When isShowIntroPage is true, the precondition is
     * ignored and only the intro page is opened.
     */
    private fun handleRegisterPhone(
        targetBU: OneLoginPurpose,
        preFilledPrecondition: RegistrationPrecondition?,
        isShowIntroPage: Boolean
    ) {
        // The target BU is stored before any branch, so every page that follows reads the same
        // value from the activity view model.
        registerActivityVM.updateTargetBU(targetBU)

        if (isShowIntroPage) {
            (requireActivity() as? OneLoginActivity)?.popFragment()
            (requireActivity() as? OneLoginActivity)?.let {
                OneLoginEndPointRoutine.goToEndPointRegistrationIntro(
                    activity = it,
                    bundle = OneLoginRegisterIntroBundle(
                        targetBU = targetBU
                    ),
                )
            }
        } else {
            // when(this) smart-casts the nullable precondition; a null value or any other subtype
            // falls to the last branch, which fetches profile options and opens BU selection with
            // a RegisterPhone end point.
            preFilledPrecondition.apply {
                when (this) {
                    is RegistrationPrecondition.CIAMSignedUp -> {
                        // Copies the signed-up CIAM data (flow type, user info, email, phone) into
                        // the register view model before any navigation, so the pages that follow
                        // find it there.
                        registerActivityVM.firebaseFlowType = firebaseFlowType
                        registerActivityVM.ciamUserInfo = ciamInfo
                        registerActivityVM.email = ciamInfo.email
                        registerActivityVM.phoneData = OneLoginPhoneData(
                            countryCode = ciamInfo.countryCode, phone = ciamInfo.phone
                        )
                        // The stored mobile check response is replaced only when the precondition
                        // carries one; otherwise the previous value stays.
                        responseOneLoginMobileCheck?.let {
                            registerActivityVM.updateMobileCheckResponse(it)
                        }

                        // Profile options are fetched only when the precondition carries none;
                        // otherwise they are stored directly. Both paths then navigate the same
                        // way.
                        if (profileOptionsResponse == null) {
                            viewModel.getProfileOption {
                                // isClearTop picks between clearing the stack down to its top
                                // fragment and popping only this loader, before the mandatory-form
                                // pre-loading page is pushed.
                                if (isClearTop) {
                                    (requireActivity() as? OneLoginActivity)?.let {
                                        OneLoginCommonRoutine.clearToTopFragment(it)
                                    }
                                } else {
                                    (requireActivity() as? OneLoginActivity)?.popFragment()
                                }
                                (requireActivity() as? OneLoginActivity)?.let {
                                    // The same precondition is forwarded, so the pre-loading page
                                    // receives the CIAM data this branch just stored.
                                    OneLoginRegisterRoutine.goToMandatoryFormPreLoading(it,
                                        OneLoginMandatoryFormPreLoadingBundle(
                                            precondition = preFilledPrecondition
                                        )
                                    )
                                }
                            }
                        } else {
                            // Stores the profile options from the precondition without a network
                            // call, then navigates exactly as the fetched path does.
                            registerActivityVM.updateProfileOption(profileOptionsResponse)
                            if (isClearTop) {
                                (requireActivity() as? OneLoginActivity)?.let {
                                    OneLoginCommonRoutine.clearToTopFragment(it)
                                }
                            } else {
                                (requireActivity() as? OneLoginActivity)?.popFragment()
                            }
                            (requireActivity() as? OneLoginActivity)?.let {
                                OneLoginRegisterRoutine.goToMandatoryFormPreLoading(it,
                                    OneLoginMandatoryFormPreLoadingBundle(
                                        precondition = preFilledPrecondition
                                    )
                                )
                            }
                        }
                    }
                    is RegistrationPrecondition.MobileProvided -> {
                        // Stores the precondition's profile options and phone data before the CIAM
                        // signup starts.
                        registerActivityVM.updateProfileOption(profileOptionsResponse)
                        registerActivityVM.phoneData = OneLoginPhoneData(
                            countryCode = countryCode, phone = mobileNumber
                        )

                        // Shows the loader, then suspends on the CIAM signup. That call runs in
                        // the activity's lifecycleScope, not the fragment's.
                        lifecycleScope.launch(Dispatchers.Main) {
                            viewModel.showLoading()
                            // The phone is the country code and number joined with no separator;
                            // for example "852" and "91234567" give "85291234567".
                            when (
                                val result = OneAppCIAMHelper.ciamSignup(
                                    context = requireActivity(),
                                    coroutineScope = requireActivity().lifecycleScope,
                                    userInitiate = OneAppCIAMUserInitiateType.Login,
                                    phone = countryCode + mobileNumber,
                                    uiStyle = registerActivityVM.targetBURegister.appStyle,
                                    membershipPreferences = registerActivityVM.membershipPreferences,
                                    navigationCIAM = SignUpCallback(this@OneLoginPreLoadingFragment)::showSignUp,
                                )
                            ) {
                                is CIAMResult.Success -> withContext(Dispatchers.Main) {
                                    (requireActivity() as? OneLoginActivity)?.popFragment()
                                    (requireActivity() as? OneLoginActivity)?.let {
                                        OneLoginRegisterRoutine.goToMandatoryFormPreLoading(it,
                                            OneLoginMandatoryFormPreLoadingBundle(
                                                precondition = preFilledPrecondition
                                            )
                                        )
                                    }
                                }
                                is CIAMResult.Fail -> withContext(Dispatchers.Main) {
                                    (requireActivity() as? OneLoginActivity)?.popFragment()
                                }
                                else -> Unit
                            }
                        }
                    }
                    else -> {
                        // Fetches profile options, then replaces this loader with the BU selection
                        // page, which is set to continue into phone registration.
                        viewModel.getProfileOption {
                            (requireActivity() as? OneLoginActivity)?.popFragment()
                            (requireActivity() as? OneLoginActivity)?.let {
                                OneLoginRegisterRoutine.goToBUSelectionPage(
                                    activity = it, bundle = OneLoginRegisterBUSelectionBundle(
                                        endPoint = OneLoginRegisterBUSelectionEndPoint.RegisterPhone()
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps executable in OptionalEarnPointCallback for the view model. The trailing lambda it
     * passes finishes the whole activity rather than popping this fragment.
     */
    private fun fetchProfileOptionThen(
        targetBU: OneLoginPurpose, executable: (OneLoginOptionalEarnPointFormBundle) -> Unit
    ) {
        viewModel.getProfileOptionAndKDollarEarnInfo(
            targetBU,
            OptionalEarnPointCallback(executable)
        ) {
            (requireActivity() as? OneLoginActivity)?.finish()
        }
    }

    /**
     * Supplies the layout resource that the base class inflates into the binding.
     */
    override fun layout(): Int = R.layout.fragment_one_login_pre_loading

    /**
     * The chosen flow starts from afterView, so each call of afterView runs the bundle's action
     * again.
     */
    override fun afterView() {
        super.afterView()
        handlePreLoadingAction()
    }

    override fun observe() {
        super.observe()

        // The dialog action finishes the activity for Destination actions and pops this fragment
        // for NextPageRoute actions; the trailing lambda is empty.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(
            activityVM.bundle.appStyle,
            dialogActionCallback = {
                val isDestination = bundle.oneLoginPreLoadingAction is OneLoginPreLoadingAction.Destination
                if (isDestination) {
                    (requireActivity() as? OneLoginActivity)?.finish()
                } else {
                    (requireActivity() as? OneLoginActivity)?.popFragment()
                }
            },
        ) { })

        // Shows or dismisses the loading view bound in onCreateView each time the view model posts
        // a flag.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isShow ->
            if (isShow) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }

        // Every profile-options result is also copied into the register view model, on top of any
        // navigation callback that receives it.
        viewModel.getProfileOptionLiveData.observe(viewLifecycleOwner) {
            registerActivityVM.updateProfileOption(it)
        }


        // Logs the error view only for a Destination.MemberShip action that has a non-empty screen
        // name, then shows a single-button dialog. Its button follows the same finish-or-pop rule
        // as errorLiveData.
        viewModel.alertContext.observe(viewLifecycleOwner) { alertContext ->
            when (val action = bundle.oneLoginPreLoadingAction) {
                is OneLoginPreLoadingAction.Destination.MemberShip -> {
                    if (action.screenName.isNotEmpty()) {
                        logEventOneIdErrorView(action.screenName, alertContext.message)
                    }
                }
                else -> Unit
            }

            dialogManager()?.showSingleButtonDialog(
                appStyle = alertContext.appStyle,
                title = alertContext.title,
                content = alertContext.message,
                primaryButton = alertContext.buttonText,
                contentDescriptionTitle = alertContext.contentDescriptionTitle,
                contentDescriptionContent = alertContext.contentDescriptionContent,
                contentDescriptionPrimaryButton = alertContext.contentDescriptionPrimaryButton,
                primaryAction = {
                    if (bundle.oneLoginPreLoadingAction is OneLoginPreLoadingAction.Destination) {
                        (requireActivity() as? OneLoginActivity)?.finish()
                    } else {
                        (requireActivity() as? OneLoginActivity)?.popFragment()
                    }
                },
            )
        }
    }

    /**
     * The result listener is registered in onCreate, so it is in place before the mandatory-form
     * pre-loading page sends its result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("REQUEST_PRELOADING_FINISH_FLOW") { _, bundle ->
            Timber.d("onFragmentResult: OneLoginPreLoadingFragment mandatory preloading error")
            // When that page reports a finish, the stack returns to the entry tagged with this
            // class's simple name, using a left-in-left-out exit.
            if (OneLoginMandatoryFormPreLoadingFragment.isFinish(bundle)) {
                (requireActivity() as? OneLoginActivity)?.let {
                    OneLoginCommonRoutine.backToTargetPage(
                        activity = it,
                        targetTag = OneLoginPreLoadingFragment::class.java.simpleName,
                        exitStyle = NavigationEnterStyle.LeftInLeftOut,
                    )
                }
            }
        }
    }

    /**
     * The binding is created by the base onCreateView, so the loading model can be set only after
     * that call returns.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // Sizes the loader at 72x72 in the light type, coloured by the activity bundle's app
            // style.
            binding.setLoadingModel(
                OneAppLoadingDisplayModel(
                    size = OneAppLoadingSize.size72x72,
                    type = OneAppLoadingType.Light,
                    colorConfig = activityVM.bundle.appStyle,
                )
            )
        }
    }

    /**
     * Resets the activity background to white when this view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as? OneLoginActivity)?.setupActivityBackground(R.color.common_white_100)
    }

    /**
     * Returning true consumes the back press, so the user cannot leave while the loader runs.
     */
    override fun onFragmentBackPressed(): Boolean {
        // Disable back button
        return true
    }
}
