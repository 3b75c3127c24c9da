/*
 * Bundles the expand and bind click callbacks into one value.
 */
package com.valmera.projectsea.home.memberclub.member.al

data class MemberClubMemberALKDollarDisplayModel(
    val onClickExpand: () -> Unit,
    val onClickBind: () -> Unit,
)
