/*
 * Closed set of splash navigation outcomes: idle, app home or app terms. Each is a class, so match
 * with is, not ==.
 */
package com.valmera.projectsea.oneapp.onboard.splash.ui

sealed class SplashNavState {
    class Idle(): SplashNavState()
    class AppHome(): SplashNavState()
    class AppTerms(): SplashNavState()
}
