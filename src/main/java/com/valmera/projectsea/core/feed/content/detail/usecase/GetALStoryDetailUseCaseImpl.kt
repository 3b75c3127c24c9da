/*
 * Implements story detail fetching by passing the id to the matching ALRepository call and mapping
 * the emitted response through resolveRestfulApiResponse with an identity lambda.
 */
package com.valmera.projectsea.core.feed.content.detail.usecase

import com.valmera.projectsea.api.api.oneApp.response.ALFeedStoryDetailResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single

class GetALStoryDetailUseCaseImpl(
    private val alRepository: ALRepository
) : GetALStoryDetailUseCase, RestfulApiUseCase {

    override fun getALHappeningsRevampedStoryDetail(id: Int): Single<ALFeedStoryDetailResponse> {
        return alRepository.getALHappeningsRevampedStoryDetail(
            id = id
        ).map {
            // The Single emits whatever resolveRestfulApiResponse returns for the unchanged
            // response, and anything it throws inside map reaches subscribers as an error.
            resolveRestfulApiResponse(it) { response -> response }
        }
    }

    override fun getALStoryDetail(id: Int): Single<ALFeedStoryDetailResponse> {
        return alRepository.getALStoryDetail(
            id = id
        ).map {
            resolveRestfulApiResponse(it) { response -> response }
        }
    }
}
