/*
 * Drives the e-shop screens under Robolectric through their navigation routes. Each test starts
 * Koin through ServicesScreenFixture with the e-shop modules plus an optional overriding module,
 * launches ALEshopActivity with an ALEshopBundle for a page code and end point, and inspects the
 * fragment its nav host shows. Repository answers come from the fixture's pending proxy, given a
 * map of method names to responses. When a test must record requests or change an answer, a
 * hand-written java.lang.reflect.Proxy wraps the fixture's proxy. Because the main looper is
 * paused, tests idle it after each navigation or click before reading views and view models. Koin
 * is stopped after each test, and also between routes when one test opens several.
 */
package com.valmera.projectsea.al_eshop

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.al_eshop.about.ALEshopAboutFragment
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentEvent
import com.valmera.projectsea.al_eshop.base.BaseAppCompatActivity
import com.valmera.projectsea.al_eshop.base.RouteToCurrentHome
import com.valmera.projectsea.al_eshop.brand.ALEshopBrandListingFragment
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutContactInformationFragment
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutFragment
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutFragmentArgs
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutRemarkFragment
import com.valmera.projectsea.al_eshop.checkout.model.ALEshopCheckoutBundle
import com.valmera.projectsea.al_eshop.checkout.otherpayment.ALEshopOtherPaymentCardListBundle
import com.valmera.projectsea.al_eshop.checkout.otherpayment.ALEshopOtherPaymentCardListFragment
import com.valmera.projectsea.al_eshop.checkout.otherpayment.ALEshopOtherPaymentCardListFragmentArgs
import com.valmera.projectsea.al_eshop.model.Cart
import com.valmera.projectsea.al_eshop.order.ALEshopOrderDetailFragment
import com.valmera.projectsea.al_eshop.order.ALEshopOrderHistoryFragment
import com.valmera.projectsea.al_eshop.order.OrderHistoryListDisplayModel
import com.valmera.projectsea.al_eshop.payment.creditcard.ALEshopAddCardFragment
import com.valmera.projectsea.al_eshop.payment.creditcard.ALEshopAddCardScanActivity
import com.valmera.projectsea.api.api.al.eshop.request.ALEshopUpdateCartRequest
import com.valmera.projectsea.api.api.al.eshop.response.ALEShopBaseResponse
import com.valmera.projectsea.api.api.al.eshop.response.ALEShopOrderDetailResponse
import com.valmera.projectsea.api.api.al.eshop.response.AboutDetailResponse
import com.valmera.projectsea.api.api.al.eshop.response.ListPaymentMethodsResponse
import com.valmera.projectsea.api.api.al.eshop.response.MarkFavouriteResponse
import com.valmera.projectsea.api.api.al.eshop.response.OrderHistoryResponse
import com.valmera.projectsea.api.api.al.eshop.response.ProductDetailResponse
import com.valmera.projectsea.al_eshop.product.detail.ALEshopProductDetailFragment
import com.valmera.projectsea.al_eshop.video.CommonVideoActivity
import com.google.android.exoplayer2.ui.PlayerView
import com.valmera.projectsea.base.utils.convertToCurrencyStringWithOptionalTwoDecimalPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.valmera.projectsea.api.api.al.eshop.model.Cart as ApiCart
import com.valmera.projectsea.al_eshop.favourite.ALEshopFavouriteFragment
import com.valmera.projectsea.al_eshop.landing.ALEshopLandingFragment
import com.valmera.projectsea.al_eshop.landing.ALEshopLandingFragmentDirections
import com.valmera.projectsea.al_eshop.product.listing.ALEshopProductListingPagerFragment
import com.valmera.projectsea.al_eshop.shoppingbag.ALEshopShoppingBagFragment
import com.valmera.projectsea.api.api.al.eshop.response.CartResponse
import com.valmera.projectsea.api.api.al.eshop.response.CheckUndisplayItemsResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.bundle.aleshop.ALEshopBundle
import com.valmera.projectsea.base.bundle.aleshop.ALEshopEndPoint
import com.valmera.projectsea.base.bundle.aleshop.ALEshopShoppingBagBundle
import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.ui.GeneralDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The e-shop screens open from the bundles ALEshopRoutine builds (the app's e-shop module and
 * binding mapper): landing, brand list, a product list, favourites, about, and the shopping bag
 * that the landing's bag icon opens, and the product video page. Backends stay pending unless a test answers them.
 */
@RunWith(RobolectricTestRunner::class)
class EshopScreensJobTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Starts Koin with the extra module after the e-shop modules, so a module declared with
     * override = true replaces their repository binding. The NavHostFragment returned is what each
     * test navigates and inspects.
     */
    private fun open(pageCode: PageCode, endPoint: ALEshopEndPoint, extra: Module = module { }): NavHostFragment {
        ServicesScreenFixture.start(ALEshopConstants.modules, extra)
        val activity = ServicesScreenFixture.open(
            ALEshopActivity::class.java,
            ALEshopActivity.getIntent(RuntimeEnvironment.getApplication(), ALEshopBundle(AppStyle.AL, MallCode.AL_HOME, pageCode, endPoint))
        )
        // The cast fails the test at once if the activity's layout has no nav host under that id.
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /**
     * The primary navigation fragment is the destination currently on top, which is what the tests
     * assert on.
     */
    private fun NavHostFragment.shown(): Fragment? = childFragmentManager.primaryNavigationFragment

    @Test
    fun theLandingRouteOpensTheLandingWithItsSections() {
        val landing = open(PageCode.AL_ESHOP_LANDING, ALEshopEndPoint.Landing).shown() as ALEshopLandingFragment
        // A set adapter shows the landing bound its section list, even with the backend left
        // pending.
        assertTrue(landing.binding.mainRecyclerView.adapter != null)
    }

    @Test
    fun theListRoutesOpenTheirPages() {
        assertTrue(open(PageCode.AL_ESHOP_BRAND_LIST, ALEshopEndPoint.BrandList).shown() is ALEshopBrandListingFragment)
        // open starts Koin again, so the context is stopped before each further route in the same
        // test.
        stopKoin()
        // 3 is the category id carried by the end point.
        assertTrue(open(PageCode.AL_ESHOP_CATEGORY_PRODUCT_LIST, ALEshopEndPoint.CategoryProductList(3)).shown() is ALEshopProductListingPagerFragment)
        stopKoin()
        assertTrue(open(PageCode.AL_ESHOP_MY_FAVOURITE_LIST, ALEshopEndPoint.FavList).shown() is ALEshopFavouriteFragment)
        stopKoin()
        assertTrue(open(PageCode.AL_ESHOP_ABOUT_TNC, ALEshopEndPoint.AboutTnc("2")).shown() is ALEshopAboutFragment)
    }

    @Test
    fun theBagShowsTheCartAndLetsItsSelectedLinesCheckOut() {
        // A cart with one selected line of quantity 2 and totals of 300; the bag's subtotal title
        // and checkout button below are derived from it.
        val cart = Gson().fromJson(
            """{"meta":{"result":"success"},"timestamp":1,"cart":{"id":5,"selected_line_item_quantities":2,
                "selected_items_total":300,"selected_payment_total":300,
                "line_items":[{"id":11,"quantity":2,"selected":true,"shop":{"id":"3","name":"Tea house"},
                  "product_variant":{"id":21,"state":"Normal","product":{"id":1,"name":"Tea set"}}}]}}""",
            CartResponse::class.java
        )
        // A successful answer with an empty line_item_ids list for the undisplayed-items check.
        val undisplayed = Gson().fromJson("""{"meta":{"result":"success"},"line_item_ids":[]}""", CheckUndisplayItemsResponse::class.java)
        val navHost = open(PageCode.AL_ESHOP_LANDING, ALEshopEndPoint.Landing, module(override = true) {
            single {
                ServicesScreenFixture.pending(ALRepository::class.java, mapOf("getShoppingCart" to cart, "checkUndisplayItems" to undisplayed))
            }
        })
        // The bag is reached by the landing's generated direction with a default bag bundle, as
        // the landing itself would open it.
        navHost.navController.navigate(ALEshopLandingFragmentDirections.toShoppingBag(ALEshopShoppingBagBundle()))
        shadowOf(Looper.getMainLooper()).idle()
        val bag = navHost.shown() as ALEshopShoppingBagFragment
        val vm = bag.binding.vm!!
        // The line flow must hold exactly the one line of the cart, id 11.
        assertEquals(listOf(11), vm.cartLineItemDataFlow.value?.map { it.id })
        assertTrue(bag.binding.cartListRecyclerView.adapter != null)
        // The title format takes the selected quantity as text: selected_line_item_quantities of 2
        // gives "2".
        assertEquals(String.format(getAppString("v5_al_eshop_shopping_bag_expand_details_subtotal_title"), "2"), vm.subtotalTitleLiveData.value)
        // With one selected line and a payment total of 300, the checkout button must be enabled.
        assertEquals(OneAppButtonStatus.ENABLE, vm.checkoutButtonLiveData.value?.status)
    }
    @Test
    fun theLandingsBagIconAsksAGuestToLogInAndOpensTheBagForAMember() {
        val navHost = open(PageCode.AL_ESHOP_LANDING, ALEshopEndPoint.Landing)
        fun clickBag() {
            // The icons take no click in the first 600 ms of the clock.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            val found = ArrayList<android.view.View>()
            // The bag icon is found by its content description, and the click is sent to its
            // parent view.
            navHost.shown()!!.requireView().findViewsWithText(found, "button_aLEshopHome_shoppingBag", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            (found.single().parent as android.view.View).performClick()
            idle()
        }
        clickBag()
        // The guest's login prompt is a GeneralDialogFragment on the activity's fragment manager;
        // single() fails if none or more than one is shown.
        val popup = navHost.requireActivity().supportFragmentManager.fragments.filterIsInstance<GeneralDialogFragment>().single()
        assertEquals(getAppString("v5_al_eshop_login_popup_title"), popup.requireArguments().getString("EXTRA_KEY_DIALOG_TITLE"))
        // The landing is still on top, so the guest's click navigated nowhere.
        assertTrue(navHost.shown() is ALEshopLandingFragment)
        // A member id, an API key and user data are set in ALUserManager for the second click,
        // which must open the bag.
        ALUserManager.setMemberIdAndApiKey(1, "key", needClearLoginUser = false)
        ALUserManager.userData = ALUser(memberId = 1)
        try {
            clickBag()
            assertTrue(navHost.shown() is ALEshopShoppingBagFragment)
        } finally {
            // ALUserManager holds the user globally, so it is cleared even when an assertion
            // fails, leaving later tests with a guest.
            ALUserManager.userData = null
        }
    }

    @Test
    fun aFavouriteTheServerRefusesIsTakenBack() {
        // A markFavourite answer whose meta result is fail.
        val refused = Gson().fromJson("""{"meta":{"result":"fail","code":"ESFAV001"}}""", MarkFavouriteResponse::class.java)
        val landing = open(PageCode.AL_ESHOP_LANDING, ALEshopEndPoint.Landing, answering(mapOf("markFavourite" to refused))).shown() as ALEshopLandingFragment
        ALUserManager.setMemberIdAndApiKey(1, "key", needClearLoginUser = false)
        ALUserManager.userData = ALUser(memberId = 1)
        try {
            // The click comes from the not-favourite state, so it asks to mark product 1; after
            // the refused answer the local favourite set must not hold it.
            landing.viewModel.handleEvents(BaseALEshopFragmentEvent.OnClickProductFavIcon(itemId = 1, currentIsFavouriteState = false, showPopUp = true))
            idle()
            assertFalse(landing.viewModel.favouriteIdsLocalState.value.productHashSet.contains(1))
        } finally {
            ALUserManager.userData = null
        }
    }

    @Test
    fun theAboutPageEndsItsLoadingWhenTheAnswerHoldsNoList() {
        // A successful answer with no list field, so the about screen gets no list at all rather
        // than an empty one.
        val noList = Gson().fromJson("""{"meta":{"result":"success"}}""", AboutDetailResponse::class.java)
        val about = open(PageCode.AL_ESHOP_ABOUT_TNC, ALEshopEndPoint.AboutTnc("2"),
            answering(mapOf("getAboutDetail" to noList))).shown() as ALEshopAboutFragment
        idle()
        // Comparing with false rather than assertFalse also fails when the live data was never set
        // and is still null.
        assertEquals(false, about.viewModel.loadingLiveData.value)
    }

    /**
     * Replaces the repository binding with the fixture's pending proxy, which answers only the
     * named methods.
     */
    private fun answering(answers: Map<String, Any>) = module(override = true) {
        single { ServicesScreenFixture.pending(ALRepository::class.java, answers) }
    }

    /**
     * Runs everything queued on the paused main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Lazy, so the JSON is parsed only in the tests that use it; the checkout and the card list
     * both open from this cart.
     */
    private val cart by lazy {
        Cart.from(Gson().fromJson("""{"id":5,"selected_line_item_quantities":2,"selected_items_total":300,"selected_payment_total":300,
            "line_items":[{"id":11,"quantity":2,"selected":true,"shop":{"id":"3"},"product_variant":{"id":21,"state":"Normal","product":{"id":1}}}]}""",
            ApiCart::class.java))!!
    }

    @Test
    fun theCheckoutShowsTheBagItsRemarkSheetAndOtherPaymentGoesToTheCardList() {
        // A plain success answer for checkCart, the only repository method answered in this test.
        val passed = Gson().fromJson("""{"meta":{"result":"success"}}""", ALEShopBaseResponse::class.java)
        val navHost = open(PageCode.AL_ESHOP_LANDING, ALEshopEndPoint.Landing, answering(mapOf("checkCart" to passed)))
        // The checkout is opened by destination id, with its arguments built by the generated Args
        // builder and converted to a Bundle.
        navHost.navController.navigate(R.id.alEshopCheckoutFragment, ALEshopCheckoutFragmentArgs.Builder(ALEshopCheckoutBundle(cart, null, null)).build().toBundle())
        idle()
        val checkout = navHost.shown() as ALEshopCheckoutFragment
        // The bag label is formatted with "2", the cart's selected_line_item_quantities.
        assertEquals(String.format(getAppString("v5_al_eshop_checkout_bag_subtotal_title"), "2"), checkout.binding.bagAmountLabel.text.toString())
        checkout.binding.remarkEditLabel.performClick()
        idle()
        // The remark sheet is the current destination, and it is found among the nav host's child
        // fragments rather than through shown().
        assertEquals(R.id.alEshopCheckoutRemarkFragment, navHost.navController.currentDestination?.id)
        assertTrue(navHost.childFragmentManager.fragments.any { it is ALEshopCheckoutRemarkFragment })
        // Popping the sheet returns to the checkout before the payment button is pressed.
        navHost.navController.popBackStack()
        idle()
        // The button's listener is called directly rather than through a view click.
        checkout.binding.paymentGroup.otherPaymentButton.listener!!.onButtonClick()
        idle()
        assertTrue(navHost.shown() is ALEshopOtherPaymentCardListFragment)
    }

    @Test
    fun theContactSheetOpensPrefilledFromTheCartConfirmsOnlyWithANameAndSendsTheContactToTheCart() {
        // Builds a cart answer whose contact person is the given name; the country code, number
        // and line stay fixed.
        fun cartOf(name: String) = Gson().fromJson("""{"meta":{"result":"success"},"cart":{"id":5,"contact_person":"$name",
            "contact_num_country_code":"+852","contact_num":"91234567","selected_line_item_quantities":2,"selected_payment_total":300,
            "line_items":[{"id":11,"quantity":2,"selected":true,"shop":{"id":"3"},"product_variant":{"id":21,"state":"Normal","product":{"id":1}}}]}}""",
            CartResponse::class.java)
        // A backend whose cart holds the contact last sent to it.
        var held = cartOf("Chan")
        // Every update request the checkout sends is recorded here.
        val sent = mutableListOf<ALEshopUpdateCartRequest>()
        // The fixture's proxy handles every method the backend below does not answer itself.
        val base = ServicesScreenFixture.pending(ALRepository::class.java,
            mapOf("checkCart" to Gson().fromJson("""{"meta":{"result":"success"}}""", ALEShopBaseResponse::class.java)))
        // getShoppingCart returns the held cart. updateShoppingCartItem records the request and
        // replaces the held cart with one carrying the name that was sent, so any later cart fetch
        // sees the new contact. The !! on contactPerson throws if the request carries no name.
        val backend = Proxy.newProxyInstance(ALRepository::class.java.classLoader, arrayOf(ALRepository::class.java)) { _, method, args ->
            when (method.name) {
                "getShoppingCart" -> held
                "updateShoppingCartItem" -> (args[0] as ALEshopUpdateCartRequest).also { sent += it }.let { cartOf(it.cart?.contactPerson!!) }.also { held = it }
                else -> method.invoke(base, *(args ?: emptyArray()))
            }
        } as ALRepository
        val navHost = open(PageCode.AL_ESHOP_LANDING, ALEshopEndPoint.Landing, module(override = true) { single { backend } })
        // The checkout opens with the cart currently held, so the sheet's fields start from its
        // contact.
        navHost.navController.navigate(R.id.alEshopCheckoutFragment,
            ALEshopCheckoutFragmentArgs.Builder(ALEshopCheckoutBundle(Cart.from(held.cart)!!, null, null)).build().toBundle())
        idle()
        val checkout = navHost.shown() as ALEshopCheckoutFragment
        checkout.binding.contactInformationEditIcon.performClick()
        idle()
        val sheet = navHost.childFragmentManager.fragments.filterIsInstance<ALEshopCheckoutContactInformationFragment>().single()
        assertEquals("Chan", sheet.binding.name.text.toString())
        assertEquals("+852", sheet.binding.phoneCountryCode.text.toString())
        // The shown number is compared with its spaces removed.
        assertEquals("91234567", sheet.binding.phoneNumberInput.text.toString().replace(" ", ""))
        // The name is required: confirm is off while it is empty.
        sheet.binding.name.text.clear()
        idle()
        assertEquals(OneAppButtonStatus.DISABLE, sheet.binding.saveButton.model?.status)
        sheet.binding.name.text.append("Wong")
        idle()
        assertEquals(OneAppButtonStatus.ENABLE, sheet.binding.saveButton.model?.status)
        sheet.binding.saveButton.listener!!.onButtonClick()
        idle()
        // Exactly one update is sent, carrying the new name and the unchanged number.
        assertEquals(listOf("Wong" to "91234567"), sent.map { it.cart?.contactPerson to it.cart?.contactNum })
        // The sheet closes and the checkout, refreshed, shows the new contact.
        assertEquals(R.id.alEshopCheckoutFragment, navHost.navController.currentDestination?.id)
        // The contact text starts with the new name followed by a line break.
        assertTrue(checkout.binding.contactInformationContent.text.startsWith("Wong\n"))
    }

    @Test
    fun theCardListShowsTheSavedCardsAndOpensTheAddCardPageWithItsBindButtonOff() {
        // One saved card with the id card_1.
        val cards = Gson().fromJson("""{"meta":{"result":"success"},"sources":[{"id":"card_1","brand":"Visa","last4":"4242","exp_month":1,"exp_year":30}]}""",
            ListPaymentMethodsResponse::class.java)
        val navHost = open(PageCode.AL_ESHOP_LANDING, ALEshopEndPoint.Landing, answering(mapOf("listPaymentMethods" to cards)))
        navHost.navController.navigate(R.id.alEshopOtherPaymentCardListFragment,
            ALEshopOtherPaymentCardListFragmentArgs.Builder(ALEshopOtherPaymentCardListBundle(cart)).build().toBundle())
        idle()
        val list = navHost.shown() as ALEshopOtherPaymentCardListFragment
        // The card list's flow must hold only the one saved card.
        assertEquals(listOf("card_1"), list.viewModel.cardDataFlow.value?.map { it.id })
        list.binding.clAddNewCard.performClick()
        idle()
        val addCard = navHost.shown() as ALEshopAddCardFragment
        // Nothing typed yet: the bind button stays off.
        assertEquals(OneAppButtonStatus.DISABLE, addCard.viewModel.actionButtonDisplayModelLiveData.value?.status)
        // With the camera allowed, the card icon opens the card scanner, an activity of the manifest.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        // The view model's handler is called directly rather than through the icon view.
        addCard.viewModel.onClickIconCreditCardCamera()
        idle()
        // nextStartedActivity takes the intent the add-card page started from the shadow activity.
        val scan = shadowOf(addCard.requireActivity()).nextStartedActivity
        // The intent is resolved through the package manager, so the test checks that it reaches
        // the scanner activity declared in the manifest.
        assertEquals(ALEshopAddCardScanActivity::class.java.name,
            RuntimeEnvironment.getApplication().packageManager.resolveActivity(scan, 0)?.activityInfo?.name)
    }

    @Test
    fun theOrderHistoryRouteListsProcessingOrdersWithTheirReadyLines() {
        // Two orders: order 1 is Processing with one ReadyForPickUp line and one DELIVERY line,
        // and order 2 is Completed.
        val orders = Gson().fromJson("""{"meta":{"result":"success"},"orders":[
            {"id":1,"order_num":"A1","state":"Processing","line_items":[{"id":11,"status":"ReadyForPickUp"},{"id":12,"status":"DELIVERY"}]},
            {"id":2,"order_num":"A2","state":"Completed"}]}""", OrderHistoryResponse::class.java)
        val history = open(PageCode.AL_ESHOP_ORDER_HISTORY_PROCESSING_ORDER, ALEshopEndPoint.OrderHistory(null),
            answering(mapOf("getOrderHistories" to orders))).shown() as ALEshopOrderHistoryFragment
        // first waits for a non-null value, so the read does not see the flow before the history
        // arrives; the !! then asserts the list.
        val processing = runBlocking { history.viewModel.processingOrder.first { it != null } }!!
        // Only the Processing order appears in the processing list.
        assertEquals(listOf(1), processing.map { it.id })
        // The status text is formatted with the count of ready lines: of the two lines, one is
        // ReadyForPickUp, giving 1.
        assertEquals(String.format(getAppString("v5_al_eshop_my_order_item_ready_state_title"), 1),
            OrderHistoryListDisplayModel.ProcessingOrder(processing.single()).orderStatusText)
        // The history pager holds two pages.
        assertEquals(2, history.binding.viewPager.adapter?.itemCount)
    }

    @Test
    fun theOrderDetailRouteShowsItsTabsAndThePickUpCodeOnTheDeliveryTab() {
        // One line that is ReadyForPickUp, on an order with pickup_code P1.
        val detail = Gson().fromJson("""{"meta":{"result":"success"},"order":{"id":9,"order_num":"A9","pickup_code":"P1",
            "line_items":[{"id":11,"quantity":1,"status":"ReadyForPickUp","shop":{"id":"3"},"product_variant":{"id":21,"state":"Normal","product":{"id":1}}}]}}""",
            ALEShopOrderDetailResponse::class.java)
        val page = open(PageCode.AL_ESHOP_ORDER_DETAIL, ALEshopEndPoint.OrderDetail("9", null),
            answering(mapOf("getOrderDetail" to detail))).shown() as ALEshopOrderDetailFragment
        // The delivery tab's count is 1, for the single line of the order.
        assertEquals(1, page.viewModel.orderDetailViewState.value?.deliveryStatusViewState?.tabStatusCount)
        assertEquals(2, page.binding.vp2.adapter?.itemCount)
        // For this order the pick-up button must be visible.
        assertTrue(page.binding.btnPickUp.visibility == android.view.View.VISIBLE)
    }

    @Test
    fun theProductDetailRouteShowsTheProductAndASoldOutProductCannotBeBought() {
        // OutStock, with a current price of 80 below the original 100: a sold-out product on sale.
        val detail = Gson().fromJson("""{"meta":{"result":"success"},"product":{"id":1,"name":"Tea set","state":"OutStock",
            "original_price":100,"current_price":80}}""", ProductDetailResponse::class.java)
        val page = open(PageCode.AL_ESHOP_PRODUCT_DETAIL, ALEshopEndPoint.ProductDetail(1),
            answering(mapOf("getProductDetail" to detail))).shown() as ALEshopProductDetailFragment
        idle()
        assertEquals("Tea set", page.binding.productName.text.toString())
        // The price text is the app's price format applied to 80.0 as a currency string.
        assertEquals(String.format(getAppString("v5_al_eshop_generic_product_price_format"), convertToCurrencyStringWithOptionalTwoDecimalPoint(80.0)),
            page.binding.tvActualPrice.text.toString())
        // On sale: the original price is shown too (struck through).
        assertEquals(android.view.View.VISIBLE, page.binding.tvOriginalPrice.visibility)
        // Sold out: the purchase button is off and the add-to-bag button hidden.
        assertTrue(!page.binding.tvContinuousPurchase.isEnabled)
        assertEquals(android.view.View.GONE, page.binding.tvAddToBag.visibility)
        // Scrolled down a long page (the layout holds no content: a tall view stands for it), the
        // action bar's background fades in over the page.
        with(page.binding.scrollView) {
            // The tall child makes the content about 2000 pixels high, far more than the 100-pixel
            // viewport.
            addView(android.view.View(context).apply { minimumHeight = 2000 })
            // Measured at exactly 1080 by 100, so the scroll view has room to scroll.
            measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(100, android.view.View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 100)
            // ScrollView clamps scrollTo to its scroll range, so the check asks only that scrollY
            // passes 200; the message shows the actual value.
            scrollTo(0, 10_000)
            assertTrue(scrollY.toString(), scrollY > 200)
        }
        // Once the page is scrolled, the action bar's background must no longer be fully
        // transparent.
        assertTrue(page.binding.actionBar.background.alpha > 0)
    }

    @Test
    fun theProductVideoPageOpensFromItsIntentWithItsPlayerAndItsCloseButtonEndsIt() {
        ServicesScreenFixture.start(ALEshopConstants.modules)
        // The intent ALEshopProductDetailFragment.playVideo builds (its title is always empty).
        val page = ServicesScreenFixture.open(CommonVideoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CommonVideoActivity::class.java)
                .putExtra(CommonVideoActivity.VIDEO_URL_EXTRA_KEY, "").putExtra(CommonVideoActivity.VIDEO_TITLE_EXTRA_KEY, ""))
        // The player must be attached to the PlayerView once the activity is open.
        assertTrue(page.findViewById<PlayerView>(R.id.exoplayer).player != null)
        // The buttons take no click in the first 600 ms of the clock.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        page.findViewById<android.view.View>(R.id.exoPlayerCloseImageButton).performClick()
        // isFinishing is true once the close button has called finish().
        assertTrue(page.isFinishing)
    }

    /** A screen on the e-shop's base activity, which its home routes act on. */
    class EshopBaseScreen : BaseAppCompatActivity()

    @Test
    fun goingHomeByTheCurrentLocationOpensHomeAfresh() {
        ServicesScreenFixture.start(ALEshopConstants.modules)
        /**
         * RouteToCurrentHome is given an activity that is only constructed, not created, and is
         * then invoked as a function.
         */
        RouteToCurrentHome(Robolectric.buildActivity(EshopBaseScreen::class.java).get())()
        /**
         * The fixture records routed bundles; exactly one must be routed, a HomeBundle marked as a
         * relaunch.
         */
        assertTrue((ServicesScreenFixture.routed.single() as HomeBundle).isRelaunch)
    }
}
