/*
 * A parcelable floor entry; whether it is selected depends only on its id matching a given id.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.selectfloor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectFloorNeworkItem(val id: Int, val displayName: String) : Parcelable {

    fun isSelected(selectedId: Int) = id == selectedId
}
