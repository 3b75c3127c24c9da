/*
 * Defines the items a home feed list shows: placeholder skeleton rows, content stories and a
 * join-now banner section, all Parcelable so they can be written to a Parcel. Stories are built by
 * the companion factories, which map one backend payload's nullable fields onto Story, fill
 * missing text with empty strings and choose an id that later decides identity. compareList tells
 * whether a newly built list matches the current one: the sizes must match and, position by
 * position, stories must match by id, while any two non-story items count as equal. JoinNow picks
 * its banner images from the app language at the moment it is built.
 */
package com.valmera.projectsea.home.ui.home.feed

import android.os.Parcelable
import com.valmera.projectsea.api.api.k11.model.AIRecommendationHomeFeed
import com.valmera.projectsea.api.api.k11.model.HomeFeedData
import com.valmera.projectsea.api.api.oneApp.model.recommendation.AiRecommendationOffer
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.ALHomeFeedStoryRouteData
import com.valmera.projectsea.base.model.LanguageCode
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so the when-free checks in compareList only need to tell Story apart from every other
 * subtype.
 */
sealed class HomeContentItem : Parcelable {

    /**
     * A class, not an object, so each skeleton is a distinct instance; it has no properties, so
     * Parcelize writes nothing for it.
     */
    @Parcelize
    class Skeleton : HomeContentItem() {
        override fun describeContents(): Int = 0
    }

    /**
     * Only id takes part in compare; title, category, destinationId and dataId have no defaults,
     * so a call that omits any of them cannot match this constructor and resolves to the
     * companion's invoke instead.
     */
    @Parcelize
    data class Story(
        val id: String,
        val title: String,
        val category: String,
        val destinationId: String?,
        val dataId: String?,
        val imageUrl: String? = null,
        val imageAsset: AssetFile.Image? = null,
        val webTitle: String? = null,
        val alStoryRouteData: ALHomeFeedStoryRouteData? = null,
        val contentTitle: String? = null,
        val pageId: String? = null,
        val pageName: String? = null,
        val openTo: String? = null,
        val openWith: String? = null,
        val apiMallCode: String? = null,
        val keyCategory: String? = null,
        val contentDescription: String? = null,
        val storyType: StoryType? = null,
        val alertMessage: String? = null,
        val isNwcOfferAiContent: Boolean? = null
    ) : HomeContentItem() {
        /**
         * Sealed and Parcelable so storyType survives parceling; ALGame carries a nullable count
         * that the invoke factory takes from its leftChanceNum argument.
         */
        sealed class StoryType : Parcelable {
            @Parcelize
            data class ALGame(val gameRemainChange: Int?) : StoryType()
        }

        /**
         * Matches by id only, so a story whose title or image changed still counts as the same
         * item; a non-Story argument makes the safe cast null and id, never null, then compares
         * unequal.
         */
        override fun compare(newItem: HomeContentItem): Boolean {
            val newItemStory = (newItem as? Story)
            return id == newItemStory?.id
        }

        /**
         * Besides the named factories, the invoke operator lets callers write Story(id = ...) with
         * their own feed's field names; for each target field it takes the first non-null alias in
         * parameter order, e.g. category = null, tag = "Dining" gives category "Dining", and all
         * four null give "".
         */
        companion object {
            fun toModel(
                homeFeedData: HomeFeedData,
                contentTitle: String?,
                keyCategory: String,
                contentDescription: String,
            ): Story {
                // A missing id becomes "-1", so every item lacking one shares that id and compare
                // treats them as the same story.
                return Story(
                    id = homeFeedData.id?.toString() ?: "-1",
                    title = homeFeedData.title ?: "",
                    category = homeFeedData.tag ?: "",
                    imageUrl = homeFeedData.banner,
                    destinationId = homeFeedData.destinationId,
                    dataId = homeFeedData.dataId,
                    contentTitle = contentTitle ?: "",
                    apiMallCode = homeFeedData.mallCode,
                    keyCategory = keyCategory,
                    contentDescription = contentDescription,
                )
            }

            /**
             * Maps the AI recommendation payload; its data_id fills both id and dataId.
             */
            fun toModelFromAIRecommendation(
                data: AIRecommendationHomeFeed,
                contentTitle: String?,
                keyCategory: String,
                contentDescription: String,
            ): Story {
                // A missing data_id gives id "", so all such items compare equal to each other;
                // alertMessage is set only by this factory.
                return Story(
                    id = data.data_id ?: "",
                    title = data.title ?: "",
                    category = data.tag ?: "",
                    imageUrl = data.banner,
                    destinationId = data.destination_id,
                    dataId = data.data_id ?: "",
                    contentTitle = contentTitle ?: "",
                    apiMallCode = data.mall_code,
                    keyCategory = keyCategory,
                    contentDescription = contentDescription,
                    alertMessage = data.alert_message
                )
            }

            /**
             * The id is the caller's index, so identity here follows list position, not content:
             * two lists with different offers at the same positions still compare equal.
             */
            fun toModelFromAiRecommendationOffer(
                index: Int,
                data: AiRecommendationOffer,
            ): Story {
                return Story(
                    id = index.toString(),
                    title = data.title ?: "",
                    category = data.tag ?: "",
                    imageUrl = data.banner,
                    destinationId = data.destination_id,
                    dataId = data.data_id ?: "",
                    apiMallCode = data.mall_code,
                )
            }

            /**
             * Same mapping as toModelFromAiRecommendationOffer plus isNwcOfferAiContent = true,
             * which is the only thing that marks these stories; contentTitle is passed as null
             * explicitly, the same as its default.
             */
            fun toModelFromAiRecommendationNwcOffer(
                index: Int,
                data: AiRecommendationOffer,
            ): Story {
                return Story(
                    id = index.toString(),
                    title = data.title ?: "",
                    category = data.tag ?: "",
                    imageUrl = data.banner,
                    destinationId = data.destination_id,
                    dataId = data.data_id ?: "",
                    apiMallCode = data.mall_code,
                    contentTitle = null,
                    isNwcOfferAiContent = true,
                )
            }

            /**
             * The story as the AL, Humansa and privilege feeds build it (review: their names mapped
             * onto this model's fields; the event/button names fill contentDescription, as the K11
             * feed's client tag does).
             */
            operator fun invoke(
                id: String,
                title: String = "",
                category: String? = null, tag: String? = null, subtitle: String? = null, subTitle: String? = null,
                destinationId: String? = null, destinationURL: String? = null, link: String? = null, targetPage: String? = null,
                dataId: String? = null, imageDestinationURL: String? = null, userTargetId: String? = null,
                targetPageExtraKeyParam: String? = null,
                imageUrl: String? = null, imageURL: String? = null, photoPath: String? = null,
                assetFile: AssetFile.Image? = null, webViewHeader: String? = null,
                routeData: ALHomeFeedStoryRouteData? = null, openTo: String? = null, openWith: String? = null,
                leftChanceNum: StoryType? = null,
                screenId: String? = null, clickImageParentName: String? = null,
                sceneIdClickStory: String? = null, sceneIdViewImpressionStory: String? = null,
                buttonId: String? = null, eventLogName: String? = null, trackEventName: String? = null,
                windowName: String? = null, clickImageButtonName: String? = null,
            ): Story = Story(
                id = id,
                title = title,
                category = category ?: tag ?: subtitle ?: subTitle ?: "",
                destinationId = destinationId ?: destinationURL ?: link ?: targetPage,
                dataId = dataId ?: imageDestinationURL ?: userTargetId ?: targetPageExtraKeyParam,
                imageUrl = imageUrl ?: imageURL ?: photoPath,
                imageAsset = assetFile,
                webTitle = webViewHeader,
                alStoryRouteData = routeData,
                pageId = sceneIdClickStory,
                pageName = sceneIdViewImpressionStory,
                openTo = openTo,
                openWith = openWith,
                keyCategory = screenId ?: clickImageParentName,
                contentDescription = buttonId ?: eventLogName ?: trackEventName ?: windowName ?: clickImageButtonName,
                storyType = leftChanceNum,
            )

            /**
             * Compiles to a static-like method taking AIRecommendationHomeFeed and three Strings,
             * the same JVM signature as toModelFromAIRecommendation, so the JvmName keeps them
             * from clashing; subject, from and eventName become contentTitle, keyCategory and
             * contentDescription.
             */
            @JvmName("toModelFromAIRecommendationOf") fun AIRecommendationHomeFeed.toModelFromAIRecommendation(subject: String?, from: String, eventName: String): Story =
                toModelFromAIRecommendation(this, subject, from, eventName)
        }

        /**
         * Parcelable requires this; 0 means the parceled data holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Carries only asset image references, so the banner list is parceled with the item and needs
     * no network load.
     */
    @Parcelize
    class JoinNow(
        val imagesBanner: List<AssetFile.Image>
    ) : HomeContentItem() {
        companion object {
            fun addJoinNowSection(): JoinNow {
                // Reads currentLanguage once, so a language change after this call does not update
                // an existing JoinNow; zh_hk and zh_cn get their own three images and every other
                // language falls to the else branch.
                val imagesBanner = when (OneAppLanguageManager.currentLanguage) {
                    LanguageCode.zh_hk -> listOf(
                        AssetFile.Image(
                            "K11oneapp_al_nwc_home_membership_banner_1_tc_jpg",
                            "jpg",
                        ),
                        AssetFile.Image(
                            "K11oneapp_al_nwc_home_membership_banner_2_tc_jpg",
                            "jpg",
                        ),
                        AssetFile.Image(
                            "K11oneapp_al_nwc_home_membership_banner_3_tc_jpg",
                            "jpg",
                        ),
                    )
                    LanguageCode.zh_cn -> listOf(
                        AssetFile.Image(
                            "K11oneapp_al_nwc_home_membership_banner_1_sc_jpg",
                            "jpg",
                        ),
                        AssetFile.Image(
                            "K11oneapp_al_nwc_home_membership_banner_2_sc_jpg",
                            "jpg",
                        ),
                        AssetFile.Image(
                            "K11oneapp_al_nwc_home_membership_banner_3_sc_jpg",
                            "jpg",
                        ),
                    )
                    else -> listOf(
                        AssetFile.Image(
                            "K11oneapp_al_nwc_home_membership_banner_1_en_jpg",
                            "jpg",
                        ),
                        AssetFile.Image(
                            "K11oneapp_al_nwc_home_membership_banner_2_en_jpg",
                            "jpg",
                        ),
                        AssetFile.Image(
                            "K11oneapp_al_nwc_home_membership_banner_3_en_jpg",
                            "jpg",
                        ),
                    )
                }
                // Each branch yields exactly three images, so the banner count does not depend on
                // language.
                return JoinNow(imagesBanner = imagesBanner)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * The base answer is true, so Skeleton and JoinNow match any item; compareList does not call
     * this for them.
     */
    open fun compare(newItem: HomeContentItem): Boolean {
        return true
    }

    companion object {

        /**
         * Returns false as soon as sizes differ or one position pairs a story with a non-story or
         * two stories with different ids. Example: [Skeleton, Story(id="1")] against [JoinNow,
         * Story(id="1")] gives true, while [Story(id="1")] against [Skeleton] gives false.
         */
        fun compareList(curList: List<HomeContentItem>, newList: List<HomeContentItem>): Boolean {
            if (curList.size == newList.size) {
                // Despite the names, newItem comes from curList and curItem from newList; the
                // checks below use them in that sense.
                curList.forEachIndexed { index, newItem ->
                    val curItem = newList.getOrNull(index)
                    if (newItem is Story) {
                        // A non-Story at this position fails at once; otherwise the ids must
                        // match.
                        if (curItem !is Story || !newItem.compare(curItem)) {
                            return false
                        }
                    } else if (curItem is Story) {
                        return false
                    }
                }
                // Reached only when every position passed, including when both lists are empty.
                return true
            } else return false
        }
    }
}
