/*
 * Runs the app's photo and PDF viewers, test page, pickers, list sheet, success dialogs, terms
 * sheet, K Dollar gate and maintenance popup inside a Robolectric-started app. Each test builds a
 * bare AppCompatActivity host and either routes a bundle through APPRoutine or shows a
 * DialogFragment on it. It then drains the main looper and checks the resulting activity, fragment
 * or posted fragment result. route() catches the activity the routine started and opens it with
 * StartApp.open, and result() registers a fragment-result listener on the host before the sheet is
 * shown. Some tests write global singletons, and stopTheApp puts them back after each test.
 */
package com.newworld.start

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import android.view.MotionEvent
import androidx.fragment.app.DialogFragment
import com.aigestudio.wheelpicker.WheelPicker
import com.google.gson.Gson
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.appterminate.AppTerminateManager
import com.valmera.projectsea.base.appflow.beforeloginkdp.BeforeLoginKDPActivity
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSystemVariable
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.K11UserManagerAction
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.k11.K11KDPUserResponse
import com.valmera.projectsea.base.content.user.k11.K11KDPUserTokenResponse
import com.valmera.projectsea.base.content.user.model.K11Member
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.appflow.maintenance.MaintenanceManager
import com.valmera.projectsea.base.ui.BaseTnCBottomFragment
import com.valmera.projectsea.base.ui.GeneralDialogFragment
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.ui.dialog.DialogUtil
import com.valmera.projectsea.base.ui.test.ByPassMaintenanceModeInputFragment
import com.valmera.projectsea.base.utils.EncryptedNdkUtil
import com.valmera.projectsea.base.ui.BasicSuccessDialogBundle
import com.valmera.projectsea.base.ui.BasicSuccessDialogFragment
import com.valmera.projectsea.base.ui.TnCBottomBundle
import com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomBundle
import com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomDisplayModel
import com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomSheetDialog
import com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomThemeModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppDayMonthPickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppDayMonthPickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppTimePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppTimePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppTimePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppTimePickerThemeModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerThemeModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.theme.BasicSuccessDialogThemeModel
import com.valmera.projectsea.core.kdollar.usekdollar.UseKDollarActivity
import com.valmera.projectsea.events.al.nework.registration.ALNeworkRegistrationCountDownTimer
import com.valmera.projectsea.events.al.nework.registration.ALNeworkRegistrationSuccessDialogFragment
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.ui.photoview.BasicPhotoViewBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.Result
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
 * The hub's screens and sheets where the app opens them: the photo and PDF viewers from the routines'
 * page codes, the test page from home, the pickers, list sheet and success dialog from
 * the parts' routines and pages, the terms sheet and the K Dollar gate from the routines' page
 * codes. In the started app (MyApplication with its Koin), the backend on loopback.
 */
@RunWith(StartApp.Runner::class)
@Config(
    application = MyApplication::class,
    shadows = [ShadowMySharedPreferences::class, ShadowSecrets::class, ShadowStartApplication::class, ShadowDataUtil::class],
    instrumentedPackages = ["com.valmera.projectsea.base.content", "com.valmera.encrypted_ndk", "com.valmera.projectsea.base.utils"],
)
class HubScreensJobTest {

    @After
    fun stopTheApp() {
        // Clears the K11 user that signInToKDollar stores, so the next test does not start signed
        // in.
        K11UserManager.setUserData(null)
        KDPUserManager.clearKDPToken()
        // The system variable is cleared before setIsKDPMode runs. That is the same order
        // signInToKDollar uses to turn the mode on, where the variable is set first and
        // setIsKDPMode is called after it with no argument.
        GlobalOneAppData.oneAppSystemVariable = null
        GlobalKDPData.setIsKDPMode()
        // The maintenance pin test leaves this true. Resetting it keeps later tests from starting
        // with maintenance lifted.
        MaintenanceManager.maintenanceByPassState.value = false
        StartTest.stop()
    }

    private fun host(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity before setup() runs onCreate, so it is in place when
        // views inflate. The bottom sheets shown on this host use Material Components views, which
        // need a MaterialComponents theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val host = controller.setup().get()
        AppTerminateManager.onStartSplash() // the app came up through its splash
        // Drops any intents recorded during setup, so the next nextStartedActivity in route()
        // returns the activity the routine starts.
        shadowOf(host).clearNextStartedActivities()
        return host
    }

    /**
     * Routes [bundle] from a fresh host and opens the activity the routine started. It drains the
     * looper and then checks whether that screen is still open. Pass staysOpen = false for screens
     * that forward elsewhere and finish themselves.
     */
    private fun route(bundle: AppBundle, staysOpen: Boolean = true): Activity {
        val host = host()
        APPRoutine().routeToPage(host, bundle)
        // nextStartedActivity is read right after routeToPage. If the routine started nothing, it
        // is null and StartApp.open gets no intent.
        val screen = StartApp.open(host, shadowOf(host).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()
        // The check is !isFinishing == staysOpen. A gate that finishes after forwarding therefore
        // fails the default call and needs staysOpen = false.
        assertEquals(staysOpen, !screen.isFinishing)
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
        // The URL is the loopback backend's base from the api.base.url system property plus
        // "doc.pdf", so the download goes to the test server.
        val pdf = System.getProperty("api.base.url") + "doc.pdf"
        val screen = route(AnyPageAppBundle(PageCode.PDF_VIEWER, pdf)) as BasicPDFViewerActivity
        // the stand-in backend has no doc.pdf: the download's error comes back on a real thread,
        // so wait for it here, where its dialog shows, and not in the next test
        val answer = screen.viewModel.pdfUriLiveData
        // Polls at most 100 rounds of 100 ms, about ten seconds. The looper is idled each round so
        // the result the download posts reaches the LiveData.
        for (wait in 0 until 100) {
            if (answer.value !is Result.OnLoading) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Loading must have ended in an error. A download that is still loading after the loop
        // fails here, and so does one that succeeded.
        assertTrue(answer.value is Result.OnError)
        assertTrue(screen.supportFragmentManager.fragments.any { it is GeneralDialogFragment })
    }

    @Test
    fun theTestPageOpens() {
        // home's sticky header, long pressed in a build with the test deep links
        val host = host()
        // TestActivity is opened with an explicit intent rather than through a routine.
        val screen = StartApp.open(host, android.content.Intent(host, TestActivity::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
        // After the looper drains, at least one fragment must be attached, which shows the page
        // built its content.
        assertTrue((screen as FragmentActivity).supportFragmentManager.fragments.isNotEmpty())
    }

    /** Shows the sheet or dialog over [host] and lets it settle (taps in its first 600 ms are dropped). */
    private fun <T : DialogFragment> show(sheet: T, host: AppCompatActivity = host()): T {
        // A null tag is passed, so callers find the sheet through the returned reference or by its
        // type.
        sheet.show(host.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        // Advancing the clock one second moves past the 600 ms window. For example, a click at 0.5
        // s after showing would be ignored, while this one lands at 1 s.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        return sheet
    }

    /** The result [sheet] posts under [key] once [confirm] runs on it (null: none). */
    private fun <T : DialogFragment> result(key: String, sheet: T, confirm: (T) -> Unit): android.os.Bundle? {
        val host = host()
        var posted: android.os.Bundle? = null
        // The listener is registered before the sheet is shown, so a result posted while [confirm]
        // runs is caught. The host passed setup(), so it is started and the result is delivered
        // once the looper drains.
        host.supportFragmentManager.setFragmentResultListener(key, host) { _, result -> posted = result }
        confirm(show(sheet, host))
        shadowOf(Looper.getMainLooper()).idle()
        // Null means nothing was posted under [key]. Callers that expect a result use !!, so a
        // missing post fails there.
        return posted
    }

    @Test
    fun theSinglePickerPostsTheChosenRow() {
        // The arguments are title, button text, preselected index 1 and three rows. Confirm is
        // clicked without turning the wheel, so the posted index is 1, the "1/F" row.
        val rows = OneAppSinglePickerDisplayModel("Floor", "Confirm", 1, listOf("G/F", "1/F", "2/F"))
        val picker = OneAppSinglePickerBottomSheetDialog.create(
            OneAppSinglePickerBundle("PICK", OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL), rows))
        val chosen = result("PICK", picker) { it.binding.btnConfirm.performClick() }!!
        assertEquals(1, OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(chosen))
    }

    @Test
    fun theTwoWheelPickersPostBothRows() {
        // the shared key's schedule (two lists), the key routine's time picker, the birthday picker
        val hours = (0..23).map { "%02d".format(it) }
        val minutes = listOf("00", "15", "30", "45")
        val twice = OneAppTwicePickerBottomSheetDialog.create(OneAppTwicePickerBundle("TWICE",
            OneAppTwicePickerThemeModel.getThemeModel(AppStyle.AL), OneAppTwicePickerDisplayModel("Time", "Confirm", 9, 2, hours, minutes)))
        val posted = result("TWICE", twice) { it.binding.btnConfirm.performClick() }!!
        assertEquals(9 to 2, OneAppTwicePickerBottomSheetDialog.getFirstPickerIndex(posted) to OneAppTwicePickerBottomSheetDialog.getSecondPickerIndex(posted))

        val time = OneAppTimePickerBottomSheetDialog.create(OneAppTimePickerBundle("TIME",
            OneAppTimePickerThemeModel.getThemeModel(AppStyle.AL), OneAppTimePickerDisplayModel("Start", "Confirm", 18, 30)))
        // The time and birthday pickers are confirmed by calling the button listener's
        // onButtonClick directly, not with performClick.
        val atSix = result("TIME", time) { it.binding.btnConfirm.listener!!.onButtonClick() }!!
        assertEquals(18 to 30, OneAppTimePickerBottomSheetDialog.getFirstPickerIndex(atSix) to OneAppTimePickerBottomSheetDialog.getSecondPickerIndex(atSix))

        val birthday = OneAppTwiceBirthdayPickerBottomSheetDialog.create(OneAppTwiceBirthdayPickerBundle("BIRTHDAY",
            OneAppTwiceBirthdayPickerThemeModel.getThemeModel(AppStyle.K11),
            OneAppTwiceBirthdayPickerDisplayModel("Birthday", "Confirm", 4, 1, (1..12).map { "$it" }, listOf("2026", "2025"))))
        val born = result("BIRTHDAY", birthday) { it.binding.btnConfirm.listener!!.onButtonClick() }!!
        assertEquals(4 to 1, OneAppTwiceBirthdayPickerBottomSheetDialog.getFirstPickerIndex(born) to OneAppTwiceBirthdayPickerBottomSheetDialog.getSecondPickerIndex(born))
    }

    @Test
    fun theDayMonthPickerRefusesADayTheMonthLacks() {
        // the membership and registration forms' birthday (day, month): 31 April does not exist
        val picker = show(OneAppDayMonthPickerBottomSheetDialog.create(OneAppDayMonthPickerBundle("DAY_MONTH",
            OneAppTwiceBirthdayPickerThemeModel.getThemeModel(AppStyle.K11),
            OneAppTwicePickerDisplayModel("Birthday", "Confirm", 30, 3, (1..31).map { "$it" }, (1..12).map { "$it" }))))
        // Day index 30 is "31" and month index 3 is "4", so the preset pair is 31 April. The
        // button still starts enabled here. It turns disabled only after a wheel reports a
        // selection, which the tap below triggers.
        assertEquals(OneAppButtonStatus.ENABLE, picker.binding.vm!!.confirmBtnLiveData.value!!.status)
        picker.binding.wheelPickerSecond.tap() // the month wheel settles on April
        shadowOf(Looper.getMainLooper()).idle()
        // Once the month wheel has reported April, the 31st day makes the picker disable its
        // confirm button.
        assertEquals(OneAppButtonStatus.DISABLE, picker.binding.vm!!.confirmBtnLiveData.value!!.status)
    }

    /** A tap on the wheel: it settles where it stands and tells its listener. */
    private fun WheelPicker.tap() {
        // DOWN at t=0 and UP at t=50 happen at the same point, so there is no drag and no fling.
        // The wheel stays on the item it already shows.
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // Moves the clock a second so any scroll the touch started has run its course.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Runs the wheel's scroll step after the clock has moved, which is where it settles on its
        // item and reports it.
        computeScroll()
    }

    @Test
    fun theListSheetPostsTheTappedRow() {
        // the buyer forms' document-type list
        val sheet = OneAppListBottomSheetDialog.create(OneAppListBottomBundle("LIST",
            OneAppListBottomThemeModel.getThemeModel(AppStyle.AL), OneAppListBottomDisplayModel("Proof", 0, listOf("Passport", "ID card"))))
        val posted = result("LIST", sheet) {
            val rows = it.binding.rvItemListBottom
            // Both rows must be laid out as children of the RecyclerView before the second one,
            // index 1, is clicked.
            assertEquals(2, rows.childCount)
            rows.getChildAt(1).performClick()
        }!!
        assertEquals(1, OneAppListBottomSheetDialog.getSelectedIndex(posted))
        // A tapped row closes the sheet. Being removed, having no dialog, or having a hidden
        // dialog all count as closed.
        assertTrue(sheet.isRemoving || sheet.dialog == null || !sheet.dialog!!.isShowing)
    }

    @Test
    fun theSuccessDialogCountsDownAndCloses() {
        // the management fee payment's and the gifts' success popup
        val dialog = BasicSuccessDialogFragment.create(
            BasicSuccessDialogBundle(AppStyle.AL, "Payment successful", "", "Back", "countdown %d", true, "success_dialog"),
            BasicSuccessDialogThemeModel(AssetFile.Image("K11oneapp_al_success_alternative"), Style1.heading2, Style1.body2,
                Style1.buttonText, R.color.al_blue_6, R.color.common_neutral_3, R.color.al_brown_4))
        val posted = result("success_dialog", dialog) {
            assertEquals("Payment successful", it.binding.tvSuccessTitle.text.toString())
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5)) // its 3 s count-down
        }
        // The result arrives without any tap, only from the countdown running out, and the dialog
        // is gone afterwards.
        assertNotNull(posted)
        assertTrue(dialog.dialog == null || !dialog.dialog!!.isShowing)
    }

    @Test
    fun theNeworkRegistrationSuccessCountsDownBeforeItCloses() {
        val dialog = show(ALNeworkRegistrationSuccessDialogFragment.create())
        // The countdown is created, tied to the dialog and started by hand here, after show() has
        // already settled the dialog.
        dialog.countDownTimer = ALNeworkRegistrationCountDownTimer().apply { fragment = dialog }.start()
        shadowOf(Looper.getMainLooper()).idle()
        // Right after the timer starts, the dialog is still showing. That separates closing on the
        // countdown from closing at once.
        assertTrue(dialog.dialog!!.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5)) // its count-down
        assertTrue(dialog.dialog == null || !dialog.dialog!!.isShowing)
    }

    @Test
    fun theTermsSheetOpensFromItsPageCode() {
        val host = host()
        val terms = TnCBottomBundle(AppStyle.AL, MallCode.ART_MALL, PageCode.AL_PRIVILEGE_DETAIL_TnC, "Terms and conditions",
            System.getProperty("api.base.url") + "tnc.html")
        APPRoutine().routeToPage(host, terms)
        shadowOf(Looper.getMainLooper()).idle()
        // The routine shows the terms as a fragment on the host, tagged with the page code's name,
        // and does not start an activity.
        val sheet = host.supportFragmentManager.findFragmentByTag(PageCode.AL_PRIVILEGE_DETAIL_TnC.name) as BaseTnCBottomFragment
        assertEquals("Terms and conditions", sheet.binding.tvTitle.text.toString())
    }

    /** K Dollar is on and the K11 member is bound to a K Dollar member, as the app's K11 login stores it. */
    private fun signInToKDollar() {
        // K Dollar is switched on by parsing {"kdp_enabled":"1"} into the system variable.
        // setIsKDPMode then reads the mode from it.
        GlobalOneAppData.oneAppSystemVariable = Gson().fromJson("""{"kdp_enabled":"1"}""", OneAppSystemVariable::class.java)
        GlobalKDPData.setIsKDPMode()
        ServicesScreenFixture.forgetKoinLazy(K11UserManager::class.java, "userManagerAction", K11UserManagerAction::class.java)
        // The user carries apiKDPUser with its own id and a token pair. That binds the K11 member
        // to a K Dollar member.
        K11UserManager.updateUserData(K11User(accountNo = "A-1", accessToken = "token", member = K11Member.Member_GOLD(),
            apiKDPUser = K11KDPUserResponse("KDP-1", token = K11KDPUserTokenResponse("auth", 0, "refresh", 0))))
    }

    @Test
    fun theKDollarGateLetsAKDollarMemberThrough() {
        signInToKDollar()
        // The gate forwards and finishes, so it is routed with staysOpen = false.
        val gate = route(AnyPageAppBundle(PageCode.KDP_USE_K_DOLLAR, AppStyle.K11, MallCode.ART_MALL), staysOpen = false)
        assertTrue(gate is BeforeLoginKDPActivity)
        // For a bound K Dollar member, the gate's next started activity is UseKDollarActivity.
        assertEquals(UseKDollarActivity::class.java.name, shadowOf(gate).nextStartedActivity.component!!.className)
    }

    /** Ten three-finger touches on the maintenance popup open the by-pass pin input. */
    private fun openThePinInput(popup: GeneralDialogFragment): ByPassMaintenanceModeInputFragment {
        // Three finger pointers with ids 0, 1 and 2, placed at x 100, 150 and 200 on y 200.
        val fingers = (0..2).map { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val at = (0..2).map { MotionEvent.PointerCoords().apply { x = 100f + 50 * it; y = 200f } }
        repeat(10) {
            // POINTER_DOWN (5) ORed with pointer index 2 shifted by ACTION_POINTER_INDEX_SHIFT (8)
            // gives 0x205, the third finger going down while three are touching.
            val action = MotionEvent.ACTION_POINTER_DOWN or (2 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
            // Dispatched to the popup's root view ten times, one three-finger touch per repeat.
            popup.binding.root.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 3, fingers.toTypedArray(), at.toTypedArray(), 0, 0, 1f, 1f, 0, 0, 0, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the gesture opened no pin input, or more than one.
        return popup.childFragmentManager.fragments.filterIsInstance<ByPassMaintenanceModeInputFragment>().single()
    }

    @Test
    fun theMaintenancePopupsHiddenPinLiftsTheMaintenance() {
        // the splash's and home's overall-maintenance popup
        val host = host()
        (DialogUtil(host) as DialogManagerInterface).showSingleButtonDialogWithByPass(
            appStyle = AppStyle.K11, message = "Under maintenance", buttonText = "Close", buttonAction = {})
        shadowOf(Looper.getMainLooper()).idle()
        // single() checks that the popup was added exactly once.
        val popup = host.supportFragmentManager.fragments.filterIsInstance<GeneralDialogFragment>().single()

        val wrong = openThePinInput(popup)
        wrong.binding.etByPassInput.setText("0000")
        wrong.binding.btnOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Uses != true, so both null and false count as not lifted after the first attempt.
        assertTrue(MaintenanceManager.maintenanceByPassState.value != true)

        // The gesture is repeated on the same popup. single() then requires exactly one pin input
        // attached for the second attempt.
        val right = openThePinInput(popup)
        // Types the value of EncryptedNdkUtil.byPassPinCode, after which the bypass state must be
        // true.
        right.binding.etByPassInput.setText(EncryptedNdkUtil.byPassPinCode)
        right.binding.btnOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, MaintenanceManager.maintenanceByPassState.value)
    }
}
