/*
 * Holds one merchant's display data as a Parcelable value; the nested partner type is also
 * Parcelable, so the partners list is written and restored along with the rest.
 */
package com.valmera.projectsea.participatemerchants.kdp.detail

import android.os.Parcelable
import com.valmera.projectsea.base.tracking.constants.AnalyticsParam
import kotlinx.parcelize.Parcelize

/**
 * Nullable fields default to null, but the required fields after them, such as categoryNames and
 * id, still need values, so a positional call must supply every earlier argument.
 */
@Parcelize
data class MerchantDetailItem(
    val partnerLogo: String,
    val image: String,
    val shopLogo: String,
    val shopTitle: String,
    val partners: List<MerchantDetailItemPartner>,
    val category: String? = null,
    val categoryFirebase: AnalyticsParam.KDPEarnSpendTagType? = null,
    val openingTime: String? = null,
    val phone: String? = null,
    val location: String? = null,
    val merchantDesc: String? = null,
    val categoryNames: String,
    val visaEligible: Boolean,
    val id: String,
    val addressFirebase: String? = null
) : Parcelable {

    @Parcelize
    data class MerchantDetailItemPartner(
        val partnerCode: String,
        val title: String,
        val image: String,
    ) : Parcelable
}
