/*
 * Implements checkout by passing the estate id and order request straight to the repository and
 * returning its String result unchanged.
 */
package com.valmera.projectsea.laundry.al.checkout.usecase

import com.valmera.projectsea.api.api.al.request.ALLaundryOrderRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single

class ALLaundryCheckoutUseCaseImpl(
    private val alRepository: ALRepository,
) : ALLaundryCheckoutUseCase,
    RestfulApiUseCase {

    /**
     * The identity map changes nothing, so values and errors from the repository Single reach
     * subscribers as they are.
     */
    override fun createLaundryOrder(
        estateId: String,
        request: ALLaundryOrderRequest,
    ): Single<String> = alRepository.createLaundryOrder(estateId, request).map { it }
}
