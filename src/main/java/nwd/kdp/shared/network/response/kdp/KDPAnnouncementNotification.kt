/*
 * Holds one announcement decoded by kotlinx.serialization from snake_case JSON keys, with every
 * field nullable, and turns its button fields into a call-to-action.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.CtaAction

@Serializable
data class KDPAnnouncementNotification(
    val id: Long?,

    @SerialName("icon_image") val iconImage: String?,

    val description: String?,

    @SerialName("cta_btn_name") val ctaBtnName: String?,

    @SerialName("cta_btn_destination_id") val ctaBtnDestinationId: String?,

    @SerialName("cta_btn_data_id") val ctaBtnDataId: String?,

    @SerialName("cta_btn_url") val ctaBtnUrl: String?,

    @SerialName("cta_btn_destination_type") val ctaBtnDestinationType: String?
) {
    /**
     * Computed anew on each read from the four button fields through CtaAction.mapToCtaAction;
     * having no backing field, it is left out of serialization.
     */
    val ctaAction: CtaAction?
        get() = CtaAction.mapToCtaAction(
            type = ctaBtnDestinationType,
            destination = ctaBtnDestinationId,
            dataId = ctaBtnDataId,
            url = ctaBtnUrl
        )
}
