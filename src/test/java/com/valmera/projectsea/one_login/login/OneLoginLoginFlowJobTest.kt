/*
 * Opens the K11 login phone page and then sends scope events to the activity's loginViewModel or
 * its common viewModel. Each event's routine is expected to push the named fragment, and shows
 * checks it by one of that page's view ids. Some tests read a flow's arguments back through
 * toBundle to check what the routine put in them. Others register a fragment result listener, or
 * compare the activity's fragment list after idle, to check how a flow ends.
 */
package com.valmera.projectsea.one_login.login

import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckData
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyBundle
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyEndPoint
import com.valmera.projectsea.one_login.OneLoginActivity
import com.valmera.projectsea.one_login.OneLoginPageTest
import com.valmera.projectsea.one_login.OneLoginPhoneData
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.OneLoginBuLoginFlowFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.OneLoginLoginALWithPasswordFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.k11.OneLoginLoginK11WithPasswordFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.OneLoginBeforeSMSVerifyFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.OneLoginALSMSBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.OneLoginSMSVerifyFragmentALFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.OneLoginK11SMSBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.OneLoginSMSVerifyK11Fragment
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.OneLoginLoginKDPWithPasswordFragment
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow.OneLoginVerifyBuFlowFragment
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model.OneLoginVerifyBuItemType
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonRoutineScope
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginKDPWithPassWordBackAction
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginLoginKDPWithPasswordBundle
import com.valmera.projectsea.one_login.login.biometric.OneLoginBiometricWelcomeFragment
import com.valmera.projectsea.one_login.login.ciam_login_goto_reg_flow.model.GoToMembershipReviewEntryPoint
import com.valmera.projectsea.one_login.login.kdp_master_bu_review.OneLoginKDPMasterBuReviewFragment
import com.valmera.projectsea.one_login.login.membership_review.OneLoginMembershipReviewBundle
import com.valmera.projectsea.one_login.login.membership_review.OneLoginMembershipReviewFragment
import com.valmera.projectsea.one_login.login.one_login_flow.phone.OneLoginLoginPhoneFragment
import com.valmera.projectsea.one_login.model.OneLoginLoginAuthItem
import com.valmera.projectsea.one_login.model.OneLoginRegistrationFirebaseFlowType
import com.valmera.projectsea.one_login.model.al.OneLoginALLoginAuthInfo
import com.valmera.projectsea.one_login.model.al.OneLoginALLoginType
import com.valmera.projectsea.one_login.model.k11.OneLoginK11RequestSMSItem
import com.valmera.projectsea.one_login.model.k11.OneLoginLoginAuthInfo
import com.valmera.projectsea.one_login.model.k11.OneLoginLoginRoute
import com.valmera.projectsea.one_login.model.k11.OneLoginLoginType
import com.valmera.projectsea.one_login.model.k11.OneLoginSMSItem
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope
import com.valmera.projectsea.one_login.routine.model.OneLoginLoginRoutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The login flow's pages, each opened the way the flow reaches it: a page's scope event on the
 * login phone page's activity runs the dispatcher's routine.
 */
@RunWith(RobolectricTestRunner::class)
class OneLoginLoginFlowJobTest : OneLoginPageTest() {

    /**
     * K11 phone login with number "91234567", account "V1" and the password route. The SMS and
     * password tests reuse it.
     */
    private val k11 = OneLoginLoginAuthInfo(OneLoginLoginType.PHONE, "+852", "91234567", "V1", true, OneLoginLoginRoute.PASSWORD)
    /**
     * The AL counterpart for the same "+852" number, reused by the AL SMS and password pages.
     */
    private val al = OneLoginALLoginAuthInfo(OneLoginALLoginType.PHONE, true, false, "+852", "91234567")

    /**
     * Every test starts here, so the routines under test run on top of the phone page.
     */
    private fun phonePage() = open(OneLoginEndPoint.LoginPhone(OneLoginPurpose.K11, false))

    @Test
    fun aK11MemberNumberOpensTheBuLoginFlowOnItsSmsStep() {
        val activity = phonePage()
        // A mobile check whose K11 user has the account "V1". The flow is expected to copy that
        // account into its login auth.
        val check = OneLoginMobileCheckResponse(OneLoginMobileCheckData(k11User = OneLoginMobileCheckData.K11User("V1", null, null, "1")))
        activity.loginViewModel.gotoNextRoutine(OneLoginLoginRoutineScope.LoginPhone.GoToBuLoginFLowPage("+852", "91234567", OneLoginPurpose.K11, check))

        val flow = activity.shows<OneLoginBuLoginFlowFragment>(R.id.vLoading)
        // toBundle decodes the fragment's arguments. The cast checks that a K11 purpose produced a
        // K11 auth item.
        val auth = (OneLoginBuLoginFlowFragment.toBundle(flow.arguments).authItem as OneLoginLoginAuthItem.K11).loginAuth
        assertEquals(listOf("91234567", "V1"), listOf(auth.phone, auth.vipAccountNo))
        assertTrue(auth.isHKMember)
        // The BU login flow then moves on to the step before SMS verification.
        activity.shows<OneLoginBeforeSMSVerifyFragment>(R.id.vLoading)
    }

    @Test
    fun verifyingAMembershipOpensItsBuLoginForTheFlowsNumber() {
        val activity = phonePage()
        // The number is set on the login view model first, because the verify flow is expected to
        // take the flow's number from there and not from the event.
        activity.loginViewModel.phoneData = OneLoginPhoneData("+852", "91234567")
        // Membership events go to the common viewModel, not to loginViewModel.
        activity.viewModel.gotoNextRoutine(OneLoginCommonRoutineScope.Membership.BtnClickVerifyBU(
            OneLoginPurpose.NWC, OneLoginPurpose.NWC, OneLoginVerifyBuItemType.NWC, null
        ))

        activity.shows<OneLoginVerifyBuFlowFragment>(R.id.vLoading)
        val flow = activity.shows<OneLoginBuLoginFlowFragment>(R.id.vLoading)
        val auth = (OneLoginBuLoginFlowFragment.toBundle(flow.arguments).authItem as OneLoginLoginAuthItem.AL).loginAuth
        // For NWC the flow builds an AL auth item. The mask keeps the last three of the eight
        // digits behind five asterisks: "91234567" becomes "*****567".
        assertEquals(listOf("+852", "91234567", "*****567"), listOf(auth.countryCode, auth.phone, auth.maskedPhone))
    }

    @Test
    fun theSmsStepOpensTheK11AndTheNwcCodePages() {
        val activity = phonePage()
        // The same LoadSuccess event opens a different code page depending on whether its SMS item
        // is K11 or AL.
        activity.viewModel.gotoNextRoutine(OneLoginCommonFlowRoutineScope.BeforeSMS.LoadSuccess(
            OneLoginSMSItem.K11(OneLoginK11SMSBundle(k11, OneLoginK11RequestSMSItem("1", "+852", "*****567")))
        ))
        activity.shows<OneLoginSMSVerifyK11Fragment>(R.id.tvSmsVerifyTitle)

        activity.viewModel.gotoNextRoutine(OneLoginCommonFlowRoutineScope.BeforeSMS.LoadSuccess(OneLoginSMSItem.AL(OneLoginALSMSBundle(al, 1))))
        activity.shows<OneLoginSMSVerifyFragmentALFragment>(R.id.tvSmsVerifyTitle)
    }

    @Test
    fun theSmsStepOpensThePasswordPages() {
        val activity = phonePage()
        // K11 passes no SMS request and AL passes 1. Both open a password page rather than a code
        // page.
        activity.viewModel.gotoNextRoutine(OneLoginCommonFlowRoutineScope.BeforeSMS.GoToK11Password(OneLoginK11SMSBundle(k11, null)))
        activity.shows<OneLoginLoginK11WithPasswordFragment>(R.id.edtPassword)

        activity.viewModel.gotoNextRoutine(OneLoginCommonFlowRoutineScope.BeforeSMS.GoToALPassword(OneLoginALSMSBundle(al, 1)))
        activity.shows<OneLoginLoginALWithPasswordFragment>(R.id.edtPassword)
    }

    @Test
    fun aLockedOutPasswordLoginEndsTheBuLoginFlowAsFailed() {
        val activity = phonePage()
        // The BU login flow is opened first, so the password page sits inside a flow that has a
        // result to report.
        activity.loginViewModel.gotoNextRoutine(OneLoginLoginRoutineScope.LoginPhone.GoToBuLoginFLowPage("+852", "91234567", OneLoginPurpose.K11, null))
        activity.viewModel.gotoNextRoutine(OneLoginCommonFlowRoutineScope.BeforeSMS.GoToK11Password(OneLoginK11SMSBundle(k11, null)))
        activity.shows<OneLoginLoginK11WithPasswordFragment>(R.id.edtPassword)
        var loggedIn: Boolean? = null
        // The listener is registered before the failure, so the flow's result is caught when it is
        // set.
        activity.supportFragmentManager.setFragmentResultListener(OneLoginBuLoginFlowFragment.REQUEST_BU_LOGIN_SUCCESS, activity) { _, result ->
            loggedIn = result.getBoolean(OneLoginBuLoginFlowFragment.RESULT_BU_LOGIN_SUCCESS)
        }

        activity.viewModel.gotoNextRoutine(OneLoginCommonFlowRoutineScope.K11PasswordLogin.LoginFail())
        // The failure's routine and the fragment result are delivered only after the main looper
        // runs.
        idle()

        // false, not null, shows that the flow reported an unsuccessful login rather than no
        // result.
        assertEquals(false, loggedIn)
        // The flow and its password page are removed, and only the phone page remains.
        assertEquals(listOf(OneLoginLoginPhoneFragment::class.java), activity.supportFragmentManager.fragments.map { it.javaClass })
    }

    @Test
    fun theCiamFlowOpensTheKdpPasswordAndMembershipPages() {
        val activity = phonePage()
        // These three CIAM events run one after another on the same activity. Each is expected to
        // open its page over the previous one.
        activity.loginViewModel.gotoNextRoutine(OneLoginLoginRoutineScope.CIAMLoginFlow.RouteToLoginWithKdpFlow(OneLoginLoginKDPWithPasswordBundle(
            OneLoginPurpose.KDP, "+852", "91234567", false, true, OneLoginKDPWithPassWordBackAction.BackToEntryPoint(), OneLoginRegistrationFirebaseFlowType.REGISTER
        )))
        activity.shows<OneLoginLoginKDPWithPasswordFragment>(R.id.edtPassword)

        activity.loginViewModel.gotoNextRoutine(OneLoginLoginRoutineScope.CIAMLoginFlow.RouteToKDPMasterBUFlow(OneLoginPurpose.KDP))
        activity.shows<OneLoginKDPMasterBuReviewFragment>(R.id.membershipList)

        activity.loginViewModel.gotoNextRoutine(OneLoginLoginRoutineScope.CIAMLoginGotoRegFlow.RouteToMembershipReview(
            OneLoginMembershipReviewBundle(listOf(OneLoginMemberPreference.K11)), GoToMembershipReviewEntryPoint.TargetBUNotRegister()
        ))
        activity.shows<OneLoginMembershipReviewFragment>(R.id.btnComplete)
    }

    @Test
    fun backToTheEntryPointLeavesThePhonePage() {
        val activity = phonePage()
        // Pages are stacked first (the biometric welcome, then a K11 password page), so the next
        // event has something to clear.
        activity.loginViewModel.gotoNextRoutine(OneLoginLoginRoutineScope.LoginFlow.GoToLoginBiometric())
        activity.shows<OneLoginBiometricWelcomeFragment>(R.id.ivFingerprint)
        activity.viewModel.gotoNextRoutine(OneLoginCommonFlowRoutineScope.BeforeSMS.GoToK11Password(OneLoginK11SMSBundle(k11, null)))
        idle()

        // BackToEntryPoint is expected to remove everything opened after the phone page, whichever
        // scope opened it.
        activity.loginViewModel.gotoNextRoutine(OneLoginLoginRoutineScope.CIAMLoginFlow.BackToEntryPoint())
        idle()

        assertEquals(listOf(OneLoginLoginPhoneFragment::class.java), activity.supportFragmentManager.fragments.map { it.javaClass })
    }

    @Test
    fun theIntroductionsPrivacyLinkOpensTheOneIdStatement() {
        phonePage().loginViewModel.gotoNextRoutine(OneLoginLoginRoutineScope.Introduction.BtnPICClick())

        // routed comes from OneLoginPageTest. Its last entry is expected to be the privacy-policy
        // bundle for the One ID statement.
        assertEquals(PrivatePolicyEndPoint.OneLogin, (routed.last() as PrivatePolicyBundle).endPoint)
    }
}
