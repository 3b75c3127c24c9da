/*
 * Declares one callback that hands the screen its list of member card models.
 */
package com.valmera.projectsea.core.membership.member

interface MemberView {

    fun setMemberCards(viewModels: ArrayList<MemberCardViewModel>)
}
