/*
 * Builds the home feed's happenings data. It can first fetch AI recommended offers, then loads
 * promotion articles from the logged-in or guest repository endpoint, and maps the response into
 * promotion, article, privilege and design store lists. execute makes the recommendation call
 * while suspended and passes the resulting stories to an inner mapper, which runs on the
 * repository's Single. Whenever those stories are non-null, the mapper uses them in place of the
 * response's slider entries. Nullable response fields become empty strings, empty lists or false.
 */
package com.valmera.projectsea.home.al.home

import com.valmera.projectsea.api.api.al.response.ALHappensResponse
import com.valmera.projectsea.api.api.oneApp.OneAppApiSafeCall
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.ALHomeFeedStoryRouteData
import com.valmera.projectsea.base.model.ALHomeFeedStoryType
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.SliderDetail
import com.valmera.projectsea.home.al.home.model.HomeHappeningsData
import com.valmera.projectsea.home.al.home.moma.model.MoMAListItem
import com.valmera.projectsea.home.al.home.moma.model.MoMaDesignStore
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class GetPrivilegePromotionMoMaListUseCaseImpl(
    private val alRepository: ALRepository,
    private val alUserManager: ALUserManager,
) : GetPrivilegePromotionMoMaListUseCase, RestfulApiUseCase {

    override suspend fun execute(
        systemSupportAIRecommendation: Boolean,
        recommendationFlag: Boolean,
        recommendationKey: String,
    ): Single<HomeHappeningsData> {
        // When available, AI recommended offers replace the slider stories of the response
        val recommendationHomeItems: List<HomeContentItem.Story>? = if (systemSupportAIRecommendation) {
            (OneAppApiSafeCall.invoke {
                // The flag is sent as 1 or 0. A result that is not Result.OnSuccess, or one with
                // null offers, leaves the list null, so the slider stories are used. A success
                // with an empty offers list gives an empty list, which still replaces the sliders.
                // Each story gets its position in the offers list as its index.
                alRepository.getHomeOfferAiRecommendation(
                    if (recommendationFlag) 1 else 0,
                    recommendationKey
                )
            } as? Result.OnSuccess)?.data
                ?.offers?.mapIndexed { index, offer ->
                    HomeContentItem.Story.toModelFromAiRecommendationNwcOffer(index, offer)
                }
        } else null

        return when {
            // Login state is read when execute runs, so the guest or member endpoint is fixed
            // before the Single is subscribed.
            alUserManager.isLogin() -> alRepository.getPromotionArticlesMoMa()
            else -> alRepository.getGuestPromotionArticlesMoMa()
        }.map(HappensResponseMapper(recommendationHomeItems))
    }

    /**
     * It is inner so apply can call resolveRestfulApiResponse from the enclosing
     * RestfulApiUseCase. storyList is the recommendation result captured in execute.
     */
    private inner class HappensResponseMapper(
        val storyList: List<HomeContentItem.Story>?,
    ) : Function<ALHappensResponse, HomeHappeningsData> {
        override fun apply(it: ALHappensResponse): HomeHappeningsData {
            // Every list drops null entries before mapIndexed, so tracking names follow positions
            // in the filtered list. For example, [null, a, b] gives index0 for a and index1 for b.
            // A null response list becomes an empty list. leftChanceNum is set only when
            // destination_id equals the gamification landing page key; other stories get null.
            return resolveRestfulApiResponse(it) { data ->
                HomeHappeningsData(
                    promotionList = storyList ?: data.sliderResponseList?.filterNotNull()?.mapIndexed { index, response ->
                        HomeContentItem.Story(
                            id = response.id?.toString().orEmpty(),
                            title = response.title.orEmpty(),
                            category = response.category.orEmpty(),
                            destinationId = response.destination_id,
                            dataId = response.dataId,
                            photoPath = response.photoPath,
                            routeData = ALHomeFeedStoryRouteData(
                                ALHomeFeedStoryType.getTypeByValue(response.type.orEmpty()),
                                response.openTo.orEmpty(), response.destination_id, response.dataId,
                                response.isMemberOnly ?: false,
                                response.sliderDetail?.filterNotNull()?.map {
                                    // Null entries in sliderDetail are dropped. sequence is passed
                                    // through unchanged, while every text field defaults to an
                                    // empty string.
                                    SliderDetail(
                                        it.sequence, it.description.orEmpty(), it.targetContent.orEmpty(),
                                        it.timeTo.orEmpty(), it.timeFrom.orEmpty(), it.itemType.orEmpty()
                                    )
                                }
                            ),
                            trackEventName = "button_home_tabContent_index$index",
                            leftChanceNum = if (response.destination_id == PageCode.AL_GAMIFICATION_LANDING_PAGE.jsonKey)
                                HomeContentItem.Story.StoryType.ALGame(response.gameRemainChance)
                            else null
                        )
                    } ?: emptyList(),
                    articleList = data.articleResponseList?.filterNotNull()?.mapIndexed { index, it ->
                        HomeContentItem.Story(
                            id = it.id?.toString().orEmpty(),
                            title = it.title.orEmpty(),
                            category = it.category.orEmpty(),
                            destinationId = "WEBVIEW",
                            dataId = it.webSite,
                            photoPath = it.photoPath,
                            trackEventName = "button_home_tabContent_index$index"
                        )
                    } ?: emptyList(),
                    privilegeList = data.privileges?.filterNotNull()?.take(15)?.mapIndexed { index, it ->
                        HomeContentItem.Story(
                            id = it.id?.toString().orEmpty(),
                            title = it.name.orEmpty(),
                            category = it.category.orEmpty(),
                            destinationId = it.destinationId,
                            dataId = it.dataId,
                            photoPath = it.photoPath,
                            openTo = it.openTo,
                            openWith = it.openWith,
                            trackEventName = "button_home_tabContent_index$index"
                        )
                    } ?: emptyList(),
                    moma = MoMaDesignStore(
                        hotShoppingLoadMoreWebUrl = data.hotShoppingLoadMore.orEmpty(),
                        hotShoppingList = data.hotShoppingResponseList?.filterNotNull()?.mapIndexed { index, it ->
                            MoMAListItem.HotShoppingItem.toModel(it, "button_home_tabContent_index${index + 1}")
                        } ?: emptyList(),
                        hotShoppingBanner = data.hotShoppingBannerResponse?.let {
                            // Articles and this banner always open as WEBVIEW, with webSite as
                            // their dataId. Privileges are cut to the first 15 non-null entries
                            // before indexing, so their tracking names run from index0 to index14
                            // at most. The banner is fixed at index0, and hot shopping items are
                            // numbered from index1 (index + 1), so the third item gets index3. The
                            // banner is null when the response has none.
                            HomeContentItem.Story(
                                id = it.hotShoppingID?.toString().orEmpty(),
                                title = it.title.orEmpty(),
                                category = it.category.orEmpty(),
                                destinationId = "WEBVIEW",
                                dataId = it.webSite,
                                photoPath = it.photoPath,
                                trackEventName = "button_home_tabContent_index0",
                            )
                        }
                    )
                )
            }
        }
    }
}
