/*
 * Models the picker's rows as either a placeholder marker or a tower entry; both are Parcelable,
 * so lists of them can be written to a Parcel.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.selectLocation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SelectLocationNeworkItem : Parcelable {
    @Parcelize
    class Empty : SelectLocationNeworkItem()
    @Parcelize
    data class Item (
        val towerId: Int,
        val imgUrl: String,
        val towerName: String,
        val towerAddress: String
    ) : SelectLocationNeworkItem() {
        /**
         * Selection compares towerId alone, so two entries with the same id both show as selected.
         */
        fun isSelected(selectedId: Int) = this.towerId == selectedId
    }
}
