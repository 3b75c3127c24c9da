/*
 * Fetches one story's detail by integer id, either as a revamped happenings story or as a regular
 * one.
 */
package com.valmera.projectsea.core.feed.content.detail.usecase

import com.valmera.projectsea.api.api.oneApp.response.ALFeedStoryDetailResponse
import io.reactivex.rxjava3.core.Single

interface GetALStoryDetailUseCase {
    fun getALHappeningsRevampedStoryDetail(id: Int): Single<ALFeedStoryDetailResponse>
    fun getALStoryDetail(id: Int): Single<ALFeedStoryDetailResponse>
}
