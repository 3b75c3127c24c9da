/*
 * Opens the KD auction top-up verification activity under Robolectric, with Koin started on
 * KDAuctionConstant's modules and no user signed in. It checks that the activity stays open and
 * shows a dialog instead of moving on. The bundle carries the KD_AUCTION page code plus an
 * AnyPageAppBundle for KD_TOP_UP.
 */
package com.valmera.projectsea.kdptopup

import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.base.bundle.kd_auction_topup.BeforeLoginKDAuctionTopUpBundle
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.kdptopup.preloading.BeforeKDAuctionTopUpVerificationActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** KDPRoutine's KD_TOP_UP / KD_AUCTION open the verification screen, which asks a signed-out visitor to sign in first. */
@RunWith(RobolectricTestRunner::class)
class KdAuctionTopUpScreenJobTest {

    /**
     * Koin is global, so each test stops it to let the next start begin clean.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aSignedOutVisitorIsAskedToSignIn() {
        ServicesScreenFixture.start(KDAuctionConstant.modules)
        val bundle = BeforeLoginKDAuctionTopUpBundle(AppStyle.K11, MallCode.ART_MALL, PageCode.KD_AUCTION,
            AnyPageAppBundle(AppStyle.KDP, MallCode.ART_MALL, PageCode.KD_TOP_UP), AppStyle.K11)
        val activity = ServicesScreenFixture.open(BeforeKDAuctionTopUpVerificationActivity::class.java,
            BeforeKDAuctionTopUpVerificationActivity.getIntent(RuntimeEnvironment.getApplication(), bundle))
        // The screen must not close itself. Together with the dialog check below, this shows the
        // sign-in prompt came up rather than a redirect. getLatestDialog is null when no dialog
        // was made.
        assertFalse(activity.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
