/*
 * Kinds of text-picker field a screen can choose, as bare values.
 */
package com.valmera.projectsea.base.ui.edittextpicker

enum class OneAppEditTextPickerType {
    DISPLAY, POP_UP, POP_UP_AND_NOT_SELECTED, TEXT_CAP_NUMBER, INPUT_TEXT
}
