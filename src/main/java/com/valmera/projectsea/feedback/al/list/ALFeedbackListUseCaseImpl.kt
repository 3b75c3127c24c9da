/*
 * Fetches an estate's feedback list from the repository and turns each response into display
 * items.
 */
package com.valmera.projectsea.feedback.al.list

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single

class ALFeedbackListUseCaseImpl(
    private val repository: ALRepository,
) : ALFeedbackListUseCase, RestfulApiUseCase {
    override fun getFeedbackList(estateId: Int): Single<List<ALFeedbackItem>> {
        // Each response goes through resolveRestfulApiResponse with FeedbackItemMapper, so the
        // rows come out already holding their trailing marker.
        return repository.getFeedBackList(estateId)
            .map { resolveRestfulApiResponse(it, FeedbackItemMapper) }
    }
}
