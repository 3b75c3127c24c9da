/*
 * Keeps app settings in an encrypted key-value store that one process-wide instance owns. Every
 * companion getter and setter goes through with(), so with(context) has to run once before any
 * other call. The constructor opens EncryptedSharedPreferences named after the package. If that
 * fails, it wipes the same-named preference file and tries once more. Typed accessors take a key
 * and a default. The named properties and functions on top of them fix their own keys and
 * defaults, and doubles are stored as their raw Long bits.
 */
package com.valmera.projectsea.base.content

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.valmera.projectsea.base.model.LanguageCode
import java.io.File
import java.util.UUID
import timber.log.Timber

class MySharedPreferences(context: Context) {

    /**
     * Only the init block assigns this field. If both attempts there throw, the constructor throws
     * too, so with() never caches an instance whose field is unset.
     */
    private lateinit var sharedPreferences: SharedPreferences

    companion object {
        /**
         * with(context) sets this on its first call, and the same object is reused from then on.
         */
        private var instance: MySharedPreferences? = null

        /**
         * with() is called without a context here, so this throws "Have not init shared pref"
         * until with(context) has run.
         */
        fun getInt(key: String, def: Int): Int {
            return with().sharedPreferences.getInt(key, def)
        }

        fun setInt(key: String, value: Int) {
            // apply() changes the in-memory values at once and writes to disk in the background,
            // so a read straight after the set already sees the new value.
            with().sharedPreferences.edit().putInt(key, value).apply()
        }

        fun getLong(key: String, def: Long): Long {
            return with().sharedPreferences.getLong(key, def)
        }

        fun setLong(key: String, value: Long) {
            with().sharedPreferences.edit().putLong(key, value).apply()
        }

        fun getBoolean(key: String, def: Boolean): Boolean {
            return with().sharedPreferences.getBoolean(key, def)
        }

        fun setBoolean(key: String, value: Boolean) {
            with().sharedPreferences.edit().putBoolean(key, value).apply()
        }

        /**
         * Round trip example: setDouble(k, 2.5) stores the bit pattern of 2.5 as a Long, and this
         * converts it back to 2.5. A real stored -1.0 looks the same as a missing key.
         */
        fun getDouble(key: String): Double {
            val preferences = with().sharedPreferences
            // setDouble stores the raw long bits; -1 when nothing is stored
            return if (preferences.contains(key)) {
                java.lang.Double.longBitsToDouble(preferences.getLong(key, -1))
            } else {
                -1.0
            }
        }

        /**
         * The key holds a Long, so getLong on it returns the bit pattern, not the number.
         */
        fun setDouble(key: String, value: Double) {
            with().sharedPreferences.edit().putLong(key, java.lang.Double.doubleToRawLongBits(value)).apply()
        }

        /**
         * The empty string is returned only when the store gives back null in place of def.
         */
        fun getString(key: String, def: String): String {
            return with().sharedPreferences.getString(key, def) ?: ""
        }

        fun setString(key: String, value: String) {
            with().sharedPreferences.edit().putString(key, value).apply()
        }

        /**
         * The context is used only while no instance exists, so contexts passed after that are
         * ignored.
         */
        fun with(context: Context? = null): MySharedPreferences {
            return if (instance != null) {
                instance!!
            } else {
                if (context == null) {
                    throw Exception("Have not init shared pref")
                } else {
                    val mySharedPreferences = MySharedPreferences(context)
                    instance = mySharedPreferences
                    mySharedPreferences
                }
            }
        }

        var kDpayNonRefunableDialogConsent: Boolean
            get() {
                return getBoolean("OneApp.KDPay.reminder.kDollar.doNotShow", false)
            }
            set(doNotShowAgain) {
                setBoolean("OneApp.KDPay.reminder.kDollar.doNotShow", doNotShowAgain)
            }

        /**
         * With no saved choice, the getter uses the device locale. Country CN gives zh_cn, any
         * other locale whose string contains "zh" in any case gives zh_hk, and everything else
         * gives en. Examples: zh_CN gives zh_cn, zh_TW gives zh_hk, en_US gives en.
         */
        var language: LanguageCode
            get() {
                val localeAppPref = getString("app_locale", "")
                return if (localeAppPref.isEmpty()) {
                    // Resources.getSystem() reflects the device configuration, not a locale the
                    // app may have set on its own resources.
                    val locale = Resources.getSystem().configuration.locale
                    if (locale.country.equals("CN", ignoreCase = true)) {
                        LanguageCode.zh_cn
                    } else if (locale.toString().contains("ZH", ignoreCase = true)) {
                        LanguageCode.zh_hk
                    } else {
                        LanguageCode.en
                    }
                } else {
                    // This branch runs once the setter has stored keyAppPref, so the setter and
                    // getLanguageCodeByAppPref have to agree on that string.
                    LanguageCode.getLanguageCodeByAppPref(localeAppPref)
                }
            }
            set(languageCode) {
                setString("app_locale", languageCode.keyAppPref)
            }

        var uploadSpendingTutorial: Boolean
            get() {
                return getBoolean("key_upload_spending_tutorial", false)
            }
            set(isShow) {
                setBoolean("key_upload_spending_tutorial", isShow)
            }

        /**
         * These permission flags default to true until something stores false.
         */
        var isFirstAskForCameraPermission: Boolean
            get() {
                return getBoolean("first_ask_for_camera_permission", true)
            }
            set(firstAskForCameraPermission) {
                setBoolean("first_ask_for_camera_permission", firstAskForCameraPermission)
            }

        var isFirstAskForContactPermission: Boolean
            get() {
                return getBoolean("first_ask_for_contact_permission", true)
            }
            set(firstAskForContactPermission) {
                setBoolean("first_ask_for_contact_permission", firstAskForContactPermission)
            }

        var isFirstAskForNotificationPermission: Boolean
            get() {
                return getBoolean("first_ask_for_notification_permission", true)
            }
            set(firstAskForNotificationPermission) {
                setBoolean("first_ask_for_notification_permission", firstAskForNotificationPermission)
            }

        var firstTimeOpenKeyTutorial: Boolean
            get() {
                return getBoolean("key_tutorial", true)
            }
            set(isFirstTime) {
                setBoolean("key_tutorial", isFirstTime)
            }

        fun getACXActiveCode(): String {
            return getString("acx_active_code", "")
        }

        fun setACXActiveCode(activeCode: String) {
            setString("acx_active_code", activeCode)
        }

        /**
         * This key is the same literal as MySharedPreferencesKey.KEY_ACX_VCP_SSL_CER_UPD_DT, so
         * code using either name reads the same entry.
         */
        var acxVcpSslCerUpdDt: String
            get() {
                return getString("key_acx_vcp_ssl_cer_upd_dt", "")
            }
            set(updDt) {
                setString("key_acx_vcp_ssl_cer_upd_dt", updDt)
            }

        fun hasALEshopProductDetailLoginDialogShown(): Boolean {
            return getBoolean("key_al_eshop_product_detail_login_dialog_shown", false)
        }

        fun setALEshopProductDetailLoginDialogShown(hasShown: Boolean) {
            setBoolean("key_al_eshop_product_detail_login_dialog_shown", hasShown)
        }

        /**
         * This does the same as setALEshopProductDetailLoginDialogShown(false).
         */
        fun resetALEshopProductDetailLoginDialogShown() {
            setBoolean("key_al_eshop_product_detail_login_dialog_shown", false)
        }

        /**
         * The stored int is -1 when missing, then 1, then 0, and only 1 reads as true.
         */
        fun getIsFirstInstall(): Boolean {
            val firstInstall = getInt("one_app_first_install", -1)
            return when (firstInstall) {
                0 -> false
                1 -> true
                else -> false
            }
        }

        /**
         * Trace: the first call moves -1 to 1 and the second moves 1 to 0. After that the value
         * stays 0, so getIsFirstInstall is true only between the first and second calls.
         */
        fun setIsFirstInstall() {
            val firstInstall = getInt("one_app_first_install", -1)
            when (firstInstall) {
                -1 -> setInt("one_app_first_install", 1)
                1 -> setInt("one_app_first_install", 0)
            }
        }

        fun getUpgradedVersionV3ToV4(): Boolean {
            return getBoolean("one_app_v3_to_v4", false)
        }

        fun setUpgradedVersionV3ToV4() {
            setBoolean("one_app_v3_to_v4", true)
        }

        fun getALUpgradedVersionALAppToALOneApp(): Boolean {
            return getBoolean("al_app_to_al_one_app", false)
        }

        fun setALUpgradedVersionALAppToALOneApp() {
            setBoolean("al_app_to_al_one_app", true)
        }

        fun getOneAppTermsAgreed(): Boolean {
            return getBoolean("one_app_terms_agreed", false)
        }

        fun setOneAppTermsAgreed() {
            setBoolean("one_app_terms_agreed", true)
        }

        /**
         * The ID is made lazily and kept. A blank stored value causes a new UUID to be generated
         * and saved over it.
         */
        fun getInstallationId(): String {
            var installationId = getString("one_app_installation_id", "")
            if (installationId.isBlank()) {
                installationId = UUID.randomUUID().toString()
                setString("one_app_installation_id", installationId)
            }
            return installationId
        }
    }

    init {
        val packageName = context.packageName
        // This lambda is kept so the retry below runs exactly the same creation that assigns the
        // field.
        val createEncryptedSharedPreference = {
            Timber.d("packageName: $packageName")

            sharedPreferences = EncryptedSharedPreferences.create(
                context,
                packageName,
                createMasterKey(context),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }
        try {
            createEncryptedSharedPreference()
            Timber.tag("EncryptedSharedPref").d("Success first time")
        } catch (e: Exception) {
            Timber.tag("EncryptedSharedPref").e(e, "Error occurred while create shared pref")
            try {
                // This is the usual location of a SharedPreferences XML file, so the encrypted
                // store's file of the same name is found here.
                val sharedPrefPath = context.filesDir.parent + "/shared_prefs/" + packageName + ".xml"
                val file = File(sharedPrefPath)
                // Clearing through the API drops any cached values, and deleting the file removes
                // what is on disk. Every stored setting is lost here, including the installation
                // ID.
                context.getSharedPreferences(packageName, Context.MODE_PRIVATE).edit().clear().apply()
                if (file.exists()) {
                    val res = file.delete()
                    Timber.tag("EncryptedSharedPref")
                        .e("Shared pref file deleted=$res; path=" + file.absolutePath)
                } else {
                    Timber.tag("EncryptedSharedPref")
                        .e("Shared pref file non-existent; path=" + file.absolutePath)
                }
            } catch (e: Exception) {
                // A failed cleanup is only logged, and the retry still runs.
                Timber.tag("EncryptedSharedPref").e(e, "Error occurred while trying to reset shared pref")
            }
            // The retry sits outside any try, so a second failure propagates out of the
            // constructor and with() leaves instance null.
            createEncryptedSharedPreference()
            Timber.tag("EncryptedSharedPref").d("Success second time")
        }
    }

    /**
     * The spec asks for a 256-bit AES key, for encryption and decryption, using GCM with no
     * padding. Its alias is DEFAULT_MASTER_KEY_ALIAS, which matches the alias
     * MasterKey.Builder(context) uses.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun createMasterKey(context: Context): MasterKey {
        val spec = KeyGenParameterSpec.Builder(
            MasterKey.DEFAULT_MASTER_KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build()

        return MasterKey.Builder(context)
            .setKeyGenParameterSpec(spec)
            .build()
    }
}
