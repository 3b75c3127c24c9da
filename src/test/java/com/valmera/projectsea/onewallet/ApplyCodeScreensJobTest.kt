/*
 * Drives the two Compose apply-code screens, KDP redeem and K11 promotion code, in Robolectric.
 * Each test starts the shared fixture with the screen's modules and, where the backend must
 * answer, adds an override module whose repository stub answers the named method with a given
 * value. Assertions walk the Compose semantics tree from the window's decor view: they find nodes
 * by the text keys passed in, act through semantics actions, and idle the main looper after each
 * action so the results are composed. The QR test checks the sign-in prompt dialog, and the back
 * test checks that both screens close from their first page.
 */
package com.valmera.projectsea.onewallet

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.Gson
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.api.api.kdp.response.KDPB2BCouponRedeemResponse
import com.valmera.projectsea.api.api.onewallet.response.OneWalletCouponRedeemResponse
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.api.repository.OneWalletRepository
import com.valmera.projectsea.base.bundle.kdp_redeem_code.KDPRedeemCodeBundle
import com.valmera.projectsea.base.bundle.onewallet.OneWalletBundle
import com.valmera.projectsea.base.bundle.onewallet.OneWalletEndPoint
import com.valmera.projectsea.base.deeplink.model.OneWalletRedeemCouponData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdp_redeem_code.KDPRedeemCodeConstants
import com.valmera.projectsea.kdp_redeem_code.presentation.KDPRedeemCodeActivity
import com.valmera.projectsea.onewallet.presentation.OneWalletActivity
import io.reactivex.rxjava3.core.Single
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The two apply-code screens (Compose): KDPRoutine's KDP_REDEEM_CODE opens KDPRedeemCodeActivity,
 * K11Routine's K11_PROMOTION_CODE_APPLY opens OneWalletActivity on its manual code entry, and the
 * one-wallet QR deep link (DeepLinkProcessActivity) opens it on the QR redeem.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyCodeScreensJobTest {

    /**
     * Every test starts Koin through the fixture, so it is stopped here; the back test also stops
     * it once midway.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theKdpRedeemCodeScreenShowsItsCodeFieldAndARedeemedCodeLeadsToSuccess() {
        // A success reply worth 500 coupon points.
        val activity = openKdpRedeemCode("""{"meta":{"result":"success"},"data":{"coupon_points":500}}""")
        assertShowsForm(activity, "v4_kdp_redeem_promo_code_page_title", "v4_kdp_redeem_promo_code_coupon_code", "v4_kdp_redeem_promo_code_cta")
        assertAppliedTo(activity, "v4_kdp_redeem_promo_code_cta", "v4_kdp_redeem_promo_code_success_title")
    }

    @Test
    fun aCodeTheBackendRefusesWithARedeemCodeShowsTheServersMessage() {
        // 500832 is one of the three codes whose own message the redeem-failure popup shows
        val activity = openKdpRedeemCode("""{"meta":{"result":"fail","code":"500832","message":"Code expired"}}""")
        assertShowsForm(activity, "v4_kdp_redeem_promo_code_page_title", "v4_kdp_redeem_promo_code_coupon_code", "v4_kdp_redeem_promo_code_cta")
        // assertShowsForm has already typed CODE1, so the button is enabled when it is clicked.
        button(activity, "v4_kdp_redeem_promo_code_cta").config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
        // The failure popup is a dialog, read as the latest one shown.
        val popup = ShadowDialog.getLatestDialog()!!
        assertTrue(popup.isShowing)
        // The server's message is found in the popup's TextViews, not in the Compose tree.
        assertTrue(texts(popup.window!!.decorView).contains("Code expired"))
    }

    /** KDPRoutine's KDP_REDEEM_CODE screen, the backend answering a redeem with [answer]. */
    private fun openKdpRedeemCode(answer: String): Activity {
        // The reply JSON is parsed into the response type that postB2BCouponRedeem answers with.
        val response = Gson().fromJson(answer, KDPB2BCouponRedeemResponse::class.java)
        // override = true lets this repository replace the one defined in the screen's modules.
        ServicesScreenFixture.start(KDPRedeemCodeConstants.modules, module(override = true) {
            single { ServicesScreenFixture.pending(KDPRepository::class.java, mapOf("postB2BCouponRedeem" to Single.just(response))) }
        })
        return ServicesScreenFixture.open(KDPRedeemCodeActivity::class.java, KDPRedeemCodeActivity.getIntent(
            RuntimeEnvironment.getApplication(), KDPRedeemCodeBundle(AppStyle.KDP, MallCode.Empty, PageCode.KDP_REDEEM_CODE)))
    }

    /**
     * Collects the text of every TextView under the view, depth first; Compose text is not
     * included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theK11PromotionCodeScreenShowsItsCodeFieldAndARedeemedCodeLeadsToSuccess() {
        // The one-wallet stub answers with a Result.OnSuccess value, not with a Single as on the
        // KDP screen.
        val redeemed = Result.OnSuccess(OneWalletCouponRedeemResponse(OneWalletCouponRedeemResponse.Data("Gift")))
        ServicesScreenFixture.start(OneWalletRedeemCodeConstants.modules, module(override = true) {
            single { ServicesScreenFixture.pending(OneWalletRepository::class.java, mapOf("postCouponRedeem" to redeemed)) }
        })
        val activity = ServicesScreenFixture.open(OneWalletActivity::class.java, OneWalletActivity.getIntent(RuntimeEnvironment.getApplication(),
            OneWalletBundle(AppStyle.K11, MallCode.Empty, PageCode.K11_PROMOTION_CODE_APPLY, endPoint = OneWalletEndPoint.ManualRedeem)))
        assertShowsForm(activity, "v5_k11_promotion_code_page_title", "v5_k11_promotion_code_coupon_code", "v5_k11_promotion_code_apply")
        assertAppliedTo(activity, "v5_k11_promotion_code_apply", "v5_k11_promotion_code_success_title")
    }

    @Test
    fun aQrCodeLinkAsksASignedOutVisitorToSignIn() {
        // No repository stub is given here; the modules' own definitions are used.
        ServicesScreenFixture.start(OneWalletRedeemCodeConstants.modules)
        val activity = ServicesScreenFixture.open(OneWalletActivity::class.java, OneWalletActivity.getIntent(RuntimeEnvironment.getApplication(),
            OneWalletBundle(AppStyle.K11, MallCode.Empty, PageCode.K11_PROMOTION_CODE_APPLY,
                endPoint = OneWalletEndPoint.QrCode(OneWalletRedeemCouponData(refCode = "REF1", bu = "k11")))))
        // The activity stays open while the dialog is shown.
        assertFalse(activity.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun backOnTheFirstCodeScreenClosesIt() {
        // The back key reaches BaseBindingActivity.onBackPressed; the first page is all there is to leave.
        ServicesScreenFixture.start(OneWalletRedeemCodeConstants.modules)
        val oneWallet = ServicesScreenFixture.open(OneWalletActivity::class.java, OneWalletActivity.getIntent(RuntimeEnvironment.getApplication(),
            OneWalletBundle(AppStyle.K11, MallCode.Empty, PageCode.K11_PROMOTION_CODE_APPLY, endPoint = OneWalletEndPoint.ManualRedeem)))
        // On the first code page of the manual redeem, back finishes the activity.
        oneWallet.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(oneWallet.isFinishing)
        // Koin must be stopped before openKdpRedeemCode starts the fixture again.
        stopKoin()
        val kdp = openKdpRedeemCode("""{"meta":{"result":"success"},"data":{"coupon_points":500}}""")
        kdp.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(kdp.isFinishing)
    }

    /**
     * The action bar's title, the form's code label and its empty code field show; apply is off
     * while the code is empty and comes on once a code is typed.
     */
    private fun assertShowsForm(activity: Activity, title: String, label: String, apply: String) {
        assertFalse(activity.isFinishing)
        val nodes = nodes(activity.window.decorView)
        // The key is the assertion message, so a failure names the missing text.
        for (text in listOf(title, label)) assertTrue(text, nodes.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true })
        // single throws unless exactly one node has editable text, so the form must have one code
        // field.
        val field = nodes.single { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        assertEquals("", field.config[SemanticsProperties.EditableText].text)
        assertTrue(applyOff(activity, apply))
        // The set-text action types CODE1 the way the keyboard would, and idling lets the button
        // state recompose.
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("CODE1"))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(applyOff(activity, apply))
    }

    /** Apply sends the typed code; the backend's success leads to the success page. */
    private fun assertAppliedTo(activity: Activity, apply: String, success: String) {
        button(activity, apply).config[SemanticsActions.OnClick].action!!()
        // Advancing the looper clock by a second also runs work posted with a delay of up to that
        // length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(nodes(activity.window.decorView).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == success } == true })
    }

    /**
     * Starts at the first node whose text matches and walks up its parents to the first node with
     * a click action, since the text node itself may not carry the click.
     */
    private fun button(activity: Activity, apply: String): SemanticsNode = nodes(activity.window.decorView)
        .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == apply } == true }
        .let { text -> generateSequence(text) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }

    /**
     * Apply counts as off when its clickable node has the Disabled property.
     */
    private fun applyOff(activity: Activity, apply: String): Boolean =
        button(activity, apply).config.getOrNull(SemanticsProperties.Disabled) != null

    /**
     * Inside a Compose host, the unmerged tree is flattened level by level, so text and click
     * nodes stay separate; ifEmpty(null) ends the walk at the first empty level. Plain view groups
     * are searched child by child.
     */
    private fun nodes(view: View): List<SemanticsNode> = when {
        view is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { level ->
            level.flatMap { it.children }.ifEmpty { null }
        }.flatten().toList()
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }
}
