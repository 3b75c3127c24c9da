/*
 * Value for one privilege row: an image asset, title and description text, and an element id.
 */
package com.valmera.projectsea.one_login.register.otherbujoin.info.model

import com.valmera.projectsea.base.appflow.AssetFile

data class OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeItem(
    val icon: AssetFile.Image,
    val title: String,
    val description: String,
    val elementId: String
)
