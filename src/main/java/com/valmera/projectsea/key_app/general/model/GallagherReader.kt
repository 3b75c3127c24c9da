/*
 * Parcelable BaseReader wrapping a Reader with its id and names; Parcelize must be able to write
 * Reader, and the log-key fields default to empty.
 */
package com.valmera.projectsea.key_app.general.model

import android.os.Parcelable
import com.mellarel.security.mobileaccess.Reader
import kotlinx.parcelize.Parcelize

@Parcelize
data class GallagherReader(
    val reader: Reader,
    val id: String,
    val name: String,
    val displayName: String,
    val logKeyLocation: String = "",
    val logKeyLockName: String = "",
    val logKeyLockId: String = ""
): BaseReader(), Parcelable
