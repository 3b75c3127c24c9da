/*
 * Packs three integer ids, a title and a banner URL into one Parcelable value.
 */
package com.valmera.projectsea.facilities.al.nework.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties.
 */
@Parcelize
data class FacilitiesDetailBundle(
    val towerId: Int,
    val towerCompanyId: Int,
    val facilitiesId: Int,
    val actionBarTitle: String,
    val bannerUrl: String
): Parcelable
