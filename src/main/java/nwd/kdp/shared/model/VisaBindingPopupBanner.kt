/*
 * Popup banner data decoded from JSON with snake_case keys and parcelable between Android
 * components; ctaAction derives the banner's action from its destination fields.
 */
package nwd.kdp.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VisaBindingPopupBanner(
    val id: Long?,
    val image: String?,
    @SerialName("cta_text") val ctaText: String?,
    @SerialName("cta_destination_type") val ctaDestinationType: String?,
    @SerialName("cta_destination_id") val ctaDestinationId: String?,
    @SerialName("cta_url") val ctaUrl: String?,
    @SerialName("cta_destination_data_id") val ctaDestinationDataId: String?,
    @SerialName("cta_color_tone") val ctaColorTone: String?
) : Parcelable {
    /**
     * A getter without a backing field, so it is recomputed on each read and is neither serialized
     * nor parcelled.
     */
    val ctaAction get() = CtaAction.mapToCtaAction(ctaDestinationType, ctaDestinationId, ctaDestinationDataId, ctaUrl)
}
