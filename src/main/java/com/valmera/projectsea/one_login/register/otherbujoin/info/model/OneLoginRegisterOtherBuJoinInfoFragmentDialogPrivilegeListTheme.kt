/*
 * Groups the fonts and color resource ids for the title and description text with the privilege
 * items they style.
 */
package com.valmera.projectsea.one_login.register.otherbujoin.info.model

import androidx.annotation.ColorRes

import com.valmera.projectsea.base.utils.style.font.FontBase

data class OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeListTheme(
    val titleFont: FontBase,
    @ColorRes val titleFontColor: Int,
    val descriptionFont: FontBase,
    @ColorRes val descriptionFontColor: Int,
    val items: List<OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeItem>
)
