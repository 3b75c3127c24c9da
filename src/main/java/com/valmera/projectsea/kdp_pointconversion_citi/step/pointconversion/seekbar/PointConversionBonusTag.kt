package com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.seekbar

// Model for bonus tag data.
data class PointConversionBonusTag(
    val from: Int,
    val to: Int,
    val type: String,
    val value: Int
)
