/*
 * Declares one invokable operation that sends a lock's device MAC address update, using a token,
 * and emits a base response.
 */
package com.valmera.projectsea.key_app.general.usecase

import com.valmera.projectsea.api.api.al.request.ALUpdateDeviceMacAddressRequest
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import io.reactivex.rxjava3.core.Single

interface ALUpdateDeviceMacAddressUseCase {
    operator fun invoke(
        token: String,
        lockId: String,
        request: ALUpdateDeviceMacAddressRequest
    ): Single<ALBaseResponse>
}
