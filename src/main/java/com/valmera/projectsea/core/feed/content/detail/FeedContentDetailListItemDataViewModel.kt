/*
 * Models each kind of entry a content detail list can hold as one closed hierarchy, so code
 * receiving a FeedContentDetailListItemDataViewModel can branch with an exhaustive when. Each
 * variant is a data class with value equality over its constructor fields.
 */
package com.valmera.projectsea.core.feed.content.detail

import com.valmera.projectsea.base.model.MediaType

/**
 * A when expression over this sealed type must cover every variant declared here, so adding a
 * variant forces each such branch to handle it.
 */
sealed class FeedContentDetailListItemDataViewModel {

    /**
     * Every header field is nullable, so renderers must tolerate any one of them being absent.
     */
    data class FeedContentDetailListItemDataMainHeaderContent(
        val title: String?,
        val subtitle: String?,
        val category: String?,
        val editorName: String?,
        val editorAvatar: String?,
        val publishDate: String?
    ) : FeedContentDetailListItemDataViewModel()

    data class FeedContentDetailListItemDataImage(
        val imageUrl: String
    ) : FeedContentDetailListItemDataViewModel()

    data class FeedContentDetailListItemDataText(
        val content: String?
    ) : FeedContentDetailListItemDataViewModel()

    data class FeedContentDetailListItemDataPerson(
        val imageUrl: String,
        val desc: String?
    ) : FeedContentDetailListItemDataViewModel()

    data class FeedContentDetailListItemDataSpeaker(
        val name: String,
        val caption: String?,
        val desc: String?,
        val imageUrl: String?
    ) : FeedContentDetailListItemDataViewModel()

    data class FeedContentDetailListItemDataMedia(
        val type: MediaType,
        val imageUrl: String,
        val videoUrl: String?,
        val caption: String?
    ) : FeedContentDetailListItemDataViewModel()

    /**
     * Same field list as FeedContentDetailListItemDataRecommendation, yet equal values never make
     * instances of the two classes equal.
     */
    data class FeedContentDetailListItemDataProducts(
        val id: Long,
        val imageUrl: String,
        val name: String,
        val caption: String,
        val tag: String,
        val destinationId: String,
        val dataId: String
    ) : FeedContentDetailListItemDataViewModel()

    data class FeedContentDetailListItemDataRecommendation(
        val id: Long,
        val imageUrl: String,
        val name: String,
        val caption: String,
        val tag: String,
        val destinationId: String,
        val dataId: String
    ) : FeedContentDetailListItemDataViewModel()
}
