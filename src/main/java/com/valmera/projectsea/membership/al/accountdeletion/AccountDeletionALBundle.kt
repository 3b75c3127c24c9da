/*
 * Parcelable holder of one member's identifiers, name and contact details.
 */
package com.valmera.projectsea.membership.al.accountdeletion

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel read and write code from the six constructor properties.
 */
@Parcelize
data class AccountDeletionALBundle(
  val memberId: String,
  val cardNo: String,
  val firstName: String,
  val lastName: String,
  val mobile: String,
  val email: String
) : Parcelable
