/*
 * Fills the analytics Bundle for a "select_item" event on a Home K11 product.
 * HomeK11ProductListener passes an instance as the parameter filler. invoke writes screen,
 * location, tab and content type values, then a one-element "items" array describing the product.
 * It ends with the routing ids and the mall code from the API.
 */
package com.valmera.projectsea.home.k11.home

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.home.ui.home.feed.product.ProductItem

/**
 * Sets the analytics parameters of the event "select_item" for a product item
 */
class ProductEventParams(
    private val fragment: HomeK11Fragment,
    private val productItem: ProductItem.Item,
) : (Bundle) -> Unit {

    override fun invoke(eventBundle: Bundle) {
        fillProductEventParams(eventBundle)
    }

    private fun fillProductEventParams(eventBundle: Bundle) {
        // A null keyCategory is looked up as an empty string. The tab found may be null, and then
        // section_tab gets a null title.
        val tabItem = fragment.homeK11ViewModel.getTabItem(productItem.keyCategory ?: "")

        eventBundle.putParamString("screen_location", AppStyle.K11.screenLocation)
        eventBundle.putParamString(
            "current_app_location",
            GlobalOneAppData.curLocationMallCode.subLocation,
        )
        eventBundle.putParamString("section_tab", tabItem?.title)
        eventBundle.putParamString("content_type", "k11_item")
        // "items" is an array of Parcelable Bundles with exactly one entry, for the tapped
        // product.
        eventBundle.putParcelableArray(
            "items",
            listOf(
                Bundle().also { bundle ->
                    with(bundle) {
                        putParamString("item_id", productItem.id.toString())
                        putParamString("item_name", productItem.title)
                        putParamString("item_brand", productItem.tag)
                        // Price is added only when discountedPrice is non-null. It is stored as a
                        // Double, not through putParamString.
                        productItem.discountedPrice?.toDouble()?.let { putDouble("price", it) }
                    }
                },
            ).toTypedArray(),
        )
        // These ids match the ones the listener routes with, so the event records the destination
        // opened.
        eventBundle.putParamString("destination_id", productItem.destinationId)
        eventBundle.putParamString("data_id", productItem.dataId)
        eventBundle.putParamString("mall_code", productItem.apiMallCode)
    }
}
