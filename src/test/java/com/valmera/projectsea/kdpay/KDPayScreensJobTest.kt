package com.valmera.projectsea.kdpay

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.kdpay.BeforeLoginKDpayBundle
import com.valmera.projectsea.base.bundle.kdpay.KDPayBundle
import com.valmera.projectsea.base.bundle.kdpay.KDPayEndPoint
import com.valmera.projectsea.base.bundle.kdpay.KDPayFlow
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.kdpay.burn_kd_flow.KDPayTransactionActivity
import com.valmera.projectsea.kdpay.preloading.BeforeKDPayVerificationActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * P13: KDPRoutine's KD_PAY_FLOW_ENTRANCE: a signed-out pay link opens the verification screen,
 * a KDPayBundle the payment flow itself (its Compose screens).
 */
@RunWith(RobolectricTestRunner::class)
class KDPayScreensJobTest {

    private val target get() = AnyPageAppBundle(AppStyle.KDP, MallCode.Empty, PageCode.KD_PAY_FLOW_ENTRANCE)

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aPayLinkOpensTheVerificationScreen() {
        ServicesScreenFixture.start(KDPayConstants.modules)
        val bundle = BeforeLoginKDpayBundle(AppStyle.KDP, MallCode.Empty, PageCode.KD_PAY_FLOW_ENTRANCE, target, AppStyle.KDP,
            NavigationEnterStyle.LeftInLeftOut, "PAY1", KDPayFlow.BURN)
        val activity = ServicesScreenFixture.open(BeforeKDPayVerificationActivity::class.java,
            BeforeKDPayVerificationActivity.getIntent(RuntimeEnvironment.getApplication(), bundle))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun thePaymentFlowOpensOnItsComposeScreen() {
        ServicesScreenFixture.start(KDPayConstants.modules)
        val bundle = KDPayBundle(AppStyle.KDP, MallCode.Empty, PageCode.KD_PAY_FLOW_ENTRANCE, target, AppStyle.KDP,
            KDPayEndPoint.General, "PAY1", KDPayFlow.BURN)
        // created only: its screens' loading animation never lets the main looper settle
        val activity = Robolectric.buildActivity(KDPayTransactionActivity::class.java,
            KDPayTransactionActivity.getIntent(RuntimeEnvironment.getApplication(), bundle)).create().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        assertTrue(content!!.getChildAt(0) is ComposeView)
    }
}
