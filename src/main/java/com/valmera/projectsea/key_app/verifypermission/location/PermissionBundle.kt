/*
 * Parcelable arguments for the location permission screen: the destination once permission is
 * handled, plus a flag that defaults to false.
 */
package com.valmera.projectsea.key_app.verifypermission.location

import android.os.Parcelable
import com.valmera.projectsea.base.model.KeyPermissionOnCompleteDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data class PermissionBundle(
    val destination: KeyPermissionOnCompleteDestination,
    val isCheckedAllowPopupAgain: Boolean = false
) : Parcelable
