/*
 * A FrameLayout that inflates the tab skeleton layout into itself. Inside init, it also hands that
 * layout the theme for the given AppStyle through data binding.
 */
package com.valmera.projectsea.home.ui.home.feed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.home.databinding.ViewTabsSkeletonBinding

/**
 * Custom view class that shows tabs skeleton view
 */
internal class TabsSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    appStyle: AppStyle
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTabsSkeletonBinding

    init {
        // Passing attachToRoot as true adds the inflated layout as this view's child.
        binding = ViewTabsSkeletonBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // The layout reads its placeholder image from this variable, which is set only here; the
        // class offers no way to change the style afterwards.
        binding.themeModel = TabsSkeletonThemeModel.getThemeModel(appStyle)
    }
}
