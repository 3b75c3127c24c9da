/*
 * Holds an id, name and country code that can be serialized and parceled.
 */
package nwd.kdp.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OneLoginProfilePlaceOfResidenceOptionItem(
    val id: String,
    val name: String,
    @SerialName("country_code")
    val countryCode: String,
) : Parcelable
