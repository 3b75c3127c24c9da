/*
 * Declares the use case that submits a K-dollar payment request for residence facilities and
 * returns the repository's typed response as a Single.
 */
package com.valmera.projectsea.facilities.al.residence.payment.usecase

import com.valmera.projectsea.api.api.al.request.ALResidenceFacilitiesPayWithKDollarsRequest
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesPayWithKDollarsResponse

import io.reactivex.rxjava3.core.Single

interface PayWithKDollarsUseCase {
    operator fun invoke(request: ALResidenceFacilitiesPayWithKDollarsRequest):
            Single<ALResidenceFacilitiesPayWithKDollarsResponse>
}
