/*
 * Loads event responses for a tower from the repository and turns each into an ALNeworkEventItem,
 * keeping their order. Repository errors reach the subscriber unchanged, because map only
 * transforms successful values.
 */
package com.valmera.projectsea.events.al.nework.list.usecase

import com.valmera.projectsea.api.api.al.response.ALNeworkEventResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.events.al.nework.list.model.ALNeworkEventItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ALGetNeworkEventsUseCaseImpl(
        private val alRepository: ALRepository,
) : ALGetNeworkEventsUseCase {

    override fun execute(towerId: String): Single<List<ALNeworkEventItem>> =
            alRepository.getNeworkEvent(towerId)
                    .map(EventResponseMapper)

    /**
     * A stateless object, so every execute call reuses one mapper instance, and an empty response
     * list maps to an empty list.
     */
    object EventResponseMapper : Function<List<ALNeworkEventResponse>, List<ALNeworkEventItem>> {
        override fun apply(t: List<ALNeworkEventResponse>): List<ALNeworkEventItem> = t.map { ALNeworkEventItem.toModel(it) }
    }
}
