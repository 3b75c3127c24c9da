/*
 * Robolectric tests built on OneLoginPageTest. Each one opens OneLoginActivity at an end point
 * with open and pushes routine-scope events into the activity's view model through
 * gotoNextRoutine. It then checks the resulting page with shows, given a view id from that page,
 * or checks the last bundle in routed. The last test instead hosts the page in a bare
 * AppCompatActivity and reaches it through APPRoutine.routeToOneLoginPage.
 */
package com.valmera.projectsea.one_login.common

import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyBundle
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyEndPoint
import com.valmera.projectsea.one_login.OneLoginPageTest
import com.valmera.projectsea.one_login.OneLoginPreLoadingFragment
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.common.account_delete_success.OneLoginAccountDeleteSuccessFragment
import com.valmera.projectsea.one_login.common.account_deletion.OneLoginAccountDeletionFragment
import com.valmera.projectsea.one_login.common.account_deletion_reason_dialog.OneLoginAccountDeletionReasonFragmentDialog
import com.valmera.projectsea.one_login.common.account_deletion_dialog.OneLoginAccountDeletionFragmentDialog
import androidx.appcompat.app.AppCompatActivity
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.oneapp.APPRoutine
import com.valmera.projectsea.oneapp.routine.routeToOneLoginPage
import org.robolectric.Robolectric
import com.valmera.projectsea.one_login.model.OneLoginPreLoadingAction
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonRoutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The signed-in account's pages: the memberships overview (loaded first), its privacy links, the
 * profile's "cancel One ID" to the account deletion page and its success page, the deletion
 * drawer's reasons, and the app's deletion drawer page (the memberships to delete from).
 */
@RunWith(RobolectricTestRunner::class)
class OneLoginAccountJobTest : OneLoginPageTest() {

    @Test
    fun theMembershipsOverviewLoadsFirstAndItsPrivacyLinkOpensTheBusStatement() {
        val activity = open(OneLoginEndPoint.MembershipsOverview(OneLoginPurpose.NWC, true))
        // The memberships end point shows the preloading page first; its arguments are read back
        // through toBundle.
        val page = activity.shows<OneLoginPreLoadingFragment>(R.id.vLoading)
        // The cast fails if the preloading page was built for a destination other than MemberShip.
        val action = OneLoginPreLoadingFragment.toBundle(page.arguments).oneLoginPreLoadingAction as OneLoginPreLoadingAction.Destination.MemberShip
        // The end point was opened with true as its second argument, and the destination must
        // carry the NWC qualify check.
        assertTrue(action.needsNWCQualifyChecking)

        activity.viewModel.gotoNextRoutine(OneLoginCommonRoutineScope.Membership.LinkClickPic(OneLoginPurpose.NWC))
        // routed.last() is the most recent routed bundle; the cast fails if it is not a privacy
        // policy bundle.
        assertEquals(PrivatePolicyEndPoint.NewWorldClub, (routed.last() as PrivatePolicyBundle).endPoint)
    }

    @Test
    fun cancellingTheOneIdOpensTheDeletionPageAndItsSuccess() {
        val activity = open(OneLoginEndPoint.AccountDeletion(OneLoginPurpose.K11))
        // The deletion page is reached through the information-edit scope's cancel event, not
        // through the AccountDeletion end point alone.
        activity.viewModel.gotoNextRoutine(OneLoginCommonRoutineScope.OneLoginInformationEdit.BtnCancelOneLogin())
        activity.shows<OneLoginAccountDeletionFragment>(R.id.tvRemoveAccountTitle)

        // OnDeleteAccountSuccess is an object event, so it carries no data.
        activity.viewModel.gotoNextRoutine(OneLoginCommonRoutineScope.AccountDeletion.OnDeleteAccountSuccess)
        activity.shows<OneLoginAccountDeleteSuccessFragment>(R.id.tvSuccessTitle)
    }

    @Test
    fun theDeletionDrawerEndPointOffersTheReasons() {
        val activity = open(OneLoginEndPoint.AccountDeletionDrawer(OneLoginPurpose.K11))
        activity.shows<OneLoginAccountDeletionReasonFragmentDialog>(R.id.optionList)
    }

    @Test
    fun theAppsDeletionDrawerPageShowsTheMembershipsToDeleteFrom() {
        // The theme is set inside also, before setup(), so it applies before onCreate inflates
        // anything. Material Components widgets need a MaterialComponents theme.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().get()
        // The page code asks for the deletion drawer, while the end point is AccountDeletion for
        // K11. The drawer is then looked up by the page code's name as its tag.
        APPRoutine().routeToOneLoginPage(host, OneLoginBundle(
            AppStyle.K11, MallCode.Empty, PageCode.ONE_LOGIN_ACCOUNT_DELETION_DRAWER, OneLoginEntryPoint.Normal(), OneLoginEndPoint.AccountDeletion(OneLoginPurpose.K11)
        ))
        // Lets the routed dialog's transaction commit before the lookup; before that,
        // findFragmentByTag would return null and the cast would throw.
        idle()
        val drawer = host.supportFragmentManager.findFragmentByTag(PageCode.ONE_LOGIN_ACCOUNT_DELETION_DRAWER.name) as OneLoginAccountDeletionFragmentDialog
        assertTrue(drawer.requireView().findViewById<android.view.View>(R.id.optionList) != null)
    }
}
