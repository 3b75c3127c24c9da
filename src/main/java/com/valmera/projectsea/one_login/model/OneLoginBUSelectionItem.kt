/*
 * Holds one member preference as a Parcelable item, along with flags for whether it is required
 * and whether it is selected.
 */
package com.valmera.projectsea.one_login.model

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import kotlinx.parcelize.Parcelize

/**
 * isSelected defaults to false, so items start unselected unless the caller says otherwise.
 */
@Parcelize
data class OneLoginBUSelectionItem(
    val memberPreference: OneLoginMemberPreference,
    val isRequired: Boolean,
    val isSelected: Boolean = false
) : Parcelable
