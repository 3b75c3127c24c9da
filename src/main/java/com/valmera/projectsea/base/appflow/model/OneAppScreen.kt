/*
 * Four named screens: Splash, PreProcess, Home and Other.
 */
package com.valmera.projectsea.base.appflow.model

enum class OneAppScreen {
    Splash, PreProcess, Home, Other
}
