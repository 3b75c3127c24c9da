/*
 * Supplies the Stripe publishable key, reading it from EncryptedNdkUtil on every call.
 */
package com.valmera.projectsea.oneapp.helper

import com.valmera.projectsea.base.helper.StripeKeyHelper
import com.valmera.projectsea.base.utils.EncryptedNdkUtil

class OneAppStripeHelper : StripeKeyHelper {
    override fun getStripeKey(): String
        = EncryptedNdkUtil.stripePublishableKey
}
