/*
 * Carries one chosen ALPrivilegesMemberShip as a Parcelable, with the Parcel code generated by
 * @Parcelize.
 */
package com.valmera.projectsea.privileges.al.selectmembership

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesMemberShip
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectPrivilegesMembershipBundle(
    val selectedPrivilegesMemberShip: ALPrivilegesMemberShip,
) : Parcelable
