/*
 * Holds a factory lambda that builds a Fragment when invoked.
 */
package com.valmera.projectsea.home

import androidx.fragment.app.Fragment

data class HomeRoutineAction(
    val createK11EShop: () -> Fragment
)
