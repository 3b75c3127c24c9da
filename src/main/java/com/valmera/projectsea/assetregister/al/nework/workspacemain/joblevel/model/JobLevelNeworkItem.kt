/*
 * A parcelable job-level option whose selection is decided purely by matching its id.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.joblevel.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class JobLevelNeworkItem(
    val id: Int,
    val name: String
) : Parcelable {
    fun isSelected(selectedId: Int): Boolean {
        return id == selectedId
    }
}
