/*
 * Parcelable call-to-action record of four nullable strings: type, destination, dataId and url.
 */
package com.valmera.projectsea.base.bundle.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppCtaAction(
    val type: String?,
    val destination: String?,
    val dataId: String?,
    val url: String?
) : Parcelable
