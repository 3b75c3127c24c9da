/*
 * Bundles the promotion, article and privilege lists of HomeContentItem with one MoMaDesignStore;
 * every field is a read-only, non-null val.
 */
package com.valmera.projectsea.home.al.home.model

import com.valmera.projectsea.home.al.home.moma.model.MoMaDesignStore
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem

data class HomeHappeningsData(
    val promotionList: List<HomeContentItem>,
    val articleList: List<HomeContentItem>,
    val privilegeList: List<HomeContentItem>,
    val moma: MoMaDesignStore
)
