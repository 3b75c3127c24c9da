/*
 * Sets out how checkout places a laundry order for an estate, with the String result arriving
 * asynchronously.
 */
package com.valmera.projectsea.laundry.al.checkout.usecase

import com.valmera.projectsea.api.api.al.request.ALLaundryOrderRequest
import io.reactivex.rxjava3.core.Single

interface ALLaundryCheckoutUseCase {
    fun createLaundryOrder(estateId: String, request: ALLaundryOrderRequest): Single<String>
}
