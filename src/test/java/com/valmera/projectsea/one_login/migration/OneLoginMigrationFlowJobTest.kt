/*
 * Opens the migration and KDP binding end points through OneLoginPageTest and then sends scope
 * events to the activity's migration or KDP binding view model. Each routine is expected to push
 * the page named in the test, and shows confirms it by a view id from that page. One test checks
 * what remains after a dismissal by reading the last fragment once the looper has run.
 */
package com.valmera.projectsea.one_login.migration

import com.valmera.projectsea.base.bundle.onelogin.OneLoginCIAMMigrationPurpose
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.one_login.OneLoginPageTest
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.OneLoginLoginKDPWithPasswordFragment
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginKDPWithPassWordBackAction
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginLoginKDPWithPasswordBundle
import com.valmera.projectsea.one_login.common.memberships.OneLoginMembershipsFragment
import com.valmera.projectsea.one_login.kdpbinding.flow.OneLoginKDPBindingFlowFragment
import com.valmera.projectsea.one_login.migration.email_select.OneLoginMigrationEmailSelectFragment
import com.valmera.projectsea.one_login.migration.email_select.model.OneLoginMigrationEmailSelectBundle
import com.valmera.projectsea.one_login.migration.email_select.model.OneLoginSelectEmailItem
import com.valmera.projectsea.one_login.migration.landing.OneLoginMigrationLandingFragment
import com.valmera.projectsea.one_login.migration.landing.model.OneLoginMembershipType
import com.valmera.projectsea.one_login.migration.migration_bu_selection.OneLoginMigrationBUSelectionFragment
import com.valmera.projectsea.one_login.migration.migration_bu_selection.model.OneLoginMigrationBUSelectionBundle
import com.valmera.projectsea.one_login.migration.migration_flow_2_1_sign_up.OneLoginMigrationFlowSignUpFragment
import com.valmera.projectsea.one_login.migration.migration_flow_2_1_sign_up.model.OneLoginMigrationFlowSignUpBundle
import com.valmera.projectsea.one_login.model.OneLoginRegistrationFirebaseFlowType
import com.valmera.projectsea.one_login.routine.model.OneLoginKDPBindingRoutineScope
import com.valmera.projectsea.one_login.routine.model.OneLoginMigrationRoutineScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The migration of a BU member to a One ID (its flow, landing, membership and e-mail pages) and the
 * KDP binding flow, each opened from its end point and then through its scope events.
 */
@RunWith(RobolectricTestRunner::class)
class OneLoginMigrationFlowJobTest : OneLoginPageTest() {

    // Checks off: the migration flow goes straight on to its landing (which takes its place).
    private fun migration() = open(OneLoginEndPoint.Migration(OneLoginPurpose.K11, OneLoginCIAMMigrationPurpose.BUMigration(false, false)))

    /**
     * The landing is expected without any event, because the flow opens it by itself.
     */
    @Test
    fun theMigrationFlowLeadsToItsLandingAndSignUp() {
        val activity = migration()
        activity.shows<OneLoginMigrationLandingFragment>(R.id.tvOneLoginAccountCreatedTitle)

        // The bundle's string is passed through exactly as the routine receives it.
        activity.migrationViewModel.gotoNextRoutine(OneLoginMigrationRoutineScope.MigrationLanding.BtnClickRegisterNow(OneLoginMigrationFlowSignUpBundle("K11-One-Migration-Landing")))
        activity.shows<OneLoginMigrationFlowSignUpFragment>(R.id.vLoading)

        // A sign-up error dismissed: the sign-up ends, the landing stays.
        activity.migrationViewModel.gotoNextRoutine(OneLoginMigrationRoutineScope.MigrationFlowSignUp.DismissDialog())
        // The dismissal's routine runs only after the main looper runs, so the fragment list is
        // read after that.
        idle()
        assertEquals(OneLoginMigrationLandingFragment::class.java, activity.supportFragmentManager.fragments.last().javaClass)
    }

    @Test
    fun theSignUpOpensTheMembershipAndEmailPages() {
        val activity = migration()
        // The selection page is opened with NWC as the only preference.
        activity.migrationViewModel.gotoNextRoutine(OneLoginMigrationRoutineScope.MigrationFlowSignUp.RouteToMigrationBUSelectionPage(
            OneLoginMigrationBUSelectionBundle(listOf(OneLoginMemberPreference.NWC))
        ))
        activity.shows<OneLoginMigrationBUSelectionFragment>(R.id.layoutIAccept)

        // A single K11 e-mail entry is enough for the selection page to open.
        activity.migrationViewModel.gotoNextRoutine(OneLoginMigrationRoutineScope.MigrationFlowEmailList.RouteToSelectEmailPage(
            OneLoginMigrationEmailSelectBundle(listOf(OneLoginSelectEmailItem("member@k11.test", OneLoginMembershipType.K11)))
        ))
        activity.shows<OneLoginMigrationEmailSelectFragment>(R.id.btnContinue)
    }

    @Test
    fun theKdpBindingFlowLeadsToTheKdpPasswordAndTheStatusPage() {
        // This end point is opened with the KDP app style, unlike the K11 migration pages.
        val activity = open(OneLoginEndPoint.KDPBindingFlow(OneLoginPurpose.KDP), com.valmera.projectsea.base.model.AppStyle.KDP)
        activity.shows<OneLoginKDPBindingFlowFragment>(R.id.vLoading)

        // Events go to kdpBindingViewModel. Here the back action is BackToPreviousPage, not the
        // entry point used by the CIAM login flow.
        activity.kdpBindingViewModel.gotoNextRoutine(OneLoginKDPBindingRoutineScope.KDPBindingFlow.RouteToLoginWithKdpFlow(OneLoginLoginKDPWithPasswordBundle(
            OneLoginPurpose.KDP, "+852", "91234567", false, true, OneLoginKDPWithPassWordBackAction.BackToPreviousPage(), OneLoginRegistrationFirebaseFlowType.REGISTER
        )))
        activity.shows<OneLoginLoginKDPWithPasswordFragment>(R.id.edtPassword)

        // The status event is expected to open the memberships page.
        activity.kdpBindingViewModel.gotoNextRoutine(OneLoginKDPBindingRoutineScope.KDPBindingFlow.RouteToOneLoginStatusPage(OneLoginPurpose.KDP))
        activity.shows<OneLoginMembershipsFragment>(R.id.titleText)
    }
}
