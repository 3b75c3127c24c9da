package com.valmera.projectsea.base.ui.editprofileitem

import com.valmera.projectsea.base.appflow.AssetFile

/**
 * needVerify must always be given; both click callbacks default to doing nothing.
 */
data class OneAppEditProfileItemDisplayModel(
    val type: OneAppEditProfileItemType,
    val title: CharSequence? = null,
    val content: String? = null,
    val verifyStatus: VerifyStatus? = null,
    val needVerify: Boolean,
    val rightIcon: AssetFile.Image? = null,
    val onEditClick: () -> Unit = {},
    val onVerifyClick: () -> Unit = {},
    val contentDescription: String? = null
)
