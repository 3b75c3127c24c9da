/*
 * Holds the display data for one liked story, together with the identifiers it overrides from
 * FavouriteListItemViewModel.
 */
package com.valmera.projectsea.core.favourite

data class FavouriteListItemStoryViewModel(
        override val modelId: Int,
        override val modelClassName: String,
        override val destinationId: String,
        override val dataId: String,
        val image: String,
        val title: String,
        val tag: String,
        val storyTimeText: String,
        val favouriteAt: String
) : FavouriteListItemViewModel()
