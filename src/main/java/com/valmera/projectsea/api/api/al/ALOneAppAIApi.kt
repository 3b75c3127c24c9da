/*
 * Declares the Retrofit endpoints that fetch content recommendations by mall code, each sending
 * the enable flag as an Int query value.
 */
package com.valmera.projectsea.api.api.al

import com.valmera.projectsea.api.annotation.AppModules
import com.valmera.projectsea.api.annotation.OneAppAPISetting
import com.valmera.projectsea.api.api.oneApp.response.AIRecommendationHomeFeedResponse
import com.valmera.projectsea.api.api.oneApp.response.recommendation.AiRecommendationOfferResponse
import com.valmera.projectsea.base.appflow.model.OneAppModule
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ALOneAppAIApi {

    /**
     * Returns an RxJava Single, so the call runs only once it is subscribed.
     */
    @OneAppAPISetting(updateAllBuHeader = true)
    @AppModules(modules = [OneAppModule.al_all])
    @GET("v1/content")
    fun getOneAppAIRecommendationByMallCode(
        @Query("mall_code") mallCode:String,
        @Query("enable") isEnable:Int,
    ): Single<AIRecommendationHomeFeedResponse>

    /**
     * As a suspend function it returns the parsed body directly and reports failures by throwing.
     */
    @OneAppAPISetting(updateAllBuHeader = true)
    @AppModules(modules = [OneAppModule.al_all])
    @GET("v1/content/offers")
    suspend fun getOffers(
        @Query("mall_code") mallCode:String,
        @Query("enable") isEnable:Int,
    ): AiRecommendationOfferResponse
}
