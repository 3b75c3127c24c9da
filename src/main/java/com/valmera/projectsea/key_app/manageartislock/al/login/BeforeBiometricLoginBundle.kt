/*
 * Holds one ALKeyBiometricLoginEndPoint in a Parcelable that Parcelize generates, so it can travel
 * in an Android Bundle or Intent.
 */
package com.valmera.projectsea.key_app.manageartislock.al.login

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.key_app.ALKeyBiometricLoginEndPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class BeforeBiometricLoginBundle(
    val endPoint: ALKeyBiometricLoginEndPoint,
) : Parcelable
