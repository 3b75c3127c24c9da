/*
 * Wraps kdpPointConversionCitiModule in a one-element list exposed as modules.
 */
package com.valmera.projectsea.kdp_pointconversion_citi

object KDPPointConversionCitiConstants {
    val modules = listOf(kdpPointConversionCitiModule)
}
