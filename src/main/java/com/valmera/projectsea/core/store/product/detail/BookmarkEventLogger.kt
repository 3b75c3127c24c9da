/*
 * Fills a bookmark tracking Bundle with the screen location, the current app location and a fixed
 * bookmark tab. It also adds a one-element items array describing the product now shown by the
 * activity. Because it is a (Bundle) -> Unit, it can be passed wherever a Bundle-filling callback
 * is expected; invoke only delegates to logBookmarkEvent. Product id, name and brand are read from
 * the activity when the event fires, so name and brand may be null if the detail model is not
 * loaded.
 */
package com.valmera.projectsea.core.store.product.detail

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString

internal class BookmarkEventLogger(
    private val activity: StoreProductDetailActivity
) : (Bundle) -> Unit {
    private fun logBookmarkEvent(data: Bundle) {
        data.putParamString(
            "screen_location",
            AppStyle.K11.screenLocation
        )

        data.putParamString(
            "current_app_location",
            GlobalOneAppData.curLocationMallCode.subLocation
        )

        data.putParamString(
            "bookmark_tab",
            "k11_eshop"
        )

        data.putParcelableArray(
            "items",
            arrayOf(
                Bundle().apply {
                    putParamString(
                        "item_id",
                        "${activity.productId}"
                    )
                    putParamString(
                        "item_name",
                        activity.productDetailModel?.productName
                    )
                    putParamString(
                        "item_brand",
                        activity.productDetailModel?.brand
                    )
                }
            )
        )
    }

    override fun invoke(data: Bundle) {
        logBookmarkEvent(data)
    }
}
