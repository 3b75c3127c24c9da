/*
 * A Parcelable bundle that carries a single AboutKDPTab value.
 */
package com.valmera.projectsea.aboutclub.kdp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class AboutKdpContentBundle(
    val tab: AboutKDPTab
) : Parcelable
