/*
 * Mutable state shared by the detail list's video rows: video view holders keyed by integer, which
 * holder is current, and the full-screen player view held weakly.
 */
package com.valmera.projectsea.core.feed.content.detail

import com.google.android.exoplayer2.ui.PlayerView
import com.valmera.projectsea.base.model.AppStyle
import java.lang.ref.WeakReference

class FeedContentListVideoViewHolderDataHolder {

    var appStyle: AppStyle? = null
    var isOnFullScreen: Boolean = false
    var videoItemViewHolderMap: MutableMap<Int, FeedContentDetailListAdapter.FeedContentDetailListVideoModuleViewHolder> =
        mutableMapOf()
    /**
     * -1 means no player view holder is current.
     */
    var currentPlayerViewHolderId: Int = -1
    var currentFullScreenPlayerView: WeakReference<PlayerView>? = null

    /**
     * Restores every field except appStyle to its starting value and swaps in a new map.
     */
    fun reset() {
        isOnFullScreen = false
        videoItemViewHolderMap = mutableMapOf()
        currentFullScreenPlayerView = null
        currentPlayerViewHolderId = -1
    }
}
