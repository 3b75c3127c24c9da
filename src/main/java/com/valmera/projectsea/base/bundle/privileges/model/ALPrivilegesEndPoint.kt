/*
 * Picks the privileges screen to open: a landing page for a chosen membership, a game, or an item
 * detail.
 */
package com.valmera.projectsea.base.bundle.privileges.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class ALPrivilegesEndPoint : Parcelable {
    @Parcelize
    data class Landing(val selectedPrivilegesMemberShip: ALPrivilegesMemberShip) :
        ALPrivilegesEndPoint()

    @Parcelize
    data class Game(val itemId: String) : ALPrivilegesEndPoint()

    /**
     * A detail can be built from an item id alone, and its membership then stays null.
     */
    @Parcelize
    data class Detail(
        val itemId: String,
        val selectedPrivilegesMemberShip: ALPrivilegesMemberShip? = null
    ) : ALPrivilegesEndPoint()
}
