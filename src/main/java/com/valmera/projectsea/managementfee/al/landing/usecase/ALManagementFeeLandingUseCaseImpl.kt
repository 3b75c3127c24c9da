/*
 * Fetches a unit's management fee data from the repository and maps the emitted response into a
 * landing item, routing it through the inherited resolveRestfulApiResponse helper. The three date
 * fields fall back to orEmpty when null, while balance, charge rates, KDP values and the display
 * flags are passed through unchanged in constructor order.
 */
package com.valmera.projectsea.managementfee.al.landing.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.managementfee.al.landing.model.ALManagementFeeLandingItem
import io.reactivex.rxjava3.core.Single

class ALManagementFeeLandingUseCaseImpl(private val repository: ALRepository) : RestfulApiUseCase, ALManagementFeeLandingUseCase {

    override fun getManagementFee(estateId: String, unitId: Int): Single<ALManagementFeeLandingItem> {
       // In RxJava, an error from the repository or an exception thrown inside this map ends the
       // Single with onError.
       return repository.getManagementFeeList(estateId, unitId).map {
           // The item is built from the response received by map, not from the lambda's argument
           resolveRestfulApiResponse(it) { _ ->
               ALManagementFeeLandingItem(
                   it.lastBillDate.orEmpty(),
                   it.balance,
                   it.lastBillChargeRate,
                   it.isShowKdollar,
                   it.lastBillKDP,
                   it.nextBillDate.orEmpty(),
                   it.nextBillChargeRate,
                   it.nextBillKDP,
                   it.afterBillDate.orEmpty(),
                   it.afterBillChargeRate,
                   it.afterBillKDP,
                   it.isHideKDPbutton
               )
           }
       }
    }
}
