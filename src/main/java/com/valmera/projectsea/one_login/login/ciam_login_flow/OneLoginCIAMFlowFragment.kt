/*
 * Runs one step of a login flow after a sign-in. On creation it registers listeners for results
 * from three child flows and asks its view model for the profile of
 * `loginActivityVM.ciamUserInfo`. The view model then emits events such as errors, routes and
 * reconsent requests, and `observe` turns each into a dialog or into a routine passed to
 * `loginActivityVM.gotoNextRoutine`. Routing runs through `routeAfterBoundCheck`, then
 * `routeToTargetBuStatus`, which picks a status, registration or verify flow. `finishFlow` reports
 * back to the parent under `REQUEST_CIAM_FLOW`. The view model is built from the fragment
 * arguments, so the fragment must be made with `create`.
 */
package com.valmera.projectsea.one_login.login.ciam_login_flow

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.appflow.pipl.OneAppPrivacyConsentManager
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginLoginFragment
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.OneLoginBoundToOneLoginFlowFragment
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundOneLoginBU
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundToOneLoginFlowBundle
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.OneLoginLoginKDPWithPasswordFragment
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow_kdp_bu_only.OneLoginVerifyBuKDPBuOnlyFlowFragment
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow_kdp_bu_only.model.OneLoginVerifyBuForKDPBuOnlyFlowBundle
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginCiamFlowBinding
import com.valmera.projectsea.one_login.login.ciam_login_flow.model.OneLoginCIAMNextFlowRoute
import com.valmera.projectsea.one_login.login.ciam_login_flow.viewmodel.OneLoginCIAMFlowViewModel
import com.valmera.projectsea.one_login.login.ciam_login_goto_reg_flow.OneLoginCIAMGotoRegFlowBundle
import com.valmera.projectsea.one_login.login.ciam_login_goto_reg_flow.model.GoToMembershipReviewEntryPoint
import com.valmera.projectsea.one_login.login.one_login_flow.model.OneLoginPrecondition
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.manager.OneLoginReconsentManager
import com.valmera.projectsea.one_login.routine.model.OneLoginLoginRoutineScope
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class OneLoginCIAMFlowFragment :
    BaseOneLoginLoginFragment<FragmentOneLoginCiamFlowBinding>() {

    /**
     * Holds the keys shared with the parent, plus the factory and the readers that pair with them.
     */
    companion object {
        /**
         * Public request key under which `finishFlow` publishes its result, so a parent can
         * register a listener for it.
         */
        const val REQUEST_CIAM_FLOW = "REQUEST_CIAM_FLOW"

        /**
         * Argument key that `create` writes and `toBundle` reads; both must use this same key.
         */
        private const val EXTRA_KEY_ONE_LOGIN_CIAM_FLOW =
            "EXTRA_KEY_ONE_LOGIN_CIAM_FLOW"


        /**
         * Key of the Boolean that `finishFlow` stores and `isEndFlow` reads back.
         */
        private const val RESULT_CIAM_FLOW =
            "RESULT_CIAM_FLOW"

        /**
         * This is the way to build the fragment so that it has arguments; without them `toBundle`
         * throws when `bundleArgs` is first read.
         */
        fun create(bundle: OneLoginCIAMFlowBundle): OneLoginCIAMFlowFragment {
            return OneLoginCIAMFlowFragment().apply {
                arguments = bundleOf(EXTRA_KEY_ONE_LOGIN_CIAM_FLOW to bundle)
            }
        }

        /**
         * A null bundle or a missing entry both throw `Exception("Missing Argument")`, so there is
         * no default bundle.
         */
        fun toBundle(bundle: Bundle?): OneLoginCIAMFlowBundle {
            return bundle?.getParcelable(EXTRA_KEY_ONE_LOGIN_CIAM_FLOW)
                ?: throw Exception("Missing Argument")
        }
        /**
         * Gives false when the key is absent, so a result bundle that `finishFlow` did not write
         * reads as "not ended".
         */
        fun isEndFlow(bundle: Bundle): Boolean {
            return bundle.getBoolean(RESULT_CIAM_FLOW, false)
        }
    }

    /**
     * Reads `arguments` once, on first access, and caches the result; later changes to `arguments`
     * are not seen.
     */
    private val bundleLazy = lazy { toBundle(arguments) }

    val bundleArgs: OneLoginCIAMFlowBundle
        get() = bundleLazy.value

    /**
     * Every observer is tied to `viewLifecycleOwner`, so events are handled only while the view
     * exists. The reconsent state is collected only while the view is at least RESUMED.
     */
    override fun observe() {
        super.observe()
        // Dismissing this error dialog ends the whole flow with true, so the parent's `isEndFlow`
        // sees true. The plain callback does nothing.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner, this.resolve(
                appStyle = loginActivityVM.targetBULogin.appStyle,
                dialogActionCallback = {
                    finishFlow(true)
                },
                callback = {

                }
            )
        )
        // Unlike `errorLiveData`, dismissing this error returns to the entry point rather than
        // ending the flow.
        viewModel.regAndBindError.observe(
            viewLifecycleOwner, this.resolve(
                appStyle = loginActivityVM.targetBULogin.appStyle,
                dialogActionCallback = {
                    loginActivityVM.gotoNextRoutine(
                        OneLoginLoginRoutineScope.CIAMLoginFlow.BackToEntryPoint()
                    )
                },
                callback = {

                }
            )
        )
        // Each event is a triple. The dialog shows `title` and `desc`, and its button then resumes
        // the flow according to `route`.
        viewModel.showErrorAfterRouteLiveData.observe(viewLifecycleOwner) { (title, desc, route) ->
            if (route is OneLoginCIAMNextFlowRoute.CheckPurpose) {
                // Only the `CheckPurpose` route logs an error-view event. Its name is the
                // upper-cased `firebaseName` plus a suffix, so a `firebaseName` of "abc" gives
                // "ABC-One-Login-Password".
                logEventOneIdErrorView(
                    loginActivityVM.targetBULogin.firebaseName.uppercase() + "-One-Login-Password",
                    desc
                )
            }
            // If `dialogManager()` returns null, no dialog is shown and the route in this event is
            // not resumed.
            dialogManager()?.showSingleButtonDialog(
                appStyle = loginActivityVM.targetBULogin.appStyle,
                title = title,
                message = desc,
                buttonText = getAppString("v4_general_popup_default_dismiss_button"),
                buttonAction = {
                    when (route) {
                        is OneLoginCIAMNextFlowRoute.CheckBuDiffMobile -> {
                            // Runs the different-mobile check again once the user dismisses the
                            // dialog.
                            viewModel.checkDifferentMobile()
                        }

                        is OneLoginCIAMNextFlowRoute.CheckPurpose -> {
                            // Runs the purpose check again after the dialog is dismissed.
                            viewModel.checkPurpose()
                        }

                        is OneLoginCIAMNextFlowRoute.FinishFlow -> {
                            // `FinishFlow` here sends the user back to the entry point; it does
                            // not call `finishFlow`, so no result is set for the parent.
                            loginActivityVM.gotoNextRoutine(
                                OneLoginLoginRoutineScope.CIAMLoginFlow.BackToEntryPoint()
                            )
                        }

                        else -> {}
                    }
                }
            )
        }

        // The pair is the target membership and the list of bound BUs, passed on as they are.
        viewModel.routeToBoundToOneLoginLogicFlow.observe(viewLifecycleOwner) { (target, list) ->
            Timber.d("routeToBoundToOneLoginLogicFlow")
            routeToBoundToOneLoginFlow(target, list)
        }
        // Only a true value moves on; false is ignored.
        viewModel.isCheckTargetBuBound.observe(viewLifecycleOwner) {
            if (it) {
                routeAfterBoundCheck()
            }
        }
        // Any emission, whatever its value, returns to the entry point.
        viewModel.finishFlowEvent.observe(viewLifecycleOwner) {
            loginActivityVM.gotoNextRoutine(
                OneLoginLoginRoutineScope.CIAMLoginFlow.BackToEntryPoint()
            )
        }
        // Only a true value starts the target-BU status routing.
        viewModel.routeToCheckOtherBuBound.observe(viewLifecycleOwner) {
            if (it) routeToTargetBuStatus()
        }
        // Passes the view model's bundle to the routine unchanged.
        viewModel.goToLoginWithKdpFlow.observe(viewLifecycleOwner) { bundle ->
            loginActivityVM.gotoNextRoutine(
                OneLoginLoginRoutineScope.CIAMLoginFlow.RouteToLoginWithKdpFlow(bundle)
            )
        }
        // Runs the suspending reconsent check in the view's lifecycle scope, so it is cancelled if
        // the view is destroyed. Its outcome comes back through `navigateReconsentFlowState`
        // below.
        viewModel.requestReconsentCheckLiveData.observe(viewLifecycleOwner) { userPair ->
            viewLifecycleOwner.lifecycleScope.launch {
                activityVM.oneLoginReconsentManager.requestReconsentChecking(
                    activityVM.bundle.appStyle,
                    OneLoginReconsentManager.RC_ONE_ID_LOGIN_SUCCESS_RECONSENT,
                    userPair
                )
            }
        }

        // Only the `RC_ONE_ID_LOGIN_SUCCESS_RECONSENT` code is handled; states with any other
        // result code are ignored.
        activityVM.oneLoginReconsentManager.navigateReconsentFlowState.launchCollect(
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        ) {
            val (resultCode, reconsented) = it
            when (resultCode) {
                OneLoginReconsentManager.RC_ONE_ID_LOGIN_SUCCESS_RECONSENT -> {
                    Timber.tag("reconsentState").d("one login one id reconsentState $it")
                    // `Pics` and `Pipl` each open their own reconsent page. `NoAction` lets the
                    // profile handling go on at once, and any other case does nothing.
                    when (reconsented) {
                        is OneAppPrivacyConsentManager.ReconsentBundle.Pics -> {
                            routeToPage(reconsented.bundle)
                        }

                        is OneAppPrivacyConsentManager.ReconsentBundle.Pipl -> {
                            routeToPage(reconsented.bundle)
                        }

                        is OneAppPrivacyConsentManager.ReconsentBundle.NoAction -> {
                            // Clears both stored consent states and updates the user profile
                            // before the view model handles the profile again.
                            OneAppPrivacyConsentManager.clearPIPLPrivacyConsentState()
                            OneAppPrivacyConsentManager.clearPICSPrivacyConsentState()
                            OneAppPrivacyConsentManager.updateUserProfile()
                            viewModel.handleOneLoginProfile()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Reads `ciamUserInfo` from the activity view model when called, and is also the first use of
     * `viewModel`, which builds it.
     */
    fun loadOneLoginProfile() {
        viewModel.getOneLoginProfile(loginActivityVM.ciamUserInfo)
    }

    /**
     * The listeners are registered before the profile load starts, so results from child flows
     * that this load may open already have a receiver. They listen on the parent fragment manager,
     * where the child flows publish.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFragmentResultListener(
            "REQUEST_KDP_PASSWORD_KEY"
        ) { _, bundle ->

            Timber.d("onFragmentResult: OneLoginCIAMFlowFragment")
            // A missing key, a value that is not a list, or any exception gives an empty list.
            // `filterIsInstance` drops items of other types. The bound-flow route then starts with
            // a null target.
            if (OneLoginLoginKDPWithPasswordFragment.isFragmentResult(bundle)) {
                val list =
                    try {
                        (bundle.getSerializable("RESULT_KDP_PASSWORD_BOUND_ONE_LOGIN_BU") as? List<*>)
                            ?.filterIsInstance<OneLoginBoundOneLoginBU>()
                            ?: emptyList()


                    } catch (e: Exception) {
                        emptyList()
                    }

                routeToBoundToOneLoginFlow(null, list)
            }
        }
        setFragmentResultListener(
            "REQUEST_BOUND_TO_ONE_LOGIN_FLOW"
        ) { _, bundle ->
            Timber.d("onFragmentResult: REQUEST_BOUND_TO_ONE_LOGIN_FLOW")

            // With a `KDPBinding` precondition, binding is the whole job, so the flow returns to
            // the entry point. Otherwise the bound check goes on.
            if (OneLoginBoundToOneLoginFlowFragment.isFragmentResult(bundle)) {
                // If Bound Precondition Only end flow
                if (bundleArgs.oneLoginPrecondition is OneLoginPrecondition.KDPBinding) {
                    loginActivityVM.gotoNextRoutine(
                        OneLoginLoginRoutineScope.CIAMLoginFlow.BackToEntryPoint()
                    )
                } else {
                    routeAfterBoundCheck()
                }
            }
        }

        setFragmentResultListener(
            "REQUEST_VERIFY_BU_FLOW"
        ) { _, bundle ->
            Timber.d("onFragmentResult: REQUEST_VERIFY_BU_FLOW")

            // Clears the KDP-only temporary data before ending the flow with true.
            if (OneLoginVerifyBuKDPBuOnlyFlowFragment.isFragmentResult(bundle)) {
                Timber.d("onFragmentResult: REQUEST_VERIFY_BU_FLOW isFragmentResult")
                KDPUserManager.cleanKDPOnlyBUTempData()
                finishFlow(true)
            }
        }

        // Must come after `super.onCreate`, because it touches `viewModel`, which needs both
        // `arguments` and `loginActivityVM`.
        loadOneLoginProfile()
    }

    /**
     * Reacts only to the reconsent request code and ignores `resultCode` and `data`. It calls
     * `handleOneLoginProfile` just as the `NoAction` path does, but without clearing the consent
     * state first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            OneLoginReconsentManager.RC_ONE_ID_LOGIN_SUCCESS_RECONSENT -> {
                viewModel.handleOneLoginProfile()
            }
        }
    }

    /**
     * Layout that the base class inflates into the binding.
     */
    override fun layout(): Int {
        return R.layout.fragment_one_login_ciam_flow
    }

    /**
     * If the target BU is already bound it returns to the entry point; otherwise it goes on to
     * `routeToTargetBuStatus`.
     */
    fun routeAfterBoundCheck() {
        if (OneLoginCommonLogicManager.isTargetBuBoundCIAM(loginActivityVM.targetBULogin)) {
            loginActivityVM.gotoNextRoutine(OneLoginLoginRoutineScope.CIAMLoginFlow.BackToEntryPoint())
        } else {
            routeToTargetBuStatus()
        }
    }

    /**
     * Checks are made in a fixed order. Another BU being bound leads to the status page. Otherwise
     * the target BU being logged in leads to registration with `TargetBULogged`. A registered
     * target shows a dialog first. All other cases lead to registration with
     * `TargetBUNotRegister`.
     */
    fun routeToTargetBuStatus() {
        if (viewModel.isOtherBUBound(loginActivityVM.targetBULogin)) {
            // Clears the KDP-only temporary data before leaving for the status page.
            KDPUserManager.cleanKDPOnlyBUTempData()
            loginActivityVM.gotoNextRoutine(
                OneLoginLoginRoutineScope.CIAMLoginFlow.GoToLoginStatus(
                    targetBu = loginActivityVM.targetBULogin,
                    mobileCheckResponse = loginActivityVM.mobileCheckResponse
                )
            )
        } else {
            when {
                OneLoginCommonLogicManager.isTargetBuLogged(loginActivityVM.targetBULogin) -> {
                    loginActivityVM.gotoNextRoutine(
                        OneLoginLoginRoutineScope.CIAMLoginFlow.RouteToCIAMLoginGotoRegFlow(
                            bundle = OneLoginCIAMGotoRegFlowBundle(
                                entryPoint = GoToMembershipReviewEntryPoint.TargetBULogged()
                            )
                        )
                    )
                }

                // Uses the stored mobile check response together with the target BU to decide
                // whether it is registered.
                OneLoginCommonLogicManager.isTargetBuRegistered(
                    loginActivityVM.targetBULogin,
                    loginActivityVM.mobileCheckResponse
                ) -> {

                    // The message key depends on the purpose: `K11` and `NWC` each have their own
                    // key, and any other purpose passes an empty key to `getAppString`.
                    dialogManager()?.showSingleButtonDialog(
                        appStyle = loginActivityVM.targetBULogin.appStyle,
                        title = getAppString("v4_general_popup_default_title"),
                        message = getAppString(
                            when (loginActivityVM.targetBULogin) {
                                OneLoginPurpose.K11 -> "v5_one_login_general_popup_existing_ac_for_k11_bu_login_msg"
                                OneLoginPurpose.NWC -> "v5_one_login_general_popup_existing_ac_for_al_bu_login_msg"
                                else -> ""
                            }
                        ),
                        buttonText = getAppString("v4_general_popup_default_dismiss_button"),
                        buttonAction = {
                            analyticsTracker.logEvent("login_bu_before_complete_reg") {
                                // The analytics event is logged when the dialog is dismissed,
                                // before any route is taken.
                                putParamString(
                                    "target_bu",
                                    loginActivityVM.targetBULogin.firebaseName
                                )
                                putParamString(
                                    "screen_location",
                                    loginActivityVM.targetBULogin.appStyle.screenLocation
                                )
                                putParamString(
                                    "current_app_location",
                                    GlobalOneAppData.curLocationMallCode.subLocation
                                )
                            }
                            KDPUserManager.tempMasterBUCheck?.tempCiamUserInfo?.let { ciamTempUserInfo ->
                                Timber.d("isTargetBuRegistered KDPUserManager.tempMasterBUCheck")
                                loginActivityVM.gotoNextRoutine(
                                    OneLoginLoginRoutineScope.CIAMLoginFlow.RouteToVerifyBUIfKDPOnlyBU(
                                        bundle = OneLoginVerifyBuForKDPBuOnlyFlowBundle(
                                            dialogStyle = loginActivityVM.targetBULogin,
                                            verifyingBU = loginActivityVM.targetBULogin,
                                            oneLoginMobileCheckResponse = loginActivityVM.mobileCheckResponse,
                                            tempCiamUserInfo = ciamTempUserInfo,
                                            screenName = screenName
                                        )
                                    )
                                )
                            } ?: run {
                                Timber.d("isTargetBuRegistered")
                                // Missing phone data gives empty strings for both the country code
                                // and the phone, rather than null.
                                val countryCode = loginActivityVM.phoneData?.countryCode ?: ""
                                val phone = loginActivityVM.phoneData?.phone ?: ""
                                loginActivityVM.gotoNextRoutine(
                                    OneLoginLoginRoutineScope.CIAMLoginFlow.RouteToCIAMLoginGotoRegFlow(
                                        bundle = OneLoginCIAMGotoRegFlowBundle(
                                            entryPoint = GoToMembershipReviewEntryPoint.BULogin(
                                                countryCode = countryCode,
                                                phone = phone,
                                                purpose = loginActivityVM.targetBULogin,
                                                oneLoginMobileCheckResponse = loginActivityVM.mobileCheckResponse
                                            )
                                        )
                                    )
                                )
                            }
                        }
                    )
                }

                else -> {
                    // Fallback when the target BU is neither bound elsewhere, logged in, nor
                    // registered.
                    loginActivityVM.gotoNextRoutine(
                        OneLoginLoginRoutineScope.CIAMLoginFlow.RouteToCIAMLoginGotoRegFlow(
                            bundle = OneLoginCIAMGotoRegFlowBundle(
                                entryPoint = GoToMembershipReviewEntryPoint.TargetBUNotRegister()
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * `targetMemberShip` is null when the call comes from the KDP password result, and the view
     * model's value when it comes from the view model.
     */
    fun routeToBoundToOneLoginFlow(
        targetMemberShip: OneLoginBoundOneLoginBU?,
        listBoundOneLoginBU: List<OneLoginBoundOneLoginBU>
    ) {
        loginActivityVM.gotoNextRoutine(
            OneLoginLoginRoutineScope.CIAMLoginFlow.RouteToBoundToOneLoginLogicFlow(
                bundle = OneLoginBoundToOneLoginFlowBundle(
                    dialogStyle = loginActivityVM.targetBULogin,
                    targetMembership = targetMemberShip,
                    listBoundOneLoginBU = listBoundOneLoginBU
                )
            )
        )
    }

    /**
     * Not synchronized, so it must only be touched on the main thread. `bundleArgs` and
     * `targetBULogin` are captured at first access and fixed for the life of the view model.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<OneLoginCIAMFlowViewModel> {
            parametersOf(
                bundleArgs,
                loginActivityVM.targetBULogin
            )
        }
    }

    val viewModel: OneLoginCIAMFlowViewModel by viewModelLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates and sets `binding`, so `vm` and the loading model can only be
        // assigned after this call.
        val mView = super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel
        binding.loadingModel = OneAppLoadingDisplayModel(
            loadingSize = OneAppLoadingSize.size72x72,
            loadingType = OneAppLoadingType.Light,
            bu = activityVM.bundle.appStyle
        )
        return mView
    }

    /**
     * Always returns true, whatever the flow state; what that means for back handling is up to the
     * base class.
     */
    override fun onFragmentBackPressed(): Boolean {
        return true
    }

    fun finishFlow(isFinishFlow: Boolean) {
        // The result is set before the routine changes, so the parent's listener on
        // `REQUEST_CIAM_FLOW` receives `isFinishFlow`.
        setFragmentResult(
            REQUEST_CIAM_FLOW,
            bundleOf(RESULT_CIAM_FLOW to isFinishFlow)
        )
        loginActivityVM.gotoNextRoutine(OneLoginLoginRoutineScope.CIAMLoginFlow.FinishFlow())
    }
}
