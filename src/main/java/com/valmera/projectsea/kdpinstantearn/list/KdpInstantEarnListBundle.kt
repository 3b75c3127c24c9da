/*
 * Carries an optional card list, optional landing data and a first-load cache flag as a
 * Parcelable, so it fits into a Bundle.
 */
package com.valmera.projectsea.kdpinstantearn.list

import android.os.Parcelable
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCard
import com.valmera.projectsea.kdpinstantearn.model.Landing
import kotlinx.parcelize.Parcelize

@Parcelize
class KdpInstantEarnListBundle(
    val cards: List<KdpInstantEarnCard>?,
    val landing: Landing?,
    val useCacheForFirstLoadData: Boolean
) : Parcelable
