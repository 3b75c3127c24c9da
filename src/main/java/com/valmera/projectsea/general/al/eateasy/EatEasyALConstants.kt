/*
 * Exposes eatEasyALModule wrapped in a one-element list named modules.
 */
package com.valmera.projectsea.general.al.eateasy

object EatEasyALConstants {
    val modules = listOf(eatEasyALModule)
}
