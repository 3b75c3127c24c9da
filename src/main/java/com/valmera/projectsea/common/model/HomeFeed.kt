/*
 * Pairs a feed section's raw type string with its title and items, and maps that string onto a
 * FeedContentType value.
 */
package com.valmera.projectsea.common.model

import com.valmera.projectsea.base.model.FeedContentType

data class HomeFeed(
    val type: String?,
    val title: String?,
    val data: List<HomeFeedData>?
) {
    /**
     * Matching is exact and case-sensitive, so a null type or a variant such as "Stories" falls
     * through to UNKNOWN.
     */
    fun getContentType(): FeedContentType {
        return when (type) {
            "stories" -> FeedContentType.STORIES
            "products" -> FeedContentType.PRODUCTS
            "shops" -> FeedContentType.SHOPS
            "restaurants" -> FeedContentType.RESTAURANTS
            else -> FeedContentType.UNKNOWN
        }
    }
}
