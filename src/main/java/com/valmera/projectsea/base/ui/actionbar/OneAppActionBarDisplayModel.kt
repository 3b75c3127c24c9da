package com.valmera.projectsea.base.ui.actionbar

import androidx.compose.runtime.internal.StabilityInferred

/**
 * With all defaults, size is 24x24, so only isShowSize24x24 is true.
 */
@StabilityInferred(parameters = 1)
data class OneAppActionBarDisplayModel(
    val size: OneAppActionBarIconSize = OneAppActionBarIconSize.size24x24,
    val onClickIconLeft: (() -> Unit)? = null,
    val onClickIconRight: (() -> Unit)? = null,
    val title: String? = null,
    val rightIconContentDesc: String? = null,
    @Deprecated("Not use, handle with function updateLeftIconContentDescription")
    val leftIconContentDesc: String? = null,
    val titleContentDesc: String? = null,
) {
    /**
     * Each flag compares size with a different value, so at most one is true.
     */
    val isShowSize24x24 get() = size == OneAppActionBarIconSize.size24x24
    val isShowSize40x40 get() = size == OneAppActionBarIconSize.size40x40
    val isShowTheForestSize40x40 get() = size == OneAppActionBarIconSize.theForest40x40
}
