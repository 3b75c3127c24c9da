package com.valmera.projectsea.api.api.oneApp

import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface OneAppGeneralApi {

    @GET
    fun getUrl(
        @Url url: String
    ): Single<Response<ResponseBody>>

}
