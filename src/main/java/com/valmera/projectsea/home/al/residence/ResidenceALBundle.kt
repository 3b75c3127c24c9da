/*
 * Parcelable argument that carries an optional estate id into the residence fragment.
 */
package com.valmera.projectsea.home.al.residence

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResidenceALBundle(val estateId: String?) :
    Parcelable
