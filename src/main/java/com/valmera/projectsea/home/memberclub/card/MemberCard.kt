/*
 * Models a member card as one of three kinds, K11, AL or KDP, each wrapping its member object with
 * display texts that default to empty strings.
 */
package com.valmera.projectsea.home.memberclub.card

import com.valmera.projectsea.base.content.user.model.ALMember
import com.valmera.projectsea.base.content.user.model.K11Member
import com.valmera.projectsea.base.content.user.model.KDPMember

sealed class MemberCard {

    /**
     * Only this kind is a data class, so only it gets value equality and copy.
     */
    data class K11(
        val member: K11Member,
        val cardName: String = "",
        val cardDesc: String = "",
        val cardTitle: String = "",
        val showQrButton: Boolean,
    ) : MemberCard()

    class AL(
        val member: ALMember,
        val cardName: String = "",
        val cardDesc: String = "",
        val cardTitle: String = "",
        val cardSubTitle: String = "",
        val cardNo: String = "",
        val cardImgLink: String = "",
        val colorCode: String = "",
        val showQrButton: Boolean,
    ) : MemberCard()

    /**
     * Has no showQrButton flag, unlike the other two kinds.
     */
    class KDP(
        val member: KDPMember,
        val cardName: String = "",
        val cardDesc: String = "",
        val cardTitle: String = "",
        val cardNo: String = "",
    ) : MemberCard()
}
