/*
 * Checks the checkout view model's payment-amount rule and its K Dollar amount. Each check builds
 * a domain Cart from a small JSON cart, resolves ALEshopCheckoutViewModel from Koin with that cart
 * in its bundle, and idles the main looper before reading state. Each test starts the fixture with
 * the e-shop modules itself, and tearDown stops Koin so the next test starts from no global
 * context.
 */
package com.valmera.projectsea.al_eshop

import android.os.Looper
import com.google.gson.Gson
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutViewModel
import com.valmera.projectsea.al_eshop.checkout.model.ALEshopCheckoutBundle
import com.valmera.projectsea.al_eshop.model.Cart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.valmera.projectsea.api.api.al.eshop.model.Cart as ApiCart

/**
 * The checkout's payment rule: an electronic payment under the minimum (the system variable, else 4)
 * holds the payment back; none at all (K Dollar pays the whole order) or one above it passes.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutRulesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun paymentErrorFor(total: Double): Any? {
        // Only the id and the electronic payment total are set; the !! fails the test at once if
        // Cart.from rejects this minimal API cart.
        val cart = Cart.from(Gson().fromJson("""{"id":5,"selected_payment_total":$total}""", ApiCart::class.java))!!
        // The bundle reaches the view model as a Koin parameter when it is resolved.
        val vm = KoinJavaComponent.get<ALEshopCheckoutViewModel>(ALEshopCheckoutViewModel::class.java, null) {
            parametersOf(ALEshopCheckoutBundle(cart, null, null))
        }
        // Robolectric's main looper is paused, so work the view model posts there runs only when
        // it is idled here, before the error is read.
        shadowOf(Looper.getMainLooper()).idle()
        return vm.cartPaymentAmountError.value
    }

    @Test
    fun anElectronicPaymentUnderTheMinimumIsHeldBack() {
        ServicesScreenFixture.start(ALEshopConstants.modules)
        // 2.0 is below the minimum, so the error carries 4; 0.0 and 300.0 both give null.
        assertEquals(ALEshopCheckoutViewModel.CartPaymentAmountError.MinElectronicPaymentNotMet(4), paymentErrorFor(2.0))
        assertNull(paymentErrorFor(0.0))
        assertNull(paymentErrorFor(300.0))
    }

    @Test
    fun kDollarThatPaysTheWholeOrderIsShownInFull() {
        ServicesScreenFixture.start(ALEshopConstants.modules)
        val cart = Cart.from(Gson().fromJson("""{"id":5,"use_k_dollar":300,"selected_payment_total":0}""", ApiCart::class.java))!!
        val vm = KoinJavaComponent.get<ALEshopCheckoutViewModel>(ALEshopCheckoutViewModel::class.java, null) {
            parametersOf(ALEshopCheckoutBundle(cart, null, null))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // first() blocks until the flow's first value, which must be the full 300 of use_k_dollar
        // when the electronic total is 0.
        assertEquals(300, runBlocking { vm.adjustedKDollarAmount.first() })
    }
}
