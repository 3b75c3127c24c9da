/*
 * One summary row: a step label, the value chosen at that step, and the route back to that step,
 * made Parcelable.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.confirm.model

import com.valmera.projectsea.assetregister.al.resident.newresident.NewResidentStepRoute
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ConfirmResidentContentItem(
    val stepTitle: String,
    val displayText: String,
    val newResidentStepRoute: NewResidentStepRoute
) : Parcelable
