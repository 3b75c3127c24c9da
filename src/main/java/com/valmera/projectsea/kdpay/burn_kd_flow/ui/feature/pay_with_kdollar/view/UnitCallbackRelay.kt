/*
 * Class wrapper that passes every invocation on to the given callback.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view

class UnitCallbackRelay(private val callback: () -> Unit) : () -> Unit {

    override fun invoke() {
        callback.invoke()
    }

}
