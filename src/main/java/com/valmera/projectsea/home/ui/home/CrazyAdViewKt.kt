/*
 * Data binding adapters that feed layout attributes into CrazyAdView and its close icon, plus show
 * and hide helpers that toggle the view's visibility.
 */
@file:JvmName("CrazyAdViewKt")

package com.valmera.projectsea.home.ui.home

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.loadImage

/**
 * With requireAll, this runs only when a layout sets all three attributes. A null color keeps the
 * current tint, and the image load runs regardless.
 */
@BindingAdapter(requireAll = true, value = ["app:adAsset", "app:adPlaceHolder", "app:adColor"])
internal fun ImageView.updateAdCloseColor(
    imageAsset: AssetFile.Image?,
    placeholderAsset: AssetFile.Image?,
    @ColorInt iconCloseColor: Int?,
) {
    iconCloseColor?.let {
        imageTintList = ColorStateList.valueOf(it)
    }
    loadImage(imageAsset, placeholderAsset = placeholderAsset)
}

/**
 * A null URL leaves the view untouched, so it is neither shown nor hidden.
 */
@BindingAdapter("app:loadAdBanner")
internal fun CrazyAdView.loadAdBanner(imageUrl: String?) {

    imageUrl?.let {
        loadingBanner(it)
    }
}

@BindingAdapter("app:loadWebView")
internal fun CrazyAdView.loadingWebView(url: String?) {
    // Kotlin prefers the member over this extension, so this calls
    // CrazyAdView.loadingWebView(String) rather than recursing.
    url?.let {
        loadingWebView(it)
    }
}

/**
 * GONE also removes the view from layout, unlike INVISIBLE.
 */
internal fun CrazyAdView.hide() {
    visibility = View.GONE
}

internal fun CrazyAdView.show() {
    visibility = View.VISIBLE
}
