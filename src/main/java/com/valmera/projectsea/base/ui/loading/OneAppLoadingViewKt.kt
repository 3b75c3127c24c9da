/*
 * Routes data binding's android:visibility on OneAppLoadingView to show() for VISIBLE and to
 * dismiss() otherwise, so the spin follows visibility and INVISIBLE ends up as GONE.
 */
@file:JvmName("OneAppLoadingViewKt")

package com.valmera.projectsea.base.ui.loading

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("android:visibility")
fun OneAppLoadingView.setAppVisibility(visibility: Int) {
    when (visibility) {
        View.VISIBLE -> show()
        View.INVISIBLE, View.GONE -> dismiss()
    }
}
