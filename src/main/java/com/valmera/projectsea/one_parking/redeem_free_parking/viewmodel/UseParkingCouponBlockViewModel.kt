package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import android.view.View
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.redeem_free_parking.model.ParkingCoupon

/**
 * The coupon block's state: the coupons on offer and the selected ones keyed by coupon code.
 */
data class UseParkingCouponBlockViewModel(
    val availableOffers: List<ParkingCoupon>,
    val selectedOffers: Map<String, ParkingCoupon>
) {
    // What view_one_parking_redeem_free_parking_eligible_coupon shows (its binding reads these;
    // the texts' keys, colours and icons are readings by meaning: review).
    val title: String
        get() = getAppString("v5_k11_parkingV3_redeemFreeParking_coupon_title")

    /** No coupon on offer, coupons on offer and none chosen, or the chosen count. */
    val description: String
        get() = when {
            availableOffers.isEmpty() -> getAppString("v5_k11_parkingV3_redeemFreeParking_coupon_none_lbl")
            selectedOffers.isEmpty() -> getAppString("v5_k11_parkingV3_redeemFreeParking_coupon_available_lbl")
            else -> String.format(getAppString("v5_k11_parkingV3_redeemFreeParking_coupon_selected_lbl"), selectedOffers.size)
        }

    val descriptionColor: Int
        get() = if (availableOffers.isEmpty()) R.color.common_neutral_4 else R.color.common_neutral_6

    val selectedCouponsVisibility: Int
        get() = if (selectedOffers.isEmpty()) View.GONE else View.VISIBLE

    /** The add button looks disabled while no coupon is on offer. */
    val lyAddIconBgTintColor: Int
        get() = if (availableOffers.isEmpty()) R.color.common_neutral_3 else R.color.common_black_100

    val lyAddIconAsset: AssetFile.Image
        get() = AssetFile.Image(if (selectedOffers.isEmpty()) "K11oneapp_gen_add" else "K11oneapp_gen_edit")
}
