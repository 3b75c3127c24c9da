/*
 * Drives the key feature's activities and pages under Robolectric. Each test starts Koin with
 * KeyConstants' modules and opens BeforeKeyActivity or KeyActivity with a KeyBundle. It then moves
 * between pages with KeyRoutine's or ALArtisLockPairingRoutine's extension calls and asserts the
 * shown fragment with assertOn or assertIn. State that outlives a test is reset or cleared around
 * it: K11KeyAppDataManager's lazily taken action, its access info LiveData and ALUserManager's
 * user. Several checks read view models out of a page's lazy delegate fields by reflection, push
 * values into LiveData and idle the main looper so the observers run.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.ServicesScreenFixture.assertOn
import com.valmera.projectsea.ServicesScreenFixture.assertIn
import android.os.Looper
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import com.clj.fastble.data.BleDevice
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.base.model.KeyPermissionOnCompleteDestination
import com.valmera.projectsea.base.model.api.al.model.OneAppAcx
import com.valmera.projectsea.key_app.accesskey.AccessKeyPageViewModel
import com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem
import com.valmera.projectsea.key_app.accesskey.AccessKeyPageBlueToothViewModel
import com.valmera.projectsea.key_app.accesskey.BlueToothScanState
import com.valmera.projectsea.key_app.general.manager.FastbleBlueToothManager
import com.valmera.projectsea.key_app.general.model.ACXReader
import com.valmera.projectsea.key_app.accesskey.ui.KeyScanButtonState
import com.valmera.projectsea.key_app.accesskey.ui.KeyScanButtonView
import com.valmera.projectsea.key_app.accesskey.ReactivationBtnState
import com.valmera.projectsea.base.bundle.key_app.KeyActivationState
import com.valmera.projectsea.base.ui.button.OneAppButton
import com.valmera.projectsea.base.model.api.k11.response.OneAppK11AccessKeyInfosResponse
import com.valmera.projectsea.base.model.api.k11.model.OneAppK11GallagherAccessKeyInfo
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.key_app.accesskey.qrcode.dialog.AccessKeyPageQRCodeBundle
import com.valmera.projectsea.key_app.accesskey.qrcode.dialog.AccessKeyPageQRCodeDialogFragment
import com.valmera.projectsea.key_app.accesskey.qrcode.dialog.AccessKeyPageQRCodeType
import com.valmera.projectsea.key_app.accesskey.qrcode.list.AccessKeyPageQRCodeBottomSheetBundle
import com.valmera.projectsea.key_app.accesskey.qrcode.list.AccessKeyPageQRCodeBottomSheetFragment
import com.valmera.projectsea.key_app.activedigitalkey.info.KeyActiveK11InfoFragment
import com.valmera.projectsea.key_app.activedigitalkey_kls83.info.ui.KeyActiveKLS83InfoFragment
import com.valmera.projectsea.key_app.activedigitalkey_kls83.success.ui.KeyActiveKLS83SuccessFragment
import com.valmera.projectsea.key_app.general.model.ArtisLockReader
import com.valmera.projectsea.key_app.keyopenaccesspassword.KeyOpenAccessPasswordBottomSheetFragment
import com.valmera.projectsea.key_app.keyopenaccesspassword.KeyOpenAccessPasswordBundle
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingRoutine
import com.valmera.projectsea.key_app.lockpairing.al.artislock.addresslist.ALArtisLockPairingAddressSelectionFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.enter.ALArtisLockPairingCustomKeyNameFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.enter.ALArtisLockPairingEnterBleKeyFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.failed.ALArtisLockPairingFailedFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.faq.ALArtisLockPairingFAQFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.found.ALArtisLockPairingFoundFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.found.ALArtisLockPairingNotFoundFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.landing.ALArtisLockPairingLandingFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.success.ALArtisLockPairingSuccessBundle
import com.valmera.projectsea.key_app.lockpairing.al.artislock.success.ALArtisLockPairingSuccessFragment
import com.valmera.projectsea.key_app.manageartislock.al.editlock.ALEditLockBundle
import com.valmera.projectsea.key_app.manageartislock.al.editlock.ALEditLockFragment
import com.valmera.projectsea.key_app.manageartislock.al.login.BiometricLoginFragment
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.ALEditFingerPrintNameBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.ALEditFingerPrintNameFragment
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.ALFingerPrintReaderBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.ALFingerPrintReaderFragment
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint.ALFingerPrintPlaceBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint.ALFingerPrintPlaceFragment
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.success.ALFingerPrintPlaceSuccessFragment
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.setupdisplayname.ALManageFingerPrintSetupDisplayNameBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.setupdisplayname.ALManageFingerPrintSetupDisplayNameFragment
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.contact.ALShareDigitalKeyContactFragment
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.CreateShareDigitalKeyBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.CreateShareDigitalKeyFragment
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.KeyCreatedStatus
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.ShareDigitalKeyCreatedStatusBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.ShareDigitalKeyCreatedStatusFragment
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.ShareDigitalKeyScheduledDetailBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.ShareDigitalKeyScheduledDetailFragment
import com.valmera.projectsea.key_app.multiplekeylistdrawer.MultipleKeyListBottomSheetFragment
import com.valmera.projectsea.key_app.tutorial.KeyFAQBottomSheetFragment
import com.valmera.projectsea.key_app.verifypermission.bluetooth.BluetoothPermissionFragment
import org.robolectric.Shadows
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.ServicesScreenFixture.open
import com.valmera.projectsea.base.bundle.key_app.ALArtisLockPairingEndPoint
import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.base.bundle.key_app.ALHandoverEndPoint
import com.valmera.projectsea.base.bundle.key_app.ALKeyBiometricLoginEndPoint
import com.valmera.projectsea.base.bundle.key_app.ALTakeDefectEndPoint
import com.valmera.projectsea.base.bundle.key_app.UnlockArtisLockData
import com.valmera.projectsea.base.content.user.model.ALUserCardAppAddressItem
import com.valmera.projectsea.base.content.user.model.ALUserCardAppMember
import com.valmera.projectsea.key_app.handover.ALHandoverAddressSelectionFragment
import com.valmera.projectsea.key_app.takedefect.ALTakeDefectAddressSelectionFragment
import com.valmera.projectsea.key_app.manageartislock.al.login.BeforeBiometicLoginFragment
import com.valmera.projectsea.base.bundle.key_app.KeyEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.key_app.accesskey.AccessKeyPageFragment
import com.valmera.projectsea.key_app.activedigitalkey.KeyActiveK11Fragment
import com.valmera.projectsea.key_app.activedigitalkey_kls83.active.ui.KeyActiveKLS83Fragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingParentFragment
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.ShareDigitalKeyActiveDetailFragment
import com.valmera.projectsea.key_app.offlinekey.multiflat.OfflineKeyMultiFlatFragment
import com.valmera.projectsea.key_app.manageartislock.al.accesshistory.ALAccessHistoryBundle
import com.valmera.projectsea.key_app.manageartislock.al.accesshistory.ALAccessHistoryFragment
import com.valmera.projectsea.key_app.manageartislock.al.landing.ALArtisLockManageLandingBundle
import com.valmera.projectsea.key_app.manageartislock.al.landing.ALArtisLockManageLandingFragment
import com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageContentItem
import com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageKeyInfoItem
import com.valmera.projectsea.key_app.manageartislock.al.landing.usecase.ALArtisLockManageLandingUseCase
import com.valmera.projectsea.key_app.manageartislock.al.landing.viewmodel.ALArtisLockManageLandingViewModel
import io.reactivex.rxjava3.core.Single
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.ALManageFingerPrintLandingBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.ALManageFingerPrintLandingFragment
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.EntryPoint
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.ALShareDigitalKeyLandingFragment
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.ALShareDigitalKeyLandingContentActiveFragment
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.ShareDigitalKeyLandingBundle
import com.valmera.projectsea.key_app.offlinekey.qrcode.OfflineKeyQRCodeFragment
import com.valmera.projectsea.key_app.offlinekey.qrcode.OfflineKeyQRCodeBundle
import com.valmera.projectsea.key_app.offlinekey.qrcode.OfflineKeyQRCodeEntryPoint
import com.valmera.projectsea.key_app.offlinekey.qrcode.OfflineKeyQRCodeViewModel
import com.valmera.projectsea.base.model.MultiFlatLockAstMember
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import com.valmera.projectsea.key_app.tutorial.KeyTutorialFragment
import com.valmera.projectsea.key_app.verifypermission.location.LocationPermissionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import com.valmera.projectsea.base.content.key.K11KeyAppDataManager
import com.valmera.projectsea.base.content.key.model.K11KeyAppDataAction
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The key screens: the app's KeyRoutine (KEY_* page codes) starts BeforeKeyActivity, which hands
 * its bundle on to KeyActivity; KeyActivity opens the page its end point names.
 */
@RunWith(RobolectricTestRunner::class)
class KeyScreensJobTest {

    /**
     * A getter, so each use asks Robolectric for the current test's application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ServicesScreenFixture.start(KeyConstants.modules)
        // Runs after start, so the next request for the action resolves in this test's Koin rather
        // than an earlier one.
        rebindKeyDataAction()
    }

    /**
     * K11KeyAppDataManager takes its action from the Koin that first asks for it and keeps it, while
     * the sandbox outlives each test's Koin (the app's launch asks for it too): the access key page
     * asks it for the access info, so it is bound again to this test's Koin.
     */
    private fun rebindKeyDataAction() =
        ServicesScreenFixture.forgetKoinLazy(K11KeyAppDataManager::class.java, "actionLazy", K11KeyAppDataAction::class.java)

    /**
     * Stops this test's Koin. setUp starts a fresh one for the next test.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Every bundle uses the KEY_ACCESS_KEY_PAGE page code and no enter animation, so the end point
     * alone picks the page. Style and mall default to AL and AL_HOME.
     */
    private fun bundle(endPoint: KeyEndPoint, style: AppStyle = AppStyle.AL, mall: MallCode = MallCode.AL_HOME) =
        KeyBundle(style, mall, PageCode.KEY_ACCESS_KEY_PAGE, endPoint, NavigationEnterStyle.NoAnimation)

    /**
     * Opens KeyActivity directly and skips BeforeKeyActivity.
     */
    private fun key(endPoint: KeyEndPoint, style: AppStyle = AppStyle.AL, mall: MallCode = MallCode.AL_HOME) =
        open(KeyActivity::class.java, KeyActivity.getIntent(context, bundle(endPoint, style, mall)))

    @Test
    fun beforeKeyHandsThePairingOnToTheKeyScreen() {
        val endPoint = KeyEndPoint.PairingArtisLockAL(ALArtisLockPairingEndPoint.Landing(1, "Flat A", false))
        val before = open(BeforeKeyActivity::class.java, BeforeKeyActivity.getIntent(context, bundle(endPoint)))
        // This is the intent BeforeKeyActivity started. It is reopened below as KeyActivity's own
        // intent, so the bundle arrives exactly as BeforeKeyActivity handed it on.
        val next = shadowOf(before).nextStartedActivity
        assertEquals(KeyActivity::class.java.name, next.component?.className)
        assertTrue(before.isFinishing)
        // the pairing page opens; with no residence property of the estate it closes the screen
        val keyScreen = open(KeyActivity::class.java, next)
        assertOn<ALArtisLockPairingParentFragment>(keyScreen)
        assertTrue(keyScreen.isFinishing)
    }

    @Test
    fun accessKeyPages() {
        val page = assertOn<AccessKeyPageFragment>(key(KeyEndPoint.AccessKeyPage()))
        // the K11 access info the page asks for fills its list
        val info = K11KeyAppDataManager::class.java.getDeclaredField("mutableAccessKeyInfo").apply { isAccessible = true }
            .get(null) as MutableLiveData<OneAppK11AccessKeyInfosResponse?>
        // The field is read with a null receiver, so it is a static LiveData shared across tests.
        // Setting it plays the manager's answer to the page's request.
        info.value = OneAppK11AccessKeyInfosResponse(listOf(OneAppK11GallagherAccessKeyInfo("K11 MUSEA", false, false, false, null, null, "CODE1", false, false, emptyList())), emptyList())
        shadowOf(Looper.getMainLooper()).idle()
        // The view model sits behind a Kotlin by-lazy delegate. Reading the delegate field and its
        // value gives the same instance the page uses.
        val model = AccessKeyPageFragment::class.java.getDeclaredField("accessKeyPageViewModel\$delegate")
            .apply { isAccessible = true }.get(page).let { (it as Lazy<*>).value as AccessKeyPageViewModel }
        // Only K11Location rows are kept, so any other rows the page adds do not affect the check.
        assertEquals(listOf("K11 MUSEA"), model.itemListLiveData.value.orEmpty().mapNotNull { (it as? AccessKeyPageItem.K11Location)?.title })
        // Cleared because the static LiveData would otherwise carry this list into later tests.
        info.value = null
        // a failed K11 activation shows the reactivation button; its click runs the activation again
        model.stateK11KeyActivation.value = KeyActivationState.Fail
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ReactivationBtnState.Show, model.stateReactivation.value)
        // The button's listener is invoked directly instead of a view click. After idling, the
        // activation has run again and ends in Success in this setup.
        page.requireView().findViewById<OneAppButton>(R.id.btnReactivation).listener!!.onButtonClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(KeyActivationState.Success, model.stateK11KeyActivation.value)
        // from home: the tutorial on the first visit, then the permission checks
        assertOn<KeyTutorialFragment>(key(KeyEndPoint.AccessKeyPageFromHomePage()))
        // The same end point opened again no longer shows the tutorial and goes on to the
        // permission checks, starting with location.
        assertOn<LocationPermissionFragment>(key(KeyEndPoint.AccessKeyPageFromHomePage()))
    }

    @Test
    fun activateKeyPages() {
        val k11 = key(KeyEndPoint.ActiveDigitalKeyK11("CODE1", MallCode.MUSEA), AppStyle.K11, MallCode.MUSEA)
        assertOn<KeyActiveK11Fragment>(k11)
        // The same end point type with KLS83 style and mall opens the KLS83 page. So the mall and
        // style, not the end point type, pick the activation page.
        val kls83 = key(KeyEndPoint.ActiveDigitalKeyK11("CODE1", MallCode.KLS83), AppStyle.KLS83, MallCode.KLS83)
        assertOn<KeyActiveKLS83Fragment>(kls83)
        // the activation pages' info and success pages
        with(KeyRoutine) {
            k11.goToActiveKeyK11InfoPage()
            assertOn<KeyActiveK11InfoFragment>(k11)
            k11.goToActiveKeySuccessPage()
            shadowOf(Looper.getMainLooper()).idle()
            // Matched by class simple name, and only with a created view, among all the activity's
            // fragments rather than through assertOn.
            assertTrue(k11.supportFragmentManager.fragments.any { it.javaClass.simpleName == "KeyActiveSuccessFragment" && it.view != null })
            kls83.goToActiveKeyKLS83InfoPage()
            assertOn<KeyActiveKLS83InfoFragment>(kls83)
            kls83.goToActiveKeyKLS83SuccessPage()
            assertOn<KeyActiveKLS83SuccessFragment>(kls83)
        }
    }

    @Test
    fun offlineKeyAndSharedKeyPages() {
        assertOn<OfflineKeyMultiFlatFragment>(key(KeyEndPoint.OfflineKeyMultiFlat()))
        assertOn<OfflineKeyQRCodeFragment>(key(KeyEndPoint.OfflineKeyQRCode("Estate", "Flat A", null, null)))
        assertOn<ShareDigitalKeyActiveDetailFragment>(key(KeyEndPoint.ShareKeyActiveDetail("7", "11")))
    }

    @Test
    fun offlineKeyWithBothKeysComesBackFromBackground() {
        // a flat with both an ACX and an AST key shows the ACX one, so there is no AST rotation to resume
        val bundle = OfflineKeyQRCodeBundle(
            OfflineKeyQRCodeEntryPoint.Normal, "Estate", "Flat A",
            OneAppAcx(1, "Gate"), MultiFlatLockAstMember("E1", "QR1", listOf(5), "CARD1")
        )
        // The view model is taken from Koin with the bundle as its parameter, as the page would
        // get it, without opening any screen.
        val viewModel = KoinJavaComponent.get(OfflineKeyQRCodeViewModel::class.java, null) { parametersOf(bundle) }
        viewModel.init()

        viewModel.backFromBackground()

        // The model still holds the bundle's estate name after resuming, so backFromBackground
        // neither failed nor cleared it.
        assertEquals("Estate", viewModel.model.value?.estateName)
    }

    @Test
    fun lockManagementPages() {
        // the AL lock's pages, as the biometric login, the manage landing and its rows open them
        val activity = key(KeyEndPoint.AccessKeyPage())
        with(KeyRoutine) {
            activity.goToArtisLockManageLanding(ALArtisLockManageLandingBundle("1", "Flat A", false))
            assertOn<ALArtisLockManageLandingFragment>(activity)
            activity.goToShareDigitalKey(ShareDigitalKeyLandingBundle(11, KeyConstants.AL_TAB_ACTIVE, "1", "Flat A"))
            // The share key landing hosts its tab content as child fragments. AL_TAB_ACTIVE makes
            // the active tab's content appear there.
            assertIn<ALShareDigitalKeyLandingContentActiveFragment>(assertOn<ALShareDigitalKeyLandingFragment>(activity).childFragmentManager)
            activity.goToAccessHistory(ALAccessHistoryBundle(11))
            assertOn<ALAccessHistoryFragment>(activity)
            // values().first() picks whichever entry point is declared first, since the page only
            // needs one to open.
            activity.goToFingerPrintLanding(ALManageFingerPrintLandingBundle("1", "Flat A", 11, "Front door", EntryPoint.values().first()))
            assertOn<ALManageFingerPrintLandingFragment>(activity)
        }
    }

    /** Locks without an owner list come back as the key list's Empty placeholder: the manage landing shows its empty state, not the lock actions. */
    @Test
    fun lockManageLandingWithoutOwnersShowsTheEmptyState() {
        // Built by hand with the fixture's schedulers and a use case that answers
        // getAcxAndArtisLocks with one Empty key item. No screen is opened.
        val viewModel = ALArtisLockManageLandingViewModel(context, ServicesScreenFixture.TrampolineSchedulers(),
            ServicesScreenFixture.pending(ALArtisLockManageLandingUseCase::class.java, mapOf("getAcxAndArtisLocks" to Single.just(listOf(ALArtisLockManageKeyInfoItem.Empty())))))
        viewModel.getArtisLock()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ALArtisLockManageContentItem.Empty()), viewModel.manageContentLiveData.value)
    }

    @Test
    fun cardAppSelectionAndLockLoginPages() {
        // Two members of the same estate code make up the selection list for both the hand-over
        // and the take-defect end points.
        val flats = listOf(ALUserCardAppAddressItem(ALUserCardAppMember(id = "m1", estateCode = "E1"), "Flat A"), ALUserCardAppAddressItem(ALUserCardAppMember(id = "m2", estateCode = "E1"), "Flat B"))
        assertOn<ALHandoverAddressSelectionFragment>(key(KeyEndPoint.CardAppHandOverPage(ALHandoverEndPoint.Selection(flats))))
        assertOn<ALTakeDefectAddressSelectionFragment>(key(KeyEndPoint.CardAppTakeDefectPage(ALTakeDefectEndPoint.Selection(flats))))
        val lock = UnlockArtisLockData("00:11:22:33:44:55", 11, "ADOS_1", "Front door", "token", false)
        // The unlock end point opens on BeforeBiometicLoginFragment, ahead of the biometric login
        // page itself.
        assertOn<BeforeBiometicLoginFragment>(key(KeyEndPoint.ManageArtisLockLogin(ALKeyBiometricLoginEndPoint.UnlockArtisLock(lock))))
    }

    /** The pairing parent's pages: several flats ask which first, then the landing, the search and its outcomes, the key entry, FAQ, failure and success, as the pages go on. */
    @Test
    fun lockPairingPages() {
        // storing the user logs its analytics through Firebase, which the app starts at launch
        ServicesScreenFixture.startFirebase(context)
        val flat = ALUserProperty(9, "1 Road", "Flat A", "E1", 1, true, false, false, "Owner", 5, null, null, null, null, null)
        // The copy differs in addressId, displayName and unitId, so the user holds two distinct
        // properties. The user is global, which is why the finally block signs out.
        ALUserManager.updateUserData(ALUser(propertyList = listOf(flat, flat.copy(addressId = 10, displayName = "Flat B", unitId = 6))))
        try {
            val activity = key(KeyEndPoint.PairingArtisLockAL(ALArtisLockPairingEndPoint.Landing(1, "Flat A", false)))
            val parent = assertOn<ALArtisLockPairingParentFragment>(activity)
            // The pairing pages are child fragments of the parent, so every later check looks in
            // its child manager.
            val pages = parent.childFragmentManager
            assertIn<ALArtisLockPairingAddressSelectionFragment>(pages)
            // The device's name matches the key name the custom key name page is given below.
            val device = BleDevice("ADOS_1", "00:11:22:33:44:55", -50)
            with(ALArtisLockPairingRoutine) {
                // The routine's calls are extensions on the parent fragment, reachable only inside
                // with(ALArtisLockPairingRoutine).
                parent.goToALResidenceArtisLockLanding(flat)
                assertIn<ALArtisLockPairingLandingFragment>(pages)
                // the search scans (the stand-in adapter finds no lock) and goes on to the not-found page
                parent.goToALResidenceArtisLockSearch()
                assertIn<ALArtisLockPairingNotFoundFragment>(pages)
                // The found page is opened directly, since no scan in this test can reach it.
                parent.goToALResidenceArtisLockFound()
                assertIn<ALArtisLockPairingFoundFragment>(pages)
                parent.goToALResidenceArtisLockEnterBleKey(device)
                assertIn<ALArtisLockPairingEnterBleKeyFragment>(pages)
                parent.goToALResidenceArtisLockCustomKeyName(device, "ADOS_1")
                assertIn<ALArtisLockPairingCustomKeyNameFragment>(pages)
                parent.goToALResidenceArtisLockFAQ()
                assertIn<ALArtisLockPairingFAQFragment>(pages)
                parent.goToALResidenceArtisLockFailed("Failed", "Try again", "Back", "FAQ", "Retry")
                assertIn<ALArtisLockPairingFailedFragment>(pages)
                parent.goToALResidenceArtisLockSuccess(ALArtisLockPairingSuccessBundle(11, "Front door"))
                assertIn<ALArtisLockPairingSuccessFragment>(pages)
            }
        } finally {
            // Runs even when an assertion fails, so the global user and its token are cleared for
            // later tests.
            ALUserManager.logoutClearLocalDataToken()
            // the signed-out user is posted to the main thread: left undelivered, the user LiveData would keep these flats for later tests
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The AL lock's inner pages the manage landing, share-key and fingerprint pages go on to, and its edit sheets. */
    @Test
    fun lockManagementInnerPages() {
        // The access key page only gives a KeyActivity to navigate from. Each routine call below
        // moves it on to another page.
        val activity = key(KeyEndPoint.AccessKeyPage())
        with(KeyRoutine) {
            activity.goToCreateShareKey(CreateShareDigitalKeyBundle("11", "1", "Flat A"))
            assertOn<CreateShareDigitalKeyFragment>(activity)
            activity.goToContact()
            assertOn<ALShareDigitalKeyContactFragment>(activity)
            activity.goToShareKeyScheduledDetail(ShareDigitalKeyScheduledDetailBundle("11", "7"))
            assertOn<ShareDigitalKeyScheduledDetailFragment>(activity)
            activity.goToShareKeyCreatedStatusPage(ShareDigitalKeyCreatedStatusBundle(KeyCreatedStatus.SUCCESS))
            assertOn<ShareDigitalKeyCreatedStatusFragment>(activity)
            activity.goToSetupFingerPrintDisplayName(ALManageFingerPrintSetupDisplayNameBundle("1", "Flat A", 11, "Front door", "token"))
            assertOn<ALManageFingerPrintSetupDisplayNameFragment>(activity)
            activity.goToFingerPrintReader(ALFingerPrintReaderBundle("1", "Flat A", 11, "Front door", "token", "Thumb"))
            assertOn<ALFingerPrintReaderFragment>(activity)
            activity.goToFingerPrintPlace(ALFingerPrintPlaceBundle("1", "Flat A", 11, "Front door", "token", "Thumb"))
            assertOn<ALFingerPrintPlaceFragment>(activity)
            activity.goToFingerPrintPlaceSuccess()
            assertOn<ALFingerPrintPlaceSuccessFragment>(activity)
            val lock = UnlockArtisLockData("00:11:22:33:44:55", 11, "ADOS_1", "Front door", "token", false)
            activity.goToBiometricLoginPage(ALKeyBiometricLoginEndPoint.UnlockArtisLock(lock))
            val login = assertOn<BiometricLoginFragment>(activity)
            // These two calls take the login fragment rather than the activity, and the edit
            // sheets end up in the login fragment's child manager.
            KeyRoutine.goToEditLock(ALEditLockBundle(11, "Front door", 0), login)
            assertIn<ALEditLockFragment>(login.childFragmentManager)
            KeyRoutine.goToEditFingerPrintName(ALEditFingerPrintNameBundle("token", 11, "Front door", "Thumb", 0), login)
            assertIn<ALEditFingerPrintNameFragment>(login.childFragmentManager)
        }
    }

    /** The access key page's sheets: open password, key list, key FAQ, the flats' QR list and a QR code. */
    @Test
    fun accessKeyPageSheets() {
        val activity = key(KeyEndPoint.AccessKeyPage())
        val page = assertOn<AccessKeyPageFragment>(activity)
        // Each routine call is given the page, and its sheet is added to the page's child manager.
        val sheets = page.childFragmentManager
        with(KeyRoutine) {
            activity.gotoKeyOpenAccessPassword(page, KeyOpenAccessPasswordBundle(ArtisLockReader("00:11:22:33:44:55", 11, "ADOS_1", "Front door", "token", false)))
            assertIn<KeyOpenAccessPasswordBottomSheetFragment>(sheets)
            activity.gotoMultipleKeyListDrawer(page)
            assertIn<MultipleKeyListBottomSheetFragment>(sheets)
            activity.gotoTutorialPageFromAccessKeyPage(page)
            assertIn<KeyFAQBottomSheetFragment>(sheets)
            // The QR list gets one ALACX entry, and the single QR dialog gets one K11Gallagher
            // entry.
            activity.gotoQRCodeFlatListFromAccessKeyPage(page, AccessKeyPageQRCodeBottomSheetBundle(listOf(AccessKeyPageQRCodeType.ALACX("Estate", OneAppAcx(1, "Gate")))))
            assertIn<AccessKeyPageQRCodeBottomSheetFragment>(sheets)
            activity.gotoQRCodeFromAccessKeyPage(page, AccessKeyPageQRCodeBundle(AccessKeyPageQRCodeType.K11Gallagher("K11 MUSEA", "CODE1", false)))
            assertIn<AccessKeyPageQRCodeDialogFragment>(sheets)
        }
    }

    /** With Bluetooth off the permission check shows its page; the page's receiver follows the adapter's state. */
    @Test
    fun bluetoothPermissionPageAndStateReceiver() {
        val activity = key(KeyEndPoint.AccessKeyPage())
        val page = assertOn<AccessKeyPageFragment>(activity)
        val model = AccessKeyPageFragment::class.java.getDeclaredField("accessKeyPageViewModel\$delegate")
            .apply { isAccessible = true }.get(page).let { (it as Lazy<*>).value as AccessKeyPageViewModel }
        // Sends the adapter's state-change broadcast, with EXTRA_STATE only when a value is given,
        // then idles so the page's receiver runs.
        fun state(extra: Int?) {
            context.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).apply { extra?.let { putExtra(BluetoothAdapter.EXTRA_STATE, it) } })
            shadowOf(Looper.getMainLooper()).idle()
        }
        state(BluetoothAdapter.STATE_ON)
        assertEquals(true, model.bluetoothReady.value)
        state(null) // no state: ignored
        assertEquals(true, model.bluetoothReady.value)
        state(BluetoothAdapter.STATE_OFF)
        assertEquals(false, model.bluetoothReady.value)
        // the scan button: with Bluetooth back on, its bottom button starts scanning again
        assertEquals(KeyScanButtonState.NoBluetooth, model.keyScanButtonLiveData.value?.state)
        state(BluetoothAdapter.STATE_ON)
        // The click listener is called with the button's current model, as the view itself would
        // pass it.
        page.requireView().findViewById<KeyScanButtonView>(R.id.lyScan).clickListener!!.onClickSearchAgain(model.keyScanButtonLiveData.value)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(KeyScanButtonState.Scanning, model.keyScanButtonLiveData.value?.state)
        // the ACX manager's unlock result reaches the scan button
        FastbleBlueToothManager.unlockedACXSuccessFromUI(ACXReader(listOf("00:11:22:33:44:55"), "Gate", keyActiveInfos = emptyList()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(KeyScanButtonState.UnLockSuccess, model.keyScanButtonLiveData.value?.state)
        // a failed unlock goes back to scanning
        val scan = AccessKeyPageFragment::class.java.getDeclaredField("accessKeyPageBlueToothViewModel\$delegate")
            .apply { isAccessible = true }.get(page).let { (it as Lazy<*>).value as AccessKeyPageBlueToothViewModel }
        // The fail callback lands in the page's Bluetooth view model, so its scan state is read
        // from there rather than from the page model.
        FastbleBlueToothManager.unlockedACXFailFromUI()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(scan.stateScan.value is BlueToothScanState.Scanning)

        // The default adapter is switched off through its shadow before the routine call, so the
        // permission check sees Bluetooth off.
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        with(KeyRoutine) { activity.goToBlueToothPermissionPage(KeyPermissionOnCompleteDestination.ARTISLOCK_PAIRING) }
        assertOn<BluetoothPermissionFragment>(activity)
    }
}
