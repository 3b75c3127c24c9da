/*
 * Display contract that receives the prepared feed sections to render.
 */
package com.valmera.projectsea.core.feed.content

import com.valmera.projectsea.core.base.LoadDataView

interface FeedContentListView : LoadDataView {
    fun setFeedContents(viewModels: List<FeedContentListViewModel>)
}
