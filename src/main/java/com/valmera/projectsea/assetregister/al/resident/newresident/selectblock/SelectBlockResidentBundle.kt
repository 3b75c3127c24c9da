/*
 * Parcelable arguments carrying the estate id into the block-selection step.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectblock

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectBlockResidentBundle(
    val estatesId: Int,
) : Parcelable
