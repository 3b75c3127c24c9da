/*
 * Adds a Google Pay shortcut that always charges in Hong Kong dollars.
 */
@file:JvmName("ALEShopPaymentManagerKt")

package com.valmera.projectsea.al_eshop.payment

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

fun GooglePayPaymentMethodLauncher.execute(amount: Int) {
    // Stripe expects the amount in the currency's smallest unit, so 100 means one dollar.
    this.present(
        currencyCode = "HKD",
        amount = amount
    )
}
