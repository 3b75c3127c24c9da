package com.valmera.projectsea.base.ui.actionbar

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Content for OneAppTextBtnActionBar, with the theme kept separately.
 */
@StabilityInferred(parameters = 0)
data class OneAppTextBtnActionBarDisplayModel(
    val size: OneAppActionBarIconSize = OneAppActionBarIconSize.size24x24,
    val onClickIconLeft: (() -> Unit)? = null,
    val onClickTextRight: (() -> Unit)? = null,
    val title: String? = null,
    val titleContentDesc: String? = null,
    val textRightContentDesc: String? = null,
    var textRight: String? = null,
    val rightTextContentDesc: String? = null,
    @Deprecated("Not use, handle with function updateLeftIconContentDescription")
    val leftIconContentDesc: String? = null,
) {
    /**
     * A size other than these two values makes both flags false.
     */
    val isShowSize24x24: Boolean
        get() = size == OneAppActionBarIconSize.size24x24

    val isShowSize40x40: Boolean
        get() = size == OneAppActionBarIconSize.size40x40
}
