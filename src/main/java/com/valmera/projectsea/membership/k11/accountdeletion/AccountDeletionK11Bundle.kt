/*
 * Carries a member's id, names, mobile and email as a Parcelable between Android components.
 */
package com.valmera.projectsea.membership.k11.accountdeletion

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountDeletionK11Bundle(
    val memberId: String,
    val firstName: String,
    val lastName: String,
    val mobile: String,
    val email: String,
) : Parcelable
