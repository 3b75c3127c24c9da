/*
 * Declares the one-login operations: a phone-number check, profile and point lookups, and three
 * account-binding posts. Each returns an RxJava Single, so nothing runs until it is subscribed,
 * and each call yields one value or one error.
 */
package com.valmera.projectsea.one_login.usecase

import com.valmera.projectsea.api.api.onelogin.model.OneLoginAssetBU
import com.valmera.projectsea.api.api.onelogin.model.OneLoginMobileCheckBu
import com.valmera.projectsea.api.api.onelogin.request.OneLoginBindRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginRegAndBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginBindResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMigrateAndBindResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfileOptionResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesKDollarInfoResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginRegAndBindResponse
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalProfiles
import io.reactivex.rxjava3.core.Single

interface OneLoginUseCase {

    /**
     * bu is a list so that one check can cover several business units; the implementation folds it
     * into a single comma-separated field.
     */
    fun checkMobile(telCountryCode: String, phoneNumber: String, bu: List<OneLoginMobileCheckBu>): Single<OneLoginMobileCheckResponse>
    fun getProfileOption(assetBU: OneLoginAssetBU): Single<OneLoginProfileOptionResponse>
    fun getProfilesKDollarInfo(): Single<OneLoginProfilesKDollarInfoResponse>
    /**
     * Unlike the other methods, this one yields the OneLoginOptionalProfiles model rather than a
     * raw response type.
     */
    fun getProfilesOptional(): Single<OneLoginOptionalProfiles>
    fun postBind(request: OneLoginBindRequest): Single<OneLoginBindResponse>
    /**
     * postMigrateAndBind and postRegAndBind take the same request type; which one is called
     * decides the response type returned.
     */
    fun postMigrateAndBind(request: OneLoginRegAndBindRequest): Single<OneLoginMigrateAndBindResponse>
    fun postRegAndBind(request: OneLoginRegAndBindRequest): Single<OneLoginRegAndBindResponse>
}
