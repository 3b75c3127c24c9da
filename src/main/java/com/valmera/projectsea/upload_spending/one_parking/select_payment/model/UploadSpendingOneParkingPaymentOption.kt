package com.valmera.projectsea.upload_spending.one_parking.select_payment.model

import com.valmera.projectsea.base.utils.getAppString

/**
 * One payment method of the select-payment page: its section ([apiCategory]) and the code the
 * system variable lists for it ([apiKey]), which is also what the upload request sends as the
 * payment method. The method's name and icon are looked up by keys built from the code, as the
 * uploaded-spending list builds them ("select_payment_method_<code>",
 * "K11oneapp_k11_scanreceipts_<code>").
 */
data class UploadSpendingOneParkingPaymentOption(
    val apiCategory: Category,
    val apiKey: String
) {
    enum class Category { Card, Mobile, Other }

    /** App-string key of the method's name. */
    val nameKey: String
        get() = "select_payment_method_$apiKey"

    /** Asset image key of the method's icon. */
    val imageKey: String
        get() = "K11oneapp_k11_scanreceipts_$apiKey"

    val contentDescription: String
        get() = getAppString(nameKey)
}
