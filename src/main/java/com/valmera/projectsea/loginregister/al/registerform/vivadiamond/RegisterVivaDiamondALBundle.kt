/*
 * Parcelable arguments carrying the email, chosen member tier and entry point, so they can be
 * passed between registration screens.
 */
package com.valmera.projectsea.loginregister.al.registerform.vivadiamond

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.loginregister.RegisterVIVADiamondEntryPoint
import com.valmera.projectsea.loginregister.al.registerform.tier.RegisterMemberTier
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterVivaDiamondALBundle(
    val email: String,
    val tier: RegisterMemberTier,
    val entryPoint: RegisterVIVADiamondEntryPoint
) : Parcelable
