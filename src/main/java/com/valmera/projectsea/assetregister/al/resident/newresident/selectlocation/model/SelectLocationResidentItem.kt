/*
 * Defines the two kinds of entries the location list holds, a placeholder Empty and a selectable
 * Item, both Parcelable through @Parcelize.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectlocation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SelectLocationResidentItem : Parcelable {
    @Parcelize
    class Empty : SelectLocationResidentItem()

    @Parcelize
    data class Item(
        val id: Int,
        val name: String,
        var isSelected: Boolean = false,
    ) : SelectLocationResidentItem() {
        /**
         * Selection is judged against the id the caller passes in, not against the stored
         * isSelected property.
         */
        fun isSelected(selectedItemId: Int): Boolean {
            return id == selectedItemId
        }
    }

}
