/*
 * Callbacks the add-card screen implements to receive a saved payment source and per-field
 * validation flags with the detected brand code.
 */
package com.valmera.projectsea.core.payment.creditcard

import com.valmera.projectsea.common.model.PaymentSource
import com.valmera.projectsea.core.base.LoadDataView

interface PaymentAddCreditCardView : LoadDataView {
    fun onSaveCreditCardSuccess(source: PaymentSource)
    fun onValidateCreditCard(numberError: Boolean, brand: String, expiryDateError: Boolean, cvvError: Boolean, enableSaveButton: Boolean)
}
