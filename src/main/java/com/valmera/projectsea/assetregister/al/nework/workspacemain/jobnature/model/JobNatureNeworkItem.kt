/*
 * Parcelable job nature entry; it counts as selected only when its id equals the given ID.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JobNatureNeworkItem(val id: Int, val showDialog: Boolean, val name: String) : Parcelable {
    fun isSelected(jobNatureID: Int) : Boolean {
        return id == jobNatureID
    }
}
