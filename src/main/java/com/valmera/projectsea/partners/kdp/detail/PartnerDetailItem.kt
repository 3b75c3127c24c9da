/*
 * Parcelable partner detail record whose display tag text, analytics tag and tag visibility are
 * derived on each read from the two nullable flags supportKdollar and allowEarnKlubPoint.
 */
package com.valmera.projectsea.partners.kdp.detail

import android.os.Parcelable
import com.valmera.projectsea.base.tracking.constants.AnalyticsParam
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartnerDetailItem(
    val bgImage: String?,
    val logo: String?,
    val name: String,
    val phone: String?,
    val location: String?,
    val desc: String?,
    val forMoreDetailsUrl: String?,
    val partnerCode: String?,
    val supportKdollar: Boolean?,
    val allowEarnKlubPoint: Boolean?
) : Parcelable {
    /**
     * Only explicit true/false pairs match, so any null flag, or false with false, gives the empty
     * string.
     */
    val displayTag: String
        get() = when {
            supportKdollar == true && allowEarnKlubPoint == true -> {
                getAppString("v4_kdp_member_partner_details_tag_earn_and_spend")
            }
            supportKdollar == true && allowEarnKlubPoint == false -> {
                getAppString("v4_kdp_member_partner_details_tag_spend")
            }
            supportKdollar == false && allowEarnKlubPoint == true -> {
                getAppString("v4_kdp_member_partner_details_tag_earn")
            }
            else -> ""
        }

    /**
     * Follows displayTag case by case and returns null wherever displayTag is empty.
     */
    val displayTagFirebase: AnalyticsParam.KDPEarnSpendTagType?
        get() {
            return when {
                supportKdollar == true && allowEarnKlubPoint == true -> AnalyticsParam.KDPEarnSpendTagType.EarnAndSpend
                supportKdollar == true && allowEarnKlubPoint == false -> AnalyticsParam.KDPEarnSpendTagType.Spend
                supportKdollar == false && allowEarnKlubPoint == true -> AnalyticsParam.KDPEarnSpendTagType.Earn
                else -> null
            }
        }

    /**
     * False only when both flags are exactly false, so null with false gives true while displayTag
     * is empty.
     */
    val isShowDisplayTag: Boolean
        get() = supportKdollar != false || allowEarnKlubPoint != false
}
