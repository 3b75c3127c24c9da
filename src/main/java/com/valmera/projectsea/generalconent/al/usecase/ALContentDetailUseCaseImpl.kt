/*
 * Fetches content detail by asking the repository for the endpoint's content and passing each
 * emitted response to resolveRestfulApiResponse, whose lambda turns the response into the item
 * list.
 */
package com.valmera.projectsea.generalconent.al.usecase

import com.valmera.projectsea.api.api.al.response.ALContentDetailResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.generalconent.al.model.ALContentDetailItem
import io.reactivex.rxjava3.core.Single

class ALContentDetailUseCaseImpl(private val repository: ALRepository) :
    ALContentDetailUseCase, RestfulApiUseCase {

    override fun getALContentDetai(endPoint: String): Single<List<ALContentDetailItem>> {
        return repository.getALContent(endPoint)
            .map {
                // The conversion runs inside map, so any exception thrown here reaches subscribers
                // as an error on the Single rather than a crash.
                resolveRestfulApiResponse(it) { alContentDetailResponse: ALContentDetailResponse ->
                    ALContentDetailItem.toModel(alContentDetailResponse)
                }
            }
    }
}
