/*
 * Sets the adapter's story favourite flag, then refreshes rows 0 to dataListData.size with the
 * flag as change payload.
 */
package com.valmera.projectsea.core.feed.content.detail

class LikeNotifierA(
    private val activity: FeedContentDetailActivity,
    private val favourite: Boolean
) : () -> Unit {
    override fun invoke() {
        activity.adapter.setStoryFavourite(favourite)
        activity.adapter.notifyItemRangeChanged(0, activity.adapter.dataListData.size, favourite)
    }
}
