/*
 * Creates one Stripe client per manager, bound to the supplied context.
 */
package com.valmera.projectsea.al_eshop.payment

import android.content.Context

import com.valmera.projectsea.base.utils.EncryptedNdkUtil
import com.stripe.android.Stripe

class ALEShopPaymentManager(val context: Context) {

    /**
     * The publishable key comes from EncryptedNdkUtil rather than a literal in source.
     */
    val stripe = Stripe(
        context = context,
        publishableKey = EncryptedNdkUtil.stripePublishableKeyAlEshop
    )

}
