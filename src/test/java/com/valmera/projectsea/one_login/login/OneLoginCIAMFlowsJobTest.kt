/*
 * Opens pages through OneLoginPageTest and sends scope events to the activity's login or migration
 * view model, so that each routine opens its CIAM page. The pages' back-end calls go to the
 * MockWebServer defined here. Some tests take the recorded request and check its path, headers or
 * body. Others set view-model state, such as ciamUserInfo or phoneData, before the event, because
 * the routine chooses its next page from that state.
 */
package com.valmera.projectsea.one_login.login

import com.valmera.projectsea.base.bundle.onelogin.OneLoginCIAMMigrationPurpose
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
import org.junit.Assert.assertTrue
import com.valmera.projectsea.one_login.login.one_login_flow.OneLoginLoginFLowBundle
import com.valmera.projectsea.one_login.login.one_login_flow.OneLoginLoginFlowFragment
import com.valmera.projectsea.one_login.login.one_login_flow.phone.OneLoginLoginPhoneFragment
import com.valmera.projectsea.one_login.migration.migration_flow_2_2_email_list.model.OneLoginMigrationFlowEmailListBundle
import com.valmera.projectsea.one_login.migration.migration_flow_3_ciam_email_pw.OneLoginMigrationFlowCIAMEmailPWFragment
import com.valmera.projectsea.one_login.routine.model.OneLoginMigrationRoutineScope
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The CIAM steps, opened by the pages' scopes: the login flow loads the profile options before the
 * phone page, the CIAM login flow asks the back end for the One ID profile, the flow to registration
 * sends the member on by what CIAM knows of them, the form's preloading page checks the number before
 * the form, and a migration's sign-up with no member e-mail goes to the CIAM e-mail and password
 * step, which asks for a one-time identity token.
 */
@RunWith(RobolectricTestRunner::class)
class OneLoginCIAMFlowsJobTest : OneLoginPageTest() {

    /**
     * Only the mobile check and the profile options have bodies. Every other path, including
     * /v1/profiles and /v1/mobiles/identity_token, gets a 500. The refusal test depends on that
     * error, and the token test only looks at the request.
     */
    override val backEnd = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.requestUrl!!.encodedPath) {
                "/v1/mobiles/check" -> MockResponse().setBody("""{"data":{"k11_user":{"vip_account_no":"V1"}}}""")
                "/public/k11_profile_options.json" -> MockResponse().setBody("""{"en":{}}""")
                else -> MockResponse().setResponseCode(500)
            }
        }
    }

    /**
     * The CIAM flow and the flow to registration are opened on this K11 login phone page's
     * activity, so they run on its loginViewModel.
     */
    private fun phonePage() = open(OneLoginEndPoint.LoginPhone(OneLoginPurpose.K11, false))

    @Test
    fun theCiamLoginFlowAsksForTheProfileWithTheTokenAndShowsARefusal() {
        // The test signs in first because the profile request is expected to carry the CIAM API
        // key header.
        signIn()
        val activity = phonePage()
        activity.loginViewModel.gotoNextRoutine(OneLoginLoginRoutineScope.LoginPhone.GoToCIAMLoginFlow(
            OneLoginPurpose.K11, OneLoginPrecondition.MobileProvided("+852", "91234567", null, null)
        ))
        activity.shows<OneLoginCIAMFlowFragment>(R.id.vLoading)

        // takeRequest blocks until the page's request reaches the server, so the assertions after
        // it run only once the CIAM flow has made its call.
        val request = backEnd.takeRequest()
        assertEquals("/v1/profiles", request.requestUrl!!.encodedPath)
        assertNotNull(request.getHeader("ciam-api-key"))
        // /v1/profiles answers 500, so the flow is expected to show a dialog. settle is given that
        // condition before the dialog is checked.
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNotNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun theFlowToRegistrationSendsAMemberWithPreferencesToTheirReview() {
        val activity = phonePage()
        // The preference list holds K11, and with it the routine is expected to open the
        // membership review. The next test passes null instead and expects the business-unit
        // selection.
        activity.loginViewModel.ciamUserInfo = CIAMUserInfo("m1", "+852", "91234567", "", false, listOf(OneLoginMemberPreference.K11))
        activity.loginViewModel.gotoNextRoutine(OneLoginLoginRoutineScope.CIAMLoginFlow.RouteToCIAMLoginGotoRegFlow(
            OneLoginCIAMGotoRegFlowBundle(GoToMembershipReviewEntryPoint.TargetBUNotRegister())
        ))
        activity.shows<OneLoginMembershipReviewFragment>(R.id.btnComplete)
    }

    @Test
    fun theFlowToRegistrationSendsAMemberWithoutPreferencesToChooseMemberships() {
        val activity = phonePage()
        // A null preference list is the only difference from the previous test, and it sends the
        // member to choose memberships.
        activity.loginViewModel.ciamUserInfo = CIAMUserInfo("m1", "+852", "91234567", "", false, null)
        activity.loginViewModel.gotoNextRoutine(OneLoginLoginRoutineScope.CIAMLoginFlow.RouteToCIAMLoginGotoRegFlow(
            OneLoginCIAMGotoRegFlowBundle(GoToMembershipReviewEntryPoint.TargetBUNotRegister())
        ))
        activity.shows<OneLoginRegisterBUSelectionFragment>(R.id.tvTNC)
    }

    @Test
    fun theFormsPreloadingChecksTheNumberThenOpensTheForm() {
        val activity = open(OneLoginEndPoint.RegisterPhone(OneLoginPurpose.K11))
        // The register view model's CIAM info and phone data are filled in before the routine
        // runs, because the preloading page is expected to check this number with the back end.
        activity.registerViewModel.ciamUserInfo = CIAMUserInfo("m1", "+852", "91234567", "", false, listOf(OneLoginMemberPreference.K11))
        activity.registerViewModel.phoneData = OneLoginPhoneData("+852", "91234567")
        // The routine is called directly with the activity, not through a scope event.
        OneLoginRegisterRoutine.goToMandatoryFormPreLoading(activity, OneLoginMandatoryFormPreLoadingBundle(null))
        // The form opens only after the mobile check answers, so the test waits for it to appear
        // among the fragments before checking its views.
        settle { activity.supportFragmentManager.fragments.any { it is OneLoginRegisterMandatoryFormFragment } }

        activity.shows<OneLoginRegisterMandatoryFormFragment>(R.id.editSalutation)
        assertEquals("/v1/mobiles/check", backEnd.takeRequest().requestUrl!!.encodedPath)
        // "V1" travels from the dispatcher's JSON into mobileCheckResponse. This shows that the
        // preloading page stores the check's answer on the view model.
        assertEquals("V1", activity.registerViewModel.mobileCheckResponse!!.data!!.k11User!!.vipAccountNo)
    }

    private fun migration() = open(OneLoginEndPoint.Migration(OneLoginPurpose.K11, OneLoginCIAMMigrationPurpose.BUMigration(false, false)))

    @Test
    fun theLoginFlowLoadsTheProfileOptionsThenOpensThePhonePage() {
        val activity = migration()
        // The event is sent to migrationViewModel, because the migration end point opened this
        // activity.
        activity.migrationViewModel.gotoNextRoutine(OneLoginMigrationRoutineScope.MigrationFlowSignUp.RouteToOneLoginFlow(OneLoginLoginFLowBundle(OneLoginPurpose.K11, null)))
        activity.shows<OneLoginLoginFlowFragment>(R.id.vLoading)
        // The loading page stays until the options answer, so the test waits for the phone
        // fragment before it takes the request.
        settle { activity.supportFragmentManager.fragments.any { it is OneLoginLoginPhoneFragment } }

        assertEquals("/public/k11_profile_options.json", backEnd.takeRequest().requestUrl!!.encodedPath)
        activity.shows<OneLoginLoginPhoneFragment>(R.id.edtNumber)
    }

    @Test
    fun aSignUpWithNoMemberEmailGoesToTheCiamEmailStepWhichAsksForAToken() {
        val activity = migration()
        activity.migrationViewModel.gotoNextRoutine(OneLoginMigrationRoutineScope.MigrationFlowSignUp.RouteToEmailListFlowPage(OneLoginMigrationFlowEmailListBundle()))
        activity.shows<OneLoginMigrationFlowCIAMEmailPWFragment>(R.id.vLoading)

        val request = backEnd.takeRequest()
        assertEquals("/v1/mobiles/identity_token", request.requestUrl!!.encodedPath)
        // The body is read as UTF-8 text. The token request is expected to name k11 as a quoted
        // JSON value.
        assertTrue(request.body.readUtf8().contains("\"k11\""))
    }
}
