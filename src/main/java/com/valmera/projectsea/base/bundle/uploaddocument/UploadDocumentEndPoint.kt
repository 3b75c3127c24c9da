/*
 * Lists, as a closed set of parcelable cases, where the upload flow leads, with each case carrying
 * only the data its page needs.
 */
package com.valmera.projectsea.base.bundle.uploaddocument

import android.os.Parcelable
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, the class lets a `when` over an end point cover all three cases with no else
 * branch.
 */
sealed class UploadDocumentEndPoint : Parcelable {
    @Parcelize
    data class ResidentListPage(val filteredPropertyList: List<ALUserProperty>) : UploadDocumentEndPoint()

    @Parcelize
    data class ResidentConfirmPage(
        val addressId: Int,
        val displayLocation: String,
        val address: String,
        val propertyType: String
    ) : UploadDocumentEndPoint()

    /**
     * Holds the tower, company and unit ids next to their display names and job details.
     */
    @Parcelize
    data class NeworkConfirmPage(
        val towerId: Int,
        val towerCompanyId: Int,
        val towerUnitId: Int,
        val towerName: String,
        val companyName: String,
        val floor: String,
        val otherJobNature: String,
        val jobNatureName: String,
        val jobLevelName: String
    ) : UploadDocumentEndPoint()
}
