/*
 * Packs a required instant-earn entry point and end point into one Parcelable value, so both can
 * travel together between Android components, for example inside an Intent.
 */
package com.valmera.projectsea.kdpinstantearn.preloading

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEndPoint
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEntryPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class KdpInstantEarnPreloadingBundle(
    val entryPoint: KdpInstantEarnEntryPoint,
    val endPoint: KdpInstantEarnEndPoint,
) : Parcelable
