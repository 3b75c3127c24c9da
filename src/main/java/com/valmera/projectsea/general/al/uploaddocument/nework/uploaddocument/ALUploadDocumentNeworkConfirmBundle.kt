/*
 * Parcelable arguments for the Nework confirm fragment: tower, company and unit ids plus display
 * strings. The routine fills it positionally, so reordering these fields silently mismatches
 * values.
 */
package com.valmera.projectsea.general.al.uploaddocument.nework.uploaddocument

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALUploadDocumentNeworkConfirmBundle(
    val towerId: Int,
    val towerCompanyId: Int,
    val towerUnitId: Int,
    val towerName: String,
    val companyName: String,
    val floor: String,
    val otherJobNature: String,
    val jobNatureName: String,
    val jobLevelName: String,
): Parcelable
