/*
 * Reads the merged manifest through Robolectric's PackageManager. The launcher intent must resolve
 * to the splash activity alone, and a browsable view of a short link to the deep-link activity. A
 * cache picture must get a content URI from the app's FileProvider. Every declared activity,
 * service, provider and receiver must load as a concrete class of its kind.
 */
package com.newworld.manifest

import com.valmera.projectsea.ServicesScreenFixture
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.valmera.projectsea.core.deeplink.CIAMDeepLinkActivity
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import com.valmera.projectsea.oneapp.onboard.splash.ui.OneAppSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The manifest as Android reads it: what the launcher and a CIAM link open, and the FileProvider the camera uses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManifestResolutionTest {

    /**
     * A getter, so each use reads the Application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun launcherOpensTheSplash() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val found = app.packageManager.queryIntentActivities(launcher, 0)
        // Comparing whole lists demands exactly one launcher activity in this package.
        assertEquals(listOf(OneAppSplashActivity::class.java.name), found.map { it.activityInfo.name })
    }

    @Test
    fun ciamShortLinkResolvesToCIAMDeepLinkActivity() {
        // The short-link endpoint is the one the app gives its Latte client
        ServicesScreenFixture.initCiam(app)
        // initCiam must run first, since it gives OneAppCIAMHelper.latte a value and the !! throws
        // while that is null. The link is the endpoint with the path s/abc123 appended.
        val link = OneAppCIAMHelper.latte!!.shortLinkEndpoint.buildUpon().appendPath("s").appendPath("abc123").build()
        val view = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)

        // MATCH_DEFAULT_ONLY keeps only filters that take CATEGORY_DEFAULT, as startActivity
        // resolves a view intent; exported lets another app, such as a browser, start the
        // activity.
        val target = app.packageManager.resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY)!!
        assertEquals(CIAMDeepLinkActivity::class.java.name, target.activityInfo.name)
        assertTrue(target.activityInfo.exported)
    }

    @Test
    fun cameraFilesGetContentUrisFromTheAppsFileProvider() {
        val photo = java.io.File(com.valmera.projectsea.base.utils.getCachePicsDir(app), "Photo_1.jpg")
        val uri: Uri = com.valmera.projectsea.base.utils.getUriForFile(app, photo)!!
        // The authority is the package name plus .provider, and pics is the path name the provider
        // gives the cache pictures folder.
        assertEquals("content://${app.packageName}.provider/pics/Photo_1.jpg", uri.toString())
    }

    @Test
    fun everyRegisteredComponentIsAConcreteClassOfItsKindInTheBuild() {
        val info = app.packageManager.getPackageInfo(app.packageName,
            PackageManager.GET_ACTIVITIES or PackageManager.GET_SERVICES or PackageManager.GET_PROVIDERS or PackageManager.GET_RECEIVERS)
        val kinds = listOf(android.app.Activity::class.java to info.activities, android.app.Service::class.java to info.services,
            android.content.ContentProvider::class.java to info.providers, android.content.BroadcastReceiver::class.java to info.receivers)
        val wrong = kinds.flatMap { (base, components) ->
            components.orEmpty().map { it.name }.filter { name ->
                val cls = Class.forName(name, false, javaClass.classLoader)
                !base.isAssignableFrom(cls) || java.lang.reflect.Modifier.isAbstract(cls.modifiers)
            }
        }
        // An empty list passes; on failure the message lists every wrong name at once.
        assertEquals(emptyList<String>(), wrong)
        // The count keeps the check from passing on an empty or unread activity list.
        assertTrue(info.activities.size > 200)
    }
}
