/*
 * Builds the "redeem now" button model from the offer load state and the coupons the user has
 * selected. The button stays disabled while loading or on failure.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.api.api.k11.response.K11OneParkingFreeParkingOfferResponse
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_parking.redeem_free_parking.model.ParkingCoupon

internal class RedeemButtonStateLambda :
    suspend (Result<K11OneParkingFreeParkingOfferResponse>, List<ParkingCoupon>) -> OneAppButtonDisplayModel {
    override suspend fun invoke(
        offerResult: Result<K11OneParkingFreeParkingOfferResponse>,
        selectedCoupons: List<ParkingCoupon>
    ): OneAppButtonDisplayModel {
        // Only OnSuccess can enable the button. OnLoading and every other state give DISABLE.
        val buttonStatus = when (offerResult) {
            is Result.OnLoading -> OneAppButtonStatus.DISABLE
            is Result.OnSuccess -> {
                offerResult.data.let {
                    // An offer already being enjoyed enables the button even with no coupons
                    // selected. A success with null data and no selected coupons stays disabled.
                    if (it?.enjoyingOffer != null || selectedCoupons.isNotEmpty())
                        OneAppButtonStatus.ENABLE
                    else
                        OneAppButtonStatus.DISABLE
                }
            }

            else -> OneAppButtonStatus.DISABLE
        }

        // The label text and the "button_rdmFreeParking_redeem" id are fixed; only the status
        // varies.
        return OneAppButtonDisplayModel(
            getAppString("v5_k11_parkingV3_redeemFreeParking_redeemNow_button"),
            buttonStatus,
            "button_rdmFreeParking_redeem"
        )
    }
}
