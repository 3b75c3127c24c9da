package nwd.kdp.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OneLoginProfileAgeRangeOptionItem(
    val id: String,
    val name: String,
    val start: Int,
    val end: Int?,
) : Parcelable {
    // A range without an end matches every year from start onwards.
    fun isWithinAgeGroup(targetYear: Int): Boolean {
        return if (end == null) {
            targetYear >= start
        } else {
            // Both bounds are inclusive: start 1990, end 1999 matches 1999, and an end below start
            // matches nothing.
            targetYear in start..end
        }
    }
}
