/*
 * Callback given a view and whether it now holds focus.
 */
package com.valmera.projectsea.base.ui.edittext

import android.view.View

interface OneAppEditTextOnFocusListener {
    fun onFocus(v: View, hasFocus: Boolean)
}
