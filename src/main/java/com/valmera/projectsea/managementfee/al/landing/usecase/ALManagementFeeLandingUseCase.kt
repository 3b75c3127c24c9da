/*
 * Contract for fetching one unit's management fee summary as a single-value reactive stream, keyed
 * by estate and unit.
 */
package com.valmera.projectsea.managementfee.al.landing.usecase

import com.valmera.projectsea.managementfee.al.landing.model.ALManagementFeeLandingItem
import io.reactivex.rxjava3.core.Single

interface ALManagementFeeLandingUseCase {
    fun getManagementFee(
        estateId: String,
        unitId: Int
    ): Single<ALManagementFeeLandingItem>
}
