/*
 * Handles taps in the Home K11 shop feed, which holds both shops and small restaurant cards. An
 * item tap branches on the item's shop type. It logs a "home_content_click" event with
 * ShopEventParams or RestaurantSmallEventParams, then opens the shop or restaurant detail by id. A
 * see-more tap branches on the feed content type and opens the matching directory list for the
 * activity's mall code.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.model.FeedContentType
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.home.entity.HomeRestaurantBundle
import com.valmera.projectsea.home.entity.HomeShopBundle
import com.valmera.projectsea.home.ui.home.feed.shops.adapter.HomeFeedShopAdapter
import com.valmera.projectsea.home.ui.home.feed.shops.model.HomeShopData
import com.valmera.projectsea.home.ui.home.feed.shops.model.HomeShopType

/**
 * Listener of the shop item clicks in the list of Home K11
 */
class HomeK11ShopListener(
    private val fragment: HomeK11Fragment,
) : HomeFeedShopAdapter.HomeShopItemListener {

    override fun onClick(item: HomeShopData) {
        // Only Shop and RestaurantSmall react; any other shop type is ignored, with no event and
        // no navigation.
        when (item.shopType) {
            HomeShopType.Shop -> {
                with(fragment) {
                    analyticsTracker.logEvent(
                        "home_content_click",
                        ShopEventParams(this, item),
                    )

                    // The detail page gets only the id as a string, for example 42 becomes "42",
                    // with no mall code or item object.
                    routeToPage(
                        bundle = AnyPageAppBundle(
                            dataId = item.id.toString(),
                            pageCode = PageCode.K11_SHOP_DETAIL,
                        ),
                    )
                }
            }

            // Small restaurant cards sit in the shop feed but log restaurant-style parameters and
            // open the restaurant detail.
            HomeShopType.RestaurantSmall -> {
                with(fragment) {
                    analyticsTracker.logEvent(
                        "home_content_click",
                        RestaurantSmallEventParams(this, item),
                    )

                    routeToPage(
                        bundle = AnyPageAppBundle(
                            dataId = item.id.toString(),
                            pageCode = PageCode.K11_RESTAURANT_DETAIL,
                        ),
                    )
                }
            }

            else -> Unit
        }
    }

    override fun onClickSeeMore(feedContentType: FeedContentType) {
        // Only the shops and small restaurants feeds have a list to open; other content types do
        // nothing.
        when (feedContentType) {
            FeedContentType.SHOPS -> {
                with(fragment) {
                    // The third argument is positional and null, as no single shop is selected.
                    routeToPage(
                        bundle = HomeShopBundle(
                            mallCode = activityViewModel.bundle.mallCode,
                            pageCode = PageCode.K11_DIRECTORY_SHOP_LIST,
                            null,
                        ),
                    )
                }
            }

            FeedContentType.RESTAURANTS_SMALL -> {
                with(fragment) {
                    routeToPage(
                        bundle = HomeRestaurantBundle(
                            mallCode = activityViewModel.bundle.mallCode,
                            pageCode = PageCode.K11_DIRECTORY_RESTAURANT_LIST,
                            item = null,
                        ),
                    )
                }
            }

            else -> Unit
        }
    }
}
