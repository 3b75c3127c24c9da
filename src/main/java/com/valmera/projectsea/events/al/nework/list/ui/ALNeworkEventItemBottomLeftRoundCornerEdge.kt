/*
 * Material edge treatment that draws the edge straight, then bends its last controlPointLength
 * units into a quadratic curve that ends that far below the edge's far end.
 */
package com.valmera.projectsea.events.al.nework.list.ui

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

class ALNeworkEventItemBottomLeftRoundCornerEdge(private val controlPointLength: Int) : EdgeTreatment() {

    override fun getEdgePath(
            length: Float, center: Float, interpolation: Float, shapePath: ShapePath
    ) {
        super.getEdgePath(length, center, interpolation, shapePath)
        shapePath.lineTo(0f, 0f)
        shapePath.lineTo(length - controlPointLength.toFloat(), 0f)
        // For example, with length 100 and controlPointLength 16, the line runs to (84,0) and then
        // curves through control point (100,0) to (100,16).
        shapePath.quadToPoint(length, 0f, length, controlPointLength.toFloat())
    }
}
