/*
 * Robolectric tests on a plain MockWebServer that serves enqueued answers in order; each test
 * enqueues its one answer before triggering the request. nDollarOn sets ndollar_enabled and the
 * priority before each test, and nDollarOff clears the global variable after it. bindKdp opens the
 * phone login, signs in, and pushes the route into the KDP flow on the login view model. The tests
 * then follow the pages that the back end's answer leads to.
 */
package com.valmera.projectsea.one_login.commonflow

import com.google.gson.Gson
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSystemVariable
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.ui.GeneralDialogFragment
import com.valmera.projectsea.one_login.OneLoginPageTest
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.commonflow.bind_kdp_by_phone.OneLoginBindKdpByPhoneFragment
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginKDPWithPassWordBackAction
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginLoginKDPWithPasswordBundle
import com.valmera.projectsea.one_login.login.one_login_flow.phone.OneLoginLoginPhoneFragment
import com.valmera.projectsea.one_login.model.OneLoginRegistrationFirebaseFlowType
import com.valmera.projectsea.one_login.register.verify_bu_with_kdp.OneLoginRegisterVerifyBUWithKDPDialogFragment
import com.valmera.projectsea.one_login.routine.model.OneLoginLoginRoutineScope
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.OneLoginBuLoginFlowFragment
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow_kdp_bu_only.OneLoginVerifyBuKDPBuOnlyFlowFragment
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow_kdp_bu_only.model.OneLoginVerifyBuForKDPBuOnlyFlowBundle
import com.valmera.projectsea.one_login.model.OneLoginLoginAuthItem
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Binding K Dollar by the signed-in number (the KDP step where the app has N Dollar on): the page
 * asks the back end to bind, then the bound-to-One-ID check offers the memberships the answer names
 * in its dialog; a refused bind shows the back end's message. And a K Dollar-only member's BU
 * verification: the BU's login for the member's number, then the back end binds that BU.
 */
@RunWith(RobolectricTestRunner::class)
class OneLoginKDPBindingJobTest : OneLoginPageTest() {

    /**
     * Queue-based rather than dispatched: the first request made gets the first enqueued answer.
     */
    override val backEnd = MockWebServer()

    @Before
    fun nDollarOn() {
        GlobalOneAppData.oneAppSystemVariable =
            Gson().fromJson("""{"ndollar_enabled":"1","one_login_bu_gen_priority":"kdp,nwc,k11"}""", OneAppSystemVariable::class.java)
    }

    @After
    fun nDollarOff() {
        // Set back to null so that tests in other classes do not see N Dollar turned on.
        GlobalOneAppData.oneAppSystemVariable = null
    }

    /**
     * The order is open, then signIn, then the route. The KDP bundle carries +852 and the number,
     * two true flags, a back action to the entry point and the REGISTER flow type.
     */
    private fun bindKdp() = open(OneLoginEndPoint.LoginPhone(OneLoginPurpose.K11, false)).also {
        signIn()
        it.loginViewModel.gotoNextRoutine(OneLoginLoginRoutineScope.CIAMLoginFlow.RouteToLoginWithKdpFlow(OneLoginLoginKDPWithPasswordBundle(
            OneLoginPurpose.KDP, "+852", "91234567", true, true, OneLoginKDPWithPassWordBackAction.BackToEntryPoint(), OneLoginRegistrationFirebaseFlowType.REGISTER
        )))
    }

    @Test
    fun aBoundNumberIsOfferedItsOtherMembershipsInTheDialog() {
        // A success whose bound_one_login lists kdp and k11; the dialog is expected to offer
        // memberships from this answer.
        backEnd.enqueue(MockResponse().setBody("""{"meta":{"result":"success","bound_one_login":["kdp","k11"]}}"""))
        val activity = bindKdp()
        // The bind-by-phone page is checked by its loading view, then the test waits for the
        // verify dialog.
        activity.shows<OneLoginBindKdpByPhoneFragment>(R.id.vLoading)
        settle { activity.supportFragmentManager.fragments.any { it is OneLoginRegisterVerifyBUWithKDPDialogFragment } }

        // Only one answer was enqueued, so the first recorded request is the bind call.
        assertEquals("/v1/users/bind_kdp_by_phone", backEnd.takeRequest().requestUrl!!.encodedPath)
        activity.shows<OneLoginRegisterVerifyBUWithKDPDialogFragment>(R.id.itemList)
    }

    @Test
    fun aRefusedBindShowsTheMessageAndGoesBackToTheStart() {
        // A failed result whose message must reach the dialog's content argument unchanged.
        backEnd.enqueue(MockResponse().setBody("""{"meta":{"result":"fail","message":"No K Dollar account","code":"E1"}}"""))
        val activity = bindKdp()
        settle { activity.supportFragmentManager.fragments.any { it is GeneralDialogFragment } }
        val message = activity.supportFragmentManager.fragments.filterIsInstance<GeneralDialogFragment>().single()
        assertEquals("No K Dollar account", message.requireArguments().getString("EXTRA_KEY_DIALOG_CONTENT"))

        // Dismissed, it goes back to the phone page (the flow's entry point).
        message.onPrimaryButtonClick!!.invoke()
        idle()
        // Leaves the dismissed dialog itself out of the list, so the phone page must be the only
        // page left.
        assertEquals(listOf(OneLoginLoginPhoneFragment::class.java), activity.supportFragmentManager.fragments.filter { it !== message }.map { it.javaClass })
    }

    @Test
    fun aKDollarOnlyMemberLogsInToTheBuThenItIsBound() {
        // A plain success with no bound_one_login, which is the answer the later bind request
        // receives.
        backEnd.enqueue(MockResponse().setBody("""{"meta":{"result":"success"}}"""))
        val activity = open(OneLoginEndPoint.LoginPhone(OneLoginPurpose.K11, false))
        signIn()
        // A CIAM member whose only preference is KDP; its number is expected to reach the BU
        // login's auth item.
        val member = CIAMUserInfo("m1", "+852", "91234567", "", false, listOf(OneLoginMemberPreference.KDP))
        activity.loginViewModel.gotoNextRoutine(OneLoginLoginRoutineScope.CIAMLoginFlow.RouteToVerifyBUIfKDPOnlyBU(
            OneLoginVerifyBuForKDPBuOnlyFlowBundle(OneLoginPurpose.K11, OneLoginPurpose.K11, null, member)
        ))
        // The verify page is shown first, then the BU login flow page. The cast below fails if
        // that page's auth item is not K11.
        activity.shows<OneLoginVerifyBuKDPBuOnlyFlowFragment>(R.id.vLoading)
        val login = activity.shows<OneLoginBuLoginFlowFragment>(R.id.vLoading)
        assertEquals("91234567", (OneLoginBuLoginFlowFragment.toBundle(login.arguments).authItem as OneLoginLoginAuthItem.K11).loginAuth.phone)

        // The BU login page's success.
        activity.supportFragmentManager.setFragmentResult("REQUEST_BU_LOGIN_SUCCESS", bundleOf("RESULT_BU_LOGIN_SUCCESS" to true))
        val bind = backEnd.takeRequest()
        assertEquals("/v1/users/bind", bind.requestUrl!!.encodedPath)
        // The bind body must contain the quoted k11 value, which is the BU named in the flow
        // bundle.
        assertTrue(bind.body.readUtf8().contains("\"k11\""))
        // Its answer (on its way when the request is taken) names no other membership: the flow ends on the phone page.
        settle { activity.supportFragmentManager.fragments.none { it is OneLoginVerifyBuKDPBuOnlyFlowFragment } }
        assertEquals(listOf(OneLoginLoginPhoneFragment::class.java), activity.supportFragmentManager.fragments.map { it.javaClass })
    }
}
