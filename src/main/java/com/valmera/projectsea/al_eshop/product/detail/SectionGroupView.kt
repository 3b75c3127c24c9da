/*
 * Groups one section's views: container, optional spacer and bottom divider, and its
 * ExpandableLayout.
 */
package com.valmera.projectsea.al_eshop.product.detail

import android.view.View
import net.cachapa.expandablelayout.ExpandableLayout

data class SectionGroupView(
    val layoutGroup: View,
    val spaceView: View?,
    val bottomDivider: View?,
    val expendableLayout: ExpandableLayout
)
