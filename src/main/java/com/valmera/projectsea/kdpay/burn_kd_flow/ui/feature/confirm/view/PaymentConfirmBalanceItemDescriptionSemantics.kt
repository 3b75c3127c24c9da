/*
 * Wraps a string as a semantics lambda. When Compose invokes it on a node's property receiver, it
 * sets that node's contentDescription to the stored string.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.confirm.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class PaymentConfirmBalanceItemDescriptionSemantics(
    private val contentDescription: String
): (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = contentDescription
    }
}
