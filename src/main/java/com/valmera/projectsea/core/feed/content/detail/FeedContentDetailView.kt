/*
 * Screen contract that receives a story's list rows together with its id, title, optional type and
 * favourite state.
 */
package com.valmera.projectsea.core.feed.content.detail

import com.valmera.projectsea.core.base.LoadDataView

interface FeedContentDetailView : LoadDataView {

    fun setDetail(
        dataViewModels: List<FeedContentDetailListViewModel>,
        id: String,
        title: String,
        storyType: String?,
        isFavourite: Boolean
    )

}
