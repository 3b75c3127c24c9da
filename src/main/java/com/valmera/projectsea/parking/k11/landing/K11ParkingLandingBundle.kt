/*
 * A parcelable argument that carries the selected parking mall into the landing screen.
 */
package com.valmera.projectsea.parking.k11.landing

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import kotlinx.parcelize.Parcelize

@Parcelize
data class K11ParkingLandingBundle(val parkingMall: K11ParkingMall) : Parcelable
