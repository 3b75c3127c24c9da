/*
 * Exercises AppDialogManagerImpl's general dialog on a real AppCompatActivity under Robolectric,
 * with Koin started only to hand out the test Application. The open-dialog flag is reached through
 * the class rather than an instance, so it outlives each manager and each test; setUp and tearDown
 * both clear it. The test idles the main looper after every show call and click, and only then
 * reads ShadowDialog's latest dialog and its views.
 */
package nwg.kdp.base.common.manager

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import nwg.kdp.base.R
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The KDP module's general dialog (AppDialogManagerImpl.showGeneralDialog): title and message (an escaped "\n" becomes
 * a line break), only the buttons given are shown, the primary button's action gets the dialog, and a second general
 * dialog asked for while one is open is dropped until the first is dismissed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KdpGeneralDialogJobTest {

    @Before
    fun setUp() {
        // Cleared first so a flag left set by an earlier test cannot make this test's first dialog
        // be dropped.
        AppDialogManagerImpl.isShowingDialog = false
        startKoin { modules(module { single<Application> { RuntimeEnvironment.getApplication() } }) }
    }

    @After
    fun tearDown() {
        // Koin's context is global, so it is stopped here; otherwise the next test's startKoin
        // would fail because Koin is already started.
        stopKoin()
        AppDialogManagerImpl.isShowingDialog = false
    }

    /**
     * Builds, themes and starts a fresh activity. The theme is set on the unstarted activity so it
     * is in place before onCreate, because the dialog's Material views need a Material Components
     * theme.
     */
    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        return controller.setup().get()
    }

    @Test
    fun aGeneralDialogShowsItsTextAndOnlyTheGivenButtonsAndASecondOneWaits() {
        val activity = activity()
        val manager = AppDialogManagerImpl()
        var tapped = 0
        // The Kotlin literal holds a backslash followed by n, not a line break, and the message
        // assertion below expects a real newline. Only a solid primary button is given, with null
        // for the other three.
        manager.showGeneralDialog(
            activity, "Sorry", "Line one\\nLine two",
            DialogButton.SolidButton("OK") { tapped++; it.dismiss() }, null, null, null
        )
        shadowOf(Looper.getMainLooper()).idle()

        // The cast fails the test if the manager shows anything other than a MaterialDialog.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        val root = dialog.view
        assertEquals("Sorry", root.findViewById<TextView>(R.id.tvDialogTitle).text.toString())
        assertEquals("Line one\nLine two", root.findViewById<TextView>(R.id.tvDialogMessage).text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.btnPrimary).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.btnPrimaryOutlined).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.btnSecondary).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.tvBtn).visibility)

        // while it is open, another general dialog is not shown
        manager.showGeneralDialog(activity, "Other", "Other", DialogButton.SolidButton("OK"), null, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        // This compares identity, not equality. The latest dialog is still the first one, so the
        // second request created nothing.
        assertTrue(ShadowDialog.getLatestDialog() === dialog)

        // The click runs the given action, which counts the tap and dismisses the dialog it
        // receives. Dismissal must also clear the shared flag checked below.
        root.findViewById<View>(R.id.btnPrimary).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, tapped)
        assertFalse(dialog.isShowing)
        assertFalse(AppDialogManagerImpl.isShowingDialog)

        // With the flag clear, a request goes through again, and the new title tells this dialog
        // apart from the first.
        manager.showGeneralDialog(activity, "Again", "Again", DialogButton.SolidButton("OK"), null, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        val again = ShadowDialog.getLatestDialog() as MaterialDialog
        assertNotNull(again.view.findViewById<TextView>(R.id.tvDialogTitle))
        assertEquals("Again", again.view.findViewById<TextView>(R.id.tvDialogTitle).text.toString())
    }
}
