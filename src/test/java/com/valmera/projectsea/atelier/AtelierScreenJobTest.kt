/*
 * Opens AtelierActivity under Robolectric for one office's link, with Koin started from a test
 * module plus AtelierConstants.modules. In the test module, the routine records every routed
 * bundle, and the K11 repository must not be called. setUp installs the preferences and starts
 * Koin. The test builds the activity from an office bundle, idles the main looper so posted work
 * runs, then checks the routed bundle and that the screen is finishing. tearDown stops Koin so the
 * next test can start its own.
 */
package com.valmera.projectsea.atelier

import com.valmera.projectsea.ServicesScreenFixture
import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.appflow.onelogin.lattelink.OneLoginLatteDelegateAction
import com.valmera.projectsea.base.bundle.atelier.AtelierBundle
import com.valmera.projectsea.base.bundle.atelier.AtelierEndPoint
import com.valmera.projectsea.base.bundle.atelier.AtelierOffice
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
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The atelier page an office's link opens: with no K11 member signed in, the screen hands the
 * visitor to the atelier sign-up of that office and closes itself.
 */
@RunWith(RobolectricTestRunner::class)
class AtelierScreenJobTest {

    /**
     * Registered below as the AppRoutineInterFace, so every screen's routing ends up in
     * routine.routed.
     */
    private val routine = ServicesScreenFixture.RecordingRoutine()

    // A signed-out visitor is routed before any member call, so the repository is never asked.
    private val k11Repository = ServicesScreenFixture.unused(K11Repository::class.java)

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Preferences are installed before Koin starts and before the activity is built.
        PlainSharedPreferences.install(app)
        startKoin {
            modules(listOf(module {
                single<Application> { app }
                single<SchedulerProvider> { ServicesScreenFixture.TrampolineSchedulers() }
                single { k11Repository }
                single<AppRoutineInterFace> { routine }
                single<AnalyticsTracker> { ServicesScreenFixture.SilentTracker() }
                // A new DialogUtil is made for each activity passed in as a parameter.
                factory<DialogManagerInterface> { (activity: AppCompatActivity) -> DialogUtil(activity) }
                // A delegate action that ignores both of its arguments.
                single { OneLoginLatteDelegateAction { _, _ -> } }
                single { AppApplicationDetail("app", AppApplication.K11, "app", "UAT", "1", "1.0") }
            }) + AtelierConstants.modules)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aSignedOutVisitorIsSentToTheOfficesAtelierSignUp() {
        // The office endpoint KR is expected to reach the sign-up unchanged.
        val bundle = AtelierBundle(
            appStyle = AppStyle.K11,
            mallCode = MallCode.Empty,
            pageCode = PageCode.K11_ATELIER,
            endPoint = AtelierEndPoint.Office(AtelierOffice.KR),
            navigationEnterStyle = NavigationEnterStyle.NoAnimation
        )

        // setup() creates, starts and resumes the activity; idling the main looper then runs any
        // posted work, such as the routing, before the checks.
        val activity = Robolectric.buildActivity(
            AtelierActivity::class.java,
            AtelierActivity.getIntent(RuntimeEnvironment.getApplication(), bundle)
        ).setup().also { shadowOf(Looper.getMainLooper()).idle() }.get()

        // the screen's own layout is shown (its loading view bound by the layout's binding)
        assertNotNull(activity.findViewById<android.view.View>(R.id.loadingView))
        // single fails unless exactly one AtelierBundle was routed.
        val signUp = routine.routed.filterIsInstance<AtelierBundle>().single()
        assertEquals(PageCode.K11_REGISTER_ATELIER, signUp.pageCode)
        assertEquals(AtelierEndPoint.Office(AtelierOffice.KR), signUp.endPoint)
        // After handing the visitor on, the screen closes itself.
        assertTrue(activity.isFinishing)
    }
}
