/*
 * Single-method callback handed an icon view and an edit text.
 */
package com.valmera.projectsea.base.ui.editprofileitem

import android.widget.EditText
import android.widget.ImageView

fun interface OneAppEditProfileItemClickListener {
    fun onClick(iconView: ImageView, editText: EditText)
}
