/*
 * Holds the country code, masked phone, OTP request and last four digits as one immutable value.
 * It can travel through an Android Parcel, and through Gson under the listed key names.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.otp

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.kdp.request.KDPCitiPointOTPRequest

import kotlinx.parcelize.Parcelize

@Parcelize
data class CitiPointOTPKDPBundle(
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("maskedPhone")
    val maskedPhone: String,
    @SerializedName("otpRequest")
    val otpRequest: KDPCitiPointOTPRequest,
    @SerializedName("lastFourNumber")
    val lastFourNumber: String
) : Parcelable {
    val disPlayMobileFormat: String
        get() = "$countryCode $maskedPhone"
}
