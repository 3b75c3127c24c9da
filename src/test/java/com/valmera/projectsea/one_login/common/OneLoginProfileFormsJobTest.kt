/*
 * Robolectric tests for pages that load the member's profile before showing, served by a
 * MockWebServer whose dispatcher answers by request path. Each test signs in, opens an end point
 * and uses settle to wait until the target page is attached, since a loading page comes first. It
 * then asserts on the page's view model LiveData or on the requests the server recorded. After
 * each test the K11 user is cleared, because one test sets it.
 */
package com.valmera.projectsea.one_login.common

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.content.user.model.CIAMEmailVerificationStatus
import com.valmera.projectsea.base.content.user.model.K11Member
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.one_login.OneLoginPageTest
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.common.information_edit.ChangeEmailLauncher
import com.valmera.projectsea.one_login.common.information_edit.OneLoginInformationEditFragment
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.OneLoginOptionalEarnPointFormFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The pages that load the member's profile first: the profile (OneLoginProfile end point, through
 * its loading page) and the optional earn-point form (RegisterOptionalForm end point, through the
 * preloading page), over a one-login back end on loopback.
 */
@RunWith(RobolectricTestRunner::class)
class OneLoginProfileFormsJobTest : OneLoginPageTest() {

    /**
     * Overrides the base class's server. A dispatcher answers every request by its path, so
     * answers do not depend on request order. Any unlisted path gets a 404.
     */
    override val backEnd = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Matches only the encoded path, so query strings are ignored. In k_dollar_info, only
            // personal_info is already earned (10 points); e-mail, working and living are not
            // earned, at 20, 30 and 40 points.
            override fun dispatch(request: RecordedRequest) = when (request.requestUrl!!.encodedPath) {
                "/v1/profiles/k_dollar_info" -> MockResponse().setBody(
                    """{"data":{"one_login_member_number":"M1","personal_info":{"is_point_earned":true,"point":10},
                       "email_verification":{"is_point_earned":false,"point":20},"working_info":{"is_point_earned":false,"point":30},
                       "living_info":{"is_point_earned":false,"point":40}}}"""
                )
                "/v1/profiles/optional" -> MockResponse().setBody("""{"data":{"profile":{"chinese_surname":"陳","chinese_given_name":"大文","marital_status":"S","has_kid":false}}}""")
                "/public/k11_profile_options.json" -> MockResponse().setBody("""{"en":{}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    @Test
    fun theProfileLoadsThenShowsHowFarItIsFilled() {
        signIn("91234567")
        val activity = open(OneLoginEndPoint.OneLoginProfile(OneLoginPurpose.K11))
        // The profile opens on its loading page, so the test waits until the information edit page
        // is attached.
        settle { activity.supportFragmentManager.fragments.any { it is OneLoginInformationEditFragment } }

        val page = activity.shows<OneLoginInformationEditFragment>(R.id.edtMobile)
        // Of the four sections the back end counts, the answered profile fills the personal one.
        assertEquals("1/4", page.viewModel.completeStepCountString.value)
        // takeRequest blocks until a request has been recorded. The two paths are sorted because
        // the two loads may reach the server in either order.
        assertEquals(listOf("/v1/profiles/k_dollar_info", "/v1/profiles/optional"), List(2) { backEnd.takeRequest().requestUrl!!.encodedPath }.sorted())
    }

    /**
     * Clears the K11 user after every test, since
     * theProfilesVerifyLinkRunsTheCIAMEmailVerification sets one before opening the page.
     */
    @After
    fun signOutK11() = K11UserManager.setUserData(null)

    @Test
    fun theProfilesVerifyLinkRunsTheCIAMEmailVerification() {
        signIn("91234567")
        // The K11 user is set after signIn and before the page opens, so the page starts with an
        // account number, a token and a gold member.
        K11UserManager.setUserData(K11User(accountNo = "A-1", accessToken = "token", member = K11Member.Member_GOLD()))
        val activity = open(OneLoginEndPoint.OneLoginProfile(OneLoginPurpose.K11))
        settle { activity.supportFragmentManager.fragments.any { it is OneLoginInformationEditFragment } }
        val page = activity.shows<OneLoginInformationEditFragment>(R.id.tvVerify)
        // The e-mail becomes NotVerified only after the page is shown. The idle call then delivers
        // that update before the verify link is clicked.
        OneLoginUserManager.updateEmailInfo("member@k11.test", CIAMEmailVerificationStatus.NotVerified, false)
        idle()

        // The !! fails the test if the verify link is missing from the page's view.
        page.requireView().findViewById<View>(R.id.tvVerify)!!.performClick()
        // The CIAM verification (the stand-in verifies at once) comes first; the status then read back is verified.
        settle { page.viewModel.emailVerificationVerified.value == CIAMEmailVerificationStatus.Verified }
        assertEquals(CIAMEmailVerificationStatus.Verified, page.viewModel.emailVerificationVerified.value)
    }

    @Test
    fun changingTheEmailOpensTheCIAMChangeEmailPage() {
        signIn("91234567")
        val activity = open(OneLoginEndPoint.OneLoginProfile(OneLoginPurpose.K11))
        settle { activity.supportFragmentManager.fragments.any { it is OneLoginInformationEditFragment } }
        val page = activity.shows<OneLoginInformationEditFragment>(R.id.edtMobile)
        // Collects every fragment attached from this point on. Passing false to the registration
        // below leaves out child fragment managers.
        val attached = mutableListOf<Fragment>()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                attached += f
            }
        }, false)

        ChangeEmailLauncher(page).invoke()
        // The CIAM stand-in hands back a plain Fragment as its change-email page.
        settle { attached.any { it.javaClass == Fragment::class.java } }
        // Only an exact Fragment class counts; subclasses such as the app's own pages do not
        // match.
        assertTrue(attached.any { it.javaClass == Fragment::class.java })
    }

    @Test
    fun theOptionalFormShowsWhatEachSectionEarnsAndTakesChineseNamesOnly() {
        // signIn is called here without a number, unlike the profile tests.
        signIn()
        val activity = open(OneLoginEndPoint.RegisterOptionalForm(OneLoginPurpose.K11, "member@k11.test", false))
        settle { activity.supportFragmentManager.fragments.any { it is OneLoginOptionalEarnPointFormFragment } }

        val form = activity.shows<OneLoginOptionalEarnPointFormFragment>(R.id.btnSave)
        // The personal section's points are earned already; the working section's 30 are still offered.
        assertEquals(listOf(false, true), listOf(form.viewModel.earnPersonal.value!!, form.viewModel.earnWorking.value!!).map { it.isDisplayEarnKDollar })
        assertEquals(30, form.viewModel.earnWorking.value!!.earnKDollar)

        // A Latin surname must leave a non-empty error on the personal section's Chinese surname.
        // A Chinese character must leave the error as an empty string, not null.
        form.viewModel.updateAndCheckChineseSurName(SpannableStringBuilder("Chan"))
        assertTrue(form.viewModel.sectionPersonal.value!!.chineseSurName!!.errorMsg!!.isNotEmpty())
        form.viewModel.updateAndCheckChineseSurName(SpannableStringBuilder("陳"))
        assertEquals("", form.viewModel.sectionPersonal.value!!.chineseSurName!!.errorMsg)
    }
}
