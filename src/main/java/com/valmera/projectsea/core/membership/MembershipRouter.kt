/*
 * Opens each membership-related screen by building an explicit Intent for a fixed activity class,
 * adding any extras that screen is given, starting it from the held context, and then setting the
 * window transition for the switch. Every method follows the same order: Intent, extras,
 * startActivity, then overridePendingTransition on the context cast to Activity. No state is
 * shared beyond the context given at construction, and no method returns a result or waits for
 * one. Slide-left animations go with pushed detail pages, slide-up with the intro, upgrade, search
 * and scan flows, and fades with the login option picker and the QR code screen.
 */
package com.valmera.projectsea.core.membership

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.accesskey.tutorial.intro.AccessKeyIntroActivity
import com.valmera.projectsea.core.account.info.myklubpoint.MyKlubPointActivity
import com.valmera.projectsea.core.account.login.getoption.GetOptionActivity
import com.valmera.projectsea.core.ak.aboutak.AboutAkActivity
import com.valmera.projectsea.core.ak.arthappening.list.ArtHappeningListActivity
import com.valmera.projectsea.core.ak.upgrade.AkUpgradeActivity
import com.valmera.projectsea.core.atelier.aboutatelier.AboutAtelierActivity
import com.valmera.projectsea.core.favourite.FavouriteListActivity
import com.valmera.projectsea.core.gentryclub.aboutgentryclub.AboutGentryClubActivity
import com.valmera.projectsea.core.gentryclub.facility.list.GentryClubFacilityListActivity
import com.valmera.projectsea.core.kdollar.KDollarDashboardActivity
import com.valmera.projectsea.core.kdollar.usekdollar.UseKDollarActivity
import com.valmera.projectsea.core.membership.qrcode.UserQrCodeDialog
import com.valmera.projectsea.core.notification.list.NotificationListActivity
import com.valmera.projectsea.core.orderhistory.list.StoreMyOrderListActivity
import com.valmera.projectsea.core.privilege.PrivilegeActivity
import com.valmera.projectsea.core.reward.list.redeemable.RewardListActivity
import com.valmera.projectsea.core.reward.list.redeemed.MyRewardListActivity
import com.valmera.projectsea.core.scan.spending.ScanSpendingActivity
import com.valmera.projectsea.core.scan.spending.info.ScanSpendingInfoActivity
import com.valmera.projectsea.core.scan.spending.tutorial.ScanSpendingTutorialActivity
import com.valmera.projectsea.core.search.GlobalSearchActivity
import com.valmera.projectsea.core.setting.SettingActivity
import com.valmera.projectsea.core.setting.aboutklub11.AboutKlub11Activity
import com.valmera.projectsea.core.transactionrecord.TransactionRecordActivity
import com.valmera.projectsea.core.uklub.aboutuklub.AboutUKlubActivity
import com.valmera.projectsea.core.uklub.profile.view.UKlubProfileActivity

/**
 * The context must be an Activity. Every method casts it to Activity once startActivity has
 * returned, so any other kind of context ends in a ClassCastException. The router keeps this
 * reference for as long as it lives.
 */
class MembershipRouter(val context: Context) {
    fun openAboutAkPage() {
        val intent = Intent(context, AboutAkActivity::class.java)
        // overridePendingTransition only takes effect when it is called right after startActivity,
        // so this order must be kept. Putting the transition call first would leave the system
        // default animation.
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    fun openAboutAtelierPage() {
        val intent = Intent(context, AboutAtelierActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    fun openAboutGentryClubPage() {
        val intent = Intent(context, AboutGentryClubActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    fun openAboutKlub11Page() {
        val intent = Intent(context, AboutKlub11Activity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    fun openAboutUKlubPage() {
        val intent = Intent(context, AboutUKlubActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    fun openAccessKeyIntroPage() {
        val intent = Intent(context, AccessKeyIntroActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
    }

    fun openAkMembershipUpgradePage() {
        val intent = Intent(context, AkUpgradeActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
    }

    fun openAkPrivilegePage() {
        val intent = Intent(context, PrivilegeActivity::class.java)
        // Selects which list PrivilegeActivity shows. The AK, Atelier, Gentry Club and UKlub
        // variants differ only in this page-code constant, and openPrivilegePage sends none. Extra
        // keys are plain strings and must match the names the receiving activity reads them by.
        intent.putExtra("destination_id", Constants.PAGE_CODE_AK_PRIVILEGE_LIST)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    fun openArtHappeningListPage() {
        val intent = Intent(context, ArtHappeningListActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    fun openAtelierPrivilegePage() {
        val intent = Intent(context, PrivilegeActivity::class.java)
        intent.putExtra("destination_id", Constants.PAGE_CODE_ATELIER_PRIVILEGE_TENANT_LIST)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    fun openFavouriteItemListPage() {
        val intent = Intent(context, FavouriteListActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    fun openGentryClubFacilityPage() {
        val intent = Intent(context, GentryClubFacilityListActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    fun openGentryClubPrivilegePage() {
        val intent = Intent(context, PrivilegeActivity::class.java)
        intent.putExtra("destination_id", Constants.PAGE_CODE_GENTRY_CLUB_PRIVILEGE_LIST)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    /**
     * Login starts by opening GetOptionActivity to pick a telephone country code. loginMethod and
     * loginSource are passed through unchanged as extras.
     */
    fun openGetOptionPageToLogin(loginMethod: Constants.LOGIN_METHOD, loginSource: String) {
        val intent = Intent(context, GetOptionActivity::class.java)
        // Fixed to TEL_COUNTRY_CODE; callers cannot pick another option type through this method.
        intent.putExtra("option_type", Constants.OPTION_TYPE.TEL_COUNTRY_CODE)
        intent.putExtra("login_method", loginMethod)
        intent.putExtra("login_source", loginSource)
        // Uses the platform fade animations instead of the app's slide resources, as
        // openUserQrCodePage does.
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    fun openGlobalSearchPage() {
        val intent = Intent(context, GlobalSearchActivity::class.java)
        // search_from is a free string, and this router only ever sends GLOBAL.
        intent.putExtra("search_from", "GLOBAL")
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
    }

    fun openKDollarDashboardPage() {
        val intent = Intent(context, KDollarDashboardActivity::class.java)
        // The KDollar dashboard and UseKDollar pages are separate entry points, both with no
        // extras and the same slide-left transition.
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    fun openMyHistoryPage() {
        // The method name differs from the target: this opens TransactionRecordActivity, with no
        // extras.
        val intent = Intent(context, TransactionRecordActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    fun openMyKlubPointPage() {
        val intent = Intent(context, MyKlubPointActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    fun openMyOrderPage() {
        val intent = Intent(context, StoreMyOrderListActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    fun openMyRewardListPage() {
        val intent = Intent(context, MyRewardListActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    fun openNotificationPage() {
        val intent = Intent(context, NotificationListActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    /**
     * Unlike the four club-specific privilege methods, this adds no destination_id, so
     * PrivilegeActivity receives an Intent without that key and handles the case where the extra
     * is absent.
     */
    fun openPrivilegePage() {
        val intent = Intent(context, PrivilegeActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    fun openRegisterSpendingInfoPage() {
        val intent = Intent(context, ScanSpendingInfoActivity::class.java)
        // Three fixed extras are sent: agreement is required, the spending type is
        // POINT_REGISTRATION, and the source is a constant literal rather than a parameter.
        intent.putExtra("require_agreement", true)
        intent.putExtra("scan_spending_type", Constants.SCAN_SPENDING_TYPE.POINT_REGISTRATION)
        intent.putExtra("register_spending_source", "register_spending_source_membership")
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
    }

    fun openRewardListPage() {
        val intent = Intent(context, RewardListActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    /**
     * mallCode may be null. putExtra then stores null under mall_code, so the key is present with
     * a null value rather than missing.
     */
    fun openScanSpendingPage(mallCode: String?) {
        val intent = Intent(context, ScanSpendingActivity::class.java)
        intent.putExtra("mall_code", mallCode)
        // This uses the same POINT_REGISTRATION type as the info and tutorial pages, so all three
        // spending screens are opened for point registration.
        intent.putExtra("scan_spending_type", Constants.SCAN_SPENDING_TYPE.POINT_REGISTRATION)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
    }

    fun openScanSpendingTutorialPage(mallCode: String?) {
        val intent = Intent(context, ScanSpendingTutorialActivity::class.java)
        // Every call sends force_to_read as true and current_position as 0, so only mall_code
        // varies between calls.
        intent.putExtra("force_to_read", true)
        intent.putExtra("current_position", 0)
        intent.putExtra("mall_code", mallCode)
        intent.putExtra("scan_spending_type", Constants.SCAN_SPENDING_TYPE.POINT_REGISTRATION)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
    }

    fun openSettingPage() {
        val intent = Intent(context, SettingActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    fun openUKlubPrivilegePage() {
        val intent = Intent(context, PrivilegeActivity::class.java)
        intent.putExtra("destination_id", Constants.PAGE_CODE_UKLUB_PRIVILEGE_LIST)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    fun openUKlubProfilePage() {
        val intent = Intent(context, UKlubProfileActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    fun openUseKDollarPage() {
        val intent = Intent(context, UseKDollarActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_left_out
        )
    }

    fun openUserQrCodePage() {
        // UserQrCodeDialog is started through startActivity, so despite its name it is launched as
        // an activity. It uses the platform fade pair rather than a slide.
        val intent = Intent(context, UserQrCodeDialog::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }
}
