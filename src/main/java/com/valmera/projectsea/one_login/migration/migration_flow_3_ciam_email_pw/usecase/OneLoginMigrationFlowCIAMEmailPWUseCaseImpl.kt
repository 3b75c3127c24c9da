/*
 * Fetches the token by posting the request through the repository, then passes each response
 * through the shared RESTful resolver before it reaches subscribers.
 */
package com.valmera.projectsea.one_login.migration.migration_flow_3_ciam_email_pw.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.api.onelogin.request.OneLoginIdentityTokenRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginIdentityTokenResponse
import com.valmera.projectsea.api.repository.OneLoginRepository

import io.reactivex.rxjava3.core.Single

class OneLoginMigrationFlowCIAMEmailPWUseCaseImpl(
    private val repository: OneLoginRepository
) : OneLoginMigrationFlowCIAMEmailPWUseCase, RestfulApiUseCase {

    override fun getOneTimeToken(request: OneLoginIdentityTokenRequest): Single<OneLoginIdentityTokenResponse> {
        // If resolveRestfulApiResponse throws inside map, the Single ends with that error, and the
        // view model shows its common-error popup.
        return repository.postIdentityToken(request)
            .map { resolveRestfulApiResponse(it) }
    }
}
