/*
 * Holds a spending banner's image and call-to-action fields, decoded from JSON and passable as an
 * Android Parcelable. ctaAction turns the four call-to-action fields into a single CtaAction.
 */
package nwd.kdp.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VisaBindingRegisterSpendingBanner(
    val id: Long?,
    @SerialName("image")
    val image: String?,
    @SerialName("cta_destination_type")
    val ctaDestinationType: String?,
    @SerialName("kdp_cta_destination_id")
    val ctaDestinationId: String?,
    @SerialName("kdp_cta_url")
    val ctaUrl: String?,
    @SerialName("kdp_cta_destination_data_id")
    val ctaDestinationDataId: String?
) : Parcelable {
    /**
     * A getter without a backing field, so it is recomputed on every read. It passes the url last,
     * unlike the constructor order.
     */
    val ctaAction
        get() = CtaAction.mapToCtaAction(ctaDestinationType, ctaDestinationId, ctaDestinationDataId, ctaUrl)
}
