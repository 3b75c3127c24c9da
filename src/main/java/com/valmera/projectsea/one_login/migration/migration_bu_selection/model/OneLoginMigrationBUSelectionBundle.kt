/*
 * Parcelable screen argument carrying the memberships to offer as selectable items.
 */
package com.valmera.projectsea.one_login.migration.migration_bu_selection.model

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference

import kotlinx.parcelize.Parcelize

@Parcelize
class OneLoginMigrationBUSelectionBundle(
    val notLoggedInMemberShipList: List<OneLoginMemberPreference>
): Parcelable
