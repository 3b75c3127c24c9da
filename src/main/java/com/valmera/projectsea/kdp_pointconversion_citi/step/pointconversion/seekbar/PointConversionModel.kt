/*
 * Holds a seekbar's point range and bonus tags. displayProgressMax is totalMax − totalMin, clamped
 * at zero.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.seekbar

// Model for one seekbar layout.
data class PointConversionModel(
    val totalMin: Int,
    val totalMax: Int,
    val tags: List<PointConversionBonusTag>
) {
    val displayProgressMax: Int
        get() = (totalMax - totalMin).let { if (it < 0) 0 else it }
}
