package com.valmera.projectsea.assetregister

import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterBundle
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterEndPoint
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.GeneralDialogFragment
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.general.ScreenJobKoin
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

/**
 * The asset register's entry (ALRoutine's AL_ADD_ASSET_RESIDENT_STEP page): BeforeAssetRegisterActivity
 * checks the AL sign-in first; a signed-out resident is asked to sign in, and accepting closes the
 * entry and routes to the AL login.
 */
@RunWith(RobolectricTestRunner::class)
class AssetRegisterEntryJobTest {

    @Before
    fun setUp() = ScreenJobKoin.start(AssetRegisterConstants.modules)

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
        val activity = ScreenJobKoin.open(
            BeforeAssetRegisterActivity::class.java,
            BeforeAssetRegisterActivity.getIntent(RuntimeEnvironment.getApplication(), bundle),
        )

        assertNotNull(activity.findViewById(R.id.vLoading))
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<GeneralDialogFragment>().single()
        dialog.onPrimaryButtonClick!!.invoke()

        assertTrue(activity.isFinishing)
        val login = ScreenJobKoin.routed.single() as LoginRegisterBundle
        assertEquals(AppStyle.AL, login.appStyle)
    }
}
