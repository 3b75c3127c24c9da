/*
 * Declares two ways to load AI-recommended home feed items for a mall: an RxJava Single of stories
 * and a suspending call returning offers wrapped in Result.
 */
package com.valmera.projectsea.home.usecase

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.home.ui.home.feed.HomeFeedItem
import io.reactivex.rxjava3.core.Single

interface HomeAIRecommendationUseCase {

    fun getHomeAIRecommendation(mallCode: String): Single<List<HomeFeedItem>>

    suspend fun getHomeAIRecommendationOffers(
        enabledAIRecommendation: Boolean,
        mallCode: String
    ): Result<List<HomeFeedItem>>
}
