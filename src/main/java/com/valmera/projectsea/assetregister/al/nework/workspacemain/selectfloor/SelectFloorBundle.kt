/*
 * Holds a floor list as a Parcelable, so it can be put in a Bundle or Intent.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.selectfloor

import android.os.Parcelable
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectfloor.model.SelectFloorNeworkItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectFloorBundle(
    val floorList: List<SelectFloorNeworkItem>,
) : Parcelable
