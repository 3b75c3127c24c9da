/*
 * Parcelable wrapper around one selected membership, so it can travel inside a Bundle.
 */
package com.valmera.projectsea.privileges.al.landing

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesMemberShip
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALPrivilegesLandingBundle(
    val selectedPrivilegesMemberShip: ALPrivilegesMemberShip
): Parcelable
