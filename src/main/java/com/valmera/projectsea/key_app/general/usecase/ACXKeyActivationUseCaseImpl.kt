/*
 * Implements ACX activation by calling the repository and passing each raw response through
 * resolveRestfulApiResponse, whose lambda builds the emitted value.
 */
package com.valmera.projectsea.key_app.general.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.key_app.general.model.AcxId

import io.reactivex.rxjava3.core.Single

class ACXKeyActivationUseCaseImpl(
    private val alRepository: ALRepository,
) : ACXKeyActivationUseCase, RestfulApiUseCase {

    /**
     * Emits true once the response resolves; the response body itself is not read.
     */
    override fun activateAcx(acxId: Int): Single<Boolean> =
        alRepository.activateAcx(acxId).map { resolveRestfulApiResponse(it) { true } }

    override fun getAcxActiveCode(acxId: Int): Single<AcxId> =
        alRepository.getAcxActiveCode(acxId)
            .map {
                resolveRestfulApiResponse(it) { response ->
                    with(response) {
                        // Builds AcxId from the response's id and activeCode, with null as the
                        // middle argument.
                        AcxId(id, null, activeCode)
                    }
                }
            }
}
