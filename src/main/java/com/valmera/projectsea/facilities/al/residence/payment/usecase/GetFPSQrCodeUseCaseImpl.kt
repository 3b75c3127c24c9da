/*
 * Delegates to ALRepository and maps the response to its fps field. A null fps becomes an empty
 * string, and repository errors pass through unchanged.
 */
package com.valmera.projectsea.facilities.al.residence.payment.usecase

import com.valmera.projectsea.api.repository.ALRepository

import io.reactivex.rxjava3.core.Single

internal class GetFPSQrCodeUseCaseImpl(private val repository: ALRepository) : GetFPSQrCodeUseCase {

    override fun invoke(estateId: Int, bookingId: Int): Single<String> =
        repository.getResidenceFacilitiesFpsQrCode(estateId, bookingId)
            .map { it.fps ?: "" }
}
