package com.valmera.projectsea.base.appflow.model.downloadjson

import com.valmera.projectsea.base.content.user.model.K11Member

/**
 * A member grade as the K11 APIs and the home-icons file name it ("gold", and the AK grades
 * "50".."141" of Constants.AK_MEMBER_TIER_*). GUEST is a visitor who is not logged in.
 */
enum class OneAppMemberCode(val code: String) {
    GUEST("guest"),
    GENERAL_MEMBER("general"),
    GOLD_MEMBER("gold"),
    PLATINUM_MEMBER("platinum"),
    BLACK_MEMBER("black"),
    BV_MEMBER("bv"),
    AK_MEMBER_TIER_FREE("50"),
    AK_MEMBER_TIER_INDIVIDUAL("51"),
    AK_MEMBER_TIER_STUDENT_UAT("125"),
    AK_MEMBER_TIER_STUDENT("141");

    /** The function form of code. */
    @JvmName("codeOf")
    fun getCode(): String = code

    companion object {
        /** The grade whose code is exactly [code]; null for anything else. */
        @JvmStatic
        fun getOneAppMemberCodeByCode(code: String?): OneAppMemberCode? = values().firstOrNull { it.code == code }

        /** The grade of a K11 card; no card, or a card with no grade of its own, is a guest. */
        @JvmStatic
        fun getOneAppMemberCodeByK11Member(member: K11Member?): OneAppMemberCode = when (member) {
            is K11Member.Member_GENERAL -> GENERAL_MEMBER
            is K11Member.Member_GOLD -> GOLD_MEMBER
            is K11Member.Member_PLATINUM -> PLATINUM_MEMBER
            is K11Member.Member_BLACK -> BLACK_MEMBER
            is K11Member.Member_BV -> BV_MEMBER
            else -> GUEST
        }
    }
}
