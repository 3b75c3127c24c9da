/*
 * Three states a button can be put in, as bare values.
 */
package com.valmera.projectsea.base.ui.button

enum class OneAppButtonStatus {
    ENABLE, DISABLE, LOADING
}
