/*
 * A shared action that does nothing, for callbacks needing no response.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view

object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
