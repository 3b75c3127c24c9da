package com.valmera.projectsea.one_login.login

import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.one_login.OneLoginPageTest
import com.valmera.projectsea.one_login.OneLoginPhoneData
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.login.ciam_login_flow.OneLoginCIAMFlowFragment
import com.valmera.projectsea.one_login.login.ciam_login_goto_reg_flow.OneLoginCIAMGotoRegFlowBundle
import com.valmera.projectsea.one_login.login.ciam_login_goto_reg_flow.model.GoToMembershipReviewEntryPoint
import com.valmera.projectsea.one_login.login.membership_review.OneLoginMembershipReviewFragment
import com.valmera.projectsea.one_login.login.one_login_flow.model.OneLoginPrecondition
import com.valmera.projectsea.one_login.register.bu_selection.OneLoginRegisterBUSelectionFragment
import com.valmera.projectsea.one_login.register.mandatory_form.OneLoginRegisterMandatoryFormFragment
import com.valmera.projectsea.one_login.register.mandatory_form.preloading.mandatory_form_preloading.OneLoginMandatoryFormPreLoadingBundle
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine
import com.valmera.projectsea.one_login.routine.model.OneLoginLoginRoutineScope
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The CIAM steps after the sign-in, opened by the phone page's scopes: the CIAM login flow asks the
 * back end for the One ID profile, the flow to registration sends the member on by what CIAM knows
 * of them, and the form's preloading page checks the number before the form.
 */
@RunWith(RobolectricTestRunner::class)
class OneLoginCIAMFlowsJobTest : OneLoginPageTest() {

    override val backEnd = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.requestUrl!!.encodedPath) {
                "/v1/mobiles/check" -> MockResponse().setBody("""{"data":{"k11_user":{"vip_account_no":"V1"}}}""")
                else -> MockResponse().setResponseCode(500)
            }
        }
    }

    private fun phonePage() = open(OneLoginEndPoint.LoginPhone(OneLoginPurpose.K11, false))

    @Test
    fun theCiamLoginFlowAsksForTheProfileWithTheTokenAndShowsARefusal() {
        signIn()
        val activity = phonePage()
        activity.loginViewModel.gotoNextRoutine(OneLoginLoginRoutineScope.LoginPhone.GoToCIAMLoginFlow(
            OneLoginPurpose.K11, OneLoginPrecondition.MobileProvided("+852", "91234567", null, null)
        ))
        activity.shows<OneLoginCIAMFlowFragment>(R.id.vLoading)

        val request = backEnd.takeRequest()
        assertEquals("/v1/profiles", request.requestUrl!!.encodedPath)
        assertNotNull(request.getHeader("ciam-api-key"))
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNotNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun theFlowToRegistrationSendsAMemberWithPreferencesToTheirReview() {
        val activity = phonePage()
        activity.loginViewModel.ciamUserInfo = CIAMUserInfo("m1", "+852", "91234567", "", false, listOf(OneLoginMemberPreference.K11))
        activity.loginViewModel.gotoNextRoutine(OneLoginLoginRoutineScope.CIAMLoginFlow.RouteToCIAMLoginGotoRegFlow(
            OneLoginCIAMGotoRegFlowBundle(GoToMembershipReviewEntryPoint.TargetBUNotRegister())
        ))
        activity.shows<OneLoginMembershipReviewFragment>(R.id.btnComplete)
    }

    @Test
    fun theFlowToRegistrationSendsAMemberWithoutPreferencesToChooseMemberships() {
        val activity = phonePage()
        activity.loginViewModel.ciamUserInfo = CIAMUserInfo("m1", "+852", "91234567", "", false, null)
        activity.loginViewModel.gotoNextRoutine(OneLoginLoginRoutineScope.CIAMLoginFlow.RouteToCIAMLoginGotoRegFlow(
            OneLoginCIAMGotoRegFlowBundle(GoToMembershipReviewEntryPoint.TargetBUNotRegister())
        ))
        activity.shows<OneLoginRegisterBUSelectionFragment>(R.id.tvTNC)
    }

    @Test
    fun theFormsPreloadingChecksTheNumberThenOpensTheForm() {
        val activity = open(OneLoginEndPoint.RegisterPhone(OneLoginPurpose.K11))
        activity.registerViewModel.ciamUserInfo = CIAMUserInfo("m1", "+852", "91234567", "", false, listOf(OneLoginMemberPreference.K11))
        activity.registerViewModel.phoneData = OneLoginPhoneData("+852", "91234567")
        OneLoginRegisterRoutine.goToMandatoryFormPreLoading(activity, OneLoginMandatoryFormPreLoadingBundle(null))
        settle { activity.supportFragmentManager.fragments.any { it is OneLoginRegisterMandatoryFormFragment } }

        activity.shows<OneLoginRegisterMandatoryFormFragment>(R.id.editSalutation)
        assertEquals("/v1/mobiles/check", backEnd.takeRequest().requestUrl!!.encodedPath)
        assertEquals("V1", activity.registerViewModel.mobileCheckResponse!!.data!!.k11User!!.vipAccountNo)
    }
}
