/*
 * Robolectric tests of several general-part screens: the K Dollar select-account page, the member
 * QR code switcher, the PIPL consent form and its additional page, and the reconsent flow. Each
 * test builds a bundle, gets the activity's intent from its getIntent and opens it through
 * ServicesScreenFixture.open. It then inspects the fragment in R.id.fcContainer, that fragment's
 * views, or its view model. Koin is started from GeneralConstants.modules before each test and
 * stopped after. Tests that change global state, the stored user or the system variables, restore
 * it in a finally block so that later tests start from a clean state.
 */
package com.valmera.projectsea.general

import android.widget.TextView
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.base.appflow.pipl.OneLoginConsentMembershipType
import com.valmera.projectsea.base.bundle.account.AccountBundle
import com.valmera.projectsea.base.bundle.account.AccountEndPoint
import com.valmera.projectsea.base.bundle.general.qrcode.KDPQRCodeBundle
import com.valmera.projectsea.base.bundle.general.qrcode.KDPQRCodeEndPoint
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLConsentVersion
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLBundle
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLEntryPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.OneAppQRCodeEntryPoint
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.general.kdp.account.KDPAccountActivity
import com.valmera.projectsea.general.kdp.qrcode.KDPQRCodeActivity
import com.valmera.projectsea.general.oneapp.pipl.OneAppPIPLActivity
import com.valmera.projectsea.general.oneapp.pipl.page.OneAppPIPLAdditionPageFragment
import com.valmera.projectsea.general.oneapp.pipl.page.OneAppPIPLPageFragment
import com.google.gson.Gson
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSystemVariable
import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentBundle
import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentEntryPoint
import com.valmera.projectsea.base.bundle.reconsent.ReconsentRequest
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.ui.button.OneAppButton
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.general.oneapp.reconsent.OneAppReconsentActivity
import android.os.Looper
import android.view.View
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALMember
import com.valmera.projectsea.base.content.user.model.ALUser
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

/**
 * The K Dollar pages of general: the select-account page (KDPRoutine's KDP_SELECT_ACCOUNT, from the
 * facility booking's K Dollar payment) and the member QR code (OneAppRoutine's MEMBER_QR_CODE); the
 * PIPL consent form and its additional page (OneAppRoutine's PIPL_FORM, PIPL_FORM_ADDITIONAL).
 */
@RunWith(RobolectricTestRunner::class)
class KDPGeneralScreensJobTest {

    /**
     * A getter, so the application is fetched again on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = ServicesScreenFixture.start(GeneralConstants.modules)

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun selectAccountForABookingAsksASignedOutVisitorToSignInToK11() {
        // The booking endpoint carries the facility, fee and ref number that the account page is
        // opened for.
        val booking = AccountEndPoint.ResidenceFacilitiesBooking(
            estateId = 7, bookingId = 42, unitId = 3, facilityId = 5, imageUrl = "", facilityName = "Tennis Court",
            facilityVenue = "Court 2", facilityDate = "2026-12-20", refNo = "RB-0042", property = "Tower 1",
            displayFee = "HK$120", settlementKDP = 120, propertyName = "Tower 1",
        )
        val activity = ServicesScreenFixture.open(KDPAccountActivity::class.java, KDPAccountActivity.getIntent(app, AccountBundle(AppStyle.AL, MallCode.Empty, booking)))

        // The fragment is identified by class simple name, so renaming the class breaks this
        // check.
        assertEquals("KDPALAccountFragment", activity.supportFragmentManager.findFragmentById(R.id.fcContainer)?.javaClass?.simpleName)
        assertEquals(
            getAppString("v4_al_facilities_reservation_payment_kDollar_login_klub11Acc_title"),
            activity.findViewById<TextView>(R.id.tvKDPLoginBindK11Title).text.toString(),
        )
    }

    @Test
    fun memberQrCodeOpensTheQrSwitcher() {
        // Opened with the KDP app style and the KDP QR entry point; the check is only on which
        // fragment is hosted.
        val bundle = KDPQRCodeBundle(AppStyle.KDP, MallCode.Empty, PageCode.MEMBER_QR_CODE, KDPQRCodeEndPoint.QRSwitcher(OneAppQRCodeEntryPoint.KDP))
        val activity = ServicesScreenFixture.open(KDPQRCodeActivity::class.java, KDPQRCodeActivity.getIntent(app, bundle))

        assertEquals("OneAppQRCodeSwitcherFragment", activity.supportFragmentManager.findFragmentById(R.id.fcContainer)?.javaClass?.simpleName)
    }

    @Test
    fun theQrSwitcherShowsASignedInMembersCard() {
        // storing the user logs its analytics through Firebase, which the app starts at launch
        ServicesScreenFixture.startFirebase(app)
        // The member id and key are stored first, and only then the user data; needClearLoginUser
        // is false for this step.
        ALUserManager.setMemberIdAndApiKey(1, "key", needClearLoginUser = false)
        // The card number "NWC-1" is the value tvMemberID is expected to show.
        ALUserManager.updateUserData(ALUser(memberId = 1, nwcMember = ALMember.Other(colorCode = null, cardNo = "NWC-1", expiryDate = null, titleOther = "")))
        try {
            val bundle = KDPQRCodeBundle(AppStyle.AL, MallCode.Empty, PageCode.MEMBER_QR_CODE, KDPQRCodeEndPoint.QRSwitcher(OneAppQRCodeEntryPoint.AL))
            val activity = ServicesScreenFixture.open(KDPQRCodeActivity::class.java, KDPQRCodeActivity.getIntent(app, bundle))
            // The switcher's child fragment manager must hold exactly one fragment, the member
            // card whose view is read.
            val card = activity.supportFragmentManager.findFragmentById(R.id.fcContainer)!!.childFragmentManager.fragments.single().requireView()
            assertEquals("NWC-1", card.findViewById<TextView>(R.id.tvMemberID).text.toString())
        } finally {
            // Logging out here keeps the stored user from leaking into other tests, even when an
            // assertion fails.
            ALUserManager.logoutClearLocalDataToken()
        }
    }

    @Test
    fun piplFormShowsTheConsentTextUnderItsBarWithContinueOff() {
        // The entry point supplies the consent HTML, and consentVersion General selects the
        // consent text version.
        val bundle = OneAppPIPLBundle(AppStyle.AL, MallCode.Empty, entryPoint = OneAppPIPLEntryPoint.MemberPRCAddendum("<p>[regular]</p>",
            OneLoginConsentMembershipType.AL), consentVersion = OneAppOneLoginPIPLConsentVersion.General)
        val page = ServicesScreenFixture.open(OneAppPIPLActivity::class.java, OneAppPIPLActivity.getIntent(app, bundle))
            .supportFragmentManager.findFragmentById(R.id.fcContainer) as OneAppPIPLPageFragment

        // The shadow WebView records the data passed to loadDataWithBaseURL, and that data must
        // include the regular font path.
        assertTrue(shadowOf(page.binding.wvPIPL).lastLoadDataWithBaseURL.data.contains("fonts/Roboto-Regular.ttf"))
        // Continue starts disabled before the user has agreed.
        assertEquals(OneAppButtonStatus.DISABLE, page.viewModel.btnContinueDisplayModel.value?.status)
    }

    @Test
    fun piplAdditionalPageLoadsItsLink() {
        // PageCode.PIPL_FORM_ADDITIONAL makes the activity host the additional-page fragment,
        // which the cast below relies on.
        val bundle = OneAppPIPLBundle(AppStyle.AL, MallCode.Empty, PageCode.PIPL_FORM_ADDITIONAL,
            entryPoint = OneAppPIPLEntryPoint.Additional("https://site.example/pipl", "Gen-Webview", "Gen-Webview-Header"), consentVersion = OneAppOneLoginPIPLConsentVersion.General)
        val page = ServicesScreenFixture.open(OneAppPIPLActivity::class.java, OneAppPIPLActivity.getIntent(app, bundle))
            .supportFragmentManager.findFragmentById(R.id.fcContainer) as OneAppPIPLAdditionPageFragment
        // The fragment must load the entry point's URL unchanged into the WebView.
        assertEquals("https://site.example/pipl", shadowOf(page.binding.wvPIPL).lastLoadedUrl)
    }

    @Test
    fun reconsentAgreedTermsGoOnToTheMarketingPage() {
        // the system settings ask K11 members for their marketing consent again
        GlobalOneAppData.oneAppSystemVariable = Gson().fromJson("""{"k11_require_marketing_reconsent":"1"}""", OneAppSystemVariable::class.java)
        try {
            // K11 style for ART_MALL entering from Home; the request flags which items need
            // reconsent.
            val bundle = OneAppReconsentBundle(AppStyle.K11, MallCode.ART_MALL, null, OneAppReconsentEntryPoint.Home, NavigationEnterStyle.DownInDownOut,
                ReconsentRequest(ReconsentRequest.Pics(false, true, false, false), ReconsentRequest.Minor(false, false, false)))
            val activity = ServicesScreenFixture.open(OneAppReconsentActivity::class.java, OneAppReconsentActivity.getIntent(app, bundle))
            // Ticking the select-all row and idling lets the agree button's state update before it
            // is pressed.
            activity.findViewById<View>(R.id.llAllCheckbox).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The button's listener is called directly rather than through a view click.
            activity.findViewById<OneAppButton>(R.id.btnAgree).listener!!.onButtonClick()
            shadowOf(Looper.getMainLooper()).idle()

            val host = activity.supportFragmentManager.fragments.first()
            // The newest child of the first hosted fragment must be the marketing page.
            assertEquals("OneAppReconsentMarketingFragment", host.childFragmentManager.fragments.last().javaClass.simpleName)
        } finally {
            // Clearing the system variables keeps the reconsent setting from reaching later tests.
            GlobalOneAppData.oneAppSystemVariable = null
        }
    }
}
