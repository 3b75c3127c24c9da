/*
 * Declares the Kotlin side of native functions that each take a package name and return a string.
 * Loading happens once, in the companion initializer, before any instance exists, so every call
 * depends on the 'secrets' library being packaged for the device's ABI. Functions come in PROD/UAT
 * pairs or as single COMMON ones.
 */
package com.valmera.encrypted_ndk

/**
 * Instances carry no state; each external call does not depend on which instance it is made on.
 */
class Secrets {

    companion object {

        // Loads the native 'secrets' library when the class is first used.
        init {
            // If the library cannot be found this throws UnsatisfiedLinkError, class
            // initialization fails, and later uses of Secrets fail too.
            System.loadLibrary("secrets")
        }
    }

    /**
     * Each external function is bound through a JNI name built from package, class and method
     * name, so renaming any of these breaks the link at call time.
     */
    external fun getPROD_APP_ACTIVITY_API_KEY(packageName: String): String
    external fun getUAT_APP_ACTIVITY_API_KEY(packageName: String): String

    external fun getPROD_CCMS_API_KEY(packageName: String): String
    external fun getUAT_CCMS_API_KEY(packageName: String): String

    external fun getPROD_DP_SMS_CODE_REQUEST_JWT(packageName: String): String
    external fun getUAT_DP_SMS_CODE_REQUEST_JWT(packageName: String): String

    external fun getPROD_K11_SMS_CODE_REQUEST_JWT(packageName: String): String
    external fun getUAT_K11_SMS_CODE_REQUEST_JWT(packageName: String): String

    external fun getCOMMON_K11_PUBLIC_SEAT_AUTH_TOKEN(packageName: String): String
    external fun getCOMMON_USER_INFO_AES_KEY(packageName: String): String

    external fun getPROD_STRIPE_PUBLISHABLE_KEY(packageName: String): String
    external fun getUAT_STRIPE_PUBLISHABLE_KEY(packageName: String): String

    external fun getPROD_STRIPE_PUBLISHABLE_KEY_AL_ESHOP(packageName: String): String
    external fun getUAT_STRIPE_PUBLISHABLE_KEY_AL_ESHOP(packageName: String): String

    external fun getPROD_ACC_DELETION_JWT(packageName: String): String
    external fun getUAT_ACC_DELETION_JWT(packageName: String): String

    external fun getCOMMON_BY_PASS_PIN_CODE(packageName: String): String

    external fun getPROD_OA_SSO_SECRET_KEY(packageName: String): String
    external fun getUAT_OA_SSO_SECRET_KEY(packageName: String): String

    external fun getPROD_OA_SSO_SECRET_KEY_V2(packageName: String): String
    external fun getUAT_OA_SSO_SECRET_KEY_V2(packageName: String): String

    external fun getPROD_KDP_SSO_SECRET_KEY(packageName: String): String
    external fun getUAT_KDP_SSO_SECRET_KEY(packageName: String): String

    external fun getPROD_AL_ACCESS_TOKEN(packageName: String): String
    external fun getUAT_AL_ACCESS_TOKEN(packageName: String): String

    external fun getCOMMON_APPSFLYER_DEV_KEY(packageName: String): String

    external fun getCOMMON_PIPL_OA_TOKEN(packageName: String): String

    external fun getCOMMON_AL_AES_KEY(packageName: String): String

    external fun getCOMMON_AL_AES_IV(packageName: String): String
}
