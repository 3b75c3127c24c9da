/*
 * Data-binding adapters for click attributes: android:onClick is routed through onSingleClick,
 * while app:onNormalClick sets the listener directly.
 */
package com.valmera.projectsea.base.utils

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("android:onClick")
fun View.setOnClick(onClickListener: View.OnClickListener?) {
    onSingleClick {
        onClickListener?.onClick(this)
    }
}

@BindingAdapter("app:onNormalClick")
fun View.setOnNormalClick(onClickListener: View.OnClickListener?) {
    setOnClickListener { onClickListener?.onClick(this) }
}
