/*
 * Contract for fetching one event's detail as an Rx Single, keyed by tower and event IDs.
 */
package com.valmera.projectsea.events.al.nework.detail.usecase

import com.valmera.projectsea.events.al.nework.detail.model.ALNeworkEventDetail

import io.reactivex.rxjava3.core.Single

interface ALGetNeworkEventDetailUseCase {
    fun execute(towerId: String, eventId: String): Single<ALNeworkEventDetail>
}
