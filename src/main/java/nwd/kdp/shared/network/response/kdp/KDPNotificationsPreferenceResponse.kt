/*
 * Holds a notification preference response whose nested data keeps each opt-in as an Int flag and
 * exposes Boolean views of them; both levels are Serializable and Parcelable, so one object can be
 * decoded from JSON and passed between Android components.
 */
package nwd.kdp.shared.network.response.kdp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Parcelize
@Serializable
data class KDPNotificationsPreferenceResponse(
    val preference: KDPNotificationsPreferenceResponseData
) : BaseKDPResponse(), Parcelable {

    /**
     * The two marketing flags are read from the JSON keys KDP_marketing and KDP_partner_marketing,
     * not from their property names.
     */
    @Parcelize
    @Serializable
    data class KDPNotificationsPreferenceResponseData(
        val important: Int,
        val promotion: Int,

        @SerialName("KDP_marketing")
        val promotionKdp: Int,

        @SerialName("KDP_partner_marketing")
        val promotionPartner: Int
    ) : BaseKDPResponse(), Parcelable {

        /**
         * A flag counts as checked only when it equals exactly 1, so 0, 2 or any other value reads
         * as unchecked.
         */
        val isImportantChecked: Boolean
            get() = important == 1

        val isAllPromotionChecked: Boolean
            get() = promotion == 1

        val isMarketingChecked: Boolean
            get() = promotionKdp == 1

        val isAffiliateMarketingChecked: Boolean
            get() = promotionPartner == 1
    }
}
