/*
 * Holds the arrow icon assets for expanded and collapsed groups, and whether header taps are
 * detected as completed single taps instead of on press.
 */
package com.valmera.projectsea.base.ui.decoration

import androidx.compose.runtime.internal.StabilityInferred
import com.valmera.projectsea.base.appflow.AssetFile

@StabilityInferred(parameters = 1)
data class StickyHeaderItemDecorationModel(
    val iconArrowExpanded: AssetFile.Image = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
    val iconArrowCollapsed: AssetFile.Image = AssetFile.Image("K11oneapp_gen_collapse_grey"),
    val useClickGestureForHeader: Boolean = false,
)
