/*
 * Combines per-unit pics flags with per-unit minor flags to decide which consent flows apply to
 * the user. Minor and normal checks pair each unit's two flags. Marketing checks also require the
 * matching flag in GlobalOneAppData's system variables.
 */
package com.valmera.projectsea.base.bundle.reconsent

import android.os.Parcelable
import com.valmera.projectsea.base.content.GlobalOneAppData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReconsentRequest(
    val pics: Pics,
    val minor: Minor
) : Parcelable {
    fun hasMinor(): Boolean =
        (pics.k11 && minor.k11) ||
                (pics.kdp && minor.kdp) ||
                (pics.oneLogin && minor.oneLogin)

    /**
     * nwc has no minor flag, so a set pics.nwc always counts as normal; hasMinor and hasNormal can
     * both be true at once.
     */
    fun hasNormal(): Boolean =
        (pics.k11 && !minor.k11) ||
                (pics.kdp && !minor.kdp) ||
                pics.nwc ||
                (pics.oneLogin && !minor.oneLogin)

    /**
     * If the system variable object is missing, the == true comparison yields false.
     */
    fun isALMarketingNeeded(): Boolean =
        pics.nwc && GlobalOneAppData.oneAppSystemVariable?.isAlRequireMarketingReconsent() == true

    fun isK11MarketingNeeded(): Boolean =
        pics.k11 && GlobalOneAppData.oneAppSystemVariable?.isK11RequireMarketingReconsent() == true

    fun isKDPMarketingNeeded(): Boolean =
        pics.kdp && GlobalOneAppData.oneAppSystemVariable?.isKdpRequireMarketingReconsent() == true

    fun isOneLoginMarketingNeeded(): Boolean =
        pics.oneLogin && GlobalOneAppData.oneAppSystemVariable?.isOneidRequireMarketingReconsent() == true

    fun isPicsMarketingNeeded(): Boolean =
        isOneLoginMarketingNeeded() || isK11MarketingNeeded() || isKDPMarketingNeeded() ||
                isALMarketingNeeded()

    /**
     * Lists the flagged units in a fixed order, e.g. only oneLogin and kdp set gives "oneid,kdp";
     * nwc is reported as "al".
     */
    val requireConsentBUList: String
        get() = mutableListOf(
            "oneid" to pics.oneLogin,
            "k11" to pics.k11,
            "al" to pics.nwc,
            "kdp" to pics.kdp
        ).filter { it.second }
            .map { it.first }
            .joinToString(",")

    @Parcelize
    data class Pics(
        val oneLogin: Boolean,
        val k11: Boolean,
        val kdp: Boolean,
        val nwc: Boolean,
    ) : Parcelable

    @Parcelize
    data class Minor(
        val oneLogin: Boolean,
        val k11: Boolean,
        val kdp: Boolean,
    ) : Parcelable
}
