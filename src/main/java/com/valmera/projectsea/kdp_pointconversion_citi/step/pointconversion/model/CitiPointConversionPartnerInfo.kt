/*
 * Holds the CITI partner's terms link and its promotion banner and detail content, picked from a
 * partner-info response. toModel builds the object, and the two checks decide which banners are
 * shown. isShowBanner also needs a promotion-validity flag from the caller, so a short banner on
 * its own does not appear.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.kdp.response.KDPPartnerInfoResponse
import kotlinx.parcelize.Parcelize

@Parcelize
class CitiPointConversionPartnerInfo(
    @SerializedName("termsUrl")
    val termsUrl: String?,
    @SerializedName("shortBanner")
    val shortBanner: String?,
    @SerializedName("detailBanner")
    val detailBanner: String?,
    @SerializedName("detailPromotion")
    val detailPromotion: String?,
): Parcelable {

    companion object {

        fun toModel(response: KDPPartnerInfoResponse): CitiPointConversionPartnerInfo? {
            // Takes the first non-null partner whose code is exactly "CITI". If nothing matches,
            // or there is no partner list, every field ends up null.
            val partnerInfo = response.partners?.firstOrNull {
                it?.partnerCode == "CITI"
            }

            return CitiPointConversionPartnerInfo(
                termsUrl = partnerInfo?.partnerTnc,
                shortBanner = partnerInfo?.promotionImg,
                detailBanner = partnerInfo?.promotionDetailsImg,
                detailPromotion = partnerInfo?.promotionDetails,
            )
        }
    }

    fun isShowBanner(isValidPromotionConversionBonus: Boolean) = isValidPromotionConversionBonus && shortBanner != null
    fun isShowDetailBanner() = detailBanner != null
}
