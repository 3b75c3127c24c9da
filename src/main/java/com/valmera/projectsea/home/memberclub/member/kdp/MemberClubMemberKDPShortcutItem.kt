/*
 * Holds one shortcut's image asset, title key and the action a tap runs.
 */
package com.valmera.projectsea.home.memberclub.member.kdp

import com.valmera.projectsea.base.appflow.AssetFile

data class MemberClubMemberKDPShortcutItem(
    val icon: AssetFile.Image,
    val titleKey: String,
    val onClick: () -> Unit
)
