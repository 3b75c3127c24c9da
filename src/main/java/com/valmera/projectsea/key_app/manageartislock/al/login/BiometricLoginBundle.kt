/*
 * Wraps one ALKeyBiometricLoginEndPoint in a Parcelize-generated Parcelable, so it can be handed
 * between Android components.
 */
package com.valmera.projectsea.key_app.manageartislock.al.login

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.key_app.ALKeyBiometricLoginEndPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class BiometricLoginBundle(
    val endPoint: ALKeyBiometricLoginEndPoint,
) : Parcelable
