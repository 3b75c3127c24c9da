/*
 * Wraps the FAQ page URL as a Parcelable so fragment arguments can carry it.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.faq

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALArtisLockPairingFAQBundle(val url: String) : Parcelable
