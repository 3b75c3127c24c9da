/*
 * Input kinds a text field can be set to, as bare values.
 */
package com.valmera.projectsea.base.ui.edittext

enum class OneAppEditTextInputType {
    TEXT, PASSWORD, EMAIL, PHONE, NUMBER, NUMBER_DOT, SINGLELINE, SINGLELINE_DISPLAY, TEXT_CAP
}
