/*
 * Opens MembershipActivity and KDPMembershipActivity under Robolectric from their bundles and
 * checks that each end point, routine call and click leaves the expected page in place.
 * ServicesScreenFixture.start brings up Koin with MembershipConstants.modules before each test and
 * tearDown stops it; open, assertOn and assertIn come from the same fixture. A test builds an
 * activity through membership or kdp, checks its first page, then calls MembershipRoutine or
 * BottomSheetRoutine as the profile's rows and sheets would, and checks each next page. The test
 * that needs a stored AL user writes it into ALUserManager and clears it again in finally, so
 * later tests start without it.
 */
package com.valmera.projectsea.membership

import com.valmera.projectsea.ServicesScreenFixture.assertOn
import com.valmera.projectsea.ServicesScreenFixture.assertIn
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.ServicesScreenFixture.open
import com.valmera.projectsea.base.bundle.membership.AccountDeletionItem
import com.valmera.projectsea.base.bundle.membership.MembershipBundle
import com.valmera.projectsea.base.bundle.membership.MembershipEndPoint
import com.valmera.projectsea.base.bundle.membership.MembershipEntryPoint
import com.valmera.projectsea.base.bundle.membership.kdp.KDPMembershipBundle
import com.valmera.projectsea.base.bundle.membership.kdp.KDPMembershipEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.membership.al.accountdeletion.AccountDeletionALFragment
import com.valmera.projectsea.membership.al.changepassword.MembershipChangePasswordALFragment
import com.valmera.projectsea.membership.al.personalinfo.PersonalInfoALFragment
import com.valmera.projectsea.membership.al.profile.MembershipProfileALFragment
import com.valmera.projectsea.membership.k11.accountdeletion.AccountDeletionK11Fragment
import com.valmera.projectsea.membership.k11.changepassword.MembershipChangePasswordK11Fragment
import com.valmera.projectsea.membership.k11.linkaccount.LinkAccountK11Fragment
import com.valmera.projectsea.membership.k11.personalinfo.PersonalInfoK11Fragment
import com.valmera.projectsea.membership.k11.profile.MembershipProfileK11Fragment
import com.valmera.projectsea.membership.kdp.KDPMembershipActivity
import com.valmera.projectsea.membership.common.update_password.OneLoginUpdatePasswordSuccessFragment
import com.valmera.projectsea.membership.ui.common.accountdeletionsuccessful.AccountDeletionSuccessfulFragment
import com.valmera.projectsea.membership.kdp.kdollarbalance.KDPKDollarBalanceFragment
import com.valmera.projectsea.membership.kdp.kdollarhistory.KDollarHistoryFragment
import com.valmera.projectsea.membership.kdp.kdollaronhold.KDollarOnHoldInfoFragment
import com.valmera.projectsea.membership.kdp.linkedmembership.KDPLinkedMembershipFragment
import com.valmera.projectsea.membership.kdp.purchasehistory.KDPPurchaseHistoryFragment
import android.os.Looper
import com.valmera.projectsea.membership.al.personalinfo.ALPreFillEditAuthInfo
import com.valmera.projectsea.membership.al.personalinfo.BottomSheetRoutine
import com.valmera.projectsea.membership.al.personalinfo.EditBottomSheetFragment
import com.valmera.projectsea.membership.al.personalinfo.EditType
import com.valmera.projectsea.membership.al.personalinfo.confirmupdatenum.kdp.ConfirmUpdateNumberALFragment
import com.valmera.projectsea.membership.al.personalinfo.confirmupdatenum.one_login.ConfirmUpdateNumberALWithOneLoginFragment
import com.valmera.projectsea.membership.al.personalinfo.editemail.EditEmailALFragment
import com.valmera.projectsea.membership.al.personalinfo.editmobile.EditMobileALFragment
import com.valmera.projectsea.membership.al.personalinfo.fail.EditPendingALFragment
import com.valmera.projectsea.membership.al.personalinfo.otp.EditOtpALFragment
import com.valmera.projectsea.membership.al.personalinfo.success.EditSuccessALFragment
import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The membership screens open from the bundles the app's routines build (OneAppRoutine's
 * MEMBER_PROFILE, K11Routine, ALRoutine, KDPRoutine's KDP_* membership pages) and put their page in
 * place; the profile's inner pages open through MembershipRoutine, as the profile's rows call it.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipScreensJobTest {

    /**
     * A getter, so each use reads the current Robolectric application instead of one kept when the
     * test object was built.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ServicesScreenFixture.start(MembershipConstants.modules)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * MembershipBundle with the empty mall code, a Normal entry point and NoAnimation; the end
     * point defaults to Main, which opens the profile for the given style.
     */
    private fun membership(style: AppStyle, endPoint: MembershipEndPoint = MembershipEndPoint.Main()) = open(
        MembershipActivity::class.java,
        MembershipActivity.getIntent(context, MembershipBundle(style, MallCode.Empty, endPoint, MembershipEntryPoint.Normal(), NavigationEnterStyle.NoAnimation))
    )

    /**
     * Every KDP page opens with the same PageCode, so in these tests only the end point decides
     * which page the activity shows.
     */
    private fun kdp(endPoint: KDPMembershipEndPoint) = open(
        KDPMembershipActivity::class.java,
        KDPMembershipActivity.getIntent(context, KDPMembershipBundle(AppStyle.KDP, MallCode.Empty, PageCode.KDP_USE_K_DOLLAR_BALANCE, endPoint, NavigationEnterStyle.NoAnimation))
    )

    @Test
    fun k11ProfileAndItsPages() {
        // The K11 style's Main end point opens the K11 profile.
        val activity = membership(AppStyle.K11)
        assertOn<MembershipProfileK11Fragment>(activity)
        // Each routine call is made on the same activity with the K11 style, and the assertOn
        // after it checks the page it opened.
        MembershipRoutine.goToPersonalInfo(activity, AppStyle.K11)
        assertOn<PersonalInfoK11Fragment>(activity)
        MembershipRoutine.openChangePassword(activity, AppStyle.K11)
        assertOn<MembershipChangePasswordK11Fragment>(activity)
        // goToLinkSocialAccount is an extension declared in MembershipRoutine, so it can only be
        // called within with(MembershipRoutine).
        with(MembershipRoutine) { activity.goToLinkSocialAccount(AppStyle.K11) }
        assertOn<LinkAccountK11Fragment>(activity)
        // an unlinked WeChat row opens the WeChat entry (com.k11.membership)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // binding is read from the single LinkAccountK11Fragment, and performClick runs the row's
        // click handler directly.
        activity.supportFragmentManager.fragments.filterIsInstance<LinkAccountK11Fragment>().single().binding.clWechat.performClick()
        // The click must start WXEntryActivity; its class name is compared against the intent
        // Robolectric recorded.
        assertEquals(com.k11.membership.wxapi.WXEntryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        with(MembershipRoutine) { activity.goToOneLoginUpdatePasswordSuccess(AppStyle.K11) }
        assertOn<OneLoginUpdatePasswordSuccessFragment>(activity)
    }

    @Test
    fun alProfileAndItsPages() {
        // The AL style's Main end point opens the AL profile, and its routine calls below take the
        // AL style.
        val activity = membership(AppStyle.AL)
        assertOn<MembershipProfileALFragment>(activity)
        MembershipRoutine.goToPersonalInfo(activity, AppStyle.AL)
        assertOn<PersonalInfoALFragment>(activity)
        MembershipRoutine.openChangePassword(activity, AppStyle.AL)
        assertOn<MembershipChangePasswordALFragment>(activity)
    }

    /** The AL personal info shows the stored user: its address rows, and its deletion row goes on with that user's data. */
    @Test
    fun alPersonalInfoShowsTheStoredUser() {
        // Firebase is started through the fixture before the user is stored and the page opened.
        ServicesScreenFixture.startFirebase(context)
        val flat = ALUserProperty(9, "1 Road", "Flat A", "E1", 1, true, false, false, "Owner", 5, null, null, null, null, null)
        // The stored user has only a member id, a first name and the one property; the personal
        // info page reads it from ALUserManager.
        ALUserManager.updateUserData(ALUser(memberId = 7, firstName = "Amy", propertyList = listOf(flat)))
        // try/finally clears the stored user even when an assertion fails, so it cannot leak into
        // later tests that open AL pages.
        try {
            val activity = membership(AppStyle.AL)
            MembershipRoutine.goToPersonalInfo(activity, AppStyle.AL)
            val info = assertOn<PersonalInfoALFragment>(activity)
            // A second of looper time passes before the list is counted and the delete row
            // clicked.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            // the flat's title and address rows
            assertEquals(2, info.binding.rvAddressList.adapter?.itemCount)
            info.binding.tvAccountDelete.performClick()
            assertOn<AccountDeletionALFragment>(activity)
        } finally {
            // Clears the stored user's local data and token; idle() then runs any work the
            // clearing posted.
            ALUserManager.logoutClearLocalDataToken()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The AL personal info's edit sheet: its mobile and email rows, the verify codes, and the steps its pages go on to. */
    @Test
    fun alPersonalInfoEditSheets() {
        val activity = membership(AppStyle.AL)
        MembershipRoutine.goToPersonalInfo(activity, AppStyle.AL)
        val info = assertOn<PersonalInfoALFragment>(activity)
        // Each call looks up the one EditBottomSheetFragment now in the page's child fragment
        // manager, so after a dismiss it finds the newly shown sheet.
        fun sheet(): EditBottomSheetFragment = assertIn<EditBottomSheetFragment>(info.childFragmentManager)
        // The page answers this event by showing the sheet with EditMobileALFragment in it, as the
        // next line checks.
        info.viewModel.onClickMobileEditEvent.value = true
        assertIn<EditMobileALFragment>(sheet().childFragmentManager)
        // dismissNow removes the sheet at once, so the next sheet() finds only the new one.
        sheet().dismissNow()
        info.viewModel.onClickEmailEditEvent.value = true
        assertIn<EditEmailALFragment>(sheet().childFragmentManager)
        sheet().dismissNow()
        // Posting a value here opens a sheet on EditOtpALFragment.
        info.viewModel.onRequestEmailSMSCodeLiveData.value = 5
        // This sheet is kept, and every BottomSheetRoutine step below navigates inside it.
        val sheet = sheet()
        assertIn<EditOtpALFragment>(sheet.childFragmentManager)
        // Mobile prefill data, given to both confirm-number pages.
        val mobile = ALPreFillEditAuthInfo(countryCode = "852", phone = "91234567", editType = EditType.MOBILE)
        BottomSheetRoutine.goToConfirmUpdateNumberPage(sheet, "REQUEST", 5, mobile)
        assertIn<ConfirmUpdateNumberALFragment>(sheet.childFragmentManager)
        BottomSheetRoutine.goToConfirmUpdateNumberWithOneLoginPage(sheet, "REQUEST", 5, mobile)
        assertIn<ConfirmUpdateNumberALWithOneLoginFragment>(sheet.childFragmentManager)
        // The pending and success pages also open inside the same sheet.
        BottomSheetRoutine.goToPendingPage(sheet)
        assertIn<EditPendingALFragment>(sheet.childFragmentManager)
        BottomSheetRoutine.goToSuccessPage(sheet, EditType.EMAIL)
        assertIn<EditSuccessALFragment>(sheet.childFragmentManager)
    }

    @Test
    fun accountDeletion() {
        // A K11 deletion item; the AL case below reuses it through copy with only the style
        // changed.
        val item = AccountDeletionItem(AppStyle.K11, null, "M1", "Tai Man", "Chan", "91234567", "a@b.c")
        val activity = membership(AppStyle.K11, MembershipEndPoint.AccountDeletion(item))
        val page = assertOn<AccountDeletionK11Fragment>(activity)
        // the reason row opens the reasons sheet (a click counts once the clock is past its 600 ms guard)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The reason row is found by the membership module's R id.
        page.requireView().findViewById<android.view.View>(com.valmera.projectsea.membership.R.id.cl_reason_type).performClick()
        // assertIn finds the one child fragment, and its class is matched by simple name.
        assertTrue(assertIn<Fragment>(page.childFragmentManager).javaClass.simpleName == "AccountDeletionReasonBottomSheetFragment")
        MembershipRoutine.gotoAccountDeletionSuccessful(activity, AppStyle.K11)
        assertOn<AccountDeletionSuccessfulFragment>(activity)
        // The same item with the AL style opens the AL deletion page in a new activity.
        assertOn<AccountDeletionALFragment>(membership(AppStyle.AL, MembershipEndPoint.AccountDeletion(item.copy(appStyle = AppStyle.AL))))
    }

    @Test
    fun kdpMembershipPages() {
        // the K Dollar history's loading view is an endless compose animation: frames wait, or the looper would run them for ever
        ShadowChoreographer.setPaused(true)
        // Each kdp call opens a new activity, and assertOn checks the one page it shows.
        assertOn<KDPKDollarBalanceFragment>(kdp(KDPMembershipEndPoint.KDollarBalance))
        assertOn<KDollarHistoryFragment>(kdp(KDPMembershipEndPoint.KDollarHistory))
        assertOn<KDPPurchaseHistoryFragment>(kdp(KDPMembershipEndPoint.PurchaseHistory))
        assertOn<KDPLinkedMembershipFragment>(kdp(KDPMembershipEndPoint.LinkedMembership))
        // The on-hold end point carries a value, passed here as "ON_HOLD".
        assertOn<KDollarOnHoldInfoFragment>(kdp(KDPMembershipEndPoint.KDollarOnHoldInfo("ON_HOLD")))
    }
}
