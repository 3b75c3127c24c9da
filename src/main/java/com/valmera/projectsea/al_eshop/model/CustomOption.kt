/*
 * Converts API custom option data into a parcelable model with an Int id and an optional name.
 */
package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.valmera.projectsea.api.api.al.eshop.model.CustomOption as CustomOptionData

@Parcelize
data class CustomOption(
    val id: Int,
    val name: String?,
) : Parcelable {
    companion object {
        fun from(data: CustomOptionData?): CustomOption? {
            // Returns null, not a partial option, when the data or its id is null or when building
            // the option throws.
            return runCatching {
                CustomOption(
                    id = requireNotNull(data?.id).toInt(),
                    name = data?.name,
                )
            }.getOrNull()
        }
    }
}
