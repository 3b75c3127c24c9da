/*
 * Parcelable argument that carries the estate id given to the resident detail fragment.
 */
package com.valmera.projectsea.general.al.homerepair.detail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ALHomeRepairDetailResidentBundle(
    val estateId: String
) : Parcelable
