package com.valmera.projectsea.loginregister.al.registerform.circle

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.loginregister.RegisterCircleEntryPoint
import com.valmera.projectsea.loginregister.al.registerform.tier.RegisterMemberTier
import kotlinx.parcelize.Parcelize

/**
 * The `RegisterCircleALBundle` is used to deliver the information into [RegisterCircleALFragment].
 * @param email the member email
 * @param tier the member tier
 * @param entryPoint the entry point type
 */
@Parcelize
data class RegisterCircleALBundle(
    val email: String,
    val tier: RegisterMemberTier,
    val entryPoint: RegisterCircleEntryPoint,
) : Parcelable
