/*
 * Parcelable pair of estate and block ids that can travel inside a Bundle or Intent.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectfloor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectFloorResidentBundle(
    val estatesId: Int,
    val blockId: Int,
) : Parcelable
