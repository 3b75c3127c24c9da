/*
 * Material edge treatment that draws a tag-shaped notch at the far end of the edge. The path runs
 * straight, curves down into the tag, goes diagonally to the tag's lower side, then curves out
 * below the tag height.
 */
package com.valmera.projectsea.common.view.image

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath
import com.valmera.projectsea.common.util.LayoutUtil

class BottomLeftRoundCornerEdge(
    private val tagWidth: Float,
    private val tagHeight: Float,
    private val controlPointLength: Int = LayoutUtil.dpToPx(8F),
    private val padding: Int = 0
) : EdgeTreatment() {
    override fun getEdgePath(
        length: Float,
        center: Float,
        interpolation: Float,
        shapePath: ShapePath
    ) {
        super.getEdgePath(length, center, interpolation, shapePath)
        shapePath.lineTo(0F, 0F)
        // With length 300, tagWidth 100 and controlPointLength 16, the straight run stops at x 184
        // and the next curve ends at (200 + padding, 16).
        shapePath.lineTo(length - tagWidth - controlPointLength, 0F)
        shapePath.quadToPoint(
            length - tagWidth,
            0F,
            length - tagWidth + padding,
            0F + controlPointLength
        )
        shapePath.lineTo(length - tagWidth / 2, tagHeight - padding)
        shapePath.lineTo(length - controlPointLength, tagHeight - padding)
        shapePath.quadToPoint(
            length,
            tagHeight,
            length,
            tagHeight + controlPointLength
        )
    }
}
