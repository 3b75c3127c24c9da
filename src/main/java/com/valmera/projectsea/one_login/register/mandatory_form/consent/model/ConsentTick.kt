/*
 * Parcelable holder of four optional consent ticks; null defaults keep unset apart from explicit
 * false.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentTick(
    val isOneIdTick: Boolean? = null,
    val isK11Tick: Boolean? = null,
    val isKdpTick: Boolean? = null,
    val isNwcTick: Boolean? = null
) : Parcelable
