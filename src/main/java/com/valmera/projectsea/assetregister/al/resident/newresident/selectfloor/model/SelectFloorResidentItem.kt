/*
 * Holds one floor option as an id and a label, parcelable so it can travel in a Bundle.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectfloor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectFloorResidentItem(
    val id: Int,
    val displayName: String,
) : Parcelable {

    fun isSelected(selectedId: Int): Boolean {
        // Matching is by id alone, so two items with equal ids are both shown as selected.
        return id == selectedId
    }

}
