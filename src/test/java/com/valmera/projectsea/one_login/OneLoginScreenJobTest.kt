/*
 * Robolectric tests that start a Koin graph of test singletons plus OneLoginConstants.modules
 * before each test, stop it after each test, and launch real activities through their getIntent
 * factories. After the main looper idles, each screen test reads the activity's fragment manager
 * to see which page is showing and whether it is resumed. Routing out of the one-login screens is
 * observed through the routed list, which the recording routine bound as AppRoutineInterFace
 * fills. The fourth test waits for a fragment result that arrives after work off the main thread,
 * and then clears the global consent state that this work reads.
 */
package com.valmera.projectsea.one_login

import com.valmera.projectsea.ServicesScreenFixture
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.base.appflow.pipl.OneAppPrivacyConsentManager
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.migrationregistrationdestination.OneLoginMigrationRegistrationDestinationBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.appflow.onelogin.lattelink.OneLoginLatteDelegateAction
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.general.AppRoutineInterFace
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.AppApplicationDetail
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.ui.dialog.DialogUtil
import com.valmera.projectsea.one_login.login.intro.OneLoginLoginIntroFragment
import com.valmera.projectsea.one_login.login.one_login_flow.phone.OneLoginLoginPhoneFragment
import com.valmera.projectsea.one_login.migrationregistrationdestination.OneLoginMigrationRegistrationDestinationActivity
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope
import com.valmera.projectsea.oneapp.OneLoginCIAMActionFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The one-login screens: OneLoginActivity opens from the bundle OneLoginRoutine builds and shows its end point's
 * first page, and a page's next step (the phone page's register route) opens the next page; the migration-registration destination sends a signed-out user to the phone login first.
 */
@RunWith(RobolectricTestRunner::class)
class OneLoginScreenJobTest {

    /**
     * Bundles passed to the app routine, in call order. JUnit 4 builds a new test instance for
     * each test method, so each test starts with this list empty.
     */
    private val routed = mutableListOf<AppBundle?>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Installed on this test's application before the graph starts, so preference reads during
        // the test use that application.
        PlainSharedPreferences.install(app)
        // Koin's context is global and startKoin throws if one is already running, so tearDown's
        // stopKoin is what lets the next test start a fresh graph.
        startKoin {
            modules(listOf(module {
                single<Application> { app }
                single<SchedulerProvider> { ServicesScreenFixture.TrampolineSchedulers() }
                single<AnalyticsTracker> { ServicesScreenFixture.SilentTracker() }
                single { AppApplicationDetail("app", AppApplication.AL, "app", "UAT", "1", "1.0") }
                // The app's routine is the shell's; these screens only start with it here.
                single<AppRoutineInterFace> { ServicesScreenFixture.RecordingRoutine(routed) }
                single { OneLoginLatteDelegateAction { _, _ -> } }
                // A factory with a parameter: each resolution must pass the activity (with
                // parametersOf) and gets a new DialogUtil bound to it.
                factory<DialogManagerInterface> { (activity: AppCompatActivity) -> DialogUtil(activity) }
                single { ServicesScreenFixture.unused(OneLoginRepository::class.java) }
                single { ServicesScreenFixture.unused(ServerTimeUseCase::class.java) }
                // `this` is the resolving Koin scope and `it` holds the caller's parameters, so
                // each resolution builds a new factory with whatever parameters the caller passed.
                factory { OneLoginCIAMActionFactory(this, it) }
            }) + OneLoginConstants.modules)
        }
    }

    @After
    fun tearDown() {
        // Clears the global Koin context that setUp started; without this, the next test's
        // startKoin fails.
        stopKoin()
    }

    /** OneLoginActivity on the K11 phone login, as OneLoginRoutine opens it. */
    private fun openPhoneLogin(): OneLoginActivity {
        // A K11-styled bundle with an empty mall code and the phone-login page code. The
        // LoginPhone end point decides which page the activity shows first.
        val bundle = OneLoginBundle(
            appStyle = AppStyle.K11,
            mallCode = MallCode.Empty,
            pageCode = PageCode.ONE_LOGIN_K11_LOGIN_PHONE,
            entryPoint = OneLoginEntryPoint.Normal(),
            endPoint = OneLoginEndPoint.LoginPhone(OneLoginPurpose.K11, false)
        )
        // setup() drives the activity through create, start and resume. Idling the main looper
        // then runs the posted fragment transactions, so the first page is attached by the time
        // get() returns.
        return Robolectric.buildActivity(
            OneLoginActivity::class.java, OneLoginActivity.getIntent(RuntimeEnvironment.getApplication(), bundle)
        ).setup().also { shadowOf(Looper.getMainLooper()).idle() }.get()
    }

    @Test
    fun theLoginPhoneEndPointOpensThePhonePage() {
        val activity = openPhoneLogin()

        // single() fails when there is no phone page or more than one, so the test also checks
        // that the page was not added twice.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<OneLoginLoginPhoneFragment>().single()
        assertTrue(page.isResumed)
        assertNotNull(page.requireView().findViewById<EditText>(R.id.edtNumber))
    }

    @Test
    fun anUnregisteredNumberOnThePhonePageOpensTheLoginIntro() {
        val activity = openPhoneLogin()
        val phonePage = activity.supportFragmentManager.fragments.filterIsInstance<OneLoginLoginPhoneFragment>().single()

        // No BU and no CIAM account for the number: the page asks for the registration intro.
        phonePage.binding.vm!!.processMobileCheckResponseLogic(null)
        // Runs the transaction that the null response posted. Without this, the intro page would
        // not be in the fragment manager yet.
        shadowOf(Looper.getMainLooper()).idle()

        val intro = activity.supportFragmentManager.fragments.filterIsInstance<OneLoginLoginIntroFragment>().single()
        assertTrue(intro.isResumed)
        assertNotNull(intro.requireView().findViewById<View>(R.id.btnCreateOneLogin))
    }

    @Test
    fun theMigrationDestinationSendsASignedOutUserToThePhoneLogin() {
        // An AL-styled destination that targets NWC. The routed login bundle below is expected to
        // carry both values.
        val bundle = OneLoginMigrationRegistrationDestinationBundle(AppStyle.AL, MallCode.Empty, targetBU = OneLoginPurpose.NWC)
        val activity = Robolectric.buildActivity(
            OneLoginMigrationRegistrationDestinationActivity::class.java,
            OneLoginMigrationRegistrationDestinationActivity.getIntent(RuntimeEnvironment.getApplication(), bundle)
        ).setup().also { shadowOf(Looper.getMainLooper()).idle() }.get()

        // Exactly one OneLoginBundle must have been routed; any other bundles in the list are
        // ignored by the filter.
        val login = routed.filterIsInstance<OneLoginBundle>().single()
        assertEquals(PageCode.ONE_LOGIN_AL_LOGIN_PHONE, login.pageCode)
        // The cast throws if the routed end point is not LoginPhone, which also fails the test.
        assertEquals(OneLoginPurpose.NWC, (login.endPoint as OneLoginEndPoint.LoginPhone).targetBU)
        // The routed login carries the destination's own request code, so the login result can be
        // matched back to this activity.
        assertEquals(OneLoginMigrationRegistrationDestinationActivity.RC_FROM_ONE_LOGIN, login.requestCode)
        // The destination stays open while the login runs, rather than finishing straight away.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aBuLoginSuccessWithNoConsentDueGoesBackToTheBuLoginFlow() {
        val activity = openPhoneLogin()
        var loggedIn: Boolean? = null
        // The listener is tied to the activity's lifecycle and reads the boolean under
        // RESULT_BU_LOGIN_FLOW. loggedIn stays null until a result is delivered.
        activity.supportFragmentManager.setFragmentResultListener(OneLoginConstants.REQUEST_BU_LOGIN_FLOW, activity) { _, result ->
            loggedIn = result.getBoolean("RESULT_BU_LOGIN_FLOW")
        }

        // The consent check runs off the main thread; with no outdated consent no reconsent page opens.
        activity.viewModel.gotoNextRoutine(OneLoginCommonFlowRoutineScope.K11PasswordLogin.LoginSuccess(true, null, null))
        // Polls for up to 5000 ms. Each pass idles the main looper so work posted from the
        // background check is run, then sleeps 10 ms. If nothing arrives in time, loggedIn stays
        // null and the assertion below fails.
        val until = System.currentTimeMillis() + 5000
        while (loggedIn == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(true, loggedIn)
        // The success is handed back through the fragment result only; nothing is routed through
        // the app routine.
        assertTrue(routed.isEmpty())
        // OneAppPrivacyConsentManager holds this state outside the activity, so it is cleared here
        // to keep it from reaching later tests.
        OneAppPrivacyConsentManager.clearPICSPrivacyConsentState()
        OneAppPrivacyConsentManager.clearPIPLPrivacyConsentState()
    }
}
