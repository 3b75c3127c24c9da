/*
 * Single constant naming the payment gateway, Stripe.
 */
package com.valmera.projectsea.common.content

enum class PaymentGateway {
    STRIPE
}
