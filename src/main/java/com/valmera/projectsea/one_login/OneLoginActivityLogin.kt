/*
 * Dispatches the login pages' events to navigation and holds three helpers the other routine files
 * share: goToRegisterFlow, finishFlow and goToLoginWithKdpFlow. Events from the intro, phone,
 * biometric, login flow, CIAM flow, CIAM-to-registration and membership review pages each map to
 * one routine call. Several back buttons converge on backOrClose. Three different events start
 * registration through goToRegisterFlow. The migration, register and KDP binding dispatchers call
 * these same helpers, so changing one of them changes those flows too.
 */
package com.valmera.projectsea.one_login

import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.model.TandCTab
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.one_login.common.memberships.model.OneLoginMembershipsBundle
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginLoginKDPWithPasswordBundle
import com.valmera.projectsea.one_login.login.ciam_login_flow.OneLoginCIAMFlowBundle
import com.valmera.projectsea.one_login.login.ciam_login_flow.OneLoginCIAMFlowFragment
import com.valmera.projectsea.one_login.login.ciam_login_goto_reg_flow.OneLoginCIAMGotoRegFlowFragment
import com.valmera.projectsea.one_login.login.intro.OneLoginLoginIntroBundle
import com.valmera.projectsea.one_login.login.kdp_master_bu_review.model.OneLoginKDPMasterBUReviewBundle
import com.valmera.projectsea.one_login.login.one_login_flow.OneLoginLoginFlowFragment
import com.valmera.projectsea.one_login.migration.migration_flow_1.model.OneLoginMigrationFlowBundle
import com.valmera.projectsea.one_login.model.RegistrationPrecondition
import com.valmera.projectsea.one_login.register.mandatory_form.preloading.mandatory_form_preloading.OneLoginMandatoryFormPreLoadingBundle
import com.valmera.projectsea.one_login.routine.OneLoginCommonFlowRoutine.goToOneLoginBoundToOneLoginFlow
import com.valmera.projectsea.one_login.routine.OneLoginCommonFlowRoutine.goToOneLoginVerifyBuFlowKDPBuOnly
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine.backOrClose
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine.backToTargetPage
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine.goToClose
import com.valmera.projectsea.one_login.routine.OneLoginEndPointRoutine.goToEndPointMemberships
import com.valmera.projectsea.one_login.routine.OneLoginEndPointRoutine.goToKDPMasterBUReview
import com.valmera.projectsea.one_login.routine.OneLoginLoginRoutine.goToBiometricWelcome
import com.valmera.projectsea.one_login.routine.OneLoginLoginRoutine.goToCIAMLoginFlow
import com.valmera.projectsea.one_login.routine.OneLoginLoginRoutine.goToLoginIntro
import com.valmera.projectsea.one_login.routine.OneLoginLoginRoutine.goToLoginPhone
import com.valmera.projectsea.one_login.routine.OneLoginLoginRoutine.goToMembershipReview
import com.valmera.projectsea.one_login.routine.OneLoginLoginRoutine.goToOneLoginCIAMLoginGotoRegFlow
import com.valmera.projectsea.one_login.routine.OneLoginMigrationRoutine.goToMigrationFlow
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine.goToLoginKDPWithPassword
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine.goToMandatoryFormPreLoading
import com.valmera.projectsea.one_login.routine.model.OneLoginLoginRoutineScope
import timber.log.Timber

/**
 * Runs the routine a login page asked for (OneLoginActivityViewModelLogin.loginScope). Events with
 * no routine of their own only log.
 */
fun OneLoginActivity.goToLoginRoutine(scope: OneLoginLoginRoutineScope) {
    // Only the event's class name is logged, so the phone numbers and responses some events carry
    // stay out of the log.
    Timber.d("goToLoginRoutine:${scope.javaClass.simpleName}")
    // All four back events, including BtnClickBackToBiometricWelcome, go through backOrClose
    // rather than to a named page. The biometric page's GoToLoginPhone passes fromBiometricWelcome
    // = true, while the login flow's uses the default. The KDP master BU review reads the mobile
    // check response stored in loginViewModel, whereas GoToLoginStatus carries its own. Both BU
    // login flow events pass the same four fields. Because of the else branch, a new event type
    // compiles without a branch of its own and does nothing but log until one is added.
    when (scope) {
        is OneLoginLoginRoutineScope.Introduction.BtnClickBack,
        is OneLoginLoginRoutineScope.LoginPhone.BtnClickBack,
        is OneLoginLoginRoutineScope.LoginPhone.BtnClickBackToBiometricWelcome,
        is OneLoginLoginRoutineScope.LoginBiometric.BtnClickBack -> backOrClose()
        is OneLoginLoginRoutineScope.Introduction.BtnClickCreateOneLogin -> goToRegisterFlow(scope.targetBU, scope.registrationPrecondition)
        is OneLoginLoginRoutineScope.LoginPhone.GoToLoginIntroFlow -> goToLoginIntro(OneLoginLoginIntroBundle(scope.targetBu, scope.registrationPrecondition))
        is OneLoginLoginRoutineScope.LoginPhone.FinishOneLogin -> goToClose()
        is OneLoginLoginRoutineScope.LoginPhone.GoToCIAMLoginFlow -> goToCIAMLoginFlow(OneLoginCIAMFlowBundle(scope.oneLoginPrecondition))
        is OneLoginLoginRoutineScope.LoginPhone.GoToMigrationFlow -> goToMigrationFlow(OneLoginMigrationFlowBundle(scope.endPoint))
        is OneLoginLoginRoutineScope.LoginBiometric.GoToLoginPhone -> goToLoginPhone(fromBiometricWelcome = true)
        is OneLoginLoginRoutineScope.LoginBiometric.GoToCIAMLoginFlow -> goToCIAMLoginFlow(OneLoginCIAMFlowBundle(scope.oneLoginPrecondition))
        is OneLoginLoginRoutineScope.LoginFlow.FinishFlow -> finishFlow(OneLoginLoginFlowFragment::class.java)
        is OneLoginLoginRoutineScope.LoginFlow.GoToLoginPhone -> goToLoginPhone()
        is OneLoginLoginRoutineScope.LoginFlow.GoToLoginBiometric -> goToBiometricWelcome()
        is OneLoginLoginRoutineScope.LoginFlow.GoToCIAMLoginFlow -> goToCIAMLoginFlow(OneLoginCIAMFlowBundle(scope.oneLoginPrecondition))
        is OneLoginLoginRoutineScope.CIAMLoginFlow.FinishFlow -> finishFlow(OneLoginCIAMFlowFragment::class.java)
        is OneLoginLoginRoutineScope.CIAMLoginFlow.RouteToVerifyBUIfKDPOnlyBU -> goToOneLoginVerifyBuFlowKDPBuOnly(scope.bundle)
        is OneLoginLoginRoutineScope.CIAMLoginFlow.RouteToBoundToOneLoginLogicFlow -> goToOneLoginBoundToOneLoginFlow(scope.bundle)
        is OneLoginLoginRoutineScope.CIAMLoginFlow.RouteToKDPMasterBUFlow ->
            goToKDPMasterBUReview(OneLoginKDPMasterBUReviewBundle(scope.targetBu, loginViewModel.mobileCheckResponse))
        is OneLoginLoginRoutineScope.CIAMLoginFlow.RouteToLoginWithKdpFlow -> goToLoginWithKdpFlow(scope.bundle)
        is OneLoginLoginRoutineScope.CIAMLoginFlow.GoToLoginStatus ->
            goToEndPointMemberships(OneLoginMembershipsBundle(scope.targetBu, scope.mobileCheckResponse))
        is OneLoginLoginRoutineScope.CIAMLoginFlow.RouteToCIAMLoginGotoRegFlow -> goToOneLoginCIAMLoginGotoRegFlow(scope.bundle)
        is OneLoginLoginRoutineScope.CIAMLoginGotoRegFlow.FinishFlow -> finishFlow(OneLoginCIAMGotoRegFlowFragment::class.java)
        is OneLoginLoginRoutineScope.CIAMLoginGotoRegFlow.GoToRegisterFlow -> goToRegisterFlow(scope.targetBu, scope.registrationPrecondition)
        is OneLoginLoginRoutineScope.CIAMLoginGotoRegFlow.RouteToMembershipReview -> goToMembershipReview(scope.bundle)
        is OneLoginLoginRoutineScope.MembershipReview.GoToRegisterFlow -> goToRegisterFlow(scope.targetBu, scope.registrationPrecondition)
        is OneLoginLoginRoutineScope.Introduction.BtnTNCClick -> goToTerms(TandCTab.ONE_ID)
        is OneLoginLoginRoutineScope.Introduction.BtnPICClick -> goToPrivacyStatement(OneLoginPurpose.None)
        is OneLoginLoginRoutineScope.LoginPhone.GoToBuLoginFLowPage ->
            goToBuLoginFlowPage(scope.originCountryCode, scope.originPhone, scope.purpose, scope.oneLoginMobileCheckResponse)
        is OneLoginLoginRoutineScope.CIAMLoginGotoRegFlow.GoToBuLoginFlowPage ->
            goToBuLoginFlowPage(scope.originCountryCode, scope.originPhone, scope.purpose, scope.oneLoginMobileCheckResponse)
        is OneLoginLoginRoutineScope.CIAMLoginFlow.BackToEntryPoint -> backToEntryPage()
        else -> Timber.d("goToLoginRoutine: no routine for ${scope.javaClass.name}")
    }
}

/**
 * The registration starts on the mandatory form's preloading page, for the target BU the event
 * names and with what the earlier pages already know (the precondition).
 */
internal fun OneLoginActivity.goToRegisterFlow(targetBU: OneLoginPurpose, precondition: RegistrationPrecondition?) {
    // The BU is stored before navigating because the bundle built next carries only the
    // precondition. The BU therefore reaches the later registration pages only through
    // registerViewModel.
    registerViewModel.updateTargetBU(targetBU)
    // The precondition may be null and is passed through unchanged.
    goToMandatoryFormPreLoading(OneLoginMandatoryFormPreLoadingBundle(precondition))
}

/**
 * Ends a flow page: pops it and every page it opened, so its caller's result listener runs; closes
 * the activity when the flow was its first page.
 */
internal fun OneLoginActivity.finishFlow(flow: Class<*>) =
    backToTargetPage(flow.simpleName, NavigationEnterStyle.LeftInLeftOut, inclusive = true)

/**
 * Unpacks the KDP-with-password bundle into the routine's seven positional arguments; with(bundle)
 * makes the names below refer to the bundle's fields. The order must match the parameters of
 * goToLoginKDPWithPassword, since swapping two values of the same type would still compile. The
 * KDP binding and CIAM login dispatchers both route through here.
 */
internal fun OneLoginActivity.goToLoginWithKdpFlow(bundle: OneLoginLoginKDPWithPasswordBundle) = with(bundle) {
    goToLoginKDPWithPassword(targetBU, phoneNumber, countryCode, boundToOneLoginPopup, canBack, backAction, firebaseFlowType)
}
