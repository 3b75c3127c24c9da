/*
 * Exposes string values held in the native 'secrets' library. The companion's init loads that
 * library when the class is first used, so the external functions below resolve against it.
 */
package nwg.kdp.base

class Secrets {
    companion object {
        // Loads the native 'secrets' library.
        init {
            System.loadLibrary("secrets")
        }
    }

    /**
     * Each external function has no Kotlin body. It passes the package name to native code and
     * returns the string that code produces. If the library failed to load, class initialization
     * throws before any of these can be called.
     */
    external fun getALPwEncryptionKey(package_name: String): String
    external fun getALPwEncryptionIV(package_name: String): String
    external fun getssoV1EncryptionKeyUAT(package_name: String): String
    external fun getssoV2EncryptionKeyUAT(package_name: String): String
    external fun getalAccessTokenUAT(package_name: String): String

    external fun getappActivityApiKeyDEV(package_name: String): String
    external fun getappActivityApiKeyUAT(package_name: String): String
    external fun getappActivityApiKeyPROD(package_name: String): String

    external fun getkdpJwtSecretKeyUAT(package_name: String): String
    external fun getdpJwtSecretKeyUAT(package_name: String): String
    external fun getk11JwtSecretKeyUAT(package_name: String): String

    external fun getkdpJwtSecretKeyPROD(package_name: String): String
    external fun getdpJwtSecretKeyPROD(package_name: String): String
    external fun getssoV1EncryptionKeyPROD(package_name: String): String
    external fun getssoV2EncryptionKeyPROD(package_name: String): String
    external fun getalAccessTokenPROD(package_name: String): String
    external fun getk11JwtSecretKeyPROD(package_name: String): String
    external fun getoneAppMiddleLayerToken(package_name: String): String

    external fun getappsFlyerKey(package_name: String): String


}
