/*
 * Passes the token, lock id and MAC address request straight to the repository and returns its
 * Single.
 */
package com.valmera.projectsea.key_app.general.usecase

import com.valmera.projectsea.api.api.al.request.ALUpdateDeviceMacAddressRequest
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single

class ALUpdateDeviceMacAddressUseCaseImpl constructor(val alRepository: ALRepository) :
    ALUpdateDeviceMacAddressUseCase, RestfulApiUseCase {

    override fun invoke(
        token: String,
        lockId: String,
        requestDevice: ALUpdateDeviceMacAddressRequest
    ): Single<ALBaseResponse> {
        return alRepository.updateDeviceMacAddress(token,lockId,requestDevice)
            .map {
                it
            }
    }
}
