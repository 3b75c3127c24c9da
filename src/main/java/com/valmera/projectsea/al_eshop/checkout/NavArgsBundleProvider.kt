/*
 * Supplies a fragment's arguments Bundle when invoked and throws IllegalStateException if the
 * fragment has no arguments set.
 */
package com.valmera.projectsea.al_eshop.checkout

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsBundleProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
