/*
 * Same parcelable payload as the detail bundle but without a selected flat.
 */
package com.valmera.projectsea.facilities.al.residence.detail

import android.os.Parcelable
import com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesALItem
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads the three properties in declaration order.
 */
@Parcelize
data class FacilitiesResidenceDetailPreviewBundle(
    val estateId: Int,
    val facilitiesId: Int,
    val item: ResidenceFacilitiesALItem
) : Parcelable
