/*
 * Implements the mobile check by building a request from the inputs and sending it through the
 * repository. The reply then passes through the shared RESTful response resolver before callers
 * see it.
 */
package com.valmera.projectsea.one_login.migration.migration_flow_2_1_sign_up.usecase

import com.valmera.projectsea.api.api.onelogin.model.OneLoginMobileCheckBu
import com.valmera.projectsea.api.api.onelogin.request.OneLoginMobileCheckRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.OneLoginRepository

import io.reactivex.rxjava3.core.Single

class OneLoginMigrationFlowSignUpUseCaseImpl(val repository: OneLoginRepository) : OneLoginMigrationFlowSignUpUseCase, RestfulApiUseCase {

    override fun checkMobile(
        telCountryCode: String,
        phoneNumber: String,
        bu: List<OneLoginMobileCheckBu>
    ): Single<OneLoginMobileCheckResponse> {
        // Business units are flattened to their apiKey values joined by commas, so units with keys
        // A and B become "A,B".
        return repository.checkMobile(OneLoginMobileCheckRequest(telCountryCode, phoneNumber, bu.joinToString(",") {it.apiKey}))
            .map {
                // The identity lambda hands the response back as is, so the emitted value is
                // whatever resolveRestfulApiResponse returns for it.
                resolveRestfulApiResponse(it) { response ->
                    response
                }
            }
    }
}
