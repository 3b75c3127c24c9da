/*
 * Draws a Material shape edge as a straight run that bends into a rounded corner at its far end,
 * in the edge's own coordinates.
 */
package com.valmera.projectsea.home.ui.home

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

/**
 * Край: прямая линия, затем квадратичная кривая, скругляющая угол в конце края.
 */
internal class HomeFeedStoryItemBottomLeftRoundCornerEdge(private val controlPointLength: Int) :
    EdgeTreatment() {
    override fun getEdgePath(
        length: Float,
        center: Float,
        interpolation: Float,
        shapePath: ShapePath
    ) {
        super.getEdgePath(length, center, interpolation, shapePath)
        shapePath.lineTo(0f, 0f)
        shapePath.lineTo(length - controlPointLength, 0f)
        // With length 100 and controlPointLength 16, the line stops at (84, 0), and the curve,
        // pulled toward (100, 0), ends at (100, 16).
        shapePath.quadToPoint(length, 0f, length, 0f + controlPointLength)
    }
}
