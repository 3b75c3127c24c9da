/*
 * Retrofit API with two calls: a GET that emits a SettingModel for a client app id, and a POST to
 * a caller-given URL whose Completable carries only success or failure.
 */
package com.priroto.karp.api

import com.priroto.karp.model.SettingModel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface PrirotoService {

    @GET("{clientAppId}/setting")
    fun getSetting(@Path("clientAppId") clientAppId: String): Observable<SettingModel>

    @POST
    fun sendReferralTracking(@Url url: String): Completable
}
