/*
 * Parcelable set of four optional tick flags; each defaults to null, keeping an unset flag apart
 * from false.
 */
package com.valmera.projectsea.general.oneapp.reconsent.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentTick(
    val isOneLoginTick: Boolean? = null,
    val isK11Tick: Boolean? = null,
    val isKDPTick: Boolean? = null,
    val isNWCTick: Boolean? = null,
) : Parcelable {
    companion object {
        fun from(obj: ReconsentTick): ConsentTick {
            // Arguments are positional, so their order must match the constructor's.
            return ConsentTick(
                obj.oneLogin,
                obj.k11,
                obj.kdp,
                obj.nwc,
            )
        }
    }
}
