/*
 * Declares Retrofit endpoints for static JSON under /public, each returned as an RxJava Single;
 * the field map comes back as a raw body.
 */
package com.valmera.projectsea.api.api.onelogin

import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfileOptionResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path

interface OneLoginAssetApi {

    @GET("/public/bu_profile_field_map.json")
    fun getBUProfileFieldMap(): Single<ResponseBody>

    /**
     * The caller's value replaces the placeholder after /public/ to pick the options file.
     */
    @GET("/public/{bu_profile_options_json}")
    fun getBUProfileOptions(@Path("bu_profile_options_json") jsonPath: String): Single<OneLoginProfileOptionResponse?>
}
