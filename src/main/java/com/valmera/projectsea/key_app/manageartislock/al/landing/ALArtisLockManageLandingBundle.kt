/*
 * Packs an estate id, a property name and one Boolean flag into a Parcelable, generated by
 * @Parcelize, so they can be passed in a Bundle.
 */
package com.valmera.projectsea.key_app.manageartislock.al.landing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ALArtisLockManageLandingBundle(
    val estateId: String,
    val propertyName: String,
    val isVerifyUserFromArtisLockPair: Boolean,
) : Parcelable
