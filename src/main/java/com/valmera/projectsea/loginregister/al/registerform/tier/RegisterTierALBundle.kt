/*
 * Parcelable arguments for the tier registration screen, carrying the email and entry points and
 * deriving the heading text from which entry point opened the screen.
 */
package com.valmera.projectsea.loginregister.al.registerform.tier

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.loginregister.RegisterTierEntryPoint
import com.valmera.projectsea.base.bundle.loginregister.RegisterTierRegisterEntryPoint
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterTierALBundle(
    val email: String,
    val entryPoint: RegisterTierEntryPoint,
    val registerEntryPoint: RegisterTierRegisterEntryPoint = RegisterTierRegisterEntryPoint.NONE
) : Parcelable {
    /**
     * Has a getter and no backing field, so Parcelize does not write it to the parcel; the when
     * covers both entry points, so each new one needs a branch here.
     */
    val topic: String
        get() =  when(entryPoint) {
            RegisterTierEntryPoint.REGISTER -> getAppString("v4_al_reg_form_tier_title")
            RegisterTierEntryPoint.MEMBER_CENTRE -> getAppString("v4_al_member_upgradeAccount_title")
        }
}
