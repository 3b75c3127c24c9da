/*
 * Parcelable holder of one string field, empty unless supplied.
 */
package com.valmera.projectsea.one_login.common.account_deletion.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginAccountDeletionBundle(
    val test: String = ""
) : Parcelable
