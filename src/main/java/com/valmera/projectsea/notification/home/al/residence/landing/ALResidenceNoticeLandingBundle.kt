/*
 * Parcelable landing arguments: a required estate id and an optional notice id defaulting to null.
 */
package com.valmera.projectsea.notification.home.al.residence.landing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALResidenceNoticeLandingBundle(
    val estateId: String,
    val noticeId: String? = null,
): Parcelable
