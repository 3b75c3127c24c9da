/*
 * Fetches an event's detail from the repository and turns the raw response into the detail model.
 * Each emitted response is passed to resolveRestfulApiResponse, whose lambda converts the response
 * data with ALNeworkEventDetail.toModel.
 */
package com.valmera.projectsea.events.al.nework.detail.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.events.al.nework.detail.model.ALNeworkEventDetail

import io.reactivex.rxjava3.core.Single

class ALGetNeworkEventDetailUseCaseImpl(
    private val alRepository: ALRepository
) : ALGetNeworkEventDetailUseCase, RestfulApiUseCase {

    override fun execute(towerId: String, eventId: String): Single<ALNeworkEventDetail> {
        return alRepository.getNeworkEventDetail(towerId, eventId)
            .map { response ->
                resolveRestfulApiResponse(response) { responseData ->
                    ALNeworkEventDetail.toModel(responseData)
                }
            }
    }
}
