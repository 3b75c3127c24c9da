/*
 * Holds the icon, title and description shown in one guest content row.
 */
package com.valmera.projectsea.home.memberclub.guest

import com.valmera.projectsea.base.appflow.AssetFile

data class MemberClubGuestContentItem(
    val icon: AssetFile.Image,
    val title: String,
    val desc: String
) {
}
