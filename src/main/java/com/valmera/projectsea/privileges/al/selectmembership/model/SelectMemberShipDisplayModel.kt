/*
 * Pairs one membership with a selection flag for its list row.
 */
package com.valmera.projectsea.privileges.al.selectmembership.model

import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesMemberShip

data class SelectMemberShipDisplayModel(val alPrivilegesMemberShip: ALPrivilegesMemberShip) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isSelected: Boolean = false
}
