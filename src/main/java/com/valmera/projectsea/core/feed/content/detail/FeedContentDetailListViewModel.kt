/*
 * Each module of a content detail list is one case of a sealed type, so a `when` used as an
 * expression over a module must name every case, and adding a case breaks each such `when` at
 * compile time. Every case carries a module type and a story id, and the rest of its fields belong
 * to that module alone. Data classes compare and hash by all their constructor properties. Only
 * the like-and-share and event-info cases hold a mutable favourite flag.
 */
package com.valmera.projectsea.core.feed.content.detail

import com.valmera.projectsea.base.model.FeedContentDetailListItemImageStyle
import com.valmera.projectsea.base.model.FeedContentDetailListModuleType

/**
 * Only subclasses declared in the same package and module can extend this class, so the set of
 * cases below is closed.
 */
sealed class FeedContentDetailListViewModel {
    /**
     * The module type is an ordinary constructor argument, so nothing in these classes ties a
     * subclass to a particular type value; whatever builds them picks the pair.
     */
    abstract val type: FeedContentDetailListModuleType
    /**
     * Being abstract, the story id must be overridden as a constructor property in each case,
     * which puts it into that case's equals and hashCode.
     */
    abstract val storyId: Int

    /**
     * The header keeps a whole media list and, separately, one main-header content item, with a
     * non-null tag.
     */
    data class FeedContentDetailListMainHeaderViewModel(
        override val type: FeedContentDetailListModuleType,
        override val storyId: Int,
        val tag: String,
        val mediaDataList: List<FeedContentDetailListItemDataViewModel>,
        val dataMainHeader: FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMainHeaderContent
    ) : FeedContentDetailListViewModel()

    /**
     * isFavourite is a var in the primary constructor, so flipping it in place changes what equals
     * and hashCode return for this instance.
     */
    data class FeedContentDetailListLikeAndShareModuleViewModel(
        override val type: FeedContentDetailListModuleType,
        override val storyId: Int,
        val content: String?,
        var isFavourite: Boolean
    ) : FeedContentDetailListViewModel()

    data class FeedContentDetailListTextModuleViewModel(
        override val type: FeedContentDetailListModuleType,
        override val storyId: Int,
        val data: FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataText
    ) : FeedContentDetailListViewModel()

    data class FeedContentDetailListVideoModuleViewModel(
        override val type: FeedContentDetailListModuleType,
        override val storyId: Int,
        val title: String?,
        val data: FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMedia
    ) : FeedContentDetailListViewModel()

    /**
     * Title, date-time, location, tag and price may be null, while button text, both ids and
     * moduleFirebase are always required.
     */
    data class FeedContentDetailListEventHighlightModuleViewModel(
        override val type: FeedContentDetailListModuleType,
        override val storyId: Int,
        val title: String?,
        val dateTime: String?,
        val location: String?,
        val tag: String?,
        val price: String?,
        val actionButtonText: String,
        val isSharable: Boolean,
        val isFavourable: Boolean,
        val destinationId: String,
        val dataId: String,
        val imageList: List<FeedContentDetailListItemDataViewModel>,
        val moduleFirebase: String
    ) : FeedContentDetailListViewModel()

    /**
     * Shares the favour, share, destination and image fields of the event highlight but has a
     * caption instead of event details.
     */
    data class FeedContentDetailListProductModuleViewModel(
        override val type: FeedContentDetailListModuleType,
        override val storyId: Int,
        val caption: String?,
        val price: String?,
        val isFavourable: Boolean,
        val isSharable: Boolean,
        val destinationId: String,
        val dataId: String,
        val buttonActionText: String,
        val imageList: List<FeedContentDetailListItemDataViewModel>,
        val moduleFirebase: String
    ) : FeedContentDetailListViewModel()

    /**
     * Unlike the highlight, every text field is a non-null String, and isFavourite is mutable and
     * counts toward equality, as in the like-and-share case.
     */
    data class FeedContentDetailListEventInfoModuleViewModel(
        override val type: FeedContentDetailListModuleType,
        override val storyId: Int,
        val date: String,
        val time: String,
        val location: String,
        val phone: String,
        val tag: String,
        val age: String,
        val language: String,
        val price: String,
        val goingPeople: String,
        val actionButtonText: String,
        val isSharable: Boolean,
        val allowAddToCalendar: Boolean,
        val isAvailable: Boolean,
        val destinationId: String,
        val dataId: String,
        var isFavourite: Boolean,
        val moduleFirebase: String
    ) : FeedContentDetailListViewModel()

    data class FeedContentDetailListQuoteModuleViewModel(
        override val type: FeedContentDetailListModuleType,
        override val storyId: Int,
        val caption: String
    ) : FeedContentDetailListViewModel()

    /**
     * imageList uses the general item type rather than a narrowed subtype, unlike the
     * recommendation and product lists below.
     */
    data class FeedContentDetailListImageModuleViewModel(
        override val type: FeedContentDetailListModuleType,
        override val storyId: Int,
        val style: FeedContentDetailListItemImageStyle,
        val caption: String?,
        val imageList: List<FeedContentDetailListItemDataViewModel>,
    ) : FeedContentDetailListViewModel()

    /**
     * lineHeight is a bare Int; no unit or range is enforced here.
     */
    data class FeedContentDetailListSpaceModuleViewModel(
        override val type: FeedContentDetailListModuleType,
        override val storyId: Int,
        val lineHeight: Int
    ) : FeedContentDetailListViewModel()

    /**
     * Has the same shape as the more-products case but narrows its list to recommendation items;
     * data-class equality never matches across the two classes.
     */
    data class FeedContentDetailListRecommendationsModuleViewModel(
        override val type: FeedContentDetailListModuleType,
        override val storyId: Int,
        val storyType: String,
        val title: String?,
        val actionButtonText: String?,
        val dataList: List<FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataRecommendation>,
    ) : FeedContentDetailListViewModel()

    /**
     * Same fields as recommendations, with the list narrowed to product items.
     */
    data class FeedContentDetailListMoreProductsModuleViewModel(
        override val type: FeedContentDetailListModuleType,
        override val storyId: Int,
        val storyType: String,
        val title: String?,
        val actionButtonText: String?,
        val dataList: List<FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataProducts>,
    ) : FeedContentDetailListViewModel()

    /**
     * Holds a list of the same speaker item type that the solo case below wraps singly.
     */
    data class FeedContentDetailListSpeakersModuleViewModel(
        override val type: FeedContentDetailListModuleType,
        override val storyId: Int,
        val title: String?,
        val speakerList: List<FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataSpeaker>,
    ) : FeedContentDetailListViewModel()

    /**
     * A single speaker item, with no title, unlike the list form above.
     */
    data class FeedContentDetailListSoloSpeakerModuleViewModel(
        override val type: FeedContentDetailListModuleType,
        override val storyId: Int,
        val data: FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataSpeaker,
    ) : FeedContentDetailListViewModel()


    /**
     * Every field is non-null, including the icon key and moduleFirebase.
     */
    data class FeedContentDetailListButtonModuleViewModel(
        override val type: FeedContentDetailListModuleType,
        override val storyId: Int,
        val actionButtonText: String,
        val actionButtonIconKey: String,
        val destinationId: String,
        val dataId: String,
        val moduleFirebase: String
    ) : FeedContentDetailListViewModel()

    /**
     * Wraps one person item with no fields beyond the shared type and story id.
     */
    data class FeedContentDetailListPersonModuleViewModel(
        override val type: FeedContentDetailListModuleType,
        override val storyId: Int,
        val data: FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataPerson,
    ) : FeedContentDetailListViewModel()
}
