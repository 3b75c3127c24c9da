/*
 * Function object that forwards each invoke to the wrapped action.
 */
package com.valmera.projectsea.al_eshop.checkout

internal class WrappedUnitAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
