package com.valmera.projectsea.api.api.oneApp

import com.valmera.projectsea.api.api.oneApp.response.UnreadCountResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface OneAppPushApi {

    @GET("/unread-count")
    fun getUnreadCount(@Query("lang") lang: String): Single<UnreadCountResponse>

}
