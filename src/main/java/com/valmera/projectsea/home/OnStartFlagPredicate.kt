/*
 * Returns true only for an ON_START event paired with a flag that is exactly true. A null flag or
 * null event gives false.
 */
package com.valmera.projectsea.home

import androidx.lifecycle.Lifecycle

object OnStartFlagPredicate : (Lifecycle.Event?, Boolean?) -> Boolean {
    override fun invoke(event: Lifecycle.Event?, flag: Boolean?): Boolean {
        return event == Lifecycle.Event.ON_START && flag == true
    }
}
