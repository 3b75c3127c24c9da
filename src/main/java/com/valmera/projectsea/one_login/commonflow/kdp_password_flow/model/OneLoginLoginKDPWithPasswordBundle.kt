/*
 * Holds the inputs for the KDP password step as a parcelable data class, so it can be handed
 * between screens in a Bundle. The companion invoke is the named-argument entry point: it turns
 * the caller's registration and first-entry flags into the two stored booleans and passes the
 * other values through unchanged.
 */
package com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.one_login.model.OneLoginRegistrationFirebaseFlowType
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginLoginKDPWithPasswordBundle(
    val targetBU : OneLoginPurpose ,
    val countryCode : String ,
    val phoneNumber : String ,
    val boundToOneLoginPopup : Boolean ,
    val canBack : Boolean ,
    val backAction : OneLoginKDPWithPassWordBackAction ,
    val firebaseFlowType : OneLoginRegistrationFirebaseFlowType
) : Parcelable {
    /**
     * The leading vararg of Unit takes no positional values, so every argument must be named. For
     * example, isRegistration = true and isFirstEntry = false give boundToOneLoginPopup = false
     * and canBack = true.
     */
    companion object {
        /** The CIAM flow's form: a registration is not the bound-to-one-login popup route; back shows unless it is the first entry. */
        operator fun invoke(
            vararg noPositional: Unit, purpose: OneLoginPurpose, mobileCountryCode: String, mobileNumber: String, isFirstEntry: Boolean,
            isRegistration: Boolean, oneLoginKDPWithPassWordBackAction: OneLoginKDPWithPassWordBackAction, firebaseFlowType: OneLoginRegistrationFirebaseFlowType
        ) = OneLoginLoginKDPWithPasswordBundle(purpose, mobileCountryCode, mobileNumber, !isRegistration, !isFirstEntry, oneLoginKDPWithPassWordBackAction, firebaseFlowType)
    }
}
