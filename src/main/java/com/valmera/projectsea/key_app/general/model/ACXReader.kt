/*
 * Parcelable reader entry holding MAC addresses, a display name and key activation info, with log
 * fields that default to empty strings.
 */
package com.valmera.projectsea.key_app.general.model

import android.os.Parcelable

import com.valmera.projectsea.base.content.key.model.ALACXKeyInfoItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class ACXReader(
    val macs: List<String>,
    val name: String,
    val logKeyLocation: String = "",
    val logKeyLockName: String = "",
    val logKeyLockId: String = "",
    val keyActiveInfos: List<ALACXKeyInfoItem>,
) : BaseReader(), Parcelable
