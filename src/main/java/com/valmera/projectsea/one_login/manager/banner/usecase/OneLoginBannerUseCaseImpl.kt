/*
 * Implements the interface by delegating each fetch to the repository and passing each emitted
 * result through resolveRestfulApiResponse from RestfulApiUseCase. No state is kept beyond the
 * injected repository.
 */
package com.valmera.projectsea.one_login.manager.banner.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesKDollarInfoResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesOptionalGetResponse
import com.valmera.projectsea.api.repository.OneLoginRepository
import io.reactivex.rxjava3.core.Single

class OneLoginBannerUseCaseImpl(
    private val repository: OneLoginRepository,
) : OneLoginBannerUseCase, RestfulApiUseCase {

    override fun getProfilesKDollarInfo(): Single<OneLoginProfilesKDollarInfoResponse> =
        repository.getProfilesKDollarInfo().map {
            // The identity lambda hands the resolved response back as is, so the Single emits the
            // type the interface declares.
            it.resolveRestfulApiResponse { response -> response }
        }

    override fun getProfilesOptional(): Single<OneLoginProfilesOptionalGetResponse> =
        repository.getProfilesOptional().map {
            it.resolveRestfulApiResponse { response -> response }
        }
}
