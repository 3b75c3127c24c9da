/*
 * Groups the payment choices for a parking receipt upload into card, mobile and other lists.
 */
package com.valmera.projectsea.upload_spending.one_parking.select_payment.model

data class UploadSpendingOneParkingPaymentOptions(
    val cards: List<UploadSpendingOneParkingPaymentOption>,
    val mobiles: List<UploadSpendingOneParkingPaymentOption>,
    val others: List<UploadSpendingOneParkingPaymentOption>
)
