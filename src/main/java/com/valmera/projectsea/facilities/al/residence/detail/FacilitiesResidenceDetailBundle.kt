/*
 * Packs estate id, facilities id, selected flat and facilities item into one Parcelable value that
 * travels as a unit.
 */
package com.valmera.projectsea.facilities.al.residence.detail

import android.os.Parcelable
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesALItem
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so both model property types must themselves be parcelable.
 */
@Parcelize
data class FacilitiesResidenceDetailBundle(
    val estateId: Int,
    val facilitiesId: Int,
    val selectedFlat: ALUserProperty,
    val item: ResidenceFacilitiesALItem

) : Parcelable
