package com.valmera.projectsea.assetregister

import android.os.Looper
import android.view.View
import com.valmera.projectsea.assetregister.al.nework.tnc.AssetRegisterTNCActivity
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterBundle
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterEndPoint
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterTNCBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.GeneralDialogFragment
import com.valmera.projectsea.base.ui.button.OneAppButton
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.ServicesScreenFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The asset register's entry (ALRoutine's AL_ADD_ASSET_RESIDENT_STEP page): BeforeAssetRegisterActivity
 * checks the AL sign-in first; a signed-out resident is asked to sign in, and accepting closes the
 * entry and routes to the AL login. The NeWork terms page (AL_ADD_ASSET_NEWORK_TNC) that a signed-in
 * member reaches lets Continue on only when both boxes are ticked, to the register form (AssetRegisterActivity)
 * on its workspace set-up; the resident form opens on its first page.
 */
@RunWith(RobolectricTestRunner::class)
class AssetRegisterEntryJobTest {

    @Before
    fun setUp() = ServicesScreenFixture.start(AssetRegisterConstants.modules)

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aSignedOutResidentIsAskedToSignInAndSentToTheLogin() {
        val bundle = AssetRegisterBundle(
            AppStyle.AL, MallCode.Empty, PageCode.AL_ADD_ASSET_RESIDENT_STEP,
            AssetRegisterEndPoint.NewResident(), NavigationEnterStyle.NoAnimation,
        )
        val activity = ServicesScreenFixture.open(
            BeforeAssetRegisterActivity::class.java,
            BeforeAssetRegisterActivity.getIntent(RuntimeEnvironment.getApplication(), bundle),
        )

        assertNotNull(activity.findViewById(R.id.vLoading))
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<GeneralDialogFragment>().single()
        dialog.onPrimaryButtonClick!!.invoke()

        assertTrue(activity.isFinishing)
        val login = ServicesScreenFixture.routed.single() as LoginRegisterBundle
        assertEquals(AppStyle.AL, login.appStyle)
    }

    @Test
    fun neworkTermsContinueOnlyWhenBothBoxesAreTicked() {
        val activity = ServicesScreenFixture.open(
            AssetRegisterTNCActivity::class.java,
            AssetRegisterTNCActivity.getIntent(
                RuntimeEnvironment.getApplication(),
                AssetRegisterTNCBundle(AppStyle.AL, MallCode.Empty, NavigationEnterStyle.LeftInLeftOut),
            ),
        )
        val vm = activity.viewModel
        assertEquals(OneAppButtonStatus.DISABLE, vm.userContinueLiveData.value?.status)

        activity.findViewById<View>(R.id.layoutIAccept).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the button's state is posted
        assertEquals(OneAppButtonStatus.DISABLE, vm.userContinueLiveData.value?.status)
        activity.findViewById<View>(R.id.layoutAcceptanceIAccept).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OneAppButtonStatus.ENABLE, vm.userContinueLiveData.value?.status)

        // Continue opens the register form on its workspace set-up page
        activity.findViewById<OneAppButton>(R.id.btnContinue).listener!!.onButtonClick()
        val form = ServicesScreenFixture.open(AssetRegisterActivity::class.java, shadowOf(activity).nextStartedActivity)
        assertEquals("WorkSpaceMainFragment", form.supportFragmentManager.findFragmentById(R.id.fcContainer)?.javaClass?.simpleName)
    }

    @Test
    fun theResidentFormOpensOnItsFirstPage() {
        val form = ServicesScreenFixture.open(AssetRegisterActivity::class.java, AssetRegisterActivity.getIntent(RuntimeEnvironment.getApplication(),
            AssetRegisterBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_ADD_ASSET_RESIDENT_STEP, AssetRegisterEndPoint.NewResident(), NavigationEnterStyle.LeftInLeftOut)))
        assertEquals("NewResidentMainFragment", form.supportFragmentManager.findFragmentById(R.id.fcContainer)?.javaClass?.simpleName)
    }
}
