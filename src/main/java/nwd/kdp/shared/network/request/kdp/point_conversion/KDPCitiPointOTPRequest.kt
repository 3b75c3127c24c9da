/*
 * Holds request data that kotlinx.serialization can encode and Android can pass between components
 * as a Parcelable. Every field defaults to null, so callers may set any subset.
 */
package nwd.kdp.shared.network.request.kdp.point_conversion

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class KDPCitiPointOTPRequest(
    val kdpMemberNumber: String? = null,
    val cardInformation: CardInformation? = null,
    val saveCard: Boolean? = null,
    val cardId: String? = null
) : Parcelable {
    /**
     * Must itself be Serializable and Parcelable, or the outer class could not use it as a
     * property type.
     */
    @Serializable
    @Parcelize
    data class CardInformation(
        val lastFourNumber: String? = null
    ) : Parcelable
}
