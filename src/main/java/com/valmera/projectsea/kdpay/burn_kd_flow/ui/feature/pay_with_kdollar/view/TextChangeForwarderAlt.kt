/*
 * A function object that hands every text change straight to onTextChange, unchanged.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view

internal class TextChangeForwarderAlt(
    private val onTextChange: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        onTextChange(it)
    }
}
