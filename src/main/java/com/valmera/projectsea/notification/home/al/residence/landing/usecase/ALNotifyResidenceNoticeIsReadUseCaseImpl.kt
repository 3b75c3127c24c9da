/*
 * Reports one notice of an estate as read through the repository. The raw response is handed to
 * resolveRestfulApiResponse, and the result type stays ALBaseResponse.
 */
package com.valmera.projectsea.notification.home.al.residence.landing.usecase

import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single

internal class ALNotifyResidenceNoticeIsReadUseCaseImpl(private val alRepository: ALRepository) :
    ALNotifyResidenceNoticeIsReadUseCase, RestfulApiUseCase {

    override fun execute(estateId: String, noticeId: String): Single<ALBaseResponse> {

        return alRepository.notifyNoticeRead(estateId, noticeId).map {
            // The identity lambda returns the response itself, so any checking happens only inside
            // resolveRestfulApiResponse.
            resolveRestfulApiResponse(it) { response -> response }
        }
    }
}
