/*
 * Holds one Artis lock reader's identity, token and share flag as a Parcelable BaseReader; lockId
 * may be null and the three log-key fields default to empty.
 */
package com.valmera.projectsea.key_app.general.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArtisLockReader(
    val mac: String,
    val lockId: Int?,
    val name: String,
    val nickName: String,
    val token: String,
    val isSharedKey: Boolean,
    val logKeyLocation: String = "",
    val logKeyLockName: String = "",
    val logKeyLockId: String = ""
): BaseReader(), Parcelable
