/*
 * Holds the data one profile row shows and the lambdas it fires; the view reads it only when a
 * model is assigned. A second constructor accepts every field as nullable and fills gaps from
 * alternate names or defaults.
 */
package com.valmera.projectsea.base.ui.editprofileitem

import com.valmera.projectsea.base.appflow.AssetFile

/**
 * In the secondary constructor the first-named argument wins: content=null, value="a" gives
 * content "a". isRemoveIconVisible feeds needVerify, onRightButtonClick feeds onVerifyClick, and
 * type falls back to EDIT.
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
) {
    // The form other screens call with: the item type, value, right-button click and automation id
    // under their own names.
    constructor(
        type: OneAppEditProfileItemType? = null, title: CharSequence? = null, content: String? = null,
        verifyStatus: VerifyStatus? = null, needVerify: Boolean? = null, rightIcon: AssetFile.Image? = null,
        onEditClick: (() -> Unit)? = null, onVerifyClick: (() -> Unit)? = null, contentDescription: String? = null,
        itemType: OneAppEditProfileItemType? = null, value: String? = null, isRemoveIconVisible: Boolean? = null,
        onRightButtonClick: (() -> Unit)? = null, userAction: String? = null,
    ) : this(
        type ?: itemType ?: OneAppEditProfileItemType.EDIT, title, content ?: value, verifyStatus,
        needVerify ?: isRemoveIconVisible ?: false, rightIcon, onEditClick ?: {}, onVerifyClick ?: onRightButtonClick ?: {},
        contentDescription ?: userAction,
    )
}
