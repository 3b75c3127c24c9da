/*
 * Implements the join use case by wrapping name, phone and email into an ALNeworkJoinEventRequest
 * and returning the repository call for the given tower and event as it is.
 */
package com.valmera.projectsea.events.al.nework.registration.usecase

import com.valmera.projectsea.api.api.al.request.ALNeworkJoinEventRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single

class ALJoinNeworkEventUseCaseImpl(private val alRepository: ALRepository) :
    ALJoinNeworkEventUseCase, RestfulApiUseCase {

    override fun execute(
        towerId: String,
        eventId: String,
        name: String,
        phone: String,
        email: String
    ): Single<String> {

        // No validation or threading happens here; the view model checks the fields and applies
        // schedulers before subscribing.
        return alRepository.joinNeworkEvent(
            towerId = towerId,
            eventId = eventId,
            request = ALNeworkJoinEventRequest(
                name = name,
                phone = phone,
                email = email
            )
        )

    }
}
