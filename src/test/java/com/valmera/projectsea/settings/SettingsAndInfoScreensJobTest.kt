/*
 * Opens a range of activities through their own getIntent factories and checks that each puts a
 * page in place. Some tests go further, to a nested tab page, a bottom sheet, a tap or a
 * navigation step. setUp starts Koin through ServicesScreenFixture with the modules of every
 * screen here, and tearDown stops it after each test. The language test stops that context and
 * starts its own. The fixture's open and assertShowsItsPage helpers drive each activity and check
 * its page. Tests drain the main looper, idle it for a set time or poll it, so work the screens
 * post has run before the assertions read it.
 */
package com.valmera.projectsea.settings

import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.ServicesScreenFixture.assertShowsItsPage
import com.valmera.projectsea.ServicesScreenFixture.open
import com.valmera.projectsea.aboutclub.AboutClubActivity
import com.valmera.projectsea.aboutclub.AboutClubConstants
import com.valmera.projectsea.admin.AdminConstants
import com.valmera.projectsea.admin.al.nework.ALNeworkAdminActivity
import com.valmera.projectsea.akmerge.AKMergeActivity
import com.valmera.projectsea.akmerge.AKMergeConstants
import com.valmera.projectsea.base.bundle.LocationSwitcherBundle
import com.valmera.projectsea.base.bundle.aboutclub.AboutClubBundle
import com.valmera.projectsea.base.utils.style.theme.getLocationSwitcherTheme
import com.valmera.projectsea.locationswitcher.locationSwitcherModule
import com.valmera.projectsea.locationswitcher.ui.LocationSwitcherBottomFragment
import com.valmera.projectsea.base.bundle.admin.al.nework.ALNeworkAdminBundle
import com.valmera.projectsea.base.bundle.admin.al.nework.ALNeworkAdminEndPoint
import com.valmera.projectsea.base.bundle.akmerge.AKMergeBundle
import com.valmera.projectsea.base.bundle.akmerge.AKMergeEndPoint
import com.valmera.projectsea.base.bundle.generalcontent.AlContentDetailBundle
import com.valmera.projectsea.base.bundle.generalcontent.AlContentDetailEndPoint
import com.valmera.projectsea.base.bundle.managementfee.ManagementFeeBundle
import com.valmera.projectsea.base.bundle.managementfee.ManagementFeeEndPoint
import com.valmera.projectsea.base.bundle.scanqrcode.ScanQRCodeBundle
import com.valmera.projectsea.base.bundle.settings.PersonalizedBundle
import com.valmera.projectsea.base.bundle.tandc.TandCStartAppBundle
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.generalconent.GeneralContentConstants
import com.valmera.projectsea.generalconent.al.AlContentDetailActivity
import com.valmera.projectsea.managementfee.ManagementFeeActivity
import com.valmera.projectsea.managementfee.ManagementFeeConstants
import com.valmera.projectsea.scanqrcode.ScanQRCodeConstants
import com.valmera.projectsea.scanqrcode.scan.ScanQRCodeActivity
import com.valmera.projectsea.settings.personalized.PersonalizedSettingActivity
import com.valmera.projectsea.tandc.TandCStartAppActivity
import com.valmera.projectsea.webview.WebViewActivity
import com.valmera.projectsea.webview.webViewModule
import com.valmera.projectsea.base.bundle.aboutclub.AboutClubEndPoint
import com.valmera.projectsea.base.bundle.contactus.ContactUsBundle
import com.valmera.projectsea.base.bundle.contactus.ContactUsEndPoint
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyBundle
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyEndPoint
import com.valmera.projectsea.base.bundle.settings.SettingsBundle
import com.valmera.projectsea.base.bundle.settings.SettingsEndPoint
import com.valmera.projectsea.base.bundle.tandc.TandCBundle
import com.valmera.projectsea.base.bundle.tandc.TandCEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.contactus.ContactUsActivity
import com.valmera.projectsea.contactus.ContactUsConstants
import com.valmera.projectsea.privatepolicy.PrivatePolicyActivity
import com.valmera.projectsea.privatepolicy.PrivatePolicyConstants
import com.valmera.projectsea.tandc.TandCActivity
import com.valmera.projectsea.tandc.TandCConstants
import com.valmera.projectsea.aboutclub.databinding.FragmentAboutNewWorldClubMainBinding
import com.valmera.projectsea.base.bundle.admin.al.nework.ALNeworkAdminEndPoint.CarParkStateDetail
import com.valmera.projectsea.base.bundle.admin.al.nework.ALNeworkAdminEndPoint.CarParkStateList
import com.valmera.projectsea.base.bundle.admin.al.nework.ALNeworkAdminEndPoint.FacilityBookingDetail
import com.valmera.projectsea.base.bundle.admin.al.nework.ALNeworkAdminEndPoint.FacilityBookingList
import com.valmera.projectsea.base.bundle.admin.al.nework.ALNeworkAdminEndPoint.VerifyNeworkMemberDetail
import com.valmera.projectsea.base.bundle.admin.al.nework.ALNeworkAdminEndPoint.VerifyNeworkMemberList
import com.valmera.projectsea.base.bundle.entertain.EntertainBundle
import com.valmera.projectsea.base.bundle.entertain.EntertainEndPoint
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminCalendarWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminCarParkDetailWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminCarParkListWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminFacilityBookingDetailWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminFacilityBookingListWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminVerifyMemberDetailWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminVerifyMemberListWebData
import com.valmera.projectsea.contactus.al.ContactUsALFragment
import com.valmera.projectsea.contactus.main.ContactUsContentFragment
import com.valmera.projectsea.contactus.main.ContactUsFragment
import com.valmera.projectsea.entertain.EntertainActivity
import com.valmera.projectsea.entertain.EntertainConstants
import com.valmera.projectsea.entertain.detail.EntertainDetailFragment
import com.valmera.projectsea.entertain.detail.EntertainDetailFragmentDirections
import com.valmera.projectsea.entertain.map.EntertainDetailMapBundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.helper.OneSignalHelper
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.settings.main.SettingsFragment
import com.valmera.projectsea.settings.main.model.SettingOptionItem
import org.koin.dsl.module
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The settings, terms, contact, club information, management fee, office admin and entertainment
 * screens open from the intents the app's routines build (OneAppRoutine, ALRoutine, KDPRoutine)
 * and put their first page in place. The backends stay pending.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsAndInfoScreensJobTest {

    /**
     * A getter rather than a stored field, so each use reads the application Robolectric set up
     * for the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // All screens' modules are started together, so any test can open any of these activities
        // without its own Koin setup. The list also includes the location switcher and web view
        // modules, which are plain module values rather than lists.
        ServicesScreenFixture.start(
            TandCConstants.modules + PrivatePolicyConstants.modules + SettingsConstants.modules +
                ContactUsConstants.modules + AboutClubConstants.modules + ManagementFeeConstants.modules +
                listOf(locationSwitcherModule, webViewModule) + AdminConstants.modules + AKMergeConstants.modules + ScanQRCodeConstants.modules + GeneralContentConstants.modules + EntertainConstants.modules
        )
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun termsOfUse() {
        // Main takes a nullable tab, and null is passed here. The test only needs the page to
        // open.
        val bundle = TandCBundle(AppStyle.K11, MallCode.Empty, TandCEndPoint.Main(tab = null), NavigationEnterStyle.NoAnimation)
        assertShowsItsPage(open(TandCActivity::class.java, TandCActivity.getIntent(context, bundle)))
    }

    @Test
    fun privacyPolicy() {
        // OneLogin is the privacy policy end point this test opens.
        val bundle = PrivatePolicyBundle(AppStyle.K11, MallCode.Empty, PrivatePolicyEndPoint.OneLogin, NavigationEnterStyle.NoAnimation)
        val activity = open(PrivatePolicyActivity::class.java, PrivatePolicyActivity.getIntent(context, bundle))
        assertShowsItsPage(activity)
        // the tabbed page carries the policy's content page
        val page = activity.supportFragmentManager.fragments.first { it.view != null }
        // The content fragment is matched by simple name, since its class is not imported here. It
        // must also have a view, so it has been created and not merely added.
        assertTrue(page.childFragmentManager.fragments.any { it.javaClass.simpleName == "PrivatePolicyContentFragment" && it.view != null })
    }

    @Test
    fun settings() {
        // Main is passed without parentheses here, unlike the end points built with () elsewhere
        // in this file.
        val bundle = SettingsBundle(AppStyle.K11, MallCode.Empty, SettingsEndPoint.Main, NavigationEnterStyle.NoAnimation)
        assertShowsItsPage(open(SettingsActivity::class.java, SettingsActivity.getIntent(context, bundle)))
    }

    @Test
    fun settingsListsItsOptionsAgainInTheLanguageChosen() {
        // OneSignal's own state needs its SDK started, which the app does at launch
        stopKoin()
        // Starts a fresh context with only the settings modules and an override module. The
        // override replaces the OneSignalHelper binding with the fixture's pending object, so the
        // page never reaches the SDK.
        ServicesScreenFixture.start(SettingsConstants.modules, module(override = true) {
            single { ServicesScreenFixture.pending(OneSignalHelper::class.java) }
        })
        // Sets English as a known starting language, so the first reading does not depend on what
        // an earlier test left behind.
        OneAppLanguageManager.updateCurrentLanguage(LanguageCode.en)
        // The finally block puts English back even if an assertion fails. Later tests in the same
        // process then do not inherit traditional Chinese.
        try {
            val bundle = SettingsBundle(AppStyle.K11, MallCode.Empty, SettingsEndPoint.Main, NavigationEnterStyle.NoAnimation)
            // The SettingsFragment is pulled from the activity's fragments. first throws if it is
            // not among them, and the cast gives access to its activityViewModel.
            val page = open(SettingsActivity::class.java, SettingsActivity.getIntent(context, bundle))
                .supportFragmentManager.fragments.first { it is SettingsFragment } as SettingsFragment
            // Reads the selected index of the one option whose itemTypeKey is language. single
            // throws if there is none or more than one, and the value!! fails if the option list
            // was never published.
            fun chosenLanguage() = page.activityViewModel.settingOptionList.value!!
                .filterIsInstance<SettingOptionItem.SingleSelectionOptionItem>().single { it.itemTypeKey == "language" }.selectChoiceIndex
            // With English set, the language option's selected index is 0.
            assertEquals(0, chosenLanguage())
            // as the page's traditional Chinese chip sets it
            OneAppLanguageManager.updateCurrentLanguage(LanguageCode.zh_hk)
            // The list is read again after the language changes, with no reopening of the page.
            // The option's selection has moved to index 1 for traditional Chinese.
            assertEquals(1, chosenLanguage())
        } finally {
            OneAppLanguageManager.updateCurrentLanguage(LanguageCode.en)
        }
    }

    @Test
    fun contactUs() {
        // The K11 end point is opened here. contactUsContentAndNeworkPage below covers the
        // NewWorldClub and AL end points.
        val bundle = ContactUsBundle(AppStyle.K11, MallCode.Empty, ContactUsEndPoint.K11, NavigationEnterStyle.NoAnimation)
        assertShowsItsPage(open(ContactUsActivity::class.java, ContactUsActivity.getIntent(context, bundle)))
    }

    @Test
    fun aboutClub() {
        // KDP style with the KDP_ABOUT_KDP page code. aboutNewWorldClub below uses the same Main
        // end point with the AL page code and gets a tabbed page.
        val bundle = AboutClubBundle(AppStyle.KDP, MallCode.Empty, PageCode.KDP_ABOUT_KDP, AboutClubEndPoint.Main, NavigationEnterStyle.NoAnimation)
        assertShowsItsPage(open(AboutClubActivity::class.java, AboutClubActivity.getIntent(context, bundle)))
    }

    @Test
    fun startAppTerms() {
        // This bundle takes no end point, only style, mall code and enter style.
        val bundle = TandCStartAppBundle(AppStyle.K11, MallCode.Empty, NavigationEnterStyle.NoAnimation)
        assertShowsItsPage(open(TandCStartAppActivity::class.java, TandCStartAppActivity.getIntent(context, bundle)))
    }

    @Test
    fun personalizedRecommendation() {
        val bundle = PersonalizedBundle(AppStyle.K11, MallCode.Empty, NavigationEnterStyle.NoAnimation)
        // Cast so the test can reach the activity's bindings. The cast fails if open returns
        // another activity type.
        val activity = open(PersonalizedSettingActivity::class.java, PersonalizedSettingActivity.getIntent(context, bundle)) as PersonalizedSettingActivity
        // The screen is its own page: its title and the switch, on until the user turns it off.
        assertTrue(activity.bindings.tvPrivacyTitle.text.isNotEmpty())
        assertTrue(activity.bindings.switchMaterial.isChecked)
    }

    @Test
    fun webPage() {
        // about:blank gives the web view a page with no content to load. The argument's
        // webViewType and the theme's type are the same value.
        val argument = WebViewFragmentArgument(
            themeModel = getWebViewTheme(AppStyle.KDP, WebViewType.WITH_CONTROLLER_AND_HEADER),
            navigationEnterStyle = NavigationEnterStyle.NoAnimation,
            url = "about:blank",
            webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
        )
        // The page code is KDP_MEMBER_MY_WALLET, and the argument carries the theme, enter style,
        // URL and view type.
        val bundle = WebViewBundle(AppStyle.KDP, MallCode.Empty, PageCode.KDP_MEMBER_MY_WALLET, argument)
        assertShowsItsPage(open(WebViewActivity::class.java, WebViewActivity.getIntent(context, bundle)))
    }

    @Test
    fun webPageTurnsAwayALoginItHasNoAccountFor() {
        val argument = WebViewFragmentArgument(
            themeModel = getWebViewTheme(AppStyle.KDP, WebViewType.WITH_CONTROLLER_AND_HEADER),
            navigationEnterStyle = NavigationEnterStyle.NoAnimation,
            url = "about:blank",
            webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
        )
        val bundle = WebViewBundle(AppStyle.KDP, MallCode.Empty, PageCode.KDP_MEMBER_MY_WALLET, argument)
        // The bundle is built the same way as in webPage, so the screen opens as it does there.
        val activity = open(WebViewActivity::class.java, WebViewActivity.getIntent(context, bundle))
        // The web view is looked up by its id in the webview module's R class.
        val webView = activity.findViewById<android.webkit.WebView>(com.valmera.projectsea.webview.R.id.webview)
        // A var, so the handler's override can set it from inside the anonymous object.
        var cancelled = false
        // A local HttpAuthHandler subclass whose only job is to record that cancel was called.
        val handler = object : android.webkit.HttpAuthHandler() {
            override fun cancel() { cancelled = true }
        }
        // a page that asks for a login the app has none for is cancelled, so its load ends
        org.robolectric.Shadows.shadowOf(webView).webViewClient.onReceivedHttpAuthRequest(webView, handler, "page.example", "realm")
        assertTrue(cancelled)
    }

    @Test
    fun managementFee() {
        // The Landing end point with estateId 1 is the first page the activity should put in
        // place.
        val bundle = ManagementFeeBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_RESIDENCE_MANAGEMENTFEE, ManagementFeeEndPoint.Landing(estateId = 1), NavigationEnterStyle.NoAnimation)
        assertShowsItsPage(open(ManagementFeeActivity::class.java, ManagementFeeActivity.getIntent(context, bundle)))
    }

    @Test
    fun officeAdmin() {
        // Home() is opened here. officeAdminWebPages covers the calendar, list and detail end
        // points.
        val bundle = ALNeworkAdminBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_NEWORK_ADMIN_HOME, NavigationEnterStyle.NoAnimation, ALNeworkAdminEndPoint.Home())
        assertShowsItsPage(open(ALNeworkAdminActivity::class.java, ALNeworkAdminActivity.getIntent(context, bundle)))
    }

    @Test
    fun akMerge() {
        // The Main end point takes three strings, and fixed values are passed so the page can
        // open.
        val bundle = AKMergeBundle(AppStyle.K11, MallCode.Empty, AKMergeEndPoint.Main("Chan Tai Man", "A-1", "token"), NavigationEnterStyle.NoAnimation)
        assertShowsItsPage(open(AKMergeActivity::class.java, AKMergeActivity.getIntent(context, bundle)))
    }

    @Test
    fun alContentDetail() {
        // The Normal end point takes a content code, and a fixed code is used here.
        val bundle = AlContentDetailBundle(AppStyle.AL, MallCode.Empty, NavigationEnterStyle.NoAnimation, AlContentDetailEndPoint.Normal("code-1"))
        assertShowsItsPage(open(AlContentDetailActivity::class.java, AlContentDetailActivity.getIntent(context, bundle)))
    }

    @Test
    fun alContentDetailClosesFromItsBackArrowWhileTheDetailIsLoading() {
        // the detail request stays pending, so no answer reaches the page
        val bundle = AlContentDetailBundle(AppStyle.AL, MallCode.Empty, NavigationEnterStyle.NoAnimation, AlContentDetailEndPoint.Normal("code-1"))
        val activity = open(AlContentDetailActivity::class.java, AlContentDetailActivity.getIntent(context, bundle))
        // Advances the main looper by one second of Robolectric's clock, so work posted in that
        // window runs before the tap.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The !! fails the test with a NullPointerException if the back button is not in the
        // layout.
        activity.findViewById<android.view.View>(com.valmera.projectsea.generalconent.R.id.contentDetailArrowBackImageButton)!!.performClick()
        // isFinishing shows that the tap asked the activity to finish, even though the detail
        // answer never arrived.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun scanQRCode() {
        val bundle = ScanQRCodeBundle(AppStyle.K11, MallCode.Empty, NavigationEnterStyle.NoAnimation)
        // Only checks that the activity did not finish itself on opening; it does not call
        // assertShowsItsPage.
        val activity = open(ScanQRCodeActivity::class.java, ScanQRCodeActivity.getIntent(context, bundle))
        org.junit.Assert.assertFalse(activity.isFinishing)
    }

    @Test
    fun locationSwitcherOverTheCurrentScreen() {
        // A bare AppCompatActivity is the host screen.
        val controller = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java)
        // The AppCompat theme is set before setup, because an AppCompatActivity fails to create
        // its views without an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val host = controller.setup().get()
        val bundle = LocationSwitcherBundle(AppStyle.K11, MallCode.Empty, PageCode.LOCATION_SWITCHER, getLocationSwitcherTheme(AppStyle.K11))
        // as OneAppRoutine shows it for LOCATION_SWITCHER
        LocationSwitcherBottomFragment.create(bundle).show(host.supportFragmentManager, PageCode.LOCATION_SWITCHER.name)
        // show commits its fragment transaction asynchronously, so the looper is drained before
        // the lookup by tag.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = host.supportFragmentManager.findFragmentByTag(PageCode.LOCATION_SWITCHER.name)
        // sheet?.view is null both when no fragment has the tag and when the fragment has no view,
        // so either case fails.
        assertTrue(sheet?.view != null)
    }

    @Test
    fun managementFeeConfirmPayment() {
        // KDPALAccountFragment's route after the K-Dollar account is chosen (KDPAccountRoutine)
        val property = ALUserProperty(1, "1 Harbour Road", "Flat A", "E1", 1, true, false, false, "residence", 11, null, null, null, false, false)
        // The page gets a fresh KDPUser, a balance of 500 points and the property above, plus the
        // payment values the end point takes.
        val endPoint = ManagementFeeEndPoint.ConfirmPayment(KDPUser(), KDPUserPointBalance(currentKPoint = 500), property, 1.0, "2026-12-31", 100)
        val bundle = ManagementFeeBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_RESIDENCE_MANAGEMENTFEE, endPoint, NavigationEnterStyle.NoAnimation)
        val activity = open(ManagementFeeActivity::class.java, ManagementFeeActivity.getIntent(context, bundle))
        assertShowsItsPage(activity)
        // with a charge rate and a known balance the page offers the K-Dollar sheet by itself, 300 ms on
        // (its delay runs on the coroutines' own clock, so the test waits in real time)
        val page = activity.supportFragmentManager.fragments.first { it.view != null }
        // Polls for up to five seconds of wall time, sleeping 50 ms and draining the main looper
        // each round. It stops as soon as a bottom sheet appears among the page's child fragments.
        val until = System.currentTimeMillis() + 5000
        while (page.childFragmentManager.fragments.none { it is BottomSheetDialogFragment } && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        // Checked again after the loop, so timing out without a sheet fails the test rather than
        // passing silently.
        assertTrue(page.childFragmentManager.fragments.any { it is BottomSheetDialogFragment })
    }

    @Test
    fun managementFeeFlatSelector() {
        // a resident with two approved flats in the estate taps the address: the flat sheet opens
        fun flat(unit: Int) = ALUserProperty(unit, "Flat $unit", "Tower 1", null, 7, true, false, false, null, unit, null, null, null, null, null)
        // The cast gives write access to the user LiveData shared through ALUserManager, so the
        // signed-in user the page sees can be set directly.
        val signedIn = ALUserManager.userLiveData as androidx.lifecycle.MutableLiveData<ALUser>
        signedIn.value = ALUser(propertyList = listOf(flat(1), flat(2)))
        // The finally block resets the user to an empty ALUser, so later tests in the process do
        // not start with two flats.
        try {
            val bundle = ManagementFeeBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_RESIDENCE_MANAGEMENTFEE, ManagementFeeEndPoint.Landing(estateId = 7), NavigationEnterStyle.NoAnimation)
            val activity = open(ManagementFeeActivity::class.java, ManagementFeeActivity.getIntent(context, bundle))
            // Advances the looper one second, so work posted while the page opened has run before
            // the address is tapped.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            activity.findViewById<android.view.View>(com.valmera.projectsea.managementfee.R.id.tvAddress)!!.performClick()
            // Drains the looper so the sheet's show transaction is committed before the child
            // fragments are read.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            val landing = activity.supportFragmentManager.fragments.first { it.view != null }
            // Matched by simple name, since the flat sheet's class is not imported here.
            assertTrue(landing.childFragmentManager.fragments.any { it.javaClass.simpleName == "ALManagementFeeFlatBottomSheetFragment" })
        } finally {
            signedIn.value = ALUser()
        }
    }

    @Test
    fun officeAdminWebPages() {
        // ALNeworkAdminHomeFragment's lists and ALRoutine's detail links, one admin screen each
        val endPoints = listOf(
            ALNeworkAdminEndPoint.Calendar(ALNeworkAdminCalendarWebData("12")),
            VerifyNeworkMemberList(ALNeworkAdminVerifyMemberListWebData("12", "34")),
            FacilityBookingList(ALNeworkAdminFacilityBookingListWebData("12", "34")),
            CarParkStateList(ALNeworkAdminCarParkListWebData("12")),
            VerifyNeworkMemberDetail(ALNeworkAdminVerifyMemberDetailWebData("12", "34", "56")),
            FacilityBookingDetail(ALNeworkAdminFacilityBookingDetailWebData("12", "34", "56")),
            CarParkStateDetail(ALNeworkAdminCarParkDetailWebData("12", "56")),
        )
        // Each end point opens in its own activity within the same Koin context. A failed check
        // stops the loop at that end point.
        for (endPoint in endPoints) {
            val bundle = ALNeworkAdminBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_NEWORK_ADMIN_HOME, NavigationEnterStyle.NoAnimation, endPoint)
            assertShowsItsPage(open(ALNeworkAdminActivity::class.java, ALNeworkAdminActivity.getIntent(context, bundle)))
        }
    }

    @Test
    fun aboutNewWorldClub() {
        // ALRoutine, AL_ABOUT_NEW_WORLD_CLUB: the tabs, one web page each
        val bundle = AboutClubBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_ABOUT_NEW_WORLD_CLUB, AboutClubEndPoint.Main, NavigationEnterStyle.NoAnimation)
        // Same Main end point as aboutClub, but the AL page code gives the tabbed page checked
        // below.
        val activity = open(AboutClubActivity::class.java, AboutClubActivity.getIntent(context, bundle))
        // The first fragment with a view is cast to BaseFragment so its binding can be read. The
        // cast to the binding type throws if the page uses another layout.
        val page = activity.supportFragmentManager.fragments.first { it.view != null } as BaseFragment<*>
        // The pager's adapter reports six items, one per tab. A null adapter makes itemCount null
        // and fails the comparison.
        assertEquals(6, (page.getBinding() as FragmentAboutNewWorldClubMainBinding).vp2.adapter?.itemCount)
        // At least one child has a view, so the pager has built a tab page and not just its
        // adapter.
        assertTrue(page.childFragmentManager.fragments.any { it.view != null })
    }

    @Test
    fun contactUsContentAndNeworkPage() {
        // the tabbed page carries its content page (list or web content)
        val tabs = open(ContactUsActivity::class.java, ContactUsActivity.getIntent(context,
            ContactUsBundle(AppStyle.AL, MallCode.Empty, ContactUsEndPoint.NewWorldClub, NavigationEnterStyle.NoAnimation)))
        // The tabbed ContactUsFragment is found by type among the activity's fragments. first
        // throws if it is missing.
        val page = tabs.supportFragmentManager.fragments.first { it is ContactUsFragment }
        assertTrue(page.childFragmentManager.fragments.any { it is ContactUsContentFragment && it.view != null })
        // ALRoutine and the office owner's home: the office's own contact page
        val nework = open(ContactUsActivity::class.java, ContactUsActivity.getIntent(context,
            ContactUsBundle(AppStyle.AL, MallCode.Empty, ContactUsEndPoint.AL, NavigationEnterStyle.NoAnimation)))
        // With the AL end point, ContactUsALFragment sits directly in the activity's fragments,
        // not inside a tabbed page.
        assertTrue(nework.supportFragmentManager.fragments.any { it is ContactUsALFragment && it.view != null })
    }

    @Test
    fun entertainDetailAndItsMap() {
        // K11Routine, ENTERTAIN_ATTRACTION_DETAIL; the detail's location row goes to its map
        val bundle = EntertainBundle(MallCode.ELEVEN_SKIES, PageCode.ENTERTAIN_ATTRACTION_DETAIL, null, EntertainEndPoint.AttractionDetail("7"))
        val activity = open(EntertainActivity::class.java, EntertainActivity.getIntent(context, bundle))
        // The detail page is the nav host's primary navigation fragment, which is its current
        // destination.
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment }
        val detail = host.childFragmentManager.primaryNavigationFragment
        assertTrue(detail is EntertainDetailFragment)
        // Navigates as the location row would, through the generated toDetailMap direction with a
        // map image path.
        detail!!.findNavController().navigate(EntertainDetailFragmentDirections.toDetailMap(EntertainDetailMapBundle.AttractionDetail("map.png")))
        // Drains the looper so the navigation transaction is committed before the primary fragment
        // is read again.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val map = host.childFragmentManager.primaryNavigationFragment
        // Matched by simple name, since the map fragment's class is not imported here. A null map
        // makes the name null and fails the check.
        assertEquals("EntertainDetailMapFragment", map?.javaClass?.simpleName)
        assertTrue(map?.view != null)
    }
}
