/*
 * Parcelable flat row holding the label shown in the list and its unitId.
 */
package com.valmera.projectsea.managementfee.al.landing.drawer.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlatItem(
    val displayName: String,
    val unitId: Int
) : Parcelable
