/*
 * Parcelable argument that carries the estate id into the laundry landing screen.
 */
package com.valmera.projectsea.laundry.al.landing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALLaundryLandingBundle(val estateId: String) : Parcelable
