/*
 * Parcelable store category holding a nullable id and name, nested inside StoreInfo.
 */
package com.valmera.projectsea.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreCategory(
    val id: Int?,
    val name: String?
): Parcelable
