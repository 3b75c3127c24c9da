/*
 * Publishes a KDP PICS consent time in GlobalOneAppData. For each case it runs
 * OneLoginReconsentManager's check on a KDP login success whose user has a different consent
 * timestamp. Each check collects the manager's state flow until it settles on either a PICS
 * request or NoAction. The shared consent state is then cleared in OneAppPrivacyConsentManager so
 * the next case starts from nothing.
 */
package com.valmera.projectsea.one_login.manager

import android.app.Application
import com.google.gson.Gson
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSystemVariable
import com.valmera.projectsea.base.appflow.pipl.OneAppPrivacyConsentManager
import com.valmera.projectsea.base.appflow.pipl.OneAppPrivacyConsentManager.ReconsentBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.kdp.User
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The login's reconsent check: a KDP user who consented before the current PICS text is asked again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OneLoginReconsentManagerTest {

    @Before
    fun publishConsentText() {
        // The manager stores its state in the app's preferences (run alone, nothing else opened them).
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
        // The user's timestamp is compared against this value, read through Gson as
        // OneAppSystemVariable.
        GlobalOneAppData.oneAppSystemVariable =
            Gson().fromJson("""{"kdp_pics_consent_updated_at":"1700000000"}""", OneAppSystemVariable::class.java)
    }

    /**
     * The result pairs the request code with the state the flow settled on.
     */
    private fun check(picsConsentTimestamp: String?): Pair<Int, ReconsentBundle?> = runBlocking {
        // A new manager for each call, so no state carries over from an earlier check.
        val manager = OneLoginReconsentManager()
        val user = KDPUser(apiUser = User(pics_consent_timestamp = picsConsentTimestamp))
        manager.requestReconsentChecking(
            AppStyle.KDP,
            OneLoginReconsentManager.RC_KDP_PASSWORD_LOGIN_SUCCESS_RECONSENT,
            OneLoginCommonFlowRoutineScope.KDPPasswordLogin.LoginSuccess(user)
        )
        // If neither state arrives within five seconds, withTimeout throws and the test fails
        // instead of hanging.
        withTimeout(5_000) {
            // Any other states the flow emits first are skipped, and the first PICS or NoAction is
            // returned.
            manager.navigateReconsentFlowState.first {
                it.second is ReconsentBundle.Pics || it.second == ReconsentBundle.NoAction
            }
        }.also {
            // The consent states are cleared even after a successful check, because
            // OneAppPrivacyConsentManager keeps them outside the manager created here.
            OneAppPrivacyConsentManager.clearPICSPrivacyConsentState()
            OneAppPrivacyConsentManager.clearPIPLPrivacyConsentState()
        }
    }

    @Test
    fun consentOlderThanTheCurrentTextIsAskedAgain() {
        // 1690000000 is earlier than the published 1700000000, so this user has to consent again.
        val (requestCode, state) = check("1690000000")
        assertEquals(OneLoginReconsentManager.RC_KDP_PASSWORD_LOGIN_SUCCESS_RECONSENT, requestCode)
        val request = (state as ReconsentBundle.Pics).bundle.reconsentRequest
        assertTrue(request.pics.kdp)
        assertEquals("kdp", request.requireConsentBUList)
        assertFalse(request.hasMinor())
    }

    @Test
    fun currentConsentIsNotAskedAgain() {
        // A timestamp in ISO form is expected to count as current and lead to NoAction.
        assertEquals(ReconsentBundle.NoAction, check("2023-12-01T00:00:00+08:00").second)
    }

    @Test
    fun userWithoutAConsentIsAsked() {
        // With no timestamp at all, the user is asked for PICS consent.
        assertTrue(check(null).second is ReconsentBundle.Pics)
    }
}
