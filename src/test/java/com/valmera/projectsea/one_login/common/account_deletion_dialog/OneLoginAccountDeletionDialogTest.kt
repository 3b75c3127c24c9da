/*
 * Robolectric tests that build OneLoginAccountDeletionDialogViewModel directly, with an
 * RxSchedulerProvider and a bundle naming the entry membership. Each test reads the option list
 * that items emits after reload. The business-unit priority comes from the system variable set in
 * setUp, and the second test also stores a CIAM user before asking.
 */
package com.valmera.projectsea.one_login.common.account_deletion_dialog

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSystemVariable
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.rx.RxSchedulerProvider
import com.valmera.projectsea.one_login.common.account_deletion_dialog.OneLoginAccountDeletionOptionListItem.K11
import com.valmera.projectsea.one_login.common.account_deletion_dialog.OneLoginAccountDeletionOptionListItem.NWC
import com.valmera.projectsea.one_login.common.account_deletion_dialog.OneLoginAccountDeletionOptionListItem.OneLogin
import com.valmera.projectsea.one_login.common.account_deletion_dialog.model.OneLoginAccountDeletionDialogBundle
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The account deletion dialog's options: the entry membership first, then the app's BU priority, one-login last. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OneLoginAccountDeletionDialogTest {

    /**
     * A getter, so every use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        PlainSharedPreferences.install(app)
        // The priority is kdp, then nwc, then k11. The expected orders below are read against this
        // list.
        GlobalOneAppData.oneAppSystemVariable =
            Gson().fromJson("""{"one_login_bu_gen_priority":"kdp,nwc,k11"}""", OneAppSystemVariable::class.java)
    }

    /**
     * Builds a new view model on each call, so results from one call do not carry into the next.
     * Returns null if items never emits.
     */
    private fun options(entryBU: OneLoginPurpose): List<OneLoginAccountDeletionOptionListItem>? {
        val viewModel = OneLoginAccountDeletionDialogViewModel(
            app, RxSchedulerProvider(), OneLoginAccountDeletionDialogBundle(entryBU)
        )
        var shown: List<OneLoginAccountDeletionOptionListItem>? = null
        // observeForever needs no lifecycle owner; the observer is never removed.
        viewModel.items.observeForever { shown = it }
        viewModel.reload()
        // Runs results posted to the main looper so that shown is filled before it is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return shown
    }

    @Test
    fun entryMembershipComesFirstAndIsNotRepeated() {
        // With priority kdp, nwc, k11: entry K11 is expected as K11 then NWC, and entry KDP as NWC
        // then K11. No KDP item appears in either expected list.
        assertEquals(listOf(K11, NWC), options(OneLoginPurpose.K11))
        assertEquals(listOf(NWC, K11), options(OneLoginPurpose.KDP))
    }

    @Test
    fun oneLoginIsOfferedLastOnlyWhenLoggedIn() {
        // Stores a CIAM member under KEY_CIAM_USER before the options are built. With it stored,
        // the expected list ends with OneLogin.
        MySharedPreferences.setString("KEY_CIAM_USER", """{"memberId":"M1"}""")
        assertEquals(listOf(NWC, K11, OneLogin), options(OneLoginPurpose.NWC))
    }
}
