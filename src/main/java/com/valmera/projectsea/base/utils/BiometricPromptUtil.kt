package com.valmera.projectsea.base.utils

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * The system biometric prompt. The result callback gets 1 when the user is authenticated, -1 when
 * biometrics are locked out after too many failed tries, and 0 for any other ending (cancelled,
 * no hardware, ...).
 */
class BiometricPromptUtil {

    /** The device has biometric hardware the app may use (enrolled or not). */
    fun isSupportedBiometric(context: Context): Boolean =
        when (BiometricManager.from(context).canAuthenticate(BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_SUCCESS, BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> true
            else -> false
        }

    /** A fingerprint or face is enrolled and can be used now. */
    fun isEnrolledBiometric(context: Context): Boolean =
        BiometricManager.from(context).canAuthenticate(BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS

    fun createBiometricPrompt(activity: FragmentActivity, onResult: (Int) -> Unit): BiometricPrompt =
        BiometricPrompt(
            activity,
            ContextCompat.getMainExecutor(activity),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    onResult(1)
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    val lockedOut = errorCode == BiometricPrompt.ERROR_LOCKOUT ||
                        errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT
                    onResult(if (lockedOut) -1 else 0)
                }
            }
        )

    /** A biometric-only prompt with a cancel button. */
    fun createPromptInfo(): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(getAppString("v4_gen_biometric_prompt_title"))
            .setNegativeButtonText(getAppString("v4_gen_biometric_prompt_cancel"))
            .setAllowedAuthenticators(BIOMETRIC_STRONG or BIOMETRIC_WEAK)
            .build()

    /** A prompt that also takes the device's PIN, pattern or password. */
    fun createNonBiometricPromptInfo(): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(getAppString("v4_gen_biometric_prompt_title"))
            .setAllowedAuthenticators(BIOMETRIC_WEAK or DEVICE_CREDENTIAL)
            .build()
}
