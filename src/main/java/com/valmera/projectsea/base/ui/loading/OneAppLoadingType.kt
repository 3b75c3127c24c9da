/*
 * The two shades a loading indicator can come in.
 */
package com.valmera.projectsea.base.ui.loading

enum class OneAppLoadingType {
    Light, Dark
}
