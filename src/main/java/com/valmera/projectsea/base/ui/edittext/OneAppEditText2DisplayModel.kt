/*
 * Holds what one edit-text component displays: its type, title, value, hint, error and description
 * messages, icon, input settings and accessibility descriptions. A second constructor accepts
 * alternate parameter names and merges them into these fields. Where both names are given, the
 * primary name wins. For example, inputValue is taken before value, and value before text. A
 * missing type becomes NORMAL.
 */
package com.valmera.projectsea.base.ui.edittext

import com.valmera.projectsea.base.appflow.AssetFile

/**
 * Only inputValue, errorMsg and descMsg can change after construction. As a data class, equals,
 * hashCode and copy cover all fourteen constructor properties.
 */
data class OneAppEditText2DisplayModel(
    val type: OneAppButtonType,
    val title: CharSequence? = null,
    var inputValue: String? = null,
    val hint: String? = null,
    var errorMsg: String? = null,
    var descMsg: String? = null,
    val rightIcon: AssetFile.Image? = null,
    val editTextInputType: OneAppEditTextInputType? = null,
    val maxLength: Int? = null,
    val enable: Boolean? = null,
    val titleContentDescription: String? = null,
    val contentDescription: String? = null,
    val errorContentDescription: String? = null,
    val iconContentDescription: String? = null
) {
    /**
     * The form other screens call with: type, value, editable flag and automation id under their
     * own names. A call naming only the fields above takes the primary constructor.
     */
    constructor(
        type: OneAppButtonType? = null, title: CharSequence? = null, inputValue: String? = null, hint: String? = null,
        errorMsg: String? = null, descMsg: String? = null, rightIcon: AssetFile.Image? = null,
        editTextInputType: OneAppEditTextInputType? = null, maxLength: Int? = null, enable: Boolean? = null,
        titleContentDescription: String? = null, contentDescription: String? = null,
        errorContentDescription: String? = null, iconContentDescription: String? = null,
        buttonType: OneAppButtonType? = null, value: String? = null, text: String? = null,
        isEditable: Boolean? = null, automationId: String? = null,
    ) : this(
        type ?: buttonType ?: OneAppButtonType.NORMAL, title, inputValue ?: value ?: text, hint, errorMsg, descMsg,
        rightIcon, editTextInputType, maxLength, enable ?: isEditable, titleContentDescription,
        contentDescription ?: automationId, errorContentDescription, iconContentDescription,
    )

    /**
     * Only the POP_UP and DISPLAY types count as display-only. The NORMAL default chosen by the
     * second constructor does not.
     */
    val isDisplayOnly get() = type == OneAppButtonType.POP_UP || type == OneAppButtonType.DISPLAY
}
