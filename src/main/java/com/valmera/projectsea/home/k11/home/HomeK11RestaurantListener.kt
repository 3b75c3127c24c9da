/*
 * Turns taps in the Home K11 restaurant feed into navigation to restaurant pages. Only an item tap
 * logs a "home_content_click" event, filled by RestaurantEventParams. Every route builds a
 * HomeRestaurantBundle from the mall code in the activity's bundle, a target page code and an
 * optional restaurant.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.RestaurantState
import com.valmera.projectsea.home.entity.HomeRestaurantBundle
import com.valmera.projectsea.home.ui.home.feed.restaurant.adapter.HomeFeedRestaurantAdapter
import com.valmera.projectsea.home.ui.home.feed.restaurant.model.RestaurantData

/**
 * Listener of the restaurant item clicks in the list of Home K11
 */
class HomeK11RestaurantListener(
    private val fragment: HomeK11Fragment,
) : HomeFeedRestaurantAdapter.HomeRestaurantItemListener {

    override fun onClickItem(item: RestaurantData.Content) {
        with(fragment) {
            analyticsTracker.logEvent(
                "home_content_click",
                RestaurantEventParams(this, item),
            )

            // The detail bundle carries the whole Content item, so the detail page gets the tapped
            // restaurant's data directly.
            routeToPage(
                // open the detail of the corresponding item
                bundle = HomeRestaurantBundle(
                    mallCode = activityViewModel.bundle.mallCode,
                    pageCode = PageCode.K11_RESTAURANT_DETAIL,
                    item = item,
                ),
            )
        }
    }

    /**
     * Opens the full restaurant list with no analytics event; item is null because no single
     * restaurant is chosen.
     */
    override fun onClickSeeMore() {
        with(fragment) {
            routeToPage(
                // open the restaurant list
                bundle = HomeRestaurantBundle(
                    mallCode = activityViewModel.bundle.mallCode,
                    pageCode = PageCode.K11_DIRECTORY_RESTAURANT_LIST,
                    item = null,
                ),
            )
        }
    }

    override fun onClickButton(item: RestaurantData.Content) {
        // A when expression without else compiles only if it covers every RestaurantState, so
        // adding a state forces a choice here. Today VIEW, RESERVE and QUEUE all open the
        // restaurant detail.
        val pageCode = when (item.state) {
            RestaurantState.VIEW -> PageCode.K11_RESTAURANT_DETAIL
            RestaurantState.RESERVE -> PageCode.K11_RESTAURANT_DETAIL
            RestaurantState.QUEUE -> PageCode.K11_RESTAURANT_DETAIL
        }
        fragment.routeToPage(
            bundle = HomeRestaurantBundle(
                mallCode = fragment.activityViewModel.bundle.mallCode,
                pageCode = pageCode,
                item = item,
            ),
        )
    }
}
