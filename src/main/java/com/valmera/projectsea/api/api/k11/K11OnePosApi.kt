/*
 * Declares a Retrofit endpoint that binds a OnePOS receipt to a payment and returns the result as
 * an RxJava Single.
 */
package com.valmera.projectsea.api.api.k11

import com.valmera.projectsea.api.annotation.OneAppAPISetting
import com.valmera.projectsea.api.api.k11.request.K11BindOnePOSReceiptRequest
import com.valmera.projectsea.api.api.k11.response.K11BindOnePOSReceiptResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object K11OnePosApi {
    interface SpendingApi {
        /**
         * The caller passes the Authorization value in accessToken, and the annotation turns off
         * the general header access token for this call.
         */
        @OneAppAPISetting(useGeneralHeaderAccessToken = false)
        @POST("/pos/v1/payments/bind")
        fun bindOnePOSReceipt(
            @Header("Authorization") accessToken: String,
            @Body request: K11BindOnePOSReceiptRequest
        ): Single<K11BindOnePOSReceiptResponse>
    }
}
