/*
 * Holds one parking location's image and three display strings, parcelable for passing between
 * components.
 */
package com.valmera.projectsea.parking.k11.locationroute.model

import android.os.Parcelable
import com.valmera.projectsea.base.appflow.AssetFile
import kotlinx.parcelize.Parcelize

@Parcelize
data class K11ParkingItem(
    val image: AssetFile.Image,
    val mall: String,
    val gate: String,
    val address: String
) : Parcelable
