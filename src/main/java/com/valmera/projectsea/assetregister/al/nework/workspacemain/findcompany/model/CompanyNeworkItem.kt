/*
 * Models company list rows: either a named company with an id, or a marker for an empty result.
 * Both are parcelable.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.findcompany.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CompanyNeworkItem : Parcelable {

    @Parcelize
    data class Item(
        val towerCompanyName: String,
        val towerCompanyId: Int
    ) : CompanyNeworkItem() {
        fun isSelected(selectedId: Int): Boolean {
            return towerCompanyId == selectedId
        }
    }

    /**
     * Not a data class, so equality is per instance and a new Empty never equals an old one.
     */
    @Parcelize
    class Empty() : CompanyNeworkItem()
}
