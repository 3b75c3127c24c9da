/*
 * Forwards the consent update to ALRepository and maps its response to Unit through
 * resolveRestfulApiResponse from RestfulApiUseCase.
 */
package com.valmera.projectsea.tandc.startapp.al

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single

class TandCStartAppALUseCaseImpl(
    private val alRepository: ALRepository
) : TandCStartAppALUseCase, RestfulApiUseCase {

    override fun updateALAcceptPersonalInfoConsent(): Single<Unit> {
        return alRepository.updateUserAcceptPersonalInfoConsent()
            .map {
                resolveRestfulApiResponse(it) {

                }
            }
    }

}
