/*
 * Forwards the request unchanged to ALRepository and returns its Single as is, so results and
 * errors reach the caller without any mapping.
 */
package com.valmera.projectsea.facilities.al.residence.payment.usecase

import com.valmera.projectsea.api.api.al.request.ALResidenceFacilitiesPayWithKDollarsRequest
import com.valmera.projectsea.api.repository.ALRepository

internal class PayWithKDollarsUseCaseImpl(
    private val alRepository: ALRepository
) : PayWithKDollarsUseCase {

    override fun invoke(request: ALResidenceFacilitiesPayWithKDollarsRequest) =
        alRepository.residenceFacilitiesPayWithKDollars(request)
}
