/*
 * Holds one lock's MAC, optional id, names, token and shared-key flag as a Parcelable value.
 */
package com.valmera.projectsea.base.bundle.key_app

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnlockArtisLockData(
    val mac: String,
    val lockId: Int?,
    val name: String,
    val nickName: String,
    val token: String,
    val isSharedKey: Boolean
) : Parcelable
