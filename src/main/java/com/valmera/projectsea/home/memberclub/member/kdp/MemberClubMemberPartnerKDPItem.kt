package com.valmera.projectsea.home.memberclub.member.kdp

/**
 * Equality covers both fields. icon may be null.
 */
data class MemberClubMemberPartnerKDPItem(
    val icon: String? = null,
    val partnerId: String
) {
    /** A placeholder (the view models fill the row with four while the logos load). */
    constructor(logoUrl: String) : this(icon = logoUrl, partnerId = "")
}
