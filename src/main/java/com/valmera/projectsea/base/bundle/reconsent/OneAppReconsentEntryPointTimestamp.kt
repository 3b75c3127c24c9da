/*
 * Carries two nullable consent strings as a Parcelable value between Android components.
 */
package com.valmera.projectsea.base.bundle.reconsent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneAppReconsentEntryPointTimestamp(
    val picsConsent: String?,
    val piplConsent: String?
) : Parcelable
