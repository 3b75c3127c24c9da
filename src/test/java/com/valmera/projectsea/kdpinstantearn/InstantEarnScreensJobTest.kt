/*
 * Runs the instant earn pages under Robolectric inside KdpInstantEarnActivity. Each test starts
 * Koin with the feature's modules plus a KDPRepository answering the listed methods with canned
 * values. It opens the activity on its preloading end point and then navigates the NavHostFragment
 * straight to the page under test. Pages are read back through the host's primary navigation
 * fragment and then through their bindings or view models. The Stripe check answers the SDK
 * launcher's activity request and captures the fragment result the payment page posts. Koin is
 * stopped after each test, and also between opens within one test, because open starts it again.
 */
package com.valmera.projectsea.kdpinstantearn

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnBindOctopusCardResponse
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnOffersResponse
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnBundle
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEndPoint
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEntryPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.kdpinstantearn.addcard.KdpInstantEarnAddCardBundle
import com.valmera.projectsea.kdpinstantearn.addcard.KdpInstantEarnAddCardFragment
import com.valmera.projectsea.kdpinstantearn.addcard.KdpInstantEarnAddCardFragmentDirections
import com.valmera.projectsea.kdpinstantearn.addcard.KdpInstantEarnStripePaymentBundle
import com.valmera.projectsea.kdpinstantearn.addcard.KdpInstantEarnStripePaymentFragment.Companion.STRIPE_CALLBACK_CANCEL
import com.valmera.projectsea.kdpinstantearn.addcard.KdpInstantEarnStripePaymentFragment.Companion.STRIPE_CALLBACK_ID
import com.valmera.projectsea.kdpinstantearn.addcard.KdpInstantEarnStripePaymentFragment.Companion.STRIPE_INTENT_ID
import com.valmera.projectsea.kdpinstantearn.addcard.viewmodel.KdpInstantAddCardEvent
import com.valmera.projectsea.kdpinstantearn.addcardsuccess.KdpInstantEarnAddSuccessFragment
import com.valmera.projectsea.kdpinstantearn.addcardtype.KdpInstantEarnAddTypeBundle
import com.valmera.projectsea.kdpinstantearn.addcardtype.KdpInstantEarnAddTypeFragment
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardVisa
import com.valmera.projectsea.kdpinstantearn.detail.KdpInstantEarnDetailBundle
import com.valmera.projectsea.kdpinstantearn.detail.KdpInstantEarnDetailFragment
import com.valmera.projectsea.kdpinstantearn.info.KdpInstantEarnInfoFragment
import com.valmera.projectsea.kdpinstantearn.list.KdpInstantEarnListBundle
import com.valmera.projectsea.kdpinstantearn.list.KdpInstantEarnListFragment
import com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemCreditCard
import com.valmera.projectsea.kdpinstantearn.list.adapter.KdpInstantEarnListAdapter
import com.valmera.projectsea.kdpinstantearn.ocr.KdpInstantEarnScanActivity
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.payments.paymentlauncher.PaymentResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The instant earn pages of kdp_instant_earn_nav_graph (KDPRoutine's KDP_INSTANT_EARN opens
 * KdpInstantEarnActivity on its preloading page, which goes on to the list, the add-type or the
 * add-card page; the list to the info and detail pages; the add card to its success page).
 */
@RunWith(RobolectricTestRunner::class)
class InstantEarnScreensJobTest {

    /**
     * Koin is global, so stopping it here lets the next test's start begin from a fresh context.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Koin comes first because the activity and its pages resolve their dependencies from it when
     * created. argName must match the destination's argument name, and only one Parcelable
     * argument can be passed. answers maps KDPRepository method names to the values the fixture's
     * repository returns for them. Idling the main looper lets the navigation and the page's first
     * observers run before the caller inspects the page.
     */
    private fun open(destination: Int, argName: String? = null, arg: Parcelable? = null, answers: Map<String, Any> = emptyMap()): NavHostFragment {
        ServicesScreenFixture.start(KdpInstantEarnConstants.modules, module(override = true) {
            single { ServicesScreenFixture.pending(KDPRepository::class.java, answers) }
        })
        val bundle = KdpInstantEarnBundle(AppStyle.KDP, MallCode.Empty, PageCode.KDP_INSTANT_EARN,
            KdpInstantEarnEntryPoint.KdpMemberHome, KdpInstantEarnEndPoint.Preloading)
        val activity = ServicesScreenFixture.open(KdpInstantEarnActivity::class.java,
            KdpInstantEarnActivity.getIntent(RuntimeEnvironment.getApplication(), bundle))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(destination, if (argName == null) null else bundleOf(argName to arg))
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    /**
     * The navigation component makes the current destination's fragment the child manager's
     * primary navigation fragment. It is null when no destination fragment is shown.
     */
    private val NavHostFragment.shown: Fragment? get() = childFragmentManager.primaryNavigationFragment

    /**
     * Opens the add card page for one card type with zero Visa and Mastercard counts and no
     * prefill. The bundle key matches the page's argument name.
     */
    private fun addCard(type: KdpInstantEarnConstants.CardType, answers: Map<String, Any> = emptyMap()) =
        open(R.id.KdpInstantEarnAddCardFragment, "KdpInstantEarnAddCardBundle",
            KdpInstantEarnAddCardBundle(type = type, visaCardCount = 0, masterCardCount = 0, prefillData = null), answers)

    @Test
    fun theAddCardPageOpensOnTheVisaForm() {
        val page = addCard(KdpInstantEarnConstants.CardType.Visa).shown as KdpInstantEarnAddCardFragment
        assertEquals(getAppString("v5_kdp_instantearn_card_verification_visa_header"), page.binding.tvHeader.text.toString())
        assertEquals(View.VISIBLE, page.binding.clCreditCard.visibility)
        assertEquals(View.GONE, page.binding.clOctopusCard.visibility)
    }

    @Test
    fun theCameraIconOpensTheCardScan() {
        val page = addCard(KdpInstantEarnConstants.CardType.Visa).shown as KdpInstantEarnAddCardFragment
        // The permission is granted before the click, so the page already holds camera permission
        // when it handles the icon.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        page.binding.ivIconCamera.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the first intent the activity started. That intent must name
        // the scan activity.
        val started = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(KdpInstantEarnScanActivity::class.java.name, started.component?.className)
    }

    @Test
    fun anOctopusCardWithoutANumberIsNotBound() {
        val page = addCard(KdpInstantEarnConstants.CardType.Octopus).shown as KdpInstantEarnAddCardFragment
        // The terms are accepted just as in the bind success test, so the two cases differ only in
        // the missing card number.
        page.viewModel.onClickTerms()
        page.viewModel.onEvent(KdpInstantAddCardEvent.Octopus.OnBindCard)
        shadowOf(Looper.getMainLooper()).idle()
        // The number field must carry the ui model's empty-number message, and the loading state
        // must have stayed false.
        assertEquals(page.viewModel.uiModel.value.octopusCheckEmptyNumberError, page.viewModel.octopusCardNumberStateFlow.value.errorMsg)
        assertFalse(page.viewModel.loadingState.value)
    }

    @Test
    fun anOctopusCardIsBoundAndTheSuccessPageOpens() {
        // The bind call and the offers call the flow makes after it both get canned answers, keyed
        // by repository method name.
        val bound = KdpInstantEarnBindOctopusCardResponse(KdpInstantEarnBindOctopusCardResponse.Data(
            KdpInstantEarnBindOctopusCardResponse.Data.Result(cardIinName = "Octopus", cardId = 1)))
        val host = addCard(KdpInstantEarnConstants.CardType.Octopus,
            mapOf("addInstantEarnOctopusCard" to bound, "getInstantEarnOffers" to KdpInstantEarnOffersResponse()))
        val page = host.shown as KdpInstantEarnAddCardFragment
        // The pair of 12345678 and check digit 6 is the same pair InstantEarnCardRulesTest asserts
        // valid, so the form's check lets the bind go ahead.
        page.binding.edtOctopusCard.setInputValue("12345678")
        page.binding.edtOctopusCard.setBracketInputValue("6")
        page.viewModel.onClickTerms()
        page.viewModel.onEvent(KdpInstantAddCardEvent.Octopus.OnBindCard)
        // The bind and offer calls run on the IO dispatcher's threads.
        ServicesScreenFixture.idleUntil { host.shown is KdpInstantEarnAddSuccessFragment }
        assertTrue(host.shown is KdpInstantEarnAddSuccessFragment)
    }

    @Test
    fun theListInfoAddTypeAndDetailPagesOpen() {
        // This same card object is handed to the list and is expected back as its first row.
        val card = KdpInstantEarnCardVisa(1, "", "Visa card", "Bank", "4242", 0L)
        val list = open(R.id.KdpInstantEarnListFragment, "KdpInstantEarnListBundle",
            KdpInstantEarnListBundle(listOf(card), null, true)).shown
        assertTrue(list is KdpInstantEarnListFragment)
        // The page's first load lists the cards the preloading page handed on.
        val rows = (list as KdpInstantEarnListFragment).binding.recyclerView.adapter as KdpInstantEarnListAdapter
        // The rows arrive only after the page's first load completes. The test therefore polls the
        // adapter's current list instead of relying on the idle inside open.
        ServicesScreenFixture.idleUntil { rows.currentList.isNotEmpty() }
        assertEquals(card, (rows.currentList.first() as AdapterItemCreditCard).item)
        // Each further open starts Koin again, so the previous context must be stopped first or
        // the start would clash.
        stopKoin()
        assertTrue(open(R.id.KdpInstantEarnInfoFragment).shown is KdpInstantEarnInfoFragment)
        stopKoin()
        assertTrue(open(R.id.KdpInstantEarnAddTypeFragment, "KdpInstantEarnAddTypeBundle",
            KdpInstantEarnAddTypeBundle(listOf(card), null)).shown is KdpInstantEarnAddTypeFragment)
        stopKoin()
        val detail = open(R.id.KdpInstantEarnDetailFragment, "KdpInstantEarnDetailBundle", KdpInstantEarnDetailBundle(card, null)).shown
        assertTrue(detail is KdpInstantEarnDetailFragment)
        // isShown is true only when the view and all its ancestors are visible and attached to a
        // window. So the detail page was really placed in the activity.
        assertTrue(detail!!.requireView().isShown)
    }

    @Test
    fun theListPageShowsItsTitle() {
        val card = KdpInstantEarnCardVisa(1, "", "Visa card", "Bank", "4242", 0L)
        val list = open(R.id.KdpInstantEarnListFragment, "KdpInstantEarnListBundle",
            KdpInstantEarnListBundle(listOf(card), null, true)).shown as KdpInstantEarnListFragment
        // The bar is also given empty left and right button texts; the title must still win.
        assertEquals(getAppString("v5_kdp_instantearn_landing_title"), list.binding.actionbarModel!!.title)
    }

    /**
     * Opens the Stripe check dialog from the Visa add card page as its setupStripeAndSavePayment
     * collector does, lets it start the confirmation activity (the SDK's launcher) and answers that
     * with [result]; gives the fragment result the add card page's listener would get. The SDK's
     * fraud signals are off meanwhile: PaymentConfiguration.init would send them to Stripe.
     */
    private fun stripeCheck(result: PaymentResult): Bundle = try {
        // The flag is a static setting on the Stripe class. The finally block puts it back even
        // when an assertion fails, so other tests do not inherit it.
        Stripe.advancedFraudSignalsEnabled = false
        val host = addCard(KdpInstantEarnConstants.CardType.Visa)
        val activity = host.requireActivity()
        // Navigates through the add card page's generated directions, as that page would. It
        // passes card params and three strings, and the last string, "seti_1", is the one the
        // tests expect back as the callback id.
        host.navController.navigate(KdpInstantEarnAddCardFragmentDirections.toStripePayment(KdpInstantEarnStripePaymentBundle(
            PaymentMethodCreateParams.createCard(CardParams("4242424242424242", 12, 2030, "123")),
            "pk_test_x", "seti_1_secret_x", "seti_1")))
        shadowOf(Looper.getMainLooper()).idle()
        // The payment page must be the current destination before its launcher can have started
        // the confirmation activity.
        assertEquals(R.id.KdpInstantEarnStripePaymentFragment, host.navController.currentDestination?.id)
        var posted: Bundle? = null
        // The listener sits on the host's child manager, where the payment page sets its result.
        // With the activity as lifecycle owner, results are delivered while the activity is at
        // least started.
        host.childFragmentManager.setFragmentResultListener(STRIPE_INTENT_ID, activity) { _, it -> posted = it }
        // The SDK's launcher starts its confirmation activity for a result. This takes that
        // request so the test can answer it.
        val started = shadowOf(activity).nextStartedActivityForResult
        // Answers with RESULT_OK and puts the PaymentResult, packed by its toBundle, into the
        // extras. This is how the launcher reads the outcome back.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtras(result.toBundle()))
        shadowOf(Looper.getMainLooper()).idle()
        // After either outcome the payment page has popped back to the add card page.
        assertEquals(R.id.KdpInstantEarnAddCardFragment, host.navController.currentDestination?.id)
        activity.finish()
        shadowOf(Looper.getMainLooper()).idle()
        // posted is filled only by the listener above. Null means the payment page never set a
        // result under STRIPE_INTENT_ID.
        assertNotNull(posted)
        posted!!
    } finally {
        Stripe.advancedFraudSignalsEnabled = true
    }

    /**
     * Both outcomes post under the same key and carry the same setup id. Only the cancel flag
     * tells the add card page which outcome happened.
     */
    @Test
    fun theStripeCheckPostsTheSetupIntentOnCompletion() {
        val posted = stripeCheck(PaymentResult.Completed)
        assertEquals("seti_1", posted.getString(STRIPE_CALLBACK_ID))
        assertFalse(posted.getBoolean(STRIPE_CALLBACK_CANCEL))
    }

    @Test
    fun theStripeCheckPostsTheCancelFlagOnCancel() {
        val posted = stripeCheck(PaymentResult.Canceled)
        assertEquals("seti_1", posted.getString(STRIPE_CALLBACK_ID))
        assertTrue(posted.getBoolean(STRIPE_CALLBACK_CANCEL))
    }
}
