/*
 * Defines a closed set of routing events that login-flow pages can emit, grouped by the page that
 * raises them. Each event carries the data the next step needs, such as an SMS bundle, a user or
 * reconsent flags. Because the root is sealed, an exhaustive when over it must cover every leaf.
 * Several leaves extend the root directly rather than their page group, so a branch on a group
 * type does not match them and they need their own branches.
 */
package com.valmera.projectsea.one_login.routine.model

import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentEntryPointTimestamp
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundOneLoginBU
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.model.OneLoginK11AKMergeData
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.OneLoginResetPasswordALEmailBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.OneLoginResetPasswordALMobileBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.OneLoginALSMSBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.OneLoginK11SMSBundle
import com.valmera.projectsea.one_login.model.OneLoginLoginAuthItem
import com.valmera.projectsea.one_login.model.al.OneLoginALLoginAuthInfo
import com.valmera.projectsea.one_login.model.k11.OneLoginK11VerifySMSItem
import com.valmera.projectsea.one_login.model.k11.OneLoginSMSItem

/**
 * Events declared as plain classes compare by identity, so two BackToEntryPage instances are not
 * equal and should be matched with is rather than ==. Data classes compare by their fields.
 */
sealed class OneLoginCommonFlowRoutineScope {

    /**
     * OneLogin BeforeSMS Page
     */
    sealed class BeforeSMS : OneLoginCommonFlowRoutineScope() {
        /**
         * Extends the root, not BeforeSMS, so is BeforeSMS is false for it. It is also a separate
         * type from ALSMS.GoToALPassword, despite having the same name and field type.
         */
        data class GoToALPassword(val bundle: OneLoginALSMSBundle) : OneLoginCommonFlowRoutineScope()
        class BackToEntryPage : OneLoginCommonFlowRoutineScope()
        class Close : OneLoginCommonFlowRoutineScope()
        /**
         * Plain class, unlike its AL counterpart above, so two events built with the same bundle
         * are not equal.
         */
        class GoToK11Password(val bundle: OneLoginK11SMSBundle) : OneLoginCommonFlowRoutineScope()
        /**
         * This is the only leaf here that is a BeforeSMS subtype, so a branch on BeforeSMS catches
         * this event alone.
         */
        data class LoadSuccess(val smsItem: OneLoginSMSItem) : BeforeSMS()
    }

    /**
     * OneLogin AL Login flow SMS Page
     */
    sealed class ALSMS: OneLoginCommonFlowRoutineScope() {
        /**
         * verifyKey is nullable, so a handler must cope with the event arriving without a key.
         */
        class VerifySuccess(
            val oneLoginAlLoginAuthInfo: OneLoginALLoginAuthInfo,
            val bundle: OneLoginALSMSBundle,
            val verifyKey: String?,
        ) : ALSMS()
        data class BtnClickBack(val oneLoginAlLoginAuthInfo: OneLoginALLoginAuthInfo) : ALSMS()
        /**
         * Extends the root rather than ALSMS, so it falls outside any is ALSMS branch.
         */
        data class GoToALPassword(val bundle: OneLoginALSMSBundle) : OneLoginCommonFlowRoutineScope()
    }

    sealed class BoundToOneLoginFlow : OneLoginCommonFlowRoutineScope() {
        class FinishFlow : BoundToOneLoginFlow()
        class FinishFlowFromDialog : BoundToOneLoginFlow()
    }

    /**
     * OneLogin BU only and bound to One login flow
     */
    sealed class BuLoginFlow : OneLoginCommonFlowRoutineScope() {
        /**
         * Every leaf in this group subclasses the root rather than BuLoginFlow, so is BuLoginFlow
         * matches none of them and a when must list each leaf by name.
         */
        class FinishFlow : OneLoginCommonFlowRoutineScope()
        /**
         * requestCode defaults to null, so senders that need no result code can omit it.
         * akMergeData may also be null.
         */
        data class GoToAKMerge(val akMergeData: OneLoginK11AKMergeData?, val requestCode: Int? = null) : OneLoginCommonFlowRoutineScope()
        /**
         * Opens the BU login flow page for the given purpose
         */
        data class GoToBuLoginFLowPage(val purpose: OneLoginPurpose, val oneLoginMobileCheckResponse: OneLoginMobileCheckResponse?) : OneLoginCommonFlowRoutineScope()

        /**
         * Opens the BU login flow page for a BU only account with the given mobile number
         */
        data class GoToBuLoginFLowPageForKDPBUOnly(val purpose: OneLoginPurpose, val oneLoginMobileCheckResponse: OneLoginMobileCheckResponse?, val countryCode: String, val mobileNumber: String) : OneLoginCommonFlowRoutineScope()
        data class GoToSMSPage(val authItem: OneLoginLoginAuthItem) : OneLoginCommonFlowRoutineScope()
    }

    sealed class K11SMS: OneLoginCommonFlowRoutineScope() {
        /**
         * verifySMSItem is non-null here, whereas LoginWithPassword accepts null, so only this
         * event's handler can rely on having the item.
         */
        class VerifySuccess(val bundle: OneLoginK11SMSBundle, val verifySMSItem: OneLoginK11VerifySMSItem): K11SMS()
        class LoginWithPassword(val bundle: OneLoginK11SMSBundle, val verifySMSItem: OneLoginK11VerifySMSItem?): K11SMS()
        class BtnClickBack: K11SMS()
        /**
         * Has the same fields as the LoginSuccess events in K11PasswordLogin and ALPasswordLogin
         * but is a distinct type, so each needs its own when branch even if they are handled
         * alike.
         */
        data class LoginSuccess(val needReconsent: Boolean, val timestamp: OneAppReconsentEntryPointTimestamp?, val kdpUser: KDPUser?) : K11SMS()
        /**
         * k11 login success, the result goes back to the target page identified by tag and keys
         */
        data class LoginSuccessBackToTargetPage(val tag : String, val requestKey : String, val resultKey : String, val needReconsent: Boolean) : K11SMS()
    }

    sealed class K11PasswordLogin: OneLoginCommonFlowRoutineScope() {
        data class LoginSuccess(val needReconsent: Boolean, val timestamp: OneAppReconsentEntryPointTimestamp?, val kdpUser: KDPUser?) : K11PasswordLogin()
        class BtnClickForgotPassword: K11PasswordLogin()
        class BtnClickBack: K11PasswordLogin()
        class LoginFail: K11PasswordLogin()
    }

    /**
     * FinishFlow also exists in BoundToOneLoginFlow, BuLoginFlow and the group below, so code must
     * qualify it with its enclosing type to tell them apart.
     */
    sealed class VerifyBuFlow: OneLoginCommonFlowRoutineScope() {
        class FinishFlow: VerifyBuFlow()
    }

    sealed class VerifyBuKDPBUOnlyFlow: OneLoginCommonFlowRoutineScope() {
        class FinishFlow: VerifyBuKDPBUOnlyFlow()
    }

    /**
     * OneLogin K11 reset password page
     */
    sealed class K11ResetPassword: OneLoginCommonFlowRoutineScope() {
        /**
         * Has the same shape as DPResetPassword.BtnClickReset but is a separate type. The email is
         * carried as a plain String.
         */
        class BtnClickReset(val email: String): K11ResetPassword()
        class BtnClickBack: K11ResetPassword()
    }
    sealed class K11ResetPasswordSuccess: OneLoginCommonFlowRoutineScope() {
        class BtnClickContinue: K11ResetPasswordSuccess()
        class BtnClickBack: K11ResetPasswordSuccess()
    }


    /**
     * OneLogin AL login flow, password page
     */
    sealed class ALPasswordLogin: OneLoginCommonFlowRoutineScope() {
        class BtnClickBack : ALPasswordLogin()
        data class LoginSuccess(val needReconsent: Boolean, val timestamp: OneAppReconsentEntryPointTimestamp?, val kdpUser: KDPUser?) : ALPasswordLogin()
        /**
         * Carries the same mobile bundle type as ALResetPasswordEmail.BtnClickMobile.
         * ALResetPasswordMobile.BtnClickEmail carries the email bundle, so the two reset groups
         * switch between each other through these events.
         */
        data class BtnClickForgotPassword(val bundle: OneLoginResetPasswordALMobileBundle) : ALPasswordLogin()
        class ReAuthSuccess : ALPasswordLogin()
        class LoginFail : ALPasswordLogin()
    }

    /**
     * OneLogin AL login flow, reset password pages by email or mobile number
     */
    sealed class ALResetPasswordEmail: OneLoginCommonFlowRoutineScope() {
        /**
         * Both reset routes continue with an OneLoginALSMSBundle, the same bundle type that the
         * SMS-page and BeforeSMS events carry.
         */
        class BtnClickContinue(val bundle: OneLoginALSMSBundle): ALResetPasswordEmail()
        class BtnClickBack: ALResetPasswordEmail()
        data class BtnClickMobile(val bundle: OneLoginResetPasswordALMobileBundle): ALResetPasswordEmail()
    }
    sealed class ALResetPasswordMobile: OneLoginCommonFlowRoutineScope() {
        class BtnClickContinue(val bundle: OneLoginALSMSBundle): ALResetPasswordMobile()
        class BtnClickBack: ALResetPasswordMobile()
        data class BtnClickEmail(val bundle: OneLoginResetPasswordALEmailBundle): ALResetPasswordMobile()
    }
    sealed class ALResetPasswordSetup: OneLoginCommonFlowRoutineScope() {
        class BtnClickBack: ALResetPasswordSetup()
        class BtnClickContinue: ALResetPasswordSetup()
    }
    sealed class ALPasswordSetupPassword: OneLoginCommonFlowRoutineScope() {
        class BtnClickBack: ALPasswordSetupPassword()
    }

    sealed class DPResetPassword: OneLoginCommonFlowRoutineScope() {
        class BtnClickReset(val email: String): DPResetPassword()
        class BtnClickBack: DPResetPassword()
    }

    sealed class DPResetPasswordSuccess: OneLoginCommonFlowRoutineScope() {
        class BtnClickContinue: DPResetPasswordSuccess()
        class BtnClickBack: DPResetPasswordSuccess()
    }

    sealed class KDPPasswordLogin: OneLoginCommonFlowRoutineScope() {
        class BtnClickForgotPassword: KDPPasswordLogin()
        /**
         * Carries only the user, with no reconsent flag or timestamp, unlike the K11 and AL
         * LoginSuccess events. Reconsent completion is the separate ReconsentFinish event.
         */
        data class LoginSuccess(val userData: KDPUser?): KDPPasswordLogin()
        class ReconsentFinish: KDPPasswordLogin()
        class BackToEntryPoint: KDPPasswordLogin()
        class BackToPreviousPage: KDPPasswordLogin()
        class LoginFail: KDPPasswordLogin()
        class DialogSuccess: KDPPasswordLogin()
        /**
         * targetMembership is passed alongside the full list, and this type does not require it to
         * be one of the list's entries.
         */
        class ShowBoundToOneLoginDialog(val targetMembership: OneLoginBoundOneLoginBU, val list: List<OneLoginBoundOneLoginBU>): KDPPasswordLogin()
    }

    sealed class OptionalEarnPointForm: OneLoginCommonFlowRoutineScope() {
        /**
         * goToInstantEarn is the only data this action carries, while BackFromVisaBinding carries
         * none.
         */
        class BtnClickSaveClose(val goToInstantEarn: Boolean): OptionalEarnPointForm()
        class BackFromVisaBinding : OptionalEarnPointForm()
    }
}
