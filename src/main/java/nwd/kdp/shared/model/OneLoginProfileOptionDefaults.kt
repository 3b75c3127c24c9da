/*
 * Holds default place-of-residence options, keyed by string, decoded from serialized data and
 * passable between Android components as a Parcelable.
 */
package nwd.kdp.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When the "place_of_residence" key is absent from input, decoding falls back to an empty map.
 */
@Serializable
@Parcelize
data class OneLoginProfileOptionDefaults(
    @SerialName(value = "place_of_residence")
    val placesOfResidence: Map<String, OneLoginProfilePlaceOfResidenceOptionItem> = emptyMap(),
) : Parcelable
