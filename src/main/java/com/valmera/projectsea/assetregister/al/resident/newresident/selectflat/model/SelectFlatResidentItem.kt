/*
 * Parcelable row model that pairs an id with display text; `isSelected` compares only the id.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectflat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectFlatResidentItem(
    val id: Int,
    val displayName: String ) : Parcelable {
    fun isSelected(selectedId : Int) = this.id == selectedId
}
