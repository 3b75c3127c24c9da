package com.newworld.start

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.valmera.projectsea.base.appflow.appterminate.AppTerminateManager
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.ui.photoview.BasicPhotoViewBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerActivity
import com.valmera.projectsea.base.ui.photoview.BasicPhotoViewActivity
import com.valmera.projectsea.base.ui.test.TestActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.core.MyApplication
import com.valmera.projectsea.oneapp.APPRoutine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * P2's screens and sheets where the app opens them: the photo and PDF viewers from the routines'
 * page codes, the test page from home, the single-row picker from
 * the parts' routines. In the started app (MyApplication with its Koin), the backend on loopback.
 */
@RunWith(StartApp.Runner::class)
@Config(
    application = MyApplication::class,
    shadows = [ShadowMySharedPreferences::class, ShadowSecrets::class, ShadowStartApplication::class, ShadowDataUtil::class],
    instrumentedPackages = ["com.valmera.projectsea.base.content", "com.valmera.encrypted_ndk", "com.valmera.projectsea.base.utils"],
)
class HubScreensJobTest {

    @After
    fun stopTheApp() = StartTest.stop()

    private fun host(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val host = controller.setup().get()
        AppTerminateManager.onStartSplash() // the app came up through its splash
        shadowOf(host).clearNextStartedActivities()
        return host
    }

    private fun route(bundle: AppBundle): Activity {
        val host = host()
        APPRoutine().routeToPage(host, bundle)
        val screen = StartApp.open(host, shadowOf(host).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
        return screen
    }

    @Test
    fun thePhotoViewerShowsWhereItIsInItsPhotos() {
        val photos = listOf("https://img.example/1.jpg", "https://img.example/2.jpg")
        val screen = route(BasicPhotoViewBundle(AppStyle.K11, MallCode.ART_MALL, NavigationEnterStyle.LeftInLeftOut, photos, 1))
        // two photos: the page counter shows (one photo hides it)
        assertEquals(View.VISIBLE, (screen as BasicPhotoViewActivity).bindings.tvPhotoCounter.visibility)
    }

    @Test
    fun thePdfViewerOpensOnALink() {
        val pdf = System.getProperty("api.base.url") + "doc.pdf"
        assertTrue(route(AnyPageAppBundle(PageCode.PDF_VIEWER, pdf)) is BasicPDFViewerActivity)
    }

    @Test
    fun theTestPageOpens() {
        // home's sticky header, long pressed in a build with the test deep links
        val host = host()
        val screen = StartApp.open(host, android.content.Intent(host, TestActivity::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
        assertTrue((screen as FragmentActivity).supportFragmentManager.fragments.isNotEmpty())
    }

    @Test
    fun theSinglePickerPostsTheChosenRow() {
        val host = host()
        var chosen = -1
        host.supportFragmentManager.setFragmentResultListener("PICK", host) { _, result ->
            chosen = OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(result)
        }
        val rows = OneAppSinglePickerDisplayModel("Floor", "Confirm", 1, listOf("G/F", "1/F", "2/F"))
        val picker = OneAppSinglePickerBottomSheetDialog.create(
            OneAppSinglePickerBundle("PICK", OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL), rows))
        picker.show(host.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        picker.binding.btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, chosen)
    }
}
