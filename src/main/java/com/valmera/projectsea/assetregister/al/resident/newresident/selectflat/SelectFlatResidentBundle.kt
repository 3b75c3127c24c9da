/*
 * Parcelable holder of estate, block and floor ids, so they fit in an Intent.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectflat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectFlatResidentBundle(
    val estatesId: Int,
    val blockId: Int,
    val floorId: Int,
) : Parcelable
