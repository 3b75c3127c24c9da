package com.valmera.projectsea.one_login

import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.appflow.pipl.OneAppPrivacyConsentManager
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnBundle
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEndPoint
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.model.OneLoginBuLoginFlowBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.OneLoginLoginALWithPasswordFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.k11.OneLoginLoginK11WithPasswordFragment
import com.valmera.projectsea.one_login.model.OneLoginLoginAuthItem
import com.valmera.projectsea.one_login.model.al.OneLoginALLoginAuthInfo
import com.valmera.projectsea.one_login.model.al.OneLoginALLoginType
import com.valmera.projectsea.one_login.model.k11.OneLoginLoginAuthInfo
import com.valmera.projectsea.one_login.model.k11.OneLoginLoginRoute
import com.valmera.projectsea.one_login.model.k11.OneLoginLoginType
import com.valmera.projectsea.one_login.routine.OneLoginCommonFlowRoutine.goToBuLoginFlow
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine.backToTargetPage
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine.backToTargetPageFromPasswordPage
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.OneLoginBoundToOneLoginFlowFragment
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundToOneLoginFlowBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.OneLoginBuLoginFlowFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.OneLoginBeforeSMSVerifyBundle
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow.OneLoginVerifyBuFlowFragment
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow_kdp_bu_only.OneLoginVerifyBuKDPBuOnlyFlowFragment
import com.valmera.projectsea.one_login.manager.OneLoginReconsentManager.Companion.RC_AL_LOGIN_SUCCESS_RECONSENT
import com.valmera.projectsea.one_login.manager.OneLoginReconsentManager.Companion.RC_K11_PASSWORD_LOGIN_SUCCESS_RECONSENT
import com.valmera.projectsea.one_login.manager.OneLoginReconsentManager.Companion.RC_K11_SMS_LOGIN_SUCCESS_RECONSENT
import com.valmera.projectsea.one_login.manager.OneLoginReconsentManager.Companion.RC_KDP_PASSWORD_LOGIN_SUCCESS_RECONSENT
import com.valmera.projectsea.one_login.manager.OneLoginReconsentManager.Companion.RC_ONE_ID_LOGIN_SUCCESS_RECONSENT
import com.valmera.projectsea.one_login.model.k11.OneLoginSMSItem
import com.valmera.projectsea.one_login.routine.OneLoginCommonFlowRoutine.goToOneLoginBoundToOneLoginFlow
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine.backOrClose
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine.backToTargetPageWhenLoginSuccess
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine.goToAKMerge
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine.goToClose
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine.loginSuccessBackToBuLoginFlow
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine.getToLoginALWithPassword
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine.goToALForgotPasswordEmail
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine.goToALForgotPasswordMobile
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine.goToALSMS
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine.goToBeforeSMS
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine.goToK11ForgotPassword
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine.goToK11ResetPasswordSuccess
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine.goToK11SMS
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine.goToLoginK11WithPassword
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine.goToResetSetupPassword
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine.openKDPForgotPasswordWebView
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Runs the routine a BU login, SMS, password or verify page asked for
 * (OneLoginActivityViewModel.commonFlowScope). Events with no routine of their own only log.
 */
fun OneLoginActivity.goToCommonFlowRoutine(scope: OneLoginCommonFlowRoutineScope) {
    Timber.d("goToCommonFlowRoutine:${scope.javaClass.simpleName}")
    val style = NavigationEnterStyle.LeftInLeftOut
    when (scope) {
        is OneLoginCommonFlowRoutineScope.ALSMS.BtnClickBack,
        is OneLoginCommonFlowRoutineScope.K11SMS.BtnClickBack,
        is OneLoginCommonFlowRoutineScope.K11PasswordLogin.BtnClickBack,
        is OneLoginCommonFlowRoutineScope.K11ResetPassword.BtnClickBack,
        is OneLoginCommonFlowRoutineScope.K11ResetPasswordSuccess.BtnClickBack,
        is OneLoginCommonFlowRoutineScope.ALPasswordLogin.BtnClickBack,
        is OneLoginCommonFlowRoutineScope.ALResetPasswordEmail.BtnClickBack,
        is OneLoginCommonFlowRoutineScope.ALResetPasswordMobile.BtnClickBack,
        is OneLoginCommonFlowRoutineScope.ALResetPasswordSetup.BtnClickBack,
        is OneLoginCommonFlowRoutineScope.ALPasswordSetupPassword.BtnClickBack,
        is OneLoginCommonFlowRoutineScope.DPResetPassword.BtnClickBack,
        is OneLoginCommonFlowRoutineScope.DPResetPasswordSuccess.BtnClickBack,
        is OneLoginCommonFlowRoutineScope.KDPPasswordLogin.BackToPreviousPage -> backOrClose()
        is OneLoginCommonFlowRoutineScope.BeforeSMS.Close -> goToClose()
        is OneLoginCommonFlowRoutineScope.BeforeSMS.GoToALPassword -> getToLoginALWithPassword(scope.bundle)
        is OneLoginCommonFlowRoutineScope.ALSMS.GoToALPassword -> getToLoginALWithPassword(scope.bundle)
        is OneLoginCommonFlowRoutineScope.BeforeSMS.GoToK11Password -> goToLoginK11WithPassword(scope.bundle, null, style)
        is OneLoginCommonFlowRoutineScope.BeforeSMS.LoadSuccess -> when (val item = scope.smsItem) {
            is OneLoginSMSItem.K11 -> goToK11SMS(item.smsBundle, style)
            is OneLoginSMSItem.AL -> goToALSMS(item.smsBundle, style)
        }
        is OneLoginCommonFlowRoutineScope.BoundToOneLoginFlow.FinishFlow,
        is OneLoginCommonFlowRoutineScope.BoundToOneLoginFlow.FinishFlowFromDialog -> finishFlow(OneLoginBoundToOneLoginFlowFragment::class.java)
        is OneLoginCommonFlowRoutineScope.BuLoginFlow.FinishFlow -> finishFlow(OneLoginBuLoginFlowFragment::class.java)
        is OneLoginCommonFlowRoutineScope.BuLoginFlow.GoToAKMerge -> goToAKMerge(bundle.appStyle, bundle.mallCode, scope.akMergeData, scope.requestCode)
        is OneLoginCommonFlowRoutineScope.BuLoginFlow.GoToSMSPage -> goToBeforeSMS(OneLoginBeforeSMSVerifyBundle(scope.authItem), style)
        is OneLoginCommonFlowRoutineScope.K11SMS.LoginWithPassword -> goToLoginK11WithPassword(scope.bundle, scope.verifySMSItem, style)
        is OneLoginCommonFlowRoutineScope.K11SMS.LoginSuccessBackToTargetPage ->
            backToTargetPageWhenLoginSuccess(scope.tag, scope.requestKey, scope.resultKey)
        is OneLoginCommonFlowRoutineScope.K11PasswordLogin.BtnClickForgotPassword -> goToK11ForgotPassword(style)
        is OneLoginCommonFlowRoutineScope.VerifyBuKDPBUOnlyFlow.FinishFlow -> finishFlow(OneLoginVerifyBuKDPBuOnlyFlowFragment::class.java)
        is OneLoginCommonFlowRoutineScope.VerifyBuFlow.FinishFlow -> finishFlow(OneLoginVerifyBuFlowFragment::class.java)
        is OneLoginCommonFlowRoutineScope.K11ResetPassword.BtnClickReset -> goToK11ResetPasswordSuccess(scope.email, style)
        is OneLoginCommonFlowRoutineScope.ALPasswordLogin.BtnClickForgotPassword -> goToALForgotPasswordMobile(scope.bundle, style)
        is OneLoginCommonFlowRoutineScope.ALResetPasswordEmail.BtnClickContinue -> goToALSMS(scope.bundle, style)
        is OneLoginCommonFlowRoutineScope.ALResetPasswordEmail.BtnClickMobile -> goToALForgotPasswordMobile(scope.bundle, style)
        is OneLoginCommonFlowRoutineScope.ALResetPasswordMobile.BtnClickContinue -> goToALSMS(scope.bundle, style)
        is OneLoginCommonFlowRoutineScope.ALResetPasswordMobile.BtnClickEmail -> goToALForgotPasswordEmail(scope.bundle, style)
        is OneLoginCommonFlowRoutineScope.KDPPasswordLogin.BtnClickForgotPassword -> openKDPForgotPasswordWebView(bundle.appStyle, bundle.mallCode)
        // The bundle is built as the CIAM login flow builds it, in the login's target BU style.
        is OneLoginCommonFlowRoutineScope.KDPPasswordLogin.ShowBoundToOneLoginDialog -> goToOneLoginBoundToOneLoginFlow(
            OneLoginBoundToOneLoginFlowBundle(loginViewModel.targetBULogin, scope.targetMembership, scope.list)
        )
        // A login success first has its consents checked (OneLoginReconsentManager, each with its request code).
        is OneLoginCommonFlowRoutineScope.K11SMS.LoginSuccess -> checkLoginReconsent(RC_K11_SMS_LOGIN_SUCCESS_RECONSENT, scope.needReconsent, scope)
        is OneLoginCommonFlowRoutineScope.K11PasswordLogin.LoginSuccess -> checkLoginReconsent(RC_K11_PASSWORD_LOGIN_SUCCESS_RECONSENT, scope.needReconsent, scope)
        is OneLoginCommonFlowRoutineScope.ALPasswordLogin.LoginSuccess -> checkLoginReconsent(RC_AL_LOGIN_SUCCESS_RECONSENT, scope.needReconsent, scope)
        is OneLoginCommonFlowRoutineScope.KDPPasswordLogin.LoginSuccess -> checkLoginReconsent(RC_KDP_PASSWORD_LOGIN_SUCCESS_RECONSENT, true, scope)
        // The password page has set its result for the page under it (REQUEST_KDP_PASSWORD_KEY).
        is OneLoginCommonFlowRoutineScope.KDPPasswordLogin.ReconsentFinish -> backOrClose()
        // A reset password's verified code goes on to setting the new password.
        is OneLoginCommonFlowRoutineScope.ALSMS.VerifySuccess ->
            if (scope.oneLoginAlLoginAuthInfo.isResetPassword) goToResetSetupPassword(scope.verifyKey, style)
            else Timber.d("goToCommonFlowRoutine: no routine for a verified account")
        // A BU login page: the BU's SMS step for the number, with what the mobile check knows of its member.
        is OneLoginCommonFlowRoutineScope.BuLoginFlow.GoToBuLoginFLowPage -> signedInPhone().let {
            goToBuLoginFlowPage(it.countryCode, it.phone, scope.purpose, scope.oneLoginMobileCheckResponse)
        }
        is OneLoginCommonFlowRoutineScope.BuLoginFlow.GoToBuLoginFLowPageForKDPBUOnly ->
            goToBuLoginFlowPage(scope.countryCode, scope.mobileNumber, scope.purpose, scope.oneLoginMobileCheckResponse)
        is OneLoginCommonFlowRoutineScope.BeforeSMS.BackToEntryPage,
        is OneLoginCommonFlowRoutineScope.KDPPasswordLogin.BackToEntryPoint -> backToEntryPage()
        // A locked-out password login ends the BU login flow as failed.
        is OneLoginCommonFlowRoutineScope.K11PasswordLogin.LoginFail,
        is OneLoginCommonFlowRoutineScope.ALPasswordLogin.LoginFail ->
            backToTargetPageFromPasswordPage(OneLoginBuLoginFlowFragment::class.java.simpleName)
        is OneLoginCommonFlowRoutineScope.KDPPasswordLogin.LoginFail -> backOrClose()
        // The page has set RESULT_OK for the re-authentication's caller.
        is OneLoginCommonFlowRoutineScope.ALPasswordLogin.ReAuthSuccess -> goToClose()
        // A reset password: back to the password page it started from.
        is OneLoginCommonFlowRoutineScope.K11ResetPasswordSuccess.BtnClickContinue -> backToPasswordPage(OneLoginLoginK11WithPasswordFragment::class.java)
        is OneLoginCommonFlowRoutineScope.ALResetPasswordSetup.BtnClickContinue -> backToPasswordPage(OneLoginLoginALWithPasswordFragment::class.java)
        // Saved: a registration by migration goes on to add a card for instant earn (its request code brings it back to close).
        is OneLoginCommonFlowRoutineScope.OptionalEarnPointForm.BtnClickSaveClose ->
            if (scope.goToInstantEarn) routeToPage(KdpInstantEarnBundle(
                AppStyle.KDP, bundle.mallCode, PageCode.KDP_INSTANT_EARN_SELECT_CARD_TYPE_AFTER_REGISTRATION,
                KdpInstantEarnEntryPoint.AfterRegistration, KdpInstantEarnEndPoint.AddCardTypeAfterRegistration,
                requestCode = KdpInstantEarnBundle.REQUEST_CODE_REG_MIGRATION
            )) else goToClose()
        else -> Timber.d("goToCommonFlowRoutine: no routine for ${scope.javaClass.name}")
    }
}

/**
 * The BU login page for [purpose] and the number: K11 and NWC sign in by SMS through the BU login
 * flow (the member's account number and HK flag from the mobile check). Other BUs have no such page.
 */
internal fun OneLoginActivity.goToBuLoginFlowPage(countryCode: String, phone: String, purpose: OneLoginPurpose, response: OneLoginMobileCheckResponse?) {
    val data = response?.data
    val authItem = when (purpose) {
        OneLoginPurpose.K11 -> OneLoginLoginAuthItem.K11(OneLoginLoginAuthInfo(
            OneLoginLoginType.PHONE, countryCode, phone, data?.k11User?.vipAccountNo.orEmpty(),
            data?.k11User?.isHKMemberFlag() == true, OneLoginLoginRoute.PASSWORD
        ))
        // As the AL SMS end point: an existing account, signing in (not resetting).
        OneLoginPurpose.NWC -> OneLoginLoginAuthItem.AL(OneLoginALLoginAuthInfo(
            OneLoginALLoginType.PHONE, true, false, countryCode, phone, OneLoginALLoginAuthInfo.getMaskedPhoneFormat(phone),
            kdpMemberNumber = data?.alUser?.kdpMemberNumber, mobileCheckMessage = data?.alUser?.message
        ))
        else -> return Timber.d("goToBuLoginFlowPage: no BU login page for $purpose")
    }
    goToBuLoginFlow(OneLoginBuLoginFlowBundle(authItem))
}

/** The number of the flow's user: the one the phone page took, else the signed-in One ID's. */
internal fun OneLoginActivity.signedInPhone(): OneLoginPhoneData =
    registerViewModel.phoneData ?: loginViewModel.phoneData
        ?: OneLoginUserManager.getCiamUserData().let { OneLoginPhoneData(it.countryCode.orEmpty(), it.mobileNumber.orEmpty()) }

/** Back to the activity's first page (its end point's); closes when that page is the one on top. */
internal fun OneLoginActivity.backToEntryPage() {
    val first = supportFragmentManager.takeIf { it.backStackEntryCount > 0 }?.getBackStackEntryAt(0)?.name
    if (first == null) goToClose() else backToTargetPage(first, NavigationEnterStyle.LeftInLeftOut)
}

/** Back to [page] under the reset pages; a reset opened on its own (end point) closes instead. */
internal fun OneLoginActivity.backToPasswordPage(page: Class<*>) =
    if (supportFragmentManager.findFragmentByTag(page.simpleName) != null) backToTargetPage(page.simpleName, NavigationEnterStyle.LeftInLeftOut)
    else goToClose(NavigationEnterStyle.LeftInLeftOut)

internal fun OneLoginActivity.checkLoginReconsent(requestCode: Int, needReconsent: Boolean, scope: OneLoginCommonFlowRoutineScope) {
    if (!needReconsent) return continueLoginAfterReconsent(requestCode)
    lifecycleScope.launch { viewModel.oneLoginReconsentManager.requestReconsentChecking(bundle.appStyle, requestCode, scope) }
}

/**
 * As the CIAM login flow does for its own code (100110): the reconsent page opens when a consent is
 * due, else the login goes on. The page's result comes back through onActivityResult.
 */
internal fun OneLoginActivity.onLoginReconsentState(requestCode: Int, state: OneAppPrivacyConsentManager.ReconsentBundle?) {
    if (requestCode !in listOf(RC_K11_SMS_LOGIN_SUCCESS_RECONSENT, RC_K11_PASSWORD_LOGIN_SUCCESS_RECONSENT, RC_AL_LOGIN_SUCCESS_RECONSENT, RC_KDP_PASSWORD_LOGIN_SUCCESS_RECONSENT)) return
    when (state) {
        is OneAppPrivacyConsentManager.ReconsentBundle.Pics -> routeToPage(state.bundle)
        is OneAppPrivacyConsentManager.ReconsentBundle.Pipl -> routeToPage(state.bundle)
        is OneAppPrivacyConsentManager.ReconsentBundle.NoAction -> {
            OneAppPrivacyConsentManager.clearPIPLPrivacyConsentState()
            OneAppPrivacyConsentManager.clearPICSPrivacyConsentState()
            OneAppPrivacyConsentManager.updateUserProfile()
            continueLoginAfterReconsent(requestCode)
        }
        else -> {}
    }
}

/**
 * A BU login hands its success to the BU login flow. The pages that answer their own reconsent code
 * (CIAM flow 100110; KDP password and bind-by-phone 100115) get it as their activity result.
 */
internal fun OneLoginActivity.continueLoginAfterReconsent(requestCode: Int, resultCode: Int = android.app.Activity.RESULT_OK, data: android.content.Intent? = null) {
    when (requestCode) {
        RC_K11_SMS_LOGIN_SUCCESS_RECONSENT, RC_K11_PASSWORD_LOGIN_SUCCESS_RECONSENT, RC_AL_LOGIN_SUCCESS_RECONSENT -> loginSuccessBackToBuLoginFlow()
        RC_ONE_ID_LOGIN_SUCCESS_RECONSENT, RC_KDP_PASSWORD_LOGIN_SUCCESS_RECONSENT ->
            supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
