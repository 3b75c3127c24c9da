/*
 * Function object whose invoke does nothing; fits wherever a () -> Unit action is required.
 */
package com.valmera.projectsea.base.ui.test

object NoOpActionOne : () -> Unit {
    override fun invoke() {
    }
}
