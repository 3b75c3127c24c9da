/*
 * Opens KD Pay's entrance screens under Robolectric with KDPayConstants' modules in Koin. A
 * BeforeLoginKDpayBundle opens the verification activity; a KDPayBundle opens
 * KDPayTransactionActivity, whose content is a ComposeView. Two tests walk that Compose flow
 * through its merged semantics tree. shown() advances the looper until a node with the wanted text
 * appears, then that node's OnClick or SetText action is invoked and the next page is awaited.
 * KDPRepository is replaced by one with fixed burn or freeze answers, so each flow reaches its
 * success page, and every test that starts the flow ends it with close().
 */
package com.valmera.projectsea.kdpay

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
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
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayBaseResponse
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayBurnPayCodeConfirmResponse
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayBurnPayCodeValidateResponse
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayTransactionFreezeResponse
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayTransactionValidateResponse
import androidx.compose.ui.text.AnnotatedString
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.utils.getAppString
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * KDPRoutine's KD_PAY_FLOW_ENTRANCE: a signed-out pay link opens the verification screen,
 * a KDPayBundle the payment flow itself (its Compose screens).
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class KDPayScreensJobTest {

    /**
     * A getter, so each use builds a new bundle. It is the page the flow was entered for, and both
     * bundle types carry it.
     */
    private val target get() = AnyPageAppBundle(AppStyle.KDP, MallCode.Empty, PageCode.KD_PAY_FLOW_ENTRANCE)

    @After
    fun tearDown() {
        // Each test starts its own Koin through ServicesScreenFixture.start, so Koin must be
        // stopped after every test.
        stopKoin()
    }

    @Test
    fun aPayLinkOpensTheVerificationScreen() {
        ServicesScreenFixture.start(KDPayConstants.modules)
        val bundle = BeforeLoginKDpayBundle(AppStyle.KDP, MallCode.Empty, PageCode.KD_PAY_FLOW_ENTRANCE, target, AppStyle.KDP,
            NavigationEnterStyle.LeftInLeftOut, "PAY1", KDPayFlow.BURN)
        val activity = ServicesScreenFixture.open(BeforeKDPayVerificationActivity::class.java,
            BeforeKDPayVerificationActivity.getIntent(RuntimeEnvironment.getApplication(), bundle))
        // The activity did not finish while starting, so the verification screen accepted the
        // bundle.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun thePaymentFlowOpensOnItsComposeScreen() {
        ServicesScreenFixture.start(KDPayConstants.modules)
        val bundle = KDPayBundle(AppStyle.KDP, MallCode.Empty, PageCode.KD_PAY_FLOW_ENTRANCE, target, AppStyle.KDP,
            KDPayEndPoint.General, "PAY1", KDPayFlow.BURN)
        // created only: its screens' loading animation never lets the main looper settle
        val flow = Robolectric.buildActivity(KDPayTransactionActivity::class.java,
            KDPayTransactionActivity.getIntent(RuntimeEnvironment.getApplication(), bundle)).create()
        // The Compose screen is set as the activity's content, so it is the first child of
        // android.R.id.content.
        val content = flow.get().findViewById<ViewGroup>(android.R.id.content)
        assertTrue(content!!.getChildAt(0) is ComposeView)
        close(flow)
    }

    /** The flow's Compose nodes (merged as a screen reader sees them). */
    private fun nodes(activity: KDPayTransactionActivity): List<SemanticsNode> {
        // The ComposeView's first child is its owner view. It implements RootForTest, which gives
        // access to the semantics tree.
        val compose = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        // With merging, a button's label is merged into its clickable node, so one node carries
        // both the text and the OnClick action.
        return (compose.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * A node's Text property is a list of pieces that are joined with ", ". A node without text
     * gives an empty string, so contains() on it is simply false.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

    /** Lets the flow run (its clock too: a button waits 100 ms) until a node whose text has [part] shows, and gives it. */
    private fun shown(activity: KDPayTransactionActivity, part: String): SemanticsNode? {
        // Tries at most 250 rounds, each moving the looper clock 50 ms and sleeping 20 ms of real
        // time: about 12.5 s of looper time and 5 s of wall time before giving up with null.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The return leaves shown() itself, ending the repeat as soon as a match is found.
            nodes(activity).firstOrNull { text(it).contains(part) }?.let { return it }
            // The real sleep gives work running on other threads time to post its results back to
            // the main looper.
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun aFixedAmountPayCodeGoesThroughTheConfirmPageToTheResult() {
        // The fixed K Dollar amount of 120 is within the 1000 balance, so continue can be pressed
        // straight away.
        val validate = KDPayBurnPayCodeValidateResponse(KDPayBurnPayCodeValidateResponse.Data(
            transRef = "REF1", displayTransId = "T-0001", kDollarBalance = 1000, fixedKDAmount = 120))
        // The meta is set after construction. With status COMPLETED and amount 120, the confirm
        // leads to the success page.
        val confirm = KDPayBurnPayCodeConfirmResponse(KDPayBurnPayCodeConfirmResponse.Data(
            "REF1", "T-0001", "COMPLETED", 1_700_000_000_000L, 120, "120", "Shop A", null)).apply { meta = KDPayBaseResponse.Meta("success") }
        // the stand-in back end answers the pay-code check and the payment itself
        ServicesScreenFixture.start(KDPayConstants.modules, module(override = true) {
            // override = true lets this KDPRepository replace any definition of it already in the
            // loaded modules; it answers only the two burn calls named.
            single { ServicesScreenFixture.pending(KDPRepository::class.java, mapOf("burnPayCodeValidate" to validate, "burnPayCodeConfirm" to confirm)) }
        })
        val bundle = KDPayBundle(AppStyle.KDP, MallCode.Empty, PageCode.KD_PAY_FLOW_ENTRANCE, target, AppStyle.KDP,
            KDPayEndPoint.General, "PAY1", KDPayFlow.BURN)
        val flow = Robolectric.buildActivity(KDPayTransactionActivity::class.java,
            KDPayTransactionActivity.getIntent(RuntimeEnvironment.getApplication(), bundle)).setup()
        val activity = flow.get()

        // the input page: a fixed amount needs no typing
        val next = shown(activity, getAppString("v5_kd_pay_input_page_continue_button"))
        // The node is found by its text, and its OnClick action is invoked directly; no touch
        // event is simulated.
        next!!.config[SemanticsActions.OnClick].action!!.invoke()
        // the confirm page
        val pay = shown(activity, getAppString("v5_kd_pay_confirm_input_page_confirm_button"))
        // The confirm page is recognised by its remaining balance title being present as well as
        // its button.
        assertTrue(nodes(activity).any { text(it).contains(getAppString("v5_kd_pay_confirm_input_page_remain_balance_title")) })
        pay!!.config[SemanticsActions.OnClick].action!!.invoke()
        // the result page, with the receipt that its save button captures
        assertTrue(shown(activity, getAppString("v5_kd_pay_payment_success_page_success_title")) != null)
        assertTrue(nodes(activity).any { text(it).contains(getAppString("v5_kd_pay_receipt_image_header")) })
        // Reaching the result page must not finish the activity.
        assertFalse(activity.isFinishing)
        close(flow)
    }

    @Test
    fun aFreezePayCodeTakesTheTypedAmountThroughTheConfirmPageToTheResult() {
        // A freeze pay code answers with a transaction amount instead of a fixed K Dollar amount,
        // so the amount to spend has to be typed.
        val validate = KDPayTransactionValidateResponse(KDPayTransactionValidateResponse.Data(
            transRef = "REF2", displayTransId = "T-0002", referenceId = "R-2", kDollarBalance = 1000, trxAmount = "300"))
        val freeze = KDPayTransactionFreezeResponse(KDPayTransactionFreezeResponse.Data(transRef = "REF2", displayTransId = "T-0002",
            referenceId = "R-2", status = "FREEZED", timestamp = 1_700_000_000_000L, kDollarAmtFreezed = 50)).apply { meta = KDPayBaseResponse.Meta("success") }
        ServicesScreenFixture.start(KDPayConstants.modules, module(override = true) {
            single { ServicesScreenFixture.pending(KDPRepository::class.java, mapOf("transactionValidate" to validate, "transactionFreeze" to freeze)) }
        })
        val bundle = KDPayBundle(AppStyle.KDP, MallCode.Empty, PageCode.KD_PAY_FLOW_ENTRANCE, target, AppStyle.KDP,
            KDPayEndPoint.General, "REF2", KDPayFlow.FREEZE)
        val flow = Robolectric.buildActivity(KDPayTransactionActivity::class.java,
            KDPayTransactionActivity.getIntent(RuntimeEnvironment.getApplication(), bundle)).setup()
        val activity = flow.get()

        // the input page: the K Dollar to spend is typed
        val next = shown(activity, getAppString("v5_kd_pay_input_page_continue_button"))!!
        // The first node with a SetText action is the amount field, and 50 is typed into it.
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("50"))
        // Waits until the typed 50 shows, so the amount is in the screen's state before continue
        // is pressed.
        shown(activity, "50")
        next.config[SemanticsActions.OnClick].action!!.invoke()
        val freezeIt = shown(activity, getAppString("v5_kd_pay_confirm_input_page_confirm_button"))!!
        freezeIt.config[SemanticsActions.OnClick].action!!.invoke()
        // The freeze answer, FREEZED with 50 frozen, leads to the freeze flow's own success page,
        // not the burn one.
        assertTrue(shown(activity, getAppString("v5_kd_pay_payment_freeze_flow_success_page_success_title")) != null)
        close(flow)
    }

    /**
     * Ends the flow's activity and lets the main looper run out its last frames: a flow left
     * running keeps Compose's frame clock waiting on a frame of this test's looper, and later
     * tests' Compose screens stop updating.
     */
    private fun close(flow: ActivityController<KDPayTransactionActivity>) {
        // Pause and stop are called only on a resumed activity; one that was only created, as in
        // the Compose screen test, goes straight to destroy.
        if (flow.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) flow.pause().stop()
        flow.destroy()
        // A second of looper time lets the last frames and the disposal run before the next test
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
