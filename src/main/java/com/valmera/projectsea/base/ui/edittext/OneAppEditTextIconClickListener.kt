/*
 * Callback for an icon click, given the icon's ImageView and an EditText.
 */
package com.valmera.projectsea.base.ui.edittext

import android.widget.EditText
import android.widget.ImageView

interface OneAppEditTextIconClickListener {
    fun onClick(iconView: ImageView, editText: EditText)
}
