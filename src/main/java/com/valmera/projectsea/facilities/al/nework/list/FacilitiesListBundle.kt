/*
 * Parcelable argument that carries the tower, the tower company and the tab key for the facilities
 * list.
 */
package com.valmera.projectsea.facilities.al.nework.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FacilitiesListBundle(
    val towerId: Int,
    val towerCompanyId: Int,
    val tabKey: String
): Parcelable
