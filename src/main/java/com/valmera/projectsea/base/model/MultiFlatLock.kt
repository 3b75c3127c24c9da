/*
 * Parcelable pairing of an optional acx and astMember, turned into flat and selection names with
 * acx checked first.
 */
package com.valmera.projectsea.base.model

import android.os.Parcelable
import com.valmera.projectsea.base.model.api.al.model.OneAppAcx
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiFlatLock(
    val acx: OneAppAcx? = null,
    val astMember: MultiFlatLockAstMember? = null
) : Parcelable {
    fun isAcx(): Boolean = acx != null
    fun isAst(): Boolean = astMember != null

    fun getFlatName(): String? {
        // Gives an empty string, not null, when acx has no name; null only when acx is absent.
        return if (isAcx()) acx?.name ?: "" else null
    }

    fun flatSelectionDisplayName(estateName: String): String =
        when {
            isAcx() -> "$estateName - ${acx?.name ?: ""}"
            isAst() -> estateName
            else -> ""
        }
}
