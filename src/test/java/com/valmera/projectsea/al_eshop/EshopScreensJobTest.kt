package com.valmera.projectsea.al_eshop

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.al_eshop.about.ALEshopAboutFragment
import com.valmera.projectsea.al_eshop.brand.ALEshopBrandListingFragment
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
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * P9's e-shop screens open from the bundles ALEshopRoutine builds (the app's e-shop module and
 * binding mapper): landing, brand list, a product list, favourites, about, and the shopping bag
 * that the landing's bag icon opens. Backends stay pending unless a test answers them.
 */
@RunWith(RobolectricTestRunner::class)
class EshopScreensJobTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun open(pageCode: PageCode, endPoint: ALEshopEndPoint, extra: Module = module { }): NavHostFragment {
        ServicesScreenFixture.start(ALEshopConstants.modules, extra)
        val activity = ServicesScreenFixture.open(
            ALEshopActivity::class.java,
            ALEshopActivity.getIntent(RuntimeEnvironment.getApplication(), ALEshopBundle(AppStyle.AL, MallCode.AL_HOME, pageCode, endPoint))
        )
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    private fun NavHostFragment.shown(): Fragment? = childFragmentManager.primaryNavigationFragment

    @Test
    fun theLandingRouteOpensTheLandingWithItsSections() {
        val landing = open(PageCode.AL_ESHOP_LANDING, ALEshopEndPoint.Landing).shown() as ALEshopLandingFragment
        assertTrue(landing.binding.mainRecyclerView.adapter != null)
    }

    @Test
    fun theListRoutesOpenTheirPages() {
        assertTrue(open(PageCode.AL_ESHOP_BRAND_LIST, ALEshopEndPoint.BrandList).shown() is ALEshopBrandListingFragment)
        stopKoin()
        assertTrue(open(PageCode.AL_ESHOP_CATEGORY_PRODUCT_LIST, ALEshopEndPoint.CategoryProductList(3)).shown() is ALEshopProductListingPagerFragment)
        stopKoin()
        assertTrue(open(PageCode.AL_ESHOP_MY_FAVOURITE_LIST, ALEshopEndPoint.FavList).shown() is ALEshopFavouriteFragment)
        stopKoin()
        assertTrue(open(PageCode.AL_ESHOP_ABOUT_TNC, ALEshopEndPoint.AboutTnc("2")).shown() is ALEshopAboutFragment)
    }

    @Test
    fun theBagShowsTheCartAndLetsItsSelectedLinesCheckOut() {
        val cart = Gson().fromJson(
            """{"meta":{"result":"success"},"timestamp":1,"cart":{"id":5,"selected_line_item_quantities":2,
                "selected_items_total":300,"selected_payment_total":300,
                "line_items":[{"id":11,"quantity":2,"selected":true,"shop":{"id":"3","name":"Tea house"},
                  "product_variant":{"id":21,"state":"Normal","product":{"id":1,"name":"Tea set"}}}]}}""",
            CartResponse::class.java
        )
        val undisplayed = Gson().fromJson("""{"meta":{"result":"success"},"line_item_ids":[]}""", CheckUndisplayItemsResponse::class.java)
        val navHost = open(PageCode.AL_ESHOP_LANDING, ALEshopEndPoint.Landing, module(override = true) {
            single {
                ServicesScreenFixture.pending(ALRepository::class.java, mapOf("getShoppingCart" to cart, "checkUndisplayItems" to undisplayed))
            }
        })
        navHost.navController.navigate(ALEshopLandingFragmentDirections.toShoppingBag(ALEshopShoppingBagBundle()))
        shadowOf(Looper.getMainLooper()).idle()
        val bag = navHost.shown() as ALEshopShoppingBagFragment
        val vm = bag.binding.vm!!
        assertEquals(listOf(11), vm.cartLineItemDataFlow.value?.map { it.id })
        assertTrue(bag.binding.cartListRecyclerView.adapter != null)
        assertEquals(String.format(getAppString("v5_al_eshop_shopping_bag_expand_details_subtotal_title"), "2"), vm.subtotalTitleLiveData.value)
        assertEquals(OneAppButtonStatus.ENABLE, vm.checkoutButtonLiveData.value?.status)
    }
}
