/*
 * Turns a loaded story and its optional recommendations into the ordered list of row view models
 * that the detail screen renders, and passes loading, failure and app-update events on to that
 * screen. The view is attached through setView and held weakly, so every callback reads it again
 * from the reference. buildDetailList always starts with one main header row, adds one row per
 * non-null content entry whose module type has a branch, and may end with a single recommendations
 * or products row. setDetail is the entry point that clears the loading state and hands the built
 * list, with the story's id, title, type and favourite flag, to the view.
 */
package com.valmera.projectsea.core.feed.content.detail

import com.valmera.projectsea.api.api.oneApp.model.HomeFeedStory
import com.valmera.projectsea.api.api.oneApp.model.HomeFeedStoryRecommendation
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.FeedContentDetailListModuleType
import com.valmera.projectsea.base.model.MediaType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.formatNextLine
import com.valmera.projectsea.core.base.LoadDataPresenter

import java.lang.ref.WeakReference

/**
 * Implements the LoadDataPresenter callbacks for the detail screen and holds no state besides the
 * view reference, so each call rebuilds the story's list from scratch.
 */
class FeedContentDetailPresenter : LoadDataPresenter {
    /**
     * Because it is lateinit, calling any member that reads it before setView throws
     * UninitializedPropertyAccessException. The weak reference lets the view be garbage-collected
     * while the presenter is still alive, after which get() returns null.
     */
    lateinit var viewReference: WeakReference<FeedContentDetailView>

    /**
     * Clears the loading state first, then forwards the update type to the view unchanged.
     */
    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewReference.get()!!.hideLoading()
        viewReference.get()!!.onAppUpdate(appUpdate)
    }

    /**
     * Uses safe calls, so when the view has already been collected both steps are skipped and the
     * error is dropped without effect.
     */
    override fun onFail(error: Error) {
        viewReference.get()?.hideLoading()
        viewReference.get()?.onFail(error)
    }

    /**
     * Must run before any other call that touches the view; calling it again replaces the
     * reference, so only the most recently set view receives later callbacks.
     */
    fun setView(view: FeedContentDetailView) {
        viewReference = WeakReference(view)
    }

    /**
     * Forwards straight to the view and leaves the detail list alone.
     */
    fun hideLoading() {
        viewReference.get()!!.hideLoading()
    }

    /**
     * A pure mapping with no view access, so it works even before setView. Output order is one
     * main header row, then content rows in storyContents order, then at most one trailing
     * recommendations or more-products row. Most missing fields fall back to empty strings, false
     * or -1, but a few values are passed through as received.
     */
    fun buildDetailList(
        storyDetailK11: HomeFeedStory,
        recommendationK11s: List<HomeFeedStoryRecommendation>?,
    ): List<FeedContentDetailListViewModel> {
        // Rows are appended with += in display order, and the finished list is returned as a
        // read-only List.
        val detailList = mutableListOf<FeedContentDetailListViewModel>()
        // The header row is added even when the story has no content entries. A null story id maps
        // to storyId -1, and every row built below uses the same fallback.
        detailList +=
            FeedContentDetailListViewModel.FeedContentDetailListMainHeaderViewModel(
                type = FeedContentDetailListModuleType.MAIN_HEADER,
                storyId = storyDetailK11.id?.toInt() ?: -1,
                tag = storyDetailK11.tag.orEmpty(),
                mediaDataList =
                    if (storyDetailK11.storyBanners.isNullOrEmpty()) {
                        // With no banners at all, a single image entry with empty URLs and caption
                        // stands in, so the header still has one media slot to bind.
                        listOf(
                            FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMedia(
                                type = MediaType.IMAGE,
                                imageUrl = "",
                                videoUrl = "",
                                caption = "",
                            ),
                        )
                    } else {
                        // Null banners are dropped first. A banner list that holds only nulls
                        // passes the emptiness check above and so ends up as an empty media list
                        // here. Each banner becomes VIDEO when its videoUrl has any non-blank
                        // text, otherwise IMAGE, and captions are always empty for header media.
                        storyDetailK11.storyBanners?.filterNotNull()?.map {
                            FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMedia(
                                type = if (it.videoUrl.isNullOrBlank()) MediaType.IMAGE else MediaType.VIDEO,
                                imageUrl = it.imageUrl.orEmpty(),
                                videoUrl = it.videoUrl,
                                caption = "",
                            )
                        }.orEmpty()
                    },
                dataMainHeader =
                    FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMainHeaderContent(
                        title = storyDetailK11.title.formatNextLine(),
                        subtitle = storyDetailK11.subtitle.formatNextLine(),
                        category = storyDetailK11.contentCategory.formatNextLine(),
                        editorName = storyDetailK11.editorName.formatNextLine(),
                        editorAvatar = storyDetailK11.editorAvatar,
                        publishDate = storyDetailK11.publishDate,
                    ),
            )
        // Each non-null content entry yields at most one row. Entries whose moduleType matches no
        // branch below fall to else and add nothing, so unknown types are skipped rather than
        // failing.
        storyDetailK11.storyContents?.filterNotNull()?.forEach { featureV2K11 ->
            val itemDataList =
                if (featureV2K11.images.isNullOrEmpty()) {
                    // Uses the same placeholder idea as the header: an entry without images gets
                    // one image item with an empty URL. The list is built for every entry, but
                    // only the IMAGE, EVENT_HIGHLIGHT and E_SHOP_PRODUCT rows read it.
                    listOf(
                        FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataImage(
                            imageUrl = "",
                        ),
                    )
                } else {
                    // Null image URLs are removed, so three URLs with one null give two image
                    // items.
                    featureV2K11.images?.filterNotNull()?.map {
                        FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataImage(
                            imageUrl = it,
                        )
                    }
                }.orEmpty()
            val moduleType = featureV2K11.moduleType
            // Taken from the story rather than the entry, so every content row carries the same
            // storyId as the header.
            val id = storyDetailK11.id?.toInt() ?: -1
            when (moduleType) {
                // Favourite state comes from the story, not the entry; a null isFavourite counts
                // as false.
                FeedContentDetailListModuleType.LIKE_AND_SHARE -> {
                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListLikeAndShareModuleViewModel(
                            type = moduleType,
                            storyId = id,
                            content = featureV2K11.content,
                            isFavourite = storyDetailK11.isFavourite == true,
                        )
                }

                // Text content is passed through without formatNextLine, unlike the captions and
                // titles in other rows.
                FeedContentDetailListModuleType.TEXT -> {
                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListTextModuleViewModel(
                            type = moduleType,
                            storyId = id,
                            data =
                                FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataText(
                                    content = featureV2K11.content,
                                ),
                        )
                }

                // style is forwarded as the raw styleType, and imageList may be the single
                // empty-URL placeholder built above.
                FeedContentDetailListModuleType.IMAGE -> {
                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListImageModuleViewModel(
                            type = moduleType,
                            storyId = id,
                            style = featureV2K11.styleType,
                            caption = featureV2K11.caption.formatNextLine(),
                            imageList = itemDataList,
                        )
                }

                // Only the caption is used; any images on a quote entry are ignored.
                FeedContentDetailListModuleType.QUOTE -> {
                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListQuoteModuleViewModel(
                            type = moduleType,
                            storyId = id,
                            caption = featureV2K11.caption.formatNextLine(),
                        )
                }

                // Flags default in different ways. A missing isSharable or allowAddToCalendar is
                // treated as false, but a missing isAvailable is treated as true, so an event
                // stays available unless the entry says otherwise. Price and contact become empty
                // strings when null, while descriptive text goes through formatNextLine.
                FeedContentDetailListModuleType.EVENT_INFO -> {
                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListEventInfoModuleViewModel(
                            type = moduleType,
                            storyId = id,
                            date = featureV2K11.eventDateString.orEmpty(),
                            time = featureV2K11.eventTimeString.orEmpty(),
                            location = featureV2K11.location.formatNextLine(),
                            phone =
                                featureV2K11.contact.orEmpty(),
                            tag =
                                featureV2K11.eventTag.formatNextLine(),
                            age = featureV2K11.age.formatNextLine(),
                            language = featureV2K11.language.formatNextLine(),
                            price = featureV2K11.price.orEmpty(),
                            goingPeople = featureV2K11.goingPeople.formatNextLine(),
                            actionButtonText = featureV2K11.bottomButtonText.orEmpty(),
                            isSharable = featureV2K11.isSharable ?: false,
                            allowAddToCalendar = featureV2K11.allowAddToCalendar ?: false,
                            isAvailable = featureV2K11.isAvailable ?: true,
                            destinationId = featureV2K11.destinationId.orEmpty(),
                            dataId = featureV2K11.dataId.orEmpty(),
                            isFavourite = storyDetailK11.isFavourite == true,
                            moduleFirebase = featureV2K11.module,
                        )
                }

                // Date and time are joined with one space, so date "D" and time "T" give "D T". If
                // one value is missing, a leading or trailing space is left, and if both are
                // missing the result is a single space. Price is passed as received, without the
                // empty-string fallback used by EVENT_INFO.
                FeedContentDetailListModuleType.EVENT_HIGHLIGHT -> {
                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListEventHighlightModuleViewModel(
                            type = moduleType,
                            storyId = id,
                            title = featureV2K11.title.formatNextLine(),
                            dateTime =
                                featureV2K11.eventDateString.orEmpty() +
                                    " " + featureV2K11.eventTimeString.orEmpty(),
                            location = featureV2K11.location.formatNextLine(),
                            tag =
                                featureV2K11.eventTag.formatNextLine(),
                            price = featureV2K11.price,
                            actionButtonText = featureV2K11.bottomButtonText.orEmpty(),
                            isSharable = featureV2K11.isSharable ?: false,
                            isFavourable = featureV2K11.isFavourable == true,
                            destinationId = featureV2K11.destinationId.orEmpty(),
                            dataId = featureV2K11.dataId.orEmpty(),
                            imageList = itemDataList,
                            moduleFirebase = featureV2K11.module,
                        )
                }

                // Both flags end up false when absent: isFavourable through the elvis operator and
                // isSharable through the equality test.
                FeedContentDetailListModuleType.E_SHOP_PRODUCT -> {
                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListProductModuleViewModel(
                            type = moduleType,
                            storyId = id,
                            caption = featureV2K11.caption.formatNextLine(),
                            price = featureV2K11.price,
                            isFavourable = featureV2K11.isFavourable ?: false,
                            isSharable = featureV2K11.isSharable == true,
                            destinationId = featureV2K11.destinationId.orEmpty(),
                            dataId = featureV2K11.dataId.orEmpty(),
                            buttonActionText = featureV2K11.bottomButtonText.orEmpty(),
                            imageList = itemDataList,
                            moduleFirebase = featureV2K11.module,
                        )
                }

                // Builds a single image with the entry's name as its description; a missing image
                // becomes an empty URL.
                FeedContentDetailListModuleType.PERSON -> {
                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListPersonModuleViewModel(
                            type = moduleType,
                            storyId = id,
                            data =
                                FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataPerson(
                                    imageUrl = featureV2K11.image.orEmpty(),
                                    desc = featureV2K11.name.formatNextLine(),
                                ),
                        )
                }

                // The poster image and the video source are paired by taking the first element of
                // images and the first of videos.
                FeedContentDetailListModuleType.VIDEO -> {
                    val itemData =
                        if (featureV2K11.images.isNullOrEmpty() || featureV2K11.videos.isNullOrEmpty()) {
                            // If either list is missing or empty, both URLs are blanked, so a
                            // video given without any image is dropped as well. The caption is
                            // kept in both cases.
                            FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMedia(
                                type = MediaType.VIDEO,
                                imageUrl = "",
                                videoUrl = "",
                                caption = featureV2K11.caption.formatNextLine(),
                            )
                        } else {
                            // Both lists hold at least one element here, yet
                            // getOrNull(0).orEmpty() still turns a null first element into an
                            // empty string.
                            FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMedia(
                                type = MediaType.VIDEO,
                                imageUrl = featureV2K11.images?.getOrNull(0).orEmpty(),
                                videoUrl = featureV2K11.videos?.getOrNull(0).orEmpty(),
                                caption = featureV2K11.caption.formatNextLine(),
                            )
                        }

                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListVideoModuleViewModel(
                            type = moduleType,
                            storyId = id,
                            title = featureV2K11.title.formatNextLine(),
                            data = itemData,
                        )
                }

                // Builds one speaker from the entry's own name, caption, description and image;
                // the image is forwarded with no fallback.
                FeedContentDetailListModuleType.SOLO_SPEAKER -> {
                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListSoloSpeakerModuleViewModel(
                            type = moduleType,
                            storyId = id,
                            data =
                                FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataSpeaker(
                                    name = featureV2K11.name.formatNextLine(),
                                    caption = featureV2K11.caption.formatNextLine(),
                                    desc = featureV2K11.description.formatNextLine(),
                                    imageUrl = featureV2K11.image,
                                ),
                        )
                }

                FeedContentDetailListModuleType.SPEAKER_LIST -> {
                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListSpeakersModuleViewModel(
                            type = moduleType,
                            storyId = id,
                            title = featureV2K11.title.formatNextLine(),
                            speakerList =
                                featureV2K11.speakers?.filterNotNull()?.map {
                                    // Creates one speaker item per non-null entry in speakers, in
                                    // order. A null speakers list gives an empty speakerList, but
                                    // the row and its title are still added.
                                    FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataSpeaker(
                                        name = it.name.formatNextLine(),
                                        caption = it.caption.formatNextLine(),
                                        desc = it.description.formatNextLine(),
                                        imageUrl = it.image,
                                    )
                                }.orEmpty(),
                        )
                }

                // A missing lineHeight yields 0.
                FeedContentDetailListModuleType.LINE_SPACING -> {
                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListSpaceModuleViewModel(
                            type = moduleType,
                            storyId = id,
                            lineHeight = featureV2K11.lineHeight ?: 0,
                        )
                }

                // Any icon key not listed below, including null, yields an empty asset name.
                FeedContentDetailListModuleType.BUTTON -> {
                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListButtonModuleViewModel(
                            type = moduleType,
                            storyId = id,
                            actionButtonText = featureV2K11.bottomButtonText.orEmpty(),
                            // Maps the icon key to its bundled image asset
                            actionButtonIconKey =
                                when (featureV2K11.bottomButtonIcon) {
                                    "book_now" -> "K11oneapp_gen_ticket.png"
                                    "play_now" -> "K11oneapp_gen_play.png"
                                    "shop_now" -> "K11oneapp_gen_shop.png"
                                    else -> ""
                                },
                            destinationId = featureV2K11.destinationId.orEmpty(),
                            dataId = featureV2K11.dataId.orEmpty(),
                            moduleFirebase = featureV2K11.module,
                        )
                }

                else -> Unit
            }
        }
        // A null or empty recommendation list adds no trailing row at all.
        if (!recommendationK11s.isNullOrEmpty()) {
            // Story type "products" gets a more-products row; every other type, including null,
            // gets a recommendations row.
            if (storyDetailK11.storyType != "products") {
                // Both strings stay empty when storyType matches no case below, and the
                // recommendations row is still added with an empty title and button text.
                var strTitle = ""
                var strAll = ""
                when (storyDetailK11.storyType) {
                    "highlights" -> {
                        strTitle = ResUtil.getString("v3_home_feed_content_detail_recommendations_lbl_highlights_title")
                        strAll = ResUtil.getString("v3_home_feed_content_detail_recommendations_btn_see_more_highlights")
                    }

                    "editorial" -> {
                        strTitle = ResUtil.getString("v3_home_feed_content_detail_recommendations_lbl_editorial_title")
                        strAll = ResUtil.getString("v3_home_feed_content_detail_recommendations_btn_see_more_editorial")
                    }

                    "happenings" -> {
                        strTitle = ResUtil.getString("v3_home_feed_content_detail_recommendations_lbl_happening_title")
                        strAll = ResUtil.getString("v3_home_feed_content_detail_recommendations_btn_see_more_happening")
                    }

                    "promotion" -> {
                        strTitle = ResUtil.getString("v3_home_feed_content_detail_recommendations_lbl_promotion_title")
                        strAll = ResUtil.getString("v3_home_feed_content_detail_recommendations_btn_see_more_promotion")
                    }

                    "promotions" -> {
                        // "promotion" and "promotions" resolve to the same pair of strings.
                        strTitle = ResUtil.getString("v3_home_feed_content_detail_recommendations_lbl_promotion_title")
                        strAll = ResUtil.getString("v3_home_feed_content_detail_recommendations_btn_see_more_promotion")
                    }
                }
                // Recommendations are mapped one-to-one in their given order. Missing banner, tag,
                // destination and data ids become empty strings, while the id is passed through.
                detailList +=
                    FeedContentDetailListViewModel.FeedContentDetailListRecommendationsModuleViewModel(
                        type = FeedContentDetailListModuleType.RECOMMENDATIONS,
                        storyId = storyDetailK11.id?.toInt() ?: -1,
                        storyType = storyDetailK11.storyType.orEmpty(),
                        title = strTitle.formatNextLine(),
                        actionButtonText = strAll,
                        dataList =
                            recommendationK11s.map {
                                FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataRecommendation(
                                    id = it.id,
                                    imageUrl = it.banner.orEmpty(),
                                    name = it.title.formatNextLine(),
                                    caption = it.storyTimeText.formatNextLine(),
                                    tag = it.tag.orEmpty(),
                                    destinationId = it.destinationId.orEmpty(),
                                    dataId = it.dataId.orEmpty(),
                                )
                            },
                    )
            } else {
                // The products title comes from getAppString rather than ResUtil, and the row gets
                // no see-more button text.
                val strTitle =
                    getAppString(
                        "v4_home_feed_content_detail_recommendations_lbl_product_title",
                    )
                // Uses the same field mapping as the recommendations row but produces product
                // items instead.
                detailList +=
                    FeedContentDetailListViewModel.FeedContentDetailListMoreProductsModuleViewModel(
                        type = FeedContentDetailListModuleType.MORE_PRODUCTS,
                        storyId = storyDetailK11.id?.toInt() ?: -1,
                        storyType = storyDetailK11.storyType.orEmpty(),
                        title = strTitle.formatNextLine(),
                        actionButtonText = "",
                        dataList =
                            recommendationK11s.map {
                                FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataProducts(
                                    id = it.id,
                                    imageUrl = it.banner.orEmpty(),
                                    name = it.title.formatNextLine(),
                                    caption = it.storyTimeText.formatNextLine(),
                                    tag = it.tag.orEmpty(),
                                    destinationId = it.destinationId.orEmpty(),
                                    dataId = it.dataId.orEmpty(),
                                )
                            },
                    )
            }
        }

        // Always holds at least the header row.
        return detailList
    }

    /**
     * Entry point once a story has loaded. The loading state is cleared first, then the list is
     * built as an argument and delivered in a single setDetail call together with story-level
     * fields.
     */
    fun setDetail(
        storyDetailK11: HomeFeedStory,
        recommendationK11s: List<HomeFeedStoryRecommendation>?,
    ) {
        viewReference.get()!!.hideLoading()
        // The id is converted with toString, so a null id arrives as the text "null", whereas rows
        // in the list carry -1. The title falls back to an empty string, and storyType is passed
        // as received, possibly null.
        viewReference.get()!!.setDetail(
            dataViewModels = buildDetailList(storyDetailK11, recommendationK11s),
            id = storyDetailK11.id.toString(),
            title = storyDetailK11.title.orEmpty(),
            storyType = storyDetailK11.storyType,
            isFavourite = storyDetailK11.isFavourite == true,
        )
    }
}
