/*
 * Turns taps on Home K11 product cards into navigation. A product tap first logs a "select_item"
 * event whose parameters come from ProductEventParams, then opens the item's own destination with
 * its data id. The e-shop button skips analytics and opens the K11 e-shop page. Both paths pass
 * the host activity's bundle as homeBundle.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.home.ui.home.feed.product.ProductItem
import com.valmera.projectsea.home.ui.home.feed.product.ProductItemAdapter

/**
 * Listener of the product item clicks in the list of Home K11
 */
class HomeK11ProductListener(
    private val fragment: HomeK11Fragment,
) : ProductItemAdapter.HomeProductItemListener {
    override fun onClick(item: ProductItem.Item) {
        with(fragment) {
            analyticsTracker.logEvent(
                "select_item",
                ProductEventParams(this, item),
            )
            routeToPage(
                bundle = AnyPageAppBundle(
                    destinationKey = item.destinationId,
                    dataID = item.dataId,
                    homeBundle = activityViewModel.bundle,
                ),
            )
        }
    }

    override fun onClickGoToEshop() {
        with(fragment) {
            // No dataID is given here, unlike onClick, so the e-shop opens with no item selected.
            val bundle = AnyPageAppBundle(
                destinationKey = PageCode.K11_ESHOP.jsonKey,
                homeBundle = activityViewModel.bundle,
            )
            routeToPage(bundle)
        }
    }
}
