/*
 * Wraps a callback as a function object that passes each new text unchanged.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view

internal class TextChangeForwarder(
    private val onTextChange: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        onTextChange(it)
    }
}
