/*
 * Opens the reminder dialog the way AppFlowController.openReminderDialog starts it from a host
 * activity. The host's shadow records the started intent, and Robolectric builds ReminderDialog
 * from that intent. The tests read its views through the generated binding. One test taps the
 * button after a wait and checks the result, the other passes a blank title.
 */
package com.newworld.start

import android.app.Activity
import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.dialog.ReminderDialog
import com.valmera.projectsea.core.MyApplication
import com.valmera.projectsea.databinding.ReminderDialogBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * common's reminder dialog as the old screens open it (AppFlowController.openReminderDialog, e.g. the
 * car park landing's free-parking reminder): it shows the title and message it is given, hides a
 * blank title, and its button closes it with RESULT_OK.
 */
@RunWith(StartApp.Runner::class)
@Config(
    application = MyApplication::class,
    shadows = [ShadowMySharedPreferences::class, ShadowSecrets::class, ShadowStartApplication::class, ShadowDataUtil::class],
    instrumentedPackages = ["com.valmera.projectsea.base.content", "com.valmera.encrypted_ndk", "com.valmera.projectsea.base.utils"],
)
class CommonDialogsJobTest {

    @After
    fun stopTheApp() = StartTest.stop()

    private fun openReminder(title: String?): ReminderDialog {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme goes on before setup because onCreate of an AppCompatActivity needs an
        // AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val host = controller.setup().get()
        // Request code 1034, title, message and button text go in; the last argument is null.
        AppFlowController.openReminderDialog(host, 1034, title, "Free parking is not available", "OK", null)
        // The host does not run what it starts; its shadow keeps the intent, and building from it
        // gives ReminderDialog the same extras.
        val dialog = Robolectric.buildActivity(ReminderDialog::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    /**
     * The binding is bound to the first child of the content frame, the root of the layout the
     * dialog set.
     */
    private val ReminderDialog.views: ReminderDialogBinding
        get() = ReminderDialogBinding.bind((findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0))

    @Test
    fun theReminderShowsItsTextAndClosesWithOk() {
        val dialog = openReminder("Reminder")
        assertEquals("Reminder", dialog.views.reminderDialogTitle.text.toString())
        assertEquals("Free parking is not available", dialog.views.reminderDialogMessage.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a tap a moment later (taps under 600 ms are dropped)
        dialog.views.reminderDialogPrimaryActionButton.performClick()
        // The click must both finish the dialog and leave RESULT_OK as its result.
        assertTrue(dialog.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).resultCode)
    }

    @Test
    fun aBlankTitleIsHidden() {
        // A title of a single space counts as blank, and the title view is GONE, so it takes no
        // room.
        assertEquals(View.GONE, openReminder(" ").views.reminderDialogTitle.visibility)
    }
}
