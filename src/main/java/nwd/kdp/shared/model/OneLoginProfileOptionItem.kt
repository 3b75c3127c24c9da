/*
 * Holds an id and name pair that kotlinx.serialization can encode and Android can pass as a
 * Parcelable.
 */
package nwd.kdp.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OneLoginProfileOptionItem(
    val id: String,
    val name: String,
) : Parcelable
