/*
 * Wraps the district and area in an address-update request and returns the repository's Single
 * without changing it, so any errors and threading come from the repository.
 */
package com.valmera.projectsea.loginregister.al.registerform.circle.usecase

import com.valmera.projectsea.api.api.al.request.ALUpdateAddressRequest
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.repository.ALRepository

import io.reactivex.rxjava3.core.Single

class UpdateALMemberAddressUseCaseImpl(
    private val repository: ALRepository,
) : UpdateALMemberAddressUseCase {
    override fun execute(district: String, area: String): Single<ALBaseResponse> {
        // The request constructor takes area first and district second, the opposite of this
        // method's parameter order.
        return repository.updateMemberAddress(ALUpdateAddressRequest(area, district))
    }
}
