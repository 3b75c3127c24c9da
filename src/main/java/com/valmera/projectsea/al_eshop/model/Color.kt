/*
 * Maps an API color onto a Parcelable model, giving null instead of throwing when the data is
 * incomplete.
 */
package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.eshop.model.Color as ApiColor
import kotlinx.parcelize.Parcelize

@Parcelize
data class Color(
    val id: Int,
    val name: String
) : Parcelable {
    companion object {
        /**
         * requireNotNull throws on a null input, id or name, and runCatching turns that throw, or
         * any failure in toInt(), into a null result.
         */
        fun from(data: ApiColor?) = runCatching {
            Color(
                id = requireNotNull(data?.id).toInt(),
                name = requireNotNull(data?.name),
            )
        }.getOrNull()
    }
}
