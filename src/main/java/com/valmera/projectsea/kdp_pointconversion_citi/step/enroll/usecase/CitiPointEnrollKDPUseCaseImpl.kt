/*
 * Implements the enrollment use case by delegating both calls to KDPRepository and passing each
 * emitted response through resolveRestfulApiResponse from RestfulApiUseCase.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.usecase

import com.valmera.projectsea.api.api.kdp.response.KDPCitiPointGetCardListResponse
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import io.reactivex.rxjava3.core.Single

class CitiPointEnrollKDPUseCaseImpl(
    private val kdpRepository: KDPRepository
) : CitiPointEnrollKDPUseCase, RestfulApiUseCase {

    override fun getCitiPointCardList(): Single<KDPCitiPointGetCardListResponse> {
        // The identity lambda returns the response it is given, so the Single keeps the
        // repository's response type.
        return kdpRepository.getCitiPointCardList().map { resolveRestfulApiResponse(it) { response -> response } }
    }

    override fun deleteCard(cardId: String): Single<BaseOneAppResponse> {
        return  kdpRepository.deleteCard(cardId).map { resolveRestfulApiResponse(it) { response -> response } }
    }
}
