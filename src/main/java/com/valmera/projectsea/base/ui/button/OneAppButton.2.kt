package com.valmera.projectsea.base.ui.button

import androidx.annotation.ColorRes
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton

@BindingAdapter(value = ["app:appStrokeColor"])
fun MaterialButton.setAppStrokeColor(@ColorRes colorRes: Int) {
    // Zero is never a valid resource id, so it leaves the current stroke color unchanged.
    if (colorRes != 0) {
        this.setStrokeColorResource(colorRes)
    }
}
