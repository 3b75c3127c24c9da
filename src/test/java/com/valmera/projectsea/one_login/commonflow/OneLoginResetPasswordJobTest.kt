/*
 * Robolectric tests that open OneLoginActivity at an end point and push
 * OneLoginCommonFlowRoutineScope events into its view model to move between reset pages. Each page
 * is checked with shows and a view id from that page. Two points show where a reset ends: whether
 * the activity finishes, or which fragment sits on top afterwards.
 */
package com.valmera.projectsea.one_login.commonflow

import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.one_login.OneLoginPageTest
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.k11.OneLoginLoginK11WithPasswordFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.OneLoginResetPasswordALEmailBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.OneLoginResetPasswordALEmailFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.OneLoginResetPasswordALMobileFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.OneLoginResetPasswordALSetupFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.OneLoginResetPasswordK11Fragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.OneLoginResetPasswordSuccessK11Fragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.OneLoginALSMSBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.OneLoginK11SMSBundle
import com.valmera.projectsea.one_login.model.al.OneLoginALLoginAuthInfo
import com.valmera.projectsea.one_login.model.al.OneLoginALLoginType
import com.valmera.projectsea.one_login.model.al.OneLoginALPreFillLoginAuthInfo
import com.valmera.projectsea.one_login.model.k11.OneLoginLoginAuthInfo
import com.valmera.projectsea.one_login.model.k11.OneLoginLoginRoute
import com.valmera.projectsea.one_login.model.k11.OneLoginLoginType
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Resetting a password: NWC's by mobile or e-mail, the code's new password and its continue; K11's
 * by e-mail from the password page and its continue back to that page.
 */
@RunWith(RobolectricTestRunner::class)
class OneLoginResetPasswordJobTest : OneLoginPageTest() {

    @Test
    fun theNwcResetOpensOnTheMobilePageAndSwitchesToEmail() {
        // The NWC forget-password end point carries +852 and the number, and opens on the mobile
        // page.
        val activity = open(OneLoginEndPoint.OneLoginALForgetPassword(OneLoginPurpose.NWC, "+852", "91234567"))
        activity.shows<OneLoginResetPasswordALMobileFragment>(R.id.clContent)

        // The e-mail page is opened with the same country code and number prefilled.
        activity.viewModel.gotoNextRoutine(OneLoginCommonFlowRoutineScope.ALResetPasswordMobile.BtnClickEmail(
            OneLoginResetPasswordALEmailBundle(OneLoginALPreFillLoginAuthInfo(countryCode = "+852", phone = "91234567"))
        ))
        activity.shows<OneLoginResetPasswordALEmailFragment>(R.id.clEmailContainer)
    }

    @Test
    fun aVerifiedResetCodeSetsTheNewPasswordThenCloses() {
        val activity = open(OneLoginEndPoint.OneLoginALForgetPassword(OneLoginPurpose.NWC, "+852", "91234567"))
        val auth = OneLoginALLoginAuthInfo(OneLoginALLoginType.PHONE, true, true, "+852", "91234567")
        // A successful SMS check with a PHONE auth, the SMS bundle and a key leads to the
        // new-password page.
        activity.viewModel.gotoNextRoutine(OneLoginCommonFlowRoutineScope.ALSMS.VerifySuccess(auth, OneLoginALSMSBundle(auth, 1), "key"))
        activity.shows<OneLoginResetPasswordALSetupFragment>(R.id.edtResetPasswordNew)

        // Opened on its own (no password page under it), the reset ends with the activity.
        activity.viewModel.gotoNextRoutine(OneLoginCommonFlowRoutineScope.ALResetPasswordSetup.BtnClickContinue())
        // Lets the finish posted by the continue event run before isFinishing is read.
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theK11ResetIsSentByEmailAndGoesBackToThePasswordPage() {
        // The test starts on the phone login and moves to the K11 password page first, so the
        // reset pages open on top of that page.
        val activity = open(OneLoginEndPoint.LoginPhone(OneLoginPurpose.K11, false))
        val k11 = OneLoginLoginAuthInfo(OneLoginLoginType.PHONE, "+852", "91234567", "", false, OneLoginLoginRoute.PASSWORD)
        activity.viewModel.gotoNextRoutine(OneLoginCommonFlowRoutineScope.BeforeSMS.GoToK11Password(OneLoginK11SMSBundle(k11, null)))
        activity.viewModel.gotoNextRoutine(OneLoginCommonFlowRoutineScope.K11PasswordLogin.BtnClickForgotPassword())
        activity.shows<OneLoginResetPasswordK11Fragment>(R.id.edtResetPasswordEmail)

        // Sending the reset to an e-mail opens the success page, found by its description view.
        activity.viewModel.gotoNextRoutine(OneLoginCommonFlowRoutineScope.K11ResetPassword.BtnClickReset("member@k11.test"))
        activity.shows<OneLoginResetPasswordSuccessK11Fragment>(R.id.tvResetPasswordSuccessDesc)

        activity.viewModel.gotoNextRoutine(OneLoginCommonFlowRoutineScope.K11ResetPasswordSuccess.BtnClickContinue())
        idle()
        // fragments.last() is the most recently added fragment still present. After continue it
        // must be the K11 password page, not a reset page.
        assertEquals(OneLoginLoginK11WithPasswordFragment::class.java, activity.supportFragmentManager.fragments.last().javaClass)
    }
}
