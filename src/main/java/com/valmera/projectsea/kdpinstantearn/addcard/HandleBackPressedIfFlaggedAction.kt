/*
 * Runs the fragment's back-press handling only when the shared mutable flag holds true at the
 * moment of invocation.
 */
package com.valmera.projectsea.kdpinstantearn.addcard

import kotlin.jvm.internal.Ref

class HandleBackPressedIfFlaggedAction(
    private val flag: Ref.BooleanRef,
    private val fragment: KdpInstantEarnAddCardFragment
) : () -> Unit {
    override fun invoke() {
        if (flag.element) {
            fragment.handleOnBackPressed()
        }
    }
}
