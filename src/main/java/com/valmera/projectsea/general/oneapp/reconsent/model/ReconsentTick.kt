/*
 * Parcelable set of four nullable tick flags with no defaults; ConsentTick.from maps it field by
 * field.
 */
package com.valmera.projectsea.general.oneapp.reconsent.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReconsentTick(
    val oneLogin: Boolean?,
    val k11: Boolean?,
    val kdp: Boolean?,
    val nwc: Boolean?,
) : Parcelable
