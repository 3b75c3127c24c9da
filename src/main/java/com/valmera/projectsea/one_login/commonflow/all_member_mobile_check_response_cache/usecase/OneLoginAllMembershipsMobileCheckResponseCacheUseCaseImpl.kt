/*
 * Builds a mobile check request by joining the api keys of the given bu entries into one
 * comma-separated field. It sends the request through the repository and maps each emitted
 * response through resolveRestfulApiResponse from RestfulApiUseCase.
 */
package com.valmera.projectsea.one_login.commonflow.all_member_mobile_check_response_cache.usecase

import com.valmera.projectsea.api.api.onelogin.model.OneLoginMobileCheckBu
import com.valmera.projectsea.api.api.onelogin.request.OneLoginMobileCheckRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.OneLoginRepository

import io.reactivex.rxjava3.core.Single

class OneLoginAllMembershipsMobileCheckResponseCacheUseCaseImpl(
    private val repository: OneLoginRepository
) : OneLoginAllMembershipsMobileCheckResponseCacheUseCase, RestfulApiUseCase {
    override fun checkMobile(telCountryCode: String, phoneNumber: String, bu: List<OneLoginMobileCheckBu>): Single<OneLoginMobileCheckResponse> {
        // Order follows the list, so entries with apiKey a then b become "a,b".
        val requestBuList = bu.joinToString(",") { it.apiKey }
        val request = OneLoginMobileCheckRequest(telCountryCode, phoneNumber, requestBuList)
        return repository.checkMobile(request)
            .map {
                // The identity lambda returns whatever response resolveRestfulApiResponse hands
                // it, adding no transformation of its own.
                resolveRestfulApiResponse(it) { response ->
                    response
                }
            }
    }
}
