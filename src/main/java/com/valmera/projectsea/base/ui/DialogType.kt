/*
 * Lists four dialog kinds, told apart by button count and an optional checkbox.
 */
package com.valmera.projectsea.base.ui

enum class DialogType {
    SINGLE_BUTTON, SINGLE_BUTTON_WITH_CHECKBOX, TWO_BUTTON, THREE_BUTTON
}
