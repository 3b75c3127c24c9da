/*
 * Ordered tab list; the tabs view maps each index to a pager position.
 */
package com.valmera.projectsea.home.ui.home.feed

class HomeFeedTabsDisplayModel(
    val items: List<HomeFeedTabsItem>
)
