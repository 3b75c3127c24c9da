/*
 * Parcelable navigation argument carrying a branch id and an optional display name.
 */
package nwg.kdp.branch.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BranchDetailBundle(
    val id: String,
    val branchName: String? = null,
) : Parcelable
