package com.valmera.projectsea.base.ui.edittextpicker

import com.valmera.projectsea.base.appflow.AssetFile

data class OneAppEditTextPickerDisplayModel(
    val type: OneAppEditTextPickerType,
    val inputValue: String? = null,
    val hint: String? = null,
    val rightIcon: AssetFile.Image? = null,
    val editTextWatcher: OneAppEditTextPickerWatcher? = null,
    val onClick: () -> Unit = {}
) {
    // True for both pop-up types and DISPLAY; INPUT_TEXT and TEXT_CAP_NUMBER accept typing.
    val isDisplayOnly
        get(): Boolean = type == OneAppEditTextPickerType.POP_UP ||
            type == OneAppEditTextPickerType.POP_UP_AND_NOT_SELECTED ||
            type == OneAppEditTextPickerType.DISPLAY
}
