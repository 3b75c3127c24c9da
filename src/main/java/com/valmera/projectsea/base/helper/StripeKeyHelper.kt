/*
 * Hides where the Stripe key string comes from behind one getter.
 */
package com.valmera.projectsea.base.helper

interface StripeKeyHelper {
    fun getStripeKey(): String
}
