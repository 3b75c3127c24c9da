/*
 * Parcelable list entry pairing an id with its display text, matched against a chosen id.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectblock.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectBlockResidentItem (
    val id: Int,
    val displayName: String,
) : Parcelable {

    fun isSelected(selectedId: Int): Boolean {
        return id == selectedId
    }

}
