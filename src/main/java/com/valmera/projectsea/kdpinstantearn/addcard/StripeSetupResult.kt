/*
 * Reads a Stripe setup result Bundle and sends it to the view model as an OnStripeSetupReady event
 * once the fragment is resumed.
 */
package com.valmera.projectsea.kdpinstantearn.addcard

import android.os.Bundle
import androidx.lifecycle.withResumed
import com.valmera.projectsea.kdpinstantearn.addcard.viewmodel.KdpInstantAddCardEvent

internal suspend fun handleStripeSetupResult(fragment: KdpInstantEarnAddCardFragment, bundle: Bundle) {
    fragment.lifecycle.withResumed {
        val code = bundle.getString(" stripe_payment_handled")
        // A missing cancel key reads as false, while missing string keys read as null.
        val cancel = bundle.getBoolean("stripe_payment_cancel")
        val error = bundle.getString("stripe_error_code")
        fragment.viewModel.onEvent(
            KdpInstantAddCardEvent.OnStripeSetupReady(
                code,
                cancel,
                error
            )
        )
    }
}
