/*
 * Tag on a header view whose groupIndex the sticky header reports on click.
 */
package com.valmera.projectsea.base.ui.decoration

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class StickyHeaderItemTag(
    val position: Int,
    val groupIndex: Int,
)
