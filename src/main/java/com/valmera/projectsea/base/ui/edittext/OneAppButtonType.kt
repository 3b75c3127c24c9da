/*
 * Three kinds of button an edit-text field can carry, as values only.
 */
package com.valmera.projectsea.base.ui.edittext

enum class OneAppButtonType {
    NORMAL, DISPLAY, POP_UP
}
