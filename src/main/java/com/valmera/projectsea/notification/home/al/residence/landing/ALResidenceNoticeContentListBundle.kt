/*
 * Parcelable pair of code type and code, so both can travel inside an Android Bundle.
 */
package com.valmera.projectsea.notification.home.al.residence.landing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ALResidenceNoticeContentListBundle(
    val codeType: String,
    val code: String
) : Parcelable
