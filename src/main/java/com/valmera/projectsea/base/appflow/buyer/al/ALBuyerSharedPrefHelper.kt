/*
 * Reads and writes one boolean preference recording whether the buyer verification was accepted,
 * defaulting to false when unset; the property and both functions share that key.
 */
package com.valmera.projectsea.base.appflow.buyer.al

import com.valmera.projectsea.base.content.MySharedPreferences

object ALBuyerSharedPrefHelper {
    fun getAcceptedVerificationTnc() = MySharedPreferences
            .getBoolean("accepted_buyer_verification_T&C", false)

    fun setAcceptedVerificationTnc(isAccepted: Boolean) =
            MySharedPreferences.setBoolean("accepted_buyer_verification_T&C", isAccepted)

    var acceptedVerificationTnc: Boolean
        @JvmName("acceptedVerificationTnc") get() = getAcceptedVerificationTnc()
        @JvmName("acceptedVerificationTnc") set(value) { setAcceptedVerificationTnc(value) }
}
