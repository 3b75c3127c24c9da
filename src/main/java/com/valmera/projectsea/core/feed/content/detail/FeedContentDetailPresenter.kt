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
 * Turns a story and its recommendations into a flat list of row view models. The view is held
 * through a weak reference.
 */
internal class FeedContentDetailPresenter : LoadDataPresenter {
    /**
     * setView must run before any callback below; reading this property before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewReference: WeakReference<FeedContentDetailView>

    /**
     * Loading is hidden before forwarding, so the spinner never stays over the update prompt.
     */
    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewReference.get()!!.hideLoading()
        viewReference.get()!!.onAppUpdate(appUpdate)
    }

    /**
     * Loading is hidden before the error is shown, so it never covers the failure state.
     */
    override fun onFail(error: Error) {
        viewReference.get()!!.hideLoading()
        viewReference.get()!!.onFail(error)
    }

    fun setView(view: FeedContentDetailView) {
        viewReference = WeakReference(view)
    }

    fun hideLoading() {
        viewReference.get()!!.hideLoading()
    }

    /**
     * The list order is fixed. The main header comes first, then one entry per non-null story
     * content in server order, then at most one recommendations or more-products module at the
     * end.
     */
    fun buildDetailList(
        storyDetailK11: HomeFeedStory,
        recommendationK11s: List<HomeFeedStoryRecommendation>?,
    ): List<FeedContentDetailListViewModel> {
        val detailList = mutableListOf<FeedContentDetailListViewModel>()
        detailList +=
            FeedContentDetailListViewModel.FeedContentDetailListMainHeaderViewModel(
                moduleType = FeedContentDetailListModuleType.MAIN_HEADER,
                id = storyDetailK11.id?.toInt() ?: -1,
                tag = storyDetailK11.tag.orEmpty(),
                itemDataList =
                    if (storyDetailK11.storyBanners.isNullOrEmpty()) {
                        // With no banners, the header still gets one image entry with empty URLs,
                        // so it always has at least one page.
                        listOf(
                            FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMedia(
                                mediaType = MediaType.IMAGE,
                                mediaUrl = "",
                                videoUrl = "",
                                description = "",
                            ),
                        )
                    } else {
                        // Null banners are dropped, so a list holding only nulls yields an empty
                        // header list rather than the placeholder. A banner with a non-blank
                        // videoUrl becomes VIDEO and any other becomes IMAGE.
                        storyDetailK11.storyBanners?.filterNotNull()?.map {
                            FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMedia(
                                mediaType = if (it.videoUrl.isNullOrBlank()) MediaType.IMAGE else MediaType.VIDEO,
                                mediaUrl = it.imageUrl.orEmpty(),
                                videoUrl = it.videoUrl,
                                description = "",
                            )
                        }.orEmpty()
                    },
                itemDataContent =
                    FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMainHeaderContent(
                        title = storyDetailK11.title.formatNextLine(),
                        subtitle = storyDetailK11.subtitle.formatNextLine(),
                        category = storyDetailK11.contentCategory.formatNextLine(),
                        author = storyDetailK11.editorName.formatNextLine(),
                        authorImageUrl = storyDetailK11.editorAvatar,
                        time = storyDetailK11.publishDate,
                    ),
            )
        // Null contents are skipped, and a module type with no branch below adds nothing, so the
        // list can be shorter than storyContents.
        storyDetailK11.storyContents?.filterNotNull()?.forEach { featureV2K11 ->
            val itemDataList =
                if (featureV2K11.images.isNullOrEmpty()) {
                    // This list is built for every content, but only IMAGE, EVENT_HIGHLIGHT and
                    // E_SHOP_PRODUCT use it. Missing images give one placeholder with an empty
                    // URL.
                    listOf(
                        FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataImage(
                            imageUrl = "",
                        ),
                    )
                } else {
                    // Images that are all null yield an empty list, not the placeholder.
                    featureV2K11.images?.filterNotNull()?.map {
                        FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataImage(
                            imageUrl = it,
                        )
                    }
                }.orEmpty()
            val moduleType = featureV2K11.moduleType
            // Every content module carries the story's id, not an id of its own. A story without
            // an id gives -1 to all of them.
            val id = storyDetailK11.id?.toInt() ?: -1
            when (moduleType) {
                FeedContentDetailListModuleType.LIKE_AND_SHARE -> {
                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListLikeAndShareModuleViewModel(
                            moduleType = moduleType,
                            id = id,
                            title = featureV2K11.content,
                            isLiked = storyDetailK11.isFavourite == true,
                        )
                }

                FeedContentDetailListModuleType.TEXT -> {
                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListTextModuleViewModel(
                            moduleType = moduleType,
                            id = id,
                            text =
                                FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataText(
                                    text = featureV2K11.content,
                                ),
                        )
                }

                FeedContentDetailListModuleType.IMAGE -> {
                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListImageModuleViewModel(
                            moduleType = moduleType,
                            id = id,
                            imageType = featureV2K11.styleType,
                            description = featureV2K11.caption.formatNextLine(),
                            itemDataList = itemDataList,
                        )
                }

                FeedContentDetailListModuleType.QUOTE -> {
                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListQuoteModuleViewModel(
                            moduleType = moduleType,
                            id = id,
                            quote = featureV2K11.caption.formatNextLine(),
                        )
                }

                // Missing flags default to not sharable and no calendar option, but availability
                // defaults to true.
                FeedContentDetailListModuleType.EVENT_INFO -> {
                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListEventInfoModuleViewModel(
                            moduleType = moduleType,
                            id = id,
                            date = featureV2K11.eventDateString.orEmpty(),
                            time = featureV2K11.eventTimeString.orEmpty(),
                            eventLocation = featureV2K11.location.formatNextLine(),
                            eventNumber =
                                featureV2K11.contact.orEmpty(),
                            tag =
                                featureV2K11.eventTag.formatNextLine(),
                            age = featureV2K11.age.formatNextLine(),
                            language = featureV2K11.language.formatNextLine(),
                            price = featureV2K11.price.orEmpty(),
                            visitor = featureV2K11.goingPeople.formatNextLine(),
                            eventLink = featureV2K11.bottomButtonText.orEmpty(),
                            isSharable = featureV2K11.isSharable ?: false,
                            isAddToCalendar = featureV2K11.allowAddToCalendar ?: false,
                            isAvailable = featureV2K11.isAvailable ?: true,
                            destinationId = featureV2K11.destinationId.orEmpty(),
                            dataId = featureV2K11.dataId.orEmpty(),
                            isLiked = storyDetailK11.isFavourite == true,
                            module = featureV2K11.module,
                        )
                }

                // The liked state here comes from the content's isFavourable, while LIKE_AND_SHARE
                // and EVENT_INFO take the story's isFavourite.
                FeedContentDetailListModuleType.EVENT_HIGHLIGHT -> {
                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListEventHighlightModuleViewModel(
                            moduleType = moduleType,
                            id = id,
                            title = featureV2K11.title.formatNextLine(),
                            timeAndLocation =
                                featureV2K11.eventDateString +
                                    " " + featureV2K11.eventTimeString,
                            eventLocation = featureV2K11.location.formatNextLine(),
                            tag =
                                featureV2K11.eventTag.formatNextLine(),
                            price = featureV2K11.price,
                            eventLink = featureV2K11.bottomButtonText.orEmpty(),
                            isSharable = featureV2K11.isSharable ?: false,
                            isLiked = featureV2K11.isFavourable == true,
                            destinationId = featureV2K11.destinationId.orEmpty(),
                            dataId = featureV2K11.dataId.orEmpty(),
                            itemDataList = itemDataList,
                            module = featureV2K11.module,
                        )
                }

                // A null isFavourable or isSharable counts as false in both checks.
                FeedContentDetailListModuleType.E_SHOP_PRODUCT -> {
                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListProductModuleViewModel(
                            moduleType = moduleType,
                            id = id,
                            title = featureV2K11.caption.formatNextLine(),
                            price = featureV2K11.price,
                            isFavourable = featureV2K11.isFavourable ?: false,
                            isSharable = featureV2K11.isSharable == true,
                            destinationId = featureV2K11.destinationId.orEmpty(),
                            dataId = featureV2K11.dataId.orEmpty(),
                            eventLink = featureV2K11.bottomButtonText.orEmpty(),
                            itemDataList = itemDataList,
                            module = featureV2K11.module,
                        )
                }

                FeedContentDetailListModuleType.PERSON -> {
                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListPersonModuleViewModel(
                            moduleType = moduleType,
                            id = id,
                            itemData =
                                FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataPerson(
                                    imageUrl = featureV2K11.image.orEmpty(),
                                    name = featureV2K11.name.formatNextLine(),
                                ),
                        )
                }

                // Both images and videos must be non-empty to fill the URLs, and only the first
                // entry of each is used. If either list is missing, both URLs stay empty and only
                // the caption is kept. A null first entry gives an empty URL.
                FeedContentDetailListModuleType.VIDEO -> {
                    val itemData =
                        if (featureV2K11.images.isNullOrEmpty() || featureV2K11.videos.isNullOrEmpty()) {
                            FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMedia(
                                mediaType = MediaType.VIDEO,
                                mediaUrl = "",
                                videoUrl = "",
                                description = featureV2K11.caption.formatNextLine(),
                            )
                        } else {
                            FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMedia(
                                mediaType = MediaType.VIDEO,
                                mediaUrl = featureV2K11.images?.getOrNull(0).orEmpty(),
                                videoUrl = featureV2K11.videos?.getOrNull(0).orEmpty(),
                                description = featureV2K11.caption.formatNextLine(),
                            )
                        }

                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListVideoModuleViewModel(
                            moduleType = moduleType,
                            id = id,
                            title = featureV2K11.title.formatNextLine(),
                            itemData = itemData,
                        )
                }

                FeedContentDetailListModuleType.SOLO_SPEAKER -> {
                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListSoloSpeakerModuleViewModel(
                            moduleType = moduleType,
                            id = id,
                            speaker =
                                FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataSpeaker(
                                    name = featureV2K11.name.formatNextLine(),
                                    title = featureV2K11.caption.formatNextLine(),
                                    description = featureV2K11.description.formatNextLine(),
                                    image = featureV2K11.image,
                                ),
                        )
                }

                // A missing speakers list gives an empty speaker list, not a skipped module. Null
                // speakers are dropped.
                FeedContentDetailListModuleType.SPEAKER_LIST -> {
                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListSpeakersModuleViewModel(
                            moduleType = moduleType,
                            id = id,
                            title = featureV2K11.title.formatNextLine(),
                            speakerList =
                                featureV2K11.speakers?.filterNotNull()?.map {
                                    FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataSpeaker(
                                        name = it.name.formatNextLine(),
                                        title = it.caption.formatNextLine(),
                                        description = it.description.formatNextLine(),
                                        image = it.image,
                                    )
                                }.orEmpty(),
                        )
                }

                // A missing lineHeight gives a zero-height spacer.
                FeedContentDetailListModuleType.LINE_SPACING -> {
                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListSpaceModuleViewModel(
                            moduleType = moduleType,
                            id = id,
                            spacingHeight = featureV2K11.lineHeight ?: 0,
                        )
                }

                FeedContentDetailListModuleType.BUTTON -> {
                    detailList +=
                        FeedContentDetailListViewModel.FeedContentDetailListButtonModuleViewModel(
                            moduleType = moduleType,
                            id = id,
                            bottomButtonText = featureV2K11.bottomButtonText.orEmpty(),
                            // Maps the icon key to its bundled image asset
                            bottomNutIcon =
                                when (featureV2K11.bottomButtonIcon) {
                                    "book_now" -> "K11oneapp_gen_ticket.png"
                                    "play_now" -> "K11oneapp_gen_play.png"
                                    "shop_now" -> "K11oneapp_gen_shop.png"
                                    else -> ""
                                },
                            destinationId = featureV2K11.destinationId.orEmpty(),
                            dataId = featureV2K11.dataId.orEmpty(),
                            module = featureV2K11.module,
                        )
                }

                else -> Unit
            }
        }
        // Nothing is appended when there are no recommendations. "products" stories get
        // MORE_PRODUCTS with no see-more text, and every other type gets RECOMMENDATIONS.
        if (!recommendationK11s.isNullOrEmpty()) {
            if (storyDetailK11.storyType != "products") {
                var strTitle = ""
                var strAll = ""
                // "promotion" and "promotions" share the same strings. Any other story type leaves
                // the title and see-more text empty, but the recommendations module is still
                // added.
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
                        strTitle = ResUtil.getString("v3_home_feed_content_detail_recommendations_lbl_promotion_title")
                        strAll = ResUtil.getString("v3_home_feed_content_detail_recommendations_btn_see_more_promotion")
                    }
                }
                detailList +=
                    FeedContentDetailListViewModel.FeedContentDetailListRecommendationsModuleViewModel(
                        moduleType = FeedContentDetailListModuleType.RECOMMENDATIONS,
                        id = storyDetailK11.id?.toInt() ?: -1,
                        storyType = storyDetailK11.storyType.orEmpty(),
                        headerTitle = strTitle.formatNextLine(),
                        headerSeeMore = strAll,
                        recommendationList =
                            recommendationK11s.map {
                                FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataRecommendation(
                                    id = it.id,
                                    bannerUrl = it.banner.orEmpty(),
                                    title = it.title.formatNextLine(),
                                    date = it.storyTimeText.formatNextLine(),
                                    tag = it.tag.orEmpty(),
                                    destinationId = it.destinationId.orEmpty(),
                                    dataId = it.dataId.orEmpty(),
                                )
                            },
                    )
            } else {
                val strTitle =
                    getAppString(
                        "v4_home_feed_content_detail_recommendations_lbl_product_title",
                    )
                detailList +=
                    FeedContentDetailListViewModel.FeedContentDetailListMoreProductsModuleViewModel(
                        moduleType = FeedContentDetailListModuleType.MORE_PRODUCTS,
                        id = storyDetailK11.id?.toInt() ?: -1,
                        storyType = storyDetailK11.storyType.orEmpty(),
                        headerTitle = strTitle.formatNextLine(),
                        headerSeeMore = "",
                        itemDataList =
                            recommendationK11s.map {
                                // Product items reuse the recommendation fields: storyTimeText
                                // fills price and tag fills currency.
                                FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataProducts(
                                    id = it.id,
                                    bannerUrl = it.banner.orEmpty(),
                                    title = it.title.formatNextLine(),
                                    price = it.storyTimeText.formatNextLine(),
                                    currency = it.tag.orEmpty(),
                                    destinationId = it.destinationId.orEmpty(),
                                    dataId = it.dataId.orEmpty(),
                                )
                            },
                    )
            }
        }

        return detailList
    }

    /**
     * Hides loading, builds the full list, then hands it to the view along with the story's liked
     * state.
     */
    fun setDetail(
        storyDetailK11: HomeFeedStory,
        recommendationK11s: List<HomeFeedStoryRecommendation>?,
    ) {
        viewReference.get()!!.hideLoading()
        viewReference.get()!!.setDetail(
            detailList = buildDetailList(storyDetailK11, recommendationK11s),
            storyId = storyDetailK11.id.toString(),
            createTime = storyDetailK11.title.orEmpty(),
            storyType = storyDetailK11.storyType,
            isLiked = storyDetailK11.isFavourite == true,
        )
    }
}
