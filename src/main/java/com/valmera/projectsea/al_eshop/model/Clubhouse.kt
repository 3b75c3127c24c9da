/*
 * Maps an API clubhouse onto a Parcelable app model, or to null when it has no id.
 */
package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.eshop.model.Clubhouse as ApiClubhouse
import kotlinx.parcelize.Parcelize

@Parcelize
data class Clubhouse(
    val id: Int,
    val name: String,
    val nameEn: String,
    val address: String
) : Parcelable {
    companion object {
        /**
         * The inner return null exits from() itself because let is inline, so a null input or a
         * missing id both yield null; other missing fields become empty strings.
         */
        fun from(data: ApiClubhouse?) : Clubhouse? {
            return data?.let {
                Clubhouse(
                    id = it.id ?: return null,
                    name = it.name ?: "",
                    nameEn = it.nameEn ?: "",
                    address = it.address ?: ""
                )
            }
        }
    }
}
