package com.valmera.projectsea.home.memberclub.member.kdp

/**
 * Equality covers both fields. icon may be null.
 */
data class MemberClubMemberPartnerKDPItem(
    val icon: String? = null,
    val partnerId: String
)
