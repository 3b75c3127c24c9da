/*
 * Turns an API branch, which may be null, into a parcelable branch model whose name is never null.
 */
package com.valmera.projectsea.kdpay.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.kdp.response.kdpay.Branch
import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPayBranch(
    val name: String,
    val iconPath: String?,
) : Parcelable {
    companion object {
        /**
         * A null branch or a null name gives an empty name; the icon path is passed through as it
         * is, null included.
         */
        fun from(data: Branch?): KDPayBranch = KDPayBranch(
            name = data?.name ?: "",
            iconPath = data?.iconPath,
        )
    }
}
