/*
 * Contract the presenter uses to show or hide the upgrade row.
 */
package com.valmera.projectsea.core.membership.associate.ak

interface AkMemberView {

    fun displayUpgradeMembershipButton(display: Boolean)

}
