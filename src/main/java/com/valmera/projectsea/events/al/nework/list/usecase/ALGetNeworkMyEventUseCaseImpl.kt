/*
 * Loads my-event responses for a tower from the repository and turns each into an
 * ALNeworkMyEventItem, keeping their order. Repository errors reach the subscriber unchanged,
 * because map only transforms successful values.
 */
package com.valmera.projectsea.events.al.nework.list.usecase

import com.valmera.projectsea.api.api.al.response.ALNeworkMyEventResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.events.al.nework.list.model.ALNeworkMyEventItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ALGetNeworkMyEventUseCaseImpl(
        private val alRepository: ALRepository,
) : ALGetNeworkMyEventUseCase {

    override fun execute(towerId: String): Single<List<ALNeworkMyEventItem>> =
            alRepository.getNeworkMyEvent(towerId)
                    .map(MyEventResponseMapper)

    /**
     * A stateless object, so every execute call reuses one mapper instance, and an empty response
     * list maps to an empty list.
     */
    object MyEventResponseMapper : Function<List<ALNeworkMyEventResponse>, List<ALNeworkMyEventItem>> {
        override fun apply(t: List<ALNeworkMyEventResponse>): List<ALNeworkMyEventItem> = t.map { ALNeworkMyEventItem.toModel(it) }
    }
}
