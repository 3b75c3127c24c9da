/*
 * Immutable data class that wraps one non-null PaymentSource instance.
 */
package com.valmera.projectsea.common.event

import com.valmera.projectsea.common.model.PaymentSource

data class PaymentAddCreditCardEvent(val source: PaymentSource)
