/*
 * Holds what the picker view shows and does: its mode, text, hint, icon, watcher and click action,
 * plus a derived display-only flag.
 */
package com.valmera.projectsea.base.ui.edittextpicker

import com.valmera.projectsea.base.appflow.AssetFile

/**
 * Every field but type has a default. In the secondary constructor the first-listed name wins, so
 * hint = null with placeholder = "Name" gives hint "Name", and a missing type falls back to
 * POP_UP.
 */
data class OneAppEditTextPickerDisplayModel(
    val type: OneAppEditTextPickerType,
    val inputValue: String? = null,
    val hint: String? = null,
    val rightIcon: AssetFile.Image? = null,
    val editTextWatcher: OneAppEditTextPickerWatcher? = null,
    val onClick: () -> Unit = {}
) {
    /**
     * The form other screens call with: type, value, icon, click and placeholder under their own
     * names. A call naming only the fields above takes the primary constructor.
     */
    constructor(
        type: OneAppEditTextPickerType? = null, inputValue: String? = null, hint: String? = null,
        rightIcon: AssetFile.Image? = null, editTextWatcher: OneAppEditTextPickerWatcher? = null,
        onClick: (() -> Unit)? = null,
        displayType: OneAppEditTextPickerType? = null, textValue: String? = null, placeholder: String? = null,
        leftIcon: AssetFile.Image? = null, icon: AssetFile.Image? = null, onClickAction: (() -> Unit)? = null,
    ) : this(
        type = type ?: displayType ?: OneAppEditTextPickerType.POP_UP,
        inputValue = inputValue ?: textValue,
        hint = hint ?: placeholder,
        rightIcon = rightIcon ?: leftIcon ?: icon,
        editTextWatcher = editTextWatcher,
        onClick = onClick ?: onClickAction ?: {},
    )

    // True for POP_UP, POP_UP_AND_NOT_SELECTED and DISPLAY, and false for any other type, such as
    // INPUT_TEXT or TEXT_CAP_NUMBER.
    val isDisplayOnly
        get(): Boolean = type == OneAppEditTextPickerType.POP_UP ||
            type == OneAppEditTextPickerType.POP_UP_AND_NOT_SELECTED ||
            type == OneAppEditTextPickerType.DISPLAY
}
