package com.valmera.projectsea.base.utils

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.card.MaterialCardView

/** Stroke colour from a colour resource; 0 leaves the stroke as it is. */
@BindingAdapter("app:cardStrokeColor")
fun MaterialCardView.setCardStrokeColor(@ColorRes colorRes: Int) {
    if (colorRes == 0) return
    strokeColor = ContextCompat.getColor(context, colorRes)
}

/** Stroke width from a dimension resource; 0 leaves the stroke as it is. */
@BindingAdapter("app:cardStrokeWidth")
fun MaterialCardView.setCardStrokeWidth(@DimenRes widthRes: Int) {
    if (widthRes == 0) return
    strokeWidth = resources.getDimensionPixelSize(widthRes)
}

/** Elevation from a dimension resource; 0 leaves the elevation as it is. */
@BindingAdapter("app:cardElevation")
fun MaterialCardView.setCardElevation(@DimenRes elevationRes: Int) {
    if (elevationRes == 0) return
    cardElevation = resources.getDimension(elevationRes)
}
