/*
 * Handles a tap on a home feed story. It first logs a click event, then routes to the story's
 * destination. It passes a callback that hands any route action to RouteActionHandler.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.home.HomeFragmentRoutine
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemAdapter

/**
 * Listener for home content item clicks.
 */
class HomeContentClickListener(private val fragment: HomeK11Fragment) : HomeContentItemAdapter.HomeContentItemListener {
    override fun onClick(item: HomeContentItem.Story) {
        // Only FOREST and KLS83 keep their own screen location; every other style, K11 included,
        // reports the K11 one.
        val screenLocation = when (fragment.activityViewModel.bundle.appStyle) {
            AppStyle.FOREST -> AppStyle.FOREST.screenLocation
            AppStyle.KLS83 -> AppStyle.KLS83.screenLocation
            else -> AppStyle.K11.screenLocation
        }
        // StoryClickLogger is passed as the function that fills this event's Bundle, using the
        // screen location chosen above.
        fragment.analyticsTracker.logEvent("home_content_click", StoryClickLogger(fragment, item, screenLocation))

        // The fifth parameter keeps its default; the action callback is the last one.
        HomeFragmentRoutine.storyRouteTo(
            fragment,
            item,
            fragment.activityViewModel.bundle.mallCode,
            fragment.activityViewModel.bundle.appStyle
        ) { actionType, appBundle ->
            RouteActionHandler(fragment).invoke(actionType, appBundle)
        }
    }
}
