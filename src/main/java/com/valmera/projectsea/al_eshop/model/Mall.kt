/*
 * Converts a nullable API mall record into a parcelable app model, returning null when the record
 * or its id is missing and using empty strings for missing text.
 */
package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Mall(
    val id: Int,
    val name: String,
    val nameEn: String,
    val address: String,
) : Parcelable {
    companion object {
        fun from(data: com.valmera.projectsea.api.api.al.eshop.model.Mall?): Mall? {
            if (data == null) return null
            // The id is the only required field, so a mall with no id is dropped entirely rather
            // than kept with a placeholder id.
            val id = data.id ?: return null
            return Mall(
                id = id,
                name = data.name ?: "",
                nameEn = data.nameEn ?: "",
                address = data.address ?: ""
            )
        }
    }
}
