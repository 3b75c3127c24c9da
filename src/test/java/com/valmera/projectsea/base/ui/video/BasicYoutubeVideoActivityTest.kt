package com.valmera.projectsea.base.ui.video

import com.valmera.projectsea.ServicesScreenFixture
import android.os.Looper
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.appterminate.AppTerminateManager
import com.valmera.projectsea.base.appflow.onelogin.lattelink.OneLoginLatteDelegateAction
import com.valmera.projectsea.base.bundle.OneAppSplashBundle
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.general.AppRoutineInterFace
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.AppApplicationDetail
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.ui.dialog.DialogUtil
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * The YouTube page a video link opens: the base screen embeds the video by its id in a web view,
 * sending the app's origin; a link with no id closes the page. The first screen of a cold start
 * asks the app's routine for the splash.
 */
@RunWith(RobolectricTestRunner::class)
class BasicYoutubeVideoActivityTest {

    private val routine = ServicesScreenFixture.RecordingRoutine()

    @Before
    fun setUp() {
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
        startKoin {
            modules(module {
                single<AppRoutineInterFace> { routine }
                single<AnalyticsTracker> { ServicesScreenFixture.SilentTracker() }
                factory<DialogManagerInterface> { (activity: AppCompatActivity) -> DialogUtil(activity) }
                single { OneLoginLatteDelegateAction { _, _ -> } }
                single { AppApplicationDetail("app", AppApplication.K11, "app", "UAT", "1", "1.0") }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun open(videoUrl: String) =
        Robolectric.buildActivity(
            BasicYoutubeVideoActivity::class.java,
            BasicYoutubeVideoActivity.getIntent(
                RuntimeEnvironment.getApplication(),
                BasicVideoPageBundle(AppStyle.K11, MallCode.ART_MALL, NavigationEnterStyle.NoAnimation, videoUrl, "Trailer")
            )
        ).setup().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun embedsTheVideoOfTheLinkWithTheAppsOrigin() {
        AppTerminateManager.onCreateApp()

        val activity = open("https://youtu.be/abcDEF12345").get()

        val webView = activity.findViewById<WebView>(R.id.webView)
        val shadow = shadowOf(webView)
        val url = shadow.lastLoadedUrl
        assertTrue(url, url.startsWith("https://www.youtube.com/embed/abcDEF12345?"))
        assertTrue(url.contains("autoplay=1&mute=1"))
        val origin = "https://" + activity.packageName.lowercase()
        assertEquals(origin, shadow.lastAdditionalHttpHeaders["Origin"])
        assertTrue(webView.settings.javaScriptEnabled)
        assertFalse(activity.isFinishing)
        // the bar shows the link's title
        val titles = ArrayList<View>()
        activity.window.decorView.findViewsWithText(titles, "Trailer", View.FIND_VIEWS_WITH_TEXT)
        assertTrue(titles.isNotEmpty())
        // a cold start: the first screen hands the user to the splash first
        assertTrue(routine.routed.single() is OneAppSplashBundle.AppLaunch)
    }

    @Test
    fun aBlankLinkClosesThePage() {
        val activity = open("  ").get()

        assertTrue(activity.isFinishing)
        assertTrue(routine.routed.isEmpty())
    }

    @Test
    fun backFromFullscreenTellsThePlayerItLeftFullscreen() {
        val activity = open("https://youtu.be/abcDEF12345").get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        var hidden = 0

        shadowOf(webView).webChromeClient.onShowCustomView(
            View(activity),
            WebChromeClient.CustomViewCallback { hidden++ }
        )
        activity.onBackPressed()

        // the first back leaves fullscreen and tells the player, so it can go fullscreen again
        assertEquals(1, hidden)
        assertEquals(View.VISIBLE, webView.visibility)
        assertFalse(activity.isFinishing)
    }
}
