/*
 * Exposes string values read from native code through read-only properties, one per value. Each
 * getter builds a fresh Secrets, which loads the native library on first use, and calls the
 * matching external function with the same package-name argument. Most getters branch on
 * BuildConfigUtils.env: they call the PROD function only for EnvTypes.PROD and the UAT function
 * otherwise. The rest call a COMMON function regardless of environment. No value is cached, so
 * every read crosses into native code again.
 */
package com.valmera.encrypted_ndk

import com.valmera.encrypted_ndk.utils.BuildConfigUtils
import com.valmera.encrypted_ndk.utils.BuildConfigUtils.EnvTypes

/**
 * As a Kotlin object there is one instance per process, but it holds no fields; every value comes
 * from a native call at read time.
 */
object EncryptedNdkWrapper {

    val k11PublicSeatAuthToken: String
        get() = Secrets().getCOMMON_K11_PUBLIC_SEAT_AUTH_TOKEN("com.valmera.encrypted_ndk")

    val appActivityApiKey: String
        get() = when (BuildConfigUtils.env) {
            EnvTypes.PROD -> Secrets().getPROD_APP_ACTIVITY_API_KEY("com.valmera.encrypted_ndk")
            else -> Secrets().getUAT_APP_ACTIVITY_API_KEY("com.valmera.encrypted_ndk")
        }

    val ccmsApiKey: String
        get() = when (BuildConfigUtils.env) {
            EnvTypes.PROD -> Secrets().getPROD_CCMS_API_KEY("com.valmera.encrypted_ndk")
            else -> Secrets().getUAT_CCMS_API_KEY("com.valmera.encrypted_ndk")
        }

    val userInfoAesKey: String
        get() = Secrets().getCOMMON_USER_INFO_AES_KEY("com.valmera.encrypted_ndk")

    val k11SmsCodeRequestJwt: String
        get() = when (BuildConfigUtils.env) {
            EnvTypes.PROD -> Secrets().getPROD_K11_SMS_CODE_REQUEST_JWT("com.valmera.encrypted_ndk")
            else -> Secrets().getUAT_K11_SMS_CODE_REQUEST_JWT("com.valmera.encrypted_ndk")
        }

    val stripePublishableKey: String
        get() = when (BuildConfigUtils.env) {
            EnvTypes.PROD -> Secrets().getPROD_STRIPE_PUBLISHABLE_KEY("com.valmera.encrypted_ndk")
            else -> Secrets().getUAT_STRIPE_PUBLISHABLE_KEY("com.valmera.encrypted_ndk")
        }

    val stripePublishableKeyAlEshop: String
        get() = when (BuildConfigUtils.env) {
            EnvTypes.PROD -> Secrets().getPROD_STRIPE_PUBLISHABLE_KEY_AL_ESHOP("com.valmera.encrypted_ndk")
            else -> Secrets().getUAT_STRIPE_PUBLISHABLE_KEY_AL_ESHOP("com.valmera.encrypted_ndk")
        }

    val accDeletionJwt: String
        get() = when (BuildConfigUtils.env) {
            EnvTypes.PROD -> Secrets().getPROD_ACC_DELETION_JWT("com.valmera.encrypted_ndk")
            else -> Secrets().getUAT_ACC_DELETION_JWT("com.valmera.encrypted_ndk")
        }

    /**
     * Like the other COMMON getters, this has no environment branch, so PROD and UAT builds read
     * the same native function.
     */
    val byPassPinCode: String
        get() = Secrets().getCOMMON_BY_PASS_PIN_CODE("com.valmera.encrypted_ndk")

    val oaSsoSecretKey: String
        get() = when (BuildConfigUtils.env) {
            EnvTypes.PROD -> Secrets().getPROD_OA_SSO_SECRET_KEY("com.valmera.encrypted_ndk")
            else -> Secrets().getUAT_OA_SSO_SECRET_KEY("com.valmera.encrypted_ndk")
        }

    val oaSsoSecretKeyV2: String
        get() = when (BuildConfigUtils.env) {
            EnvTypes.PROD -> Secrets().getPROD_OA_SSO_SECRET_KEY_V2("com.valmera.encrypted_ndk")
            else -> Secrets().getUAT_OA_SSO_SECRET_KEY_V2("com.valmera.encrypted_ndk")
        }

    val kdpSsoSecretKey: String
        get() = when (BuildConfigUtils.env) {
            EnvTypes.PROD -> Secrets().getPROD_KDP_SSO_SECRET_KEY("com.valmera.encrypted_ndk")
            else -> Secrets().getUAT_KDP_SSO_SECRET_KEY("com.valmera.encrypted_ndk")
        }

    val alAccessToken: String
        get() = when (BuildConfigUtils.env) {
            EnvTypes.PROD -> Secrets().getPROD_AL_ACCESS_TOKEN("com.valmera.encrypted_ndk")
            else -> Secrets().getUAT_AL_ACCESS_TOKEN("com.valmera.encrypted_ndk")
        }

    val appsflyerDevKey: String
        get() = Secrets().getCOMMON_APPSFLYER_DEV_KEY("com.valmera.encrypted_ndk")

    val piplOaToken: String
        get() = Secrets().getCOMMON_PIPL_OA_TOKEN("com.valmera.encrypted_ndk")

    /**
     * Key and IV are separate reads, each a new native call, and both are returned as strings with
     * no conversion to bytes here.
     */
    val alAesKey: String
        get() = Secrets().getCOMMON_AL_AES_KEY("com.valmera.encrypted_ndk")

    val alAesIv: String
        get() = Secrets().getCOMMON_AL_AES_IV("com.valmera.encrypted_ndk")
}
