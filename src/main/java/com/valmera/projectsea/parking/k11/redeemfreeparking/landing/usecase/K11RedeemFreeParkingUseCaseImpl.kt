package com.valmera.projectsea.parking.k11.redeemfreeparking.landing.usecase

import com.valmera.projectsea.api.api.k11.response.ParkingRedeemOptionResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success.usecase.K11RedeemFreeParkingSuccessUseCaseImpl
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.model.FreeParkingRedeemOptionItem
import io.reactivex.rxjava3.core.Single

/**
 * The member's K Dollar balance with the redemption options of the car's parking record, and the
 * member's cars in the mall.
 */
class K11RedeemFreeParkingUseCaseImpl(
    private val k11Repository: K11Repository
) : K11RedeemFreeParkingUseCase, RestfulApiUseCase {

    /**
     * A missing balance counts as 0; a breakdown entry without its K Dollar amount becomes an
     * Error entry, which the screens treat as a failed response.
     */
    override fun getParkingKdollarRedemptionOptions(
        userId: String,
        mallCode: String?,
        epanNo: String?,
    ): Single<Pair<Int, List<FreeParkingRedeemOptionItem>>> {
        return k11Repository.getParkingKdollarRedemptionOptions(userId, mallCode, epanNo).map { response ->
            resolveRestfulApiResponse<ParkingRedeemOptionResponse, Pair<Int, List<FreeParkingRedeemOptionItem>>>(response) { data ->
                Pair(data.kDollar ?: 0, data.breakdown.orEmpty().map { option ->
                    option?.k_dollar?.let { FreeParkingRedeemOptionItem.Item(it, option.klub_point) }
                        ?: FreeParkingRedeemOptionItem.Error()
                })
            }
        }
    }

    /**
     * The same list as the success page's: cars without a plate or an entry time are left out.
     */
    override fun getMyCars(userId: String, parkingMall: K11ParkingMall): Single<List<K11ParkingMyCarItem>> =
        K11RedeemFreeParkingSuccessUseCaseImpl(k11Repository).getMyCars(userId, parkingMall)
}
