/*
 * Holds one parcelable account-deletion reason with its display text, numeric id and accessibility
 * description, and checks it against a selected id.
 */
package com.valmera.projectsea.membership.ui.adapter

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountDeletionReasonItem(
    val reason: String,
    val reasonId: Int,
    val contentDescription: String
) : Parcelable {
    fun isSelected(selectId: Int) = reasonId == selectId
}
