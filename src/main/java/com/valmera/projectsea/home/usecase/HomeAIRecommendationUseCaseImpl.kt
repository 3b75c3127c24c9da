/*
 * Loads AI-recommended home feed content for a mall from ALRepository and converts it into
 * HomeFeedItem lists of story items followed by spacing items. The Rx path reads the
 * personalization setting from shared preferences itself, while the suspend path takes the flag
 * from its caller and wraps the repository call in OneAppApiSafeCall.
 */
package com.valmera.projectsea.home.usecase

import com.valmera.projectsea.api.api.oneApp.OneAppApiSafeCall
import com.valmera.projectsea.api.api.oneApp.response.recommendation.AiRecommendationOfferResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import com.valmera.projectsea.home.ui.home.feed.HomeFeedItem
import io.reactivex.rxjava3.core.Single

class HomeAIRecommendationUseCaseImpl(
    private val repository: ALRepository
) : HomeAIRecommendationUseCase, RestfulApiUseCase {

    override fun getHomeAIRecommendation(mallCode: String): Single<List<HomeFeedItem>> {
        // An unset preference defaults to true, so personalization is requested as 1 unless the
        // user turned it off.
        val personalRecommendation = if (MySharedPreferences.getBoolean(
            "key_setting_enable_personalized_recommendation",
            true
        )) 1 else 0

        return repository.getHomeFeedAIRecommendationByMallCode(personalRecommendation, mallCode)
            .map {
                // The lambda receives the feed response and turns its homeFeeds into story items
                // tagged with the source "for_you".
                resolveRestfulApiResponse(it) { homeFeedResponse ->
                    arrayListOf<HomeFeedItem>().apply {
                        homeFeedResponse.homeFeeds?.forEachIndexed { index, homeFeedResponseDto ->
                            this.add(
                                HomeFeedItem.StoryItem(
                                    with(HomeContentItem.Story) {
                                        homeFeedResponseDto.toModelFromAIRecommendation(
                                            subject = homeFeedResponseDto.title,
                                            from = "for_you",
                                            eventName = "button_home_tabContent_index$index"
                                        )
                                    }
                                )
                            )
                        }
                        // One Space follows all the stories, and only when there is at least one;
                        // null or empty homeFeeds map to an empty list.
                        if (this.isNotEmpty()) {
                            this.add(HomeFeedItem.Space())
                        }
                    }
                }
            }
    }

    override suspend fun getHomeAIRecommendationOffers(
        enabledAIRecommendation: Boolean,
        mallCode: String
    ): Result<List<HomeFeedItem>> {
        val result = OneAppApiSafeCall {
            repository.getHomeOfferAiRecommendation(if (enabledAIRecommendation) 1 else 0, mallCode)
        }
        // An error result, or a success whose data is null, falls through to the default error at
        // the end, so the original error is not passed on.
        val offers = (result as? Result.OnSuccess<AiRecommendationOfferResponse>)?.data
        if (offers != null) {
            val feedItem = mutableListOf<HomeFeedItem>()
            // A null offers list still yields a success with an empty list.
            offers.offers?.let {
                it.forEachIndexed { index, aiRecommendationOffer ->
                    feedItem.add(
                        HomeFeedItem.StoryItem(
                            HomeContentItem.Story.toModelFromAiRecommendationOffer(
                                index = index,
                                data = aiRecommendationOffer
                            )
                        )
                    )
                    // The story has just been added, so the list is never empty here and a Space
                    // follows each offer.
                    if (feedItem.isNotEmpty()) {
                        feedItem.add(HomeFeedItem.Space())
                    }
                }
            }
            return Result.OnSuccess(feedItem)
        }
        return Result.OnError(Error.defaultError)
    }
}
