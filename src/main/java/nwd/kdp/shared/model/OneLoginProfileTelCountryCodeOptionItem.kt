/*
 * Holds one country code option (id, code, name) for use with kotlinx serialization and Android
 * Parcels.
 */
package nwd.kdp.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OneLoginProfileTelCountryCodeOptionItem(
    val id: String,
    val code: String,
    val name: String
) : Parcelable
