/*
 * A reusable semantics lambda: passed to a semantics modifier, it gives the consume-value error
 * text a fixed content description string.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object ConsumeValueErrorDescriptionSetter : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "text_kdPayInput_consumeValue_error"
    }
}
