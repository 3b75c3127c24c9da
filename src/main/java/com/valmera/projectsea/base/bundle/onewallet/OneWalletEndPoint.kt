/*
 * Closed Parcelable set of OneWallet endpoints: a QR code carrying redeem coupon data, or manual
 * redeem.
 */
package com.valmera.projectsea.base.bundle.onewallet

import android.os.Parcelable

import com.valmera.projectsea.base.deeplink.model.OneWalletRedeemCouponData

import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface OneWalletEndPoint : Parcelable {
    @Parcelize
    data class QrCode(
        val data: OneWalletRedeemCouponData
    ) : OneWalletEndPoint

    /**
     * A data object has a single instance and no fields to parcel.
     */
    @Parcelize
    data object ManualRedeem : OneWalletEndPoint
}
