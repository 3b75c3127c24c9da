/*
 * Entries for the fingerprint landing list: either a named, indexed fingerprint or one shared
 * empty placeholder, both Parcelable.
 */
package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class ALManageFingerPrintLandingItem : Parcelable {
    @Parcelize
    data class Item(
        val name: String,
        val index: Int,
    ) : ALManageFingerPrintLandingItem()

    @Parcelize
    object Empty : ALManageFingerPrintLandingItem()
}
