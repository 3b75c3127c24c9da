/*
 * Singleton no-argument action whose invoke does nothing and returns Unit.
 */
package com.valmera.projectsea.onewallet.presentation.screen.success

private object EmptyAction : Function0<Unit> {
    override fun invoke() { }

}
