/*
 * Declares the single operation that fetches terms text for a terms key.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.freeparkingreminder.usecase

import io.reactivex.rxjava3.core.Single

interface K11FreeParkingReminderUseCase {
    fun getTerms(termsType: String): Single<String>
}
