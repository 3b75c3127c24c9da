/*
 * Declares the contract for joining an event: contact details in, a Single of String out.
 */
package com.valmera.projectsea.events.al.nework.registration.usecase

import io.reactivex.rxjava3.core.Single

interface ALJoinNeworkEventUseCase {
    fun execute(
        towerId: String,
        eventId: String,
        name: String,
        phone: String,
        email: String
    ): Single<String>
}
