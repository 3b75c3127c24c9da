/*
 * Holds one row's data: icon, title used as the list key, tap action, and optional description
 * text.
 */
package com.valmera.projectsea.home.memberclub.member.al

import com.valmera.projectsea.base.appflow.AssetFile

data class MemberClubMemberContentALItem(
    val icon: AssetFile.Image,
    val title: String,
    val onClick: () -> Unit,
    val contentDescription: String? = null
)
