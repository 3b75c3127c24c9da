/*
 * Returns the fragment's arguments on each call and throws IllegalStateException if they are null.
 * Invoke it only after arguments have been set.
 */
package com.valmera.projectsea.one_parking.landing

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
