/*
 * Contract for submitting QR code login data and receiving the base response asynchronously.
 */
package com.valmera.projectsea.deeplink.usecase

import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import io.reactivex.rxjava3.core.Single

interface PerformQRCodeLoginUseCase {

    fun execute(data: String): Single<BaseOneAppResponse>
}
