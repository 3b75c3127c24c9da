/*
 * Describes one icon entry for ResidenceMoreServiceALBundle.iconItems. It is Parcelable so that
 * list can travel inside the bundle's Parcel.
 */
package com.valmera.projectsea.base.bundle.general.residencemoreservice

import android.os.Parcelable
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.ALResidenceServiceIcon
import kotlinx.parcelize.Parcelize

/**
 * Only isMoreService has a default, which is false. homeIcon, destinationId and dataId may be
 * null, and every other property must be supplied.
 */
@Parcelize
data class ResidenceMoreServiceItem(
    val image: AssetFile.Image,
    val name: String,
    val isVerifyUser: Boolean,
    val iconType: String,
    val isMoreService: Boolean = false,
    val homeIcon: ALResidenceServiceIcon?,
    val isVerifyUserFromArtisLockPair: Boolean,
    val destinationId: String?,
    val dataId: String?,
) : Parcelable
