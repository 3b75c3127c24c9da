package com.valmera.projectsea.kdpay

import com.newworld.start.ShadowDataUtil
import com.newworld.start.ShadowMySharedPreferences
import com.newworld.start.ShadowSecrets
import com.newworld.start.ShadowStartApplication
import com.newworld.start.StartApp
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.kdpay.KDPayBundle
import com.valmera.projectsea.base.bundle.kdpay.KDPayEndPoint
import com.valmera.projectsea.base.bundle.kdpay.KDPayFlow
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.core.MyApplication
import com.valmera.projectsea.kdpay.burn_kd_flow.KDPayTransactionActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The KD Pay burn flow (KDPRoutine KD_PAY_FLOW_ENTRANCE with a KDPayBundle) in the started app:
 * a signed-out visitor has no KD Pay token, so the pay-code check is refused before any call
 * (RefreshTokenKDPManager: bind KDP first) and the flow shows its error dialog; nothing is paid.
 */
@RunWith(StartApp.Runner::class)
@Config(
    application = MyApplication::class,
    shadows = [ShadowMySharedPreferences::class, ShadowSecrets::class, ShadowStartApplication::class, ShadowDataUtil::class],
    instrumentedPackages = ["com.valmera.projectsea.base.content", "com.valmera.encrypted_ndk", "com.valmera.projectsea.base.utils"]
)
class KDPayPayCodeJobTest {

    @After
    fun stopTheApp() {
        // the Application installs Koin and EventBus's default once per sandbox
        GlobalContext.stop()
        ServicesScreenFixture.forgetDefaultEventBus()
    }

    @Test
    fun aSignedOutVisitorsPayCodeEndsInTheErrorDialog() {
        val bundle = KDPayBundle(AppStyle.KDP, MallCode.Empty, PageCode.KD_PAY_FLOW_ENTRANCE,
            AnyPageAppBundle(AppStyle.KDP, MallCode.Empty, PageCode.KD_PAY_FLOW_ENTRANCE), AppStyle.KDP, KDPayEndPoint.General, "PAY1", KDPayFlow.BURN)
        val activity = Robolectric.buildActivity(KDPayTransactionActivity::class.java,
            KDPayTransactionActivity.getIntent(RuntimeEnvironment.getApplication(), bundle)).setup().get()
        ServicesScreenFixture.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertFalse(activity.isFinishing)
    }
}
