/*
 * Launches OneAppCIAMDeepLinkActivity in Robolectric with a CIAM short link and checks that it
 * lands on its loading page. The setup registers in Koin what the screen resolves at start: the
 * application, schedulers, an analytics tracker, an app routine, a latte delegate action that does
 * nothing, a dialog manager per activity and a link action factory. After Koin,
 * ServicesScreenFixture.initCiam prepares CIAM for the app, and the test's
 * OneAppCIAMHelper.latte!! relies on that having run. Koin is stopped after each test so the next
 * setUp can start it again.
 */
package com.valmera.projectsea.one_login_ciam.screen

import com.valmera.projectsea.ServicesScreenFixture
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.valmera.projectsea.base.appflow.onelogin.lattelink.OneLoginLatteDelegateAction
import com.valmera.projectsea.base.bundle.onelogin_ciam.OneLoginCIAMBundle
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.general.AppRoutineInterFace
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.ui.dialog.DialogUtil
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import com.valmera.projectsea.oneapp.OneLoginCIAMLatteLinkActionFactory
import org.junit.After
import org.junit.Assert.assertFalse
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

/** OneAppCIAMDeepLinkActivity opens from the ONE_LOGIN_CIAM_DEEPLINK bundle with a CIAM link and shows its loading page. */
@RunWith(RobolectricTestRunner::class)
class OneAppCIAMDeepLinkScreenJobTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        PlainSharedPreferences.install(app)
        startKoin {
            modules(module {
                single<Application> { app }
                single<SchedulerProvider> { ServicesScreenFixture.TrampolineSchedulers() }
                single<AnalyticsTracker> { ServicesScreenFixture.SilentTracker() }
                // The app's routine is the shell's; the screen only starts with it here.
                single<AppRoutineInterFace> { ServicesScreenFixture.RecordingRoutine() }
                // The delegate action ignores both of its arguments, so nothing runs when a link
                // is delegated.
                single { OneLoginLatteDelegateAction { _, _ -> } }
                // A factory with the activity as its parameter, so each request builds a
                // DialogUtil for the activity that asks.
                factory<DialogManagerInterface> { (activity: AppCompatActivity) -> DialogUtil(activity) }
                // The parameters holder passed at injection is handed to the factory together with
                // this Koin scope.
                factory { OneLoginCIAMLatteLinkActionFactory(this, it) }
            })
        }
        ServicesScreenFixture.initCiam(app)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aCiamLinkOpensTheLoadingPage() {
        // The link is the short-link endpoint with the path segments "s" and "abc123" appended,
        // for example endpoint/s/abc123.
        val link = OneAppCIAMHelper.latte!!.shortLinkEndpoint.buildUpon().appendPath("s").appendPath("abc123").build()
        val bundle = OneLoginCIAMBundle(AppStyle.K11, MallCode.Empty, intentDeepLinkCIAM = Intent(Intent.ACTION_VIEW, link))
        // setup drives the activity through create, start and resume; idling the main looper then
        // runs the posted work, including the fragment transaction.
        val activity = Robolectric.buildActivity(
            OneAppCIAMDeepLinkActivity::class.java, OneAppCIAMDeepLinkActivity.getIntent(RuntimeEnvironment.getApplication(), bundle)
        ).setup().also { shadowOf(Looper.getMainLooper()).idle() }.get()

        // The loading fragment is looked up by its class's simple name as the tag.
        val page = activity.supportFragmentManager.findFragmentByTag(OneAppDeepLinkLoadingFragment::class.java.simpleName)
        assertTrue(page is OneAppDeepLinkLoadingFragment && page.isResumed)
        // The activity stays open on the link instead of finishing.
        assertFalse(activity.isFinishing)
    }
}
