package com.valmera.projectsea.key_app.lockpairing.al.artislock.addresslist

import android.os.Parcelable
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import kotlinx.parcelize.Parcelize

/**
 * Data class to hold the properties offered in the address selection step of the pairing flow.
 */
@Parcelize
data class ALArtisLockPairingAddressSelectionBundle(
    val propertiesList: List<ALUserProperty>,
) : Parcelable
