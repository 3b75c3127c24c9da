/*
 * Tests the shopping bag view model and its use case against repository proxies. bag() starts Koin
 * with the e-shop modules and a repository whose getShoppingCart returns a one-line cart and whose
 * checkCart returns the given JSON, then resolves the view model. Tests load the bag before
 * validating, so the check runs against a loaded cart. The last test leaves out the e-shop modules
 * and calls ShoppingBagUseCaseImpl directly, with a proxy that records the update request it is
 * sent.
 */
package com.valmera.projectsea.al_eshop

import com.google.gson.Gson
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.al_eshop.model.LineItem
import com.valmera.projectsea.al_eshop.shoppingbag.ALEshopShoppingBagViewModel
import com.valmera.projectsea.al_eshop.shoppingbag.usecase.ShoppingBagUseCase
import com.valmera.projectsea.al_eshop.shoppingbag.usecase.ShoppingBagUseCaseImpl
import com.valmera.projectsea.api.api.al.eshop.request.ALEshopUpdateCartRequest
import com.valmera.projectsea.api.api.al.eshop.response.ALEShopBaseResponse
import com.valmera.projectsea.api.api.al.eshop.response.CartResponse
import com.valmera.projectsea.api.repository.ALRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner

/** The shopping bag's rules: what the cart check lets through to checkout, and the line updates it sends. */
@RunWith(RobolectricTestRunner::class)
class ShoppingBagRulesTest {

    /**
     * One selected line, id 11 in cart 5, with the terms id 7 at the top level of the response
     * rather than in the cart.
     */
    private val cart = Gson().fromJson(
        """{"meta":{"result":"success"},"al_eshop_terms_and_conditions_id":7,"cart":{"id":5,"selected_line_item_quantities":1,
            "line_items":[{"id":11,"quantity":1,"selected":true,"shop":{"id":"3"},"product_variant":{"id":21,"state":"Normal","product":{"id":1}}}]}}""",
        CartResponse::class.java
    )

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun bag(checkCart: String): ALEshopShoppingBagViewModel {
        val answer = Gson().fromJson(checkCart, ALEShopBaseResponse::class.java)
        ServicesScreenFixture.start(ALEshopConstants.modules, module(override = true) {
            single { ServicesScreenFixture.pending(ALRepository::class.java, mapOf("getShoppingCart" to cart, "checkCart" to answer)) }
        })
        // The view model comes from the Koin context started just above, so it sees the overriding
        // repository.
        return KoinJavaComponent.get(ALEshopShoppingBagViewModel::class.java)
    }

    @Test
    fun aPassingCheckGoesToCheckoutWithTheCartAndItsTerms() = runBlocking {
        val vm = bag("""{"meta":{"result":"success"}}""")
        vm.loadShoppingBag()
        // UNDISPATCHED runs the collector up to its suspension at once, so it is already waiting
        // on navigateToCheckout when validateCart emits; a collector started later could miss the
        // value.
        val checkout = async(start = CoroutineStart.UNDISPATCHED) { vm.navigateToCheckout.first() }
        vm.validateCart()
        // The navigation event splits into the cart, an error and the terms id.
        val (cart, error, terms) = checkout.await()
        // The cart and the terms id 7 both come from the loaded response.
        assertEquals(5, cart.id)
        assertNull(error)
        assertEquals(7, terms)
    }

    @Test
    fun aBlockingCheckCodeShowsItsMessageAndStaysInTheBag() = runBlocking {
        val vm = bag("""{"meta":{"result":"fail","code":"ESCRT008","message":"Sold out"}}""")
        vm.loadShoppingBag()
        vm.validateCart()
        // The error carries the message of the check's answer, and loading is off again once the
        // check has failed.
        assertEquals("Sold out", vm.checkCartErrorLiveData.value?.first?.message)
        assertEquals(false, vm.loadingFlow.value)
    }

    @Test
    fun aMallPickupSendsTheLineAsSelfPickupAtThatMall() = runBlocking {
        // An empty module list, since the use case gets its repository through its constructor
        // rather than from Koin.
        ServicesScreenFixture.start(emptyList())
        val sent = mutableListOf<ALEshopUpdateCartRequest>()
        // Only updateShoppingCartItem is answered, with the cart response; any other call returns
        // null.
        val repository = java.lang.reflect.Proxy.newProxyInstance(ALRepository::class.java.classLoader, arrayOf(ALRepository::class.java)) { _, method, args ->
            if (method.name == "updateShoppingCartItem") { sent += args!![0] as ALEshopUpdateCartRequest; cart } else null
        } as ALRepository
        val result = ShoppingBagUseCaseImpl(repository).updateCart(ShoppingBagUseCase.UpdateCartApiAction.PickupLocationMall(cartId = 5, itemId = 11, locationId = 42))
        // The use case's result carries the cart of the answer, id 5.
        assertEquals(5, result.data?.id)
        val line = sent.single().updateItems!!.single()
        assertEquals(listOf(5, 11, 42), listOf(sent.single().cartId, line.id, line.selfPickupLocationId))
        // A mall pickup maps to the self-pickup delivery type with the mall option.
        assertEquals(listOf(LineItem.DeliveryType.SELF_PICKUP.value, LineItem.SelfPickupOption.MALL.value), listOf(line.deliveryType, line.selfPickupOption))
    }
}
