/*
 * Each test builds a screen's bundle, turns it into an intent with that activity's own getIntent,
 * opens it and checks its first page with the fixture's assertShowsItsPage. setUp starts the
 * fixture with the joined Koin modules of all nine screen groups before every test, and tearDown
 * stops Koin after it, so each test gets a fresh graph. The bundles differ only in style, page
 * code and end point. The trade test drives its activity controller by hand so it can close the
 * page before the next test.
 */
package com.valmera.projectsea.trade

import android.os.Looper
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.ServicesScreenFixture.assertShowsItsPage
import com.valmera.projectsea.ServicesScreenFixture.open
import com.valmera.projectsea.base.bundle.events.EventsAppBundle
import com.valmera.projectsea.base.bundle.events.EventsEndPoint
import com.valmera.projectsea.base.bundle.feedback.ALFeedbackBundle
import com.valmera.projectsea.base.bundle.feedback.ALFeedbackEndPoint
import com.valmera.projectsea.base.bundle.laundry.LaundryBundle
import com.valmera.projectsea.base.bundle.notification.NoticeBundle
import com.valmera.projectsea.base.bundle.notification.NoticeEndPoint
import com.valmera.projectsea.base.bundle.notification.NotificationBundle
import com.valmera.projectsea.base.bundle.notification.NotificationEndPoint
import com.valmera.projectsea.base.bundle.laundry.LaundryEndPoint
import com.valmera.projectsea.base.bundle.participatemerchants.MerchantBundle
import com.valmera.projectsea.base.bundle.participatemerchants.MerchantEndPoint
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesBundle
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesEndPoint
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesMemberShip
import com.valmera.projectsea.base.bundle.redeem.RedeemBundle
import com.valmera.projectsea.base.bundle.redeem.RedeemEndPoint
import com.valmera.projectsea.base.bundle.trade.TradeBundle
import com.valmera.projectsea.base.bundle.trade.TradeEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.events.EventsActivity
import com.valmera.projectsea.events.EventsConstants
import com.valmera.projectsea.feedback.FeedbackConstants
import com.valmera.projectsea.feedback.al.ALFeedbackActivity
import com.valmera.projectsea.laundry.LaundryActivity
import com.valmera.projectsea.laundry.LaundryConstants
import com.valmera.projectsea.notification.home.NoticeActivity
import com.valmera.projectsea.notification.home.NoticeConstants
import com.valmera.projectsea.notification.membercenter.NotificationActivity
import com.valmera.projectsea.notification.membercenter.NotificationConstants
import com.valmera.projectsea.participatemerchants.MerchantActivity
import com.valmera.projectsea.participatemerchants.MerchantConstants
import com.valmera.projectsea.privileges.PrivilegesConstants
import com.valmera.projectsea.privileges.al.landing.ALPrivilegesLandingActivity
import com.valmera.projectsea.redeem.RedeemActivity
import com.valmera.projectsea.redeem.RedeemConstants
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The laundry, gift, trade, events, feedback, merchant, privileges and notice screens open from
 * the intents the app's routines build (ALRoutine, OneAppRoutine, KDPRoutine)
 * and put their first page in place. The backends stay pending.
 */
@RunWith(RobolectricTestRunner::class)
class TradeLaundryPrivilegesScreensJobTest {

    /**
     * A getter, so the application is read anew on each use and always belongs to the test now
     * running.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * The enter style given to every bundle that takes one; the laundry and notice bundles are
     * built without it.
     */
    private val style = NavigationEnterStyle.NoAnimation

    @Before
    fun setUp() {
        // The nine module lists are joined with + into one list, so every test starts the same
        // Koin graph whatever screen it opens.
        ServicesScreenFixture.start(
            LaundryConstants.modules + RedeemConstants.modules +
                TradeConstants.modules + EventsConstants.modules + FeedbackConstants.modules + MerchantConstants.modules +
                PrivilegesConstants.modules + NoticeConstants.modules + NotificationConstants.modules
        )
    }

    @After
    fun tearDown() {
        // Closes the global Koin context the fixture started, so the next test's setUp starts from
        // no context at all.
        stopKoin()
    }

    @Test
    fun laundry() {
        // The laundry landing end point takes only an estate id; this bundle has no enter style
        // argument.
        val bundle = LaundryBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_RESIDENCE_LAUNDRY, LaundryEndPoint.Landing(estateId = "1"))
        // The intent comes from the activity's own getIntent, so the test opens the screen from
        // the same extras its callers build.
        assertShowsItsPage(open(LaundryActivity::class.java, LaundryActivity.getIntent(context, bundle)))
    }

    @Test
    fun redeemableGifts() {
        val bundle = RedeemBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_REDEEMABLE_LIST, RedeemEndPoint.List(), style)
        assertShowsItsPage(open(RedeemActivity::class.java, RedeemActivity.getIntent(context, bundle)))
    }

    @Test
    fun tradePlatform() {
        val bundle = TradeBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_RESIDENCE_TRADE_PLATFORM, TradeEndPoint.Landing(estateId = "1", tradingId = "2"), style)
        // Unlike the other tests, this one keeps its own controller instead of using open, because
        // it must close the activity at the end; setup runs create, start and resume.
        val controller = Robolectric.buildActivity(TradeActivity::class.java, TradeActivity.getIntent(context, bundle)).setup()
        // Runs the main-looper work posted while the page started, so its first page is in place
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertShowsItsPage(controller.get())
        // The page turns to its tab after a wall-clock delay; closing it keeps that scroll out of the tests after this one.
        controller.pause().stop().destroy()
    }

    @Test
    fun officeEvents() {
        // The events bundle takes no page code; its listing end point gets an id and the
        // all-events tab.
        val bundle = EventsAppBundle(AppStyle.AL, MallCode.Empty, EventsEndPoint.Listing("1", EventsEndPoint.Listing.EventTabType.ALL_EVENT), style)
        assertShowsItsPage(open(EventsActivity::class.java, EventsActivity.getIntent(context, bundle)))
    }

    @Test
    fun residenceFeedback() {
        val bundle = ALFeedbackBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_RESIDENCE_FEEDBACK, style, ALFeedbackEndPoint.List(estateId = "1"))
        assertShowsItsPage(open(ALFeedbackActivity::class.java, ALFeedbackActivity.getIntent(context, bundle)))
    }

    @Test
    fun participatingMerchants() {
        // The merchant screen is built in the KDP style rather than AL.
        val bundle = MerchantBundle(AppStyle.KDP, MallCode.Empty, MerchantEndPoint.Listing(), style)
        assertShowsItsPage(open(MerchantActivity::class.java, MerchantActivity.getIntent(context, bundle)))
    }

    @Test
    fun alPrivileges() {
        val bundle = ALPrivilegesBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_PRIVILEGE_LANDING, ALPrivilegesEndPoint.Landing(ALPrivilegesMemberShip.CirCle()), style)
        assertShowsItsPage(open(ALPrivilegesLandingActivity::class.java, ALPrivilegesLandingActivity.getIntent(context, bundle)))
    }

    @Test
    fun residenceNotices() {
        // Named arguments: this bundle gets no page code and no enter style.
        val bundle = NoticeBundle(appStyle = AppStyle.AL, endPoint = NoticeEndPoint.Landing(estateId = "1"), mallCode = MallCode.Empty)
        assertShowsItsPage(open(NoticeActivity::class.java, NoticeActivity.getIntent(context, bundle)))
    }

    @Test
    fun notifications() {
        // Notifications use the K11 style with the default end point.
        val bundle = NotificationBundle(AppStyle.K11, MallCode.Empty, PageCode.NOTIFICATION, NotificationEndPoint.Default, style)
        assertShowsItsPage(open(NotificationActivity::class.java, NotificationActivity.getIntent(context, bundle)))
    }
}
