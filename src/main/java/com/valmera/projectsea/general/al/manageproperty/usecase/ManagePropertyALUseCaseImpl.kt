/*
 * Implements the use case on top of ALRepository. Member info is split by UserPropertyMapper, and
 * a primary-address change is sent as an ALAddressPrimaryRequest.
 */
package com.valmera.projectsea.general.al.manageproperty.usecase

import com.valmera.projectsea.api.api.al.request.ALAddressPrimaryRequest
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.general.al.manageproperty.PropertyItem
import io.reactivex.rxjava3.core.Single

class ManagePropertyALUseCaseImpl(alRepository: ALRepository) : ManagePropertyALUseCase,
    RestfulApiUseCase {

    private val repository = alRepository

    override fun getMemberProperty(): Single<Pair<PropertyItem?, List<PropertyItem>>> {
        return repository.getMemberInfo().map(UserPropertyMapper.instance)
    }

    override fun updatePrimaryAddress(id: Int): Single<ALBaseResponse> {
        return repository.updatePrimaryAddress(ALAddressPrimaryRequest(id))
            .map {
                // Hands the reply to RestfulApiUseCase.resolveRestfulApiResponse with the identity
                // mapper, so the resolved value comes out as an ALBaseResponse with no conversion.
                this.resolveRestfulApiResponse(it, ALResponseIdentity.instance)
            }
    }
}
