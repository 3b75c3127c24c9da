/*
 * Implements each one-login call by forwarding to OneLoginRepository and passing the repository's
 * result through resolveRestfulApiResponse from RestfulApiUseCase. Because that step sits inside
 * map, it runs only when the repository Single succeeds, and anything it throws becomes that
 * Single's error. Most methods pass a lambda that returns its argument as is. getProfilesOptional
 * wraps the result in OneLoginOptionalProfiles, and postBind and postMigrateAndBind pass no
 * lambda. The class keeps no state of its own beyond the repository reference.
 */
package com.valmera.projectsea.one_login.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.api.onelogin.model.OneLoginAssetBU
import com.valmera.projectsea.api.api.onelogin.model.OneLoginMobileCheckBu
import com.valmera.projectsea.api.api.onelogin.request.OneLoginBindRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginMobileCheckRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginRegAndBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginBindResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMigrateAndBindResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfileOptionResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesKDollarInfoResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginRegAndBindResponse
import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalProfiles
import io.reactivex.rxjava3.core.Single

class OneLoginUseCaseImpl(private val repository: OneLoginRepository)
    : OneLoginUseCase, RestfulApiUseCase {

    override fun checkMobile(telCountryCode: String, phoneNumber: String, bu: List<OneLoginMobileCheckBu>): Single<OneLoginMobileCheckResponse> {
        // Each business unit is sent as its apiKey, joined in list order with commas and no
        // trailing comma: units with keys "x" and "y" give "x,y".
        val request = OneLoginMobileCheckRequest(telCountryCode, phoneNumber, bu.joinToString(",") { it.apiKey })
        return repository.checkMobile(request).map { resolveRestfulApiResponse(it) { response -> response } }
    }

    override fun getProfileOption(assetBU: OneLoginAssetBU): Single<OneLoginProfileOptionResponse> {
        return repository.getProfileOptions(assetBU).map { resolveRestfulApiResponse(it) { response -> response } }
    }

    override fun getProfilesKDollarInfo(): Single<OneLoginProfilesKDollarInfoResponse> {
        return repository.getProfilesKDollarInfo().map { resolveRestfulApiResponse(it) { response -> response } }
    }

    override fun getProfilesOptional(): Single<OneLoginOptionalProfiles> {
        // The lambda builds OneLoginOptionalProfiles from the resolved response, so callers never
        // handle the raw response type.
        return repository.getProfilesOptional().map { resolveRestfulApiResponse(it) { response -> OneLoginOptionalProfiles(response) } }
    }

    override fun postBind(request: OneLoginBindRequest): Single<OneLoginBindResponse> {
        // Uses the single-argument form of resolveRestfulApiResponse, unlike most methods here, so
        // the emitted value is whatever that form yields for OneLoginBindResponse.
        return repository.postBind(request).map { resolveRestfulApiResponse(it) }
    }

    override fun postMigrateAndBind(request: OneLoginRegAndBindRequest): Single<OneLoginMigrateAndBindResponse> {
        // Also uses the single-argument form, while postRegAndBind takes the same request type but
        // passes a lambda that returns the response as is.
        return repository.postMigrateAndBind(request).map { resolveRestfulApiResponse(it) }
    }

    override fun postRegAndBind(request: OneLoginRegAndBindRequest): Single<OneLoginRegAndBindResponse> {
        return repository.postRegAndBind(request).map { resolveRestfulApiResponse(it) { response -> response } }
    }
}
