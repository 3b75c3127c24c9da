/*
 * Parcelable, all-nullable details held as the astMember of MultiFlatLock.
 */
package com.valmera.projectsea.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiFlatLockAstMember(
    val estateCode: String?,
    val qrcodeKey: String?,
    val unitIds: List<Int>?,
    val cardId: String?,
) : Parcelable
