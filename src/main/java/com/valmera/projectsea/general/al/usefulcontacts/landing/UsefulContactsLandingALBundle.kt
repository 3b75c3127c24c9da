/*
 * Carries an estate identifier as a Parcelable so it can travel in Android bundles.
 */
package com.valmera.projectsea.general.al.usefulcontacts.landing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UsefulContactsLandingALBundle(
    val estateId: String
) : Parcelable
