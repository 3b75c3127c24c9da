package com.valmera.projectsea.key_app

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.ALManageFingerPrintLandingBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.ALManageFingerPrintLandingFragment
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.EntryPoint
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.ALShareDigitalKeyLandingFragment
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.ShareDigitalKeyLandingBundle
import com.valmera.projectsea.key_app.offlinekey.qrcode.OfflineKeyQRCodeFragment
import com.valmera.projectsea.key_app.tutorial.KeyTutorialFragment
import com.valmera.projectsea.key_app.verifypermission.location.LocationPermissionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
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

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ServicesScreenFixture.start(KeyConstants.modules)
        rebindKeyDataAction()
    }

    /**
     * K11KeyAppDataManager takes its action from the Koin that first asks for it and keeps it, while
     * the sandbox outlives each test's Koin (the app's launch asks for it too): the access key page
     * asks it for the access info, so it is bound again to this test's Koin.
     */
    private fun rebindKeyDataAction() {
        val lazy = K11KeyAppDataManager::class.java.getDeclaredField("actionLazy").apply { isAccessible = true }.get(null)
        lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }
            .set(lazy, { KoinJavaComponent.get<K11KeyAppDataAction>(K11KeyAppDataAction::class.java) })
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
            .set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun bundle(endPoint: KeyEndPoint, style: AppStyle = AppStyle.AL, mall: MallCode = MallCode.AL_HOME) =
        KeyBundle(style, mall, PageCode.KEY_ACCESS_KEY_PAGE, endPoint, NavigationEnterStyle.NoAnimation)

    private fun key(endPoint: KeyEndPoint, style: AppStyle = AppStyle.AL, mall: MallCode = MallCode.AL_HOME) =
        open(KeyActivity::class.java, KeyActivity.getIntent(context, bundle(endPoint, style, mall)))

    private inline fun <reified F : Fragment> assertOn(activity: FragmentActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.map { it.javaClass.simpleName }.toString(), activity.supportFragmentManager.fragments.any { it is F && it.view != null })
    }

    @Test
    fun beforeKeyHandsThePairingOnToTheKeyScreen() {
        val endPoint = KeyEndPoint.PairingArtisLockAL(ALArtisLockPairingEndPoint.Landing(1, "Flat A", false))
        val before = open(BeforeKeyActivity::class.java, BeforeKeyActivity.getIntent(context, bundle(endPoint)))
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
        assertOn<AccessKeyPageFragment>(key(KeyEndPoint.AccessKeyPage()))
        // from home: the tutorial on the first visit, then the permission checks
        assertOn<KeyTutorialFragment>(key(KeyEndPoint.AccessKeyPageFromHomePage()))
        assertOn<LocationPermissionFragment>(key(KeyEndPoint.AccessKeyPageFromHomePage()))
    }

    @Test
    fun activateKeyPages() {
        assertOn<KeyActiveK11Fragment>(key(KeyEndPoint.ActiveDigitalKeyK11("CODE1", MallCode.MUSEA), AppStyle.K11, MallCode.MUSEA))
        assertOn<KeyActiveKLS83Fragment>(key(KeyEndPoint.ActiveDigitalKeyK11("CODE1", MallCode.KLS83), AppStyle.KLS83, MallCode.KLS83))
    }

    @Test
    fun offlineKeyAndSharedKeyPages() {
        assertOn<OfflineKeyMultiFlatFragment>(key(KeyEndPoint.OfflineKeyMultiFlat()))
        assertOn<OfflineKeyQRCodeFragment>(key(KeyEndPoint.OfflineKeyQRCode("Estate", "Flat A", null, null)))
        assertOn<ShareDigitalKeyActiveDetailFragment>(key(KeyEndPoint.ShareKeyActiveDetail("7", "11")))
    }

    @Test
    fun lockManagementPages() {
        // the AL lock's pages, as the biometric login, the manage landing and its rows open them
        val activity = key(KeyEndPoint.AccessKeyPage())
        with(KeyRoutine) {
            activity.goToArtisLockManageLanding(ALArtisLockManageLandingBundle("1", "Flat A", false))
            assertOn<ALArtisLockManageLandingFragment>(activity)
            activity.goToShareDigitalKey(ShareDigitalKeyLandingBundle(11, KeyConstants.AL_TAB_ACTIVE, "1", "Flat A"))
            assertOn<ALShareDigitalKeyLandingFragment>(activity)
            activity.goToAccessHistory(ALAccessHistoryBundle(11))
            assertOn<ALAccessHistoryFragment>(activity)
            activity.goToFingerPrintLanding(ALManageFingerPrintLandingBundle("1", "Flat A", 11, "Front door", EntryPoint.values().first()))
            assertOn<ALManageFingerPrintLandingFragment>(activity)
        }
    }

    @Test
    fun cardAppSelectionAndLockLoginPages() {
        val flats = listOf(ALUserCardAppAddressItem(ALUserCardAppMember(id = "m1", estateCode = "E1"), "Flat A"), ALUserCardAppAddressItem(ALUserCardAppMember(id = "m2", estateCode = "E1"), "Flat B"))
        assertOn<ALHandoverAddressSelectionFragment>(key(KeyEndPoint.CardAppHandOverPage(ALHandoverEndPoint.Selection(flats))))
        assertOn<ALTakeDefectAddressSelectionFragment>(key(KeyEndPoint.CardAppTakeDefectPage(ALTakeDefectEndPoint.Selection(flats))))
        val lock = UnlockArtisLockData("00:11:22:33:44:55", 11, "ADOS_1", "Front door", "token", false)
        assertOn<BeforeBiometicLoginFragment>(key(KeyEndPoint.ManageArtisLockLogin(ALKeyBiometricLoginEndPoint.UnlockArtisLock(lock))))
    }
}
