/*
 * Throws a NullPointerException with a fixed message on every invoke; nothing here catches it.
 */
package com.valmera.projectsea.base.ui.test

object ThrowNullPointerLambda : () -> Unit {
    override fun invoke() {
        throw NullPointerException("testing null")
    }
}
