/*
 * Opens the checkout success screen, passing the masked email and earned points as intent extras,
 * then applies a slide-left transition.
 */
package com.valmera.projectsea.core.store.checkout.otherpayment

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valmera.projectsea.R
import com.valmera.projectsea.core.store.checkout.success.StoreCheckoutSuccessActivity

class StoreCheckoutOtherPaymentRouter(val context: Context) {
    fun openCheckoutSuccessPage(maskedEmail: String?, klubPointEarned: String?) {
        val intent = Intent(context, StoreCheckoutSuccessActivity::class.java)
        intent.putExtra("masked_email", maskedEmail)
        intent.putExtra("klub_point_earned", klubPointEarned)
        // The context must be an Activity: the cast on the next line runs after the screen is
        // started, and it throws for any other context.
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }
}
