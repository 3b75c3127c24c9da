package nwg.kdp.base.common

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import io.github.osipxd.security.crypto.createEncrypted
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import nwd.kdp.shared.model.MallAndMerchantModel.BU
import nwd.kdp.shared.network.response.kdp.KDPGuestToken
import nwd.kdp.shared.network.response.kdp.KDPToken
import nwd.kdp.shared.utils.customJson
import nwg.kdp.base.common.manager.AppLanguage
import nwg.kdp.base.model.TempNotificationID

/**
 * A singleton utility object that provides a type-safe interface for managing
 * the application's encrypted Preferences DataStore.
 *
 * This object serves as a centralized repository for storing and retrieving
 * small, key-value user preferences (e.g., settings, tokens, flags) in a
 * thread-safe and coroutine-friendly manner using [DataStore].
 *
 * **Key Features:**
 * - Provides typed methods (`getString`, `readBoolean`, etc.) to prevent casting errors.
 * - Encapsulates all `Preferences.Key` definitions to avoid misuse.
 * - Routes all write operations through `safeEdit`.
 *
 * @see DataStore
 * @see Preferences
 * @see Preferences.Key
 */
object AppDataStore {

    /**
     * The quoted strings are the names under which values persist in the encrypted file. Renaming
     * one leaves earlier values unreachable, and a name must not be reused with a different value
     * type. Keys created with lazy are built on first use.
     */
    private val notificationIdsKey by lazy { stringPreferencesKey("KEY_NOTIFICATION_IDS") }
    private val appLanguageKey by lazy { stringPreferencesKey("KEY_APP_LANGUAGE") }
    private val systemVariableJsonKey by lazy { stringPreferencesKey("KEY_SYSTEM_VARIABLE_JSON") }
    private val ssoSettingsJsonKey by lazy { stringPreferencesKey("KEY_SSO_SETTINGS_JSON") }
    private val consentSystemVariableJsonKey by lazy { stringPreferencesKey("KEY_CONSENT_SYSTEM_VARIABLE_JSON") }
    /**
     * Read with a default of true, so an absent entry means "first time". Writing false is what
     * ends the first-time state.
     */
    private val firstTimeLandingKey by lazy { booleanPreferencesKey("KEY_FIRST_TIME_LANDING") }
    private val installationIdKey by lazy { stringPreferencesKey("KEY_INSTALLATION_ID") }

    /**
     * Each user-data key stores a caller-supplied string as is. Setting null removes the key, so a
     * later get returns null.
     */
    private val ciamUserDataKey by lazy { stringPreferencesKey("KEY_CIAM_USER_DATA") }
    private val oneLoginUserDataKey by lazy { stringPreferencesKey("KEY_ONE_LOGIN_USER_DATA") }
    private val oneLoginUserExtraInfoKey by lazy { stringPreferencesKey("KEY_ONE_LOGIN_USER_EXTRA_INFO") }
    /**
     * Stored as free text from setOneLoginMemberAutoBind; null clears it.
     */
    private val oneLoginMemberAutoBindKey by lazy { stringPreferencesKey("KEY_ONE_LOGIN_USER_NUMBER_AUTO_BIND") }
    private val kdpUserDataKey by lazy { stringPreferencesKey("KEY_KDP_USER_DATA") }
    private val k11UserDataKey by lazy { stringPreferencesKey("KEY_K11_USER_DATA") }
    private val spareUserDataKey by lazy { stringPreferencesKey("KEY_SPARE_H") }
    private val alUserDataKey by lazy { stringPreferencesKey("KEY_AL_USER_DATA") }
    private val spareDataKey by lazy { stringPreferencesKey("KEY_SPARE_C") }
    private val spareValueKey by lazy { stringPreferencesKey("KEY_SPARE_A") }

    /**
     * Read and written through readLong and putLong. Passing null to setLoginTime removes the
     * entry rather than storing a zero.
     */
    private val loginTimeKey by lazy { longPreferencesKey("KEY_LOGIN_TIME") }
    private val k11FirstTimeRegisterSpendingKey by lazy { booleanPreferencesKey("KEY_FIRST_TIME_REGISTER_SPENDING_K11") }
    private val otherFirstTimeRegisterSpendingKey by lazy { booleanPreferencesKey("KEY_FIRST_TIME_REGISTER_SPENDING_KDP") }
    /**
     * Read with a default of false, so the tutorial is shown until true has been stored.
     */
    private val neverShowRegisterSpendingTutorialKey by lazy { booleanPreferencesKey("KEY_NEVER_SHOW_REGISTER_SPENDING_TUTORIAL") }

    /**
     * Unlike the lazy keys above, these are created as soon as the object initialises. Their
     * values are JSON text produced by Json.encodeToString, not raw token strings.
     */
    private val kdpTokenKey: Preferences.Key<String> = stringPreferencesKey("KEY_KDP_TOKEN")
    private val guestTokenKey: Preferences.Key<String> = stringPreferencesKey("KEY_GUEST_TOKEN")

    /**
     * Holds raw JSON supplied by the caller. No parsing or validation happens in this object.
     */
    private val buProfileFieldMapKey: Preferences.Key<String> = stringPreferencesKey(
        "KEY_BU_PROFILE_FIELD_MAP"
    )
    /**
     * Stored as a Long; putLong with null removes the entry, so getKdpMemberTierCode then returns
     * null.
     */
    private val kdpMemberTierCodeKey: Preferences.Key<Long> = longPreferencesKey("KEY_KDP_MEMBER_TIER_CODE")

    /**
     * Stores a Long value in the preferences DataStore.
     *
     * @param key The [Preferences.Key] of type [Long] to write to.
     * @param value The [Long] value to store.
     * @return The updated [Preferences] instance.
     */
    private suspend fun putLong(key: Preferences.Key<Long>, value: Long?): Preferences =
        preferenceStore.safeEdit { preferences ->
            if (value != null) preferences[key] = value else preferences.remove(key)
        } ?: preferenceStore.data.first()

    /**
     * Stores a String value in the preferences DataStore.
     *
     * @param key The [Preferences.Key] of type [String] to write to.
     * @param value The [String] value to store.
     * @return The updated [Preferences] instance.
     */
    private suspend fun putString(key: Preferences.Key<String>, value: String?): Preferences =
        preferenceStore.safeEdit { preferences ->
            if (value != null) preferences[key] = value else preferences.remove(key)
        } ?: preferenceStore.data.first()

    /**
     * The persisted name says camera, and this entry is read by isFirstAskForCameraPermission and
     * written by setFirstAskForContactPermission. Both methods therefore share one flag.
     */
    private val firstAskForContactPermissionKey by lazy { booleanPreferencesKey("KEY_FIRST_ASK_CAMERA_PERMISSION") }
    private val fineLocationPermissionRejectedKey by lazy { booleanPreferencesKey("KEY_FINE_LOCATION_PERMISSION_REJECTED") }
    private val coarseLocationPermissionRejectedKey by lazy { booleanPreferencesKey("KEY_COARSE_LOCATION_PERMISSION_REJECTED") }
    /**
     * A null passed to setWelcomeBackTimeStamp deletes the entry, and getWelcomeBackTimeStamp then
     * returns null.
     */
    private val welcomeBackTimeStampKey by lazy { longPreferencesKey("KEY_WELCOME_BACK_TIME_STAMP") }

    /**
     * Reference to the preference DataStore
     */
    private val preferenceStore: DataStore<Preferences> = PreferenceDataStoreFactory.createEncrypted(
        produceFile = { EncryptedFileProvider() }
    )

    /**
     * Retrieves the current set of notification IDs from the preferences.
     *
     * If the stored data is null, not found, or fails to deserialize, this
     * returns `null`.
     *
     * @return The [Set<TempNotificationID>] or `null` if not found.
     */
    suspend fun getNotificationIds(): Set<TempNotificationID>? =
        getString(key = notificationIdsKey)?.let {
            // Runs only when a string is present; a missing key already yields null through the
            // safe call.
            try {
                // Written with the default Json but read with customJson, so the stored text must
                // be accepted by both configurations. The nullable target type lets a stored JSON
                // null decode to null rather than throw.
                customJson.decodeFromString<Set<TempNotificationID>?>(it)
            } catch (e: Exception) {
                // Any decoding failure, such as malformed text or a changed TempNotificationID
                // shape, reads as "no ids stored". The bad entry stays until setNotificationIds
                // overwrites or removes it.
                null
            }
        }

    /**
     * Serializes and stores the set of notification IDs.
     *
     * @param ids The [Set<TempNotificationID>] to store.
     * @return The updated [Preferences] instance.
     */
    suspend fun setNotificationIds(ids: Set<TempNotificationID>?): Preferences =
        putString(notificationIdsKey, ids?.let { Json.encodeToString(it) })

    /**
     * Retrieves the stored ALUserData string.
     *
     * @return The ALUserData string or `null`.
     */
    suspend fun getALUserData(): String? = getString(key = alUserDataKey)

    /**
     * Stores the ALUserData string.
     *
     * @param userData The [String] to store.
     * @return The updated [Preferences] instance.
     */
    suspend fun setALUserData(userData: String?): Preferences = putString(alUserDataKey, userData)

    /**
     * Store the current App Language to the preferences DataStore.
     *
     * @param lang the [AppLanguage] to store in the preferences DataStore.
     */
    suspend fun setAppLanguage(lang: AppLanguage): Preferences =
        putString(appLanguageKey, lang.name)

    /**
     * Retrieves the current App Language from the preferences DataStore.
     *
     * Falls back to a language derived from the default locale when none is
     * stored or the stored value is not a valid [AppLanguage].
     *
     * @return the current [AppLanguage].
     */
    suspend fun getAppLanguage(): AppLanguage =
        getString(key = appLanguageKey)?.let {
            // Values are written as AppLanguage.name, so valueOf reverses setAppLanguage. If the
            // stored name no longer matches a constant, valueOf throws IllegalArgumentException.
            // That is turned into null here so the locale fallback runs instead of the read
            // failing.
            try {
                AppLanguage.valueOf(it)
            } catch (e: Exception) {
                null
            }
        } ?: with(Locale.getDefault()) {
            // Lowercased with Locale.ENGLISH so the match does not depend on the device's case
            // rules. The script is the four-letter ISO 15924 code, e.g. "Hant", or empty when the
            // locale has none. It is checked first because a locale carrying a script prints as
            // something like "zh_TW_#Hant", which the exact tag list below would miss.
            when (script.lowercase(locale = Locale.ENGLISH)) {
                "hans" -> AppLanguage.CN
                "hant" -> AppLanguage.HK
                else -> when (toString()) {
                    "zh_CN" -> AppLanguage.CN
                    "zh_TW", "zh_HK" -> AppLanguage.HK
                    else -> AppLanguage.EN
                }
            }
        }

    /**
     * Retrieves a [String] value from the preference DataStore for the given key.
     *
     * @param key The [Preferences.Key] of type [String] to look up.
     * @return The [String] value, or `null` if it does not exist.
     */
    private suspend fun getString(key: Preferences.Key<String>): String? =
        preferenceStore.data.map { preferences -> preferences[key] }.firstOrNull()

    /**
     * Reads a [Boolean] preference value for the given key.
     *
     * This is the primary function for reading boolean flags or settings.
     *
     * @param key The [Preferences.Key] of type [Boolean] to look up.
     * @return The [Boolean] value, or `null` if it does not exist.
     */
    private suspend fun readBoolean(key: Preferences.Key<Boolean>): Boolean? =
        preferenceStore.data.map { preferences -> preferences[key] }.firstOrNull()

    /**
     * Checks if this is the first time the user has ever landed on a screen.
     * Defaults to `true` if the value has not been set.
     */
    suspend fun isFirstTimeLanding(): Boolean =
        readBoolean(key = firstTimeLandingKey) ?: true

    /**
     * Sets the flag indicating whether this is the first time the user has landed.
     *
     * @param isFirstTime The new [Boolean] value.
     * @return The updated [Preferences] instance.
     */
    suspend fun setFirstTimeLanding(isFirstTime: Boolean) =
        putBoolean(firstTimeLandingKey, isFirstTime)

    /**
     * Retrieves the installation ID.
     *
     * @return The installation ID [String] or `null`.
     */
    suspend fun getInstallationId(): String? = getString(key = installationIdKey)

    /**
     * Stores the installation ID.
     *
     * @param installationId The [String] ID to store.
     * @return The updated [Preferences] instance.
     */
    suspend fun setInstallationId(installationId: String): Preferences =
        putString(installationIdKey, installationId)

    /**
     * Stores the raw JSON string for system variables.
     *
     * @param json The JSON [String] to store.
     * @return The updated [Preferences] instance.
     */
    suspend fun setSystemVariableJson(json: String): Preferences =
        putString(systemVariableJsonKey, json)

    /**
     * Retrieves the raw JSON string for system variables.
     *
     * @return The JSON [String] or `null`.
     */
    suspend fun getSystemVariableJson(): String? =
        getString(key = systemVariableJsonKey)

    /**
     * Sets the sso settings json.
     */
    suspend fun setSSOSettingsJson(json: String): Preferences =
        putString(ssoSettingsJsonKey, json)

    /**
     * Retrieves the stored sso settings json.
     */
    suspend fun getSSOSettingsJson(): String? =
        getString(key = ssoSettingsJsonKey)

    /**
     * Sets the local stored consent system variable json.
     */
    suspend fun setConsentSystemVariableJson(json: String): Preferences =
        putString(consentSystemVariableJsonKey, json)

    /**
     * Retrieves the stored consent system variable json.
     */
    suspend fun getConsentSystemVariableJson(): String? =
        getString(key = consentSystemVariableJsonKey)

    /**
     * Stores the CIAM user data JSON string.
     *
     * @param ciamUserData The JSON [String] to store.
     * @return The updated [Preferences] instance.
     */
    suspend fun setCiamUserData(ciamUserData: String?): Preferences =
        putString(ciamUserDataKey, ciamUserData)

    /**
     * Retrieves the CIAM user data JSON string.
     *
     * @return The JSON [String] or `null`.
     */
    suspend fun getCiamUserData(): String? = getString(key = ciamUserDataKey)

    /**
     * Stores the KDP user data JSON string.
     *
     * @param userData The JSON [String] to store.
     * @return The updated [Preferences] instance.
     */
    suspend fun setKDPUserData(userData: String?): Preferences = putString(kdpUserDataKey, userData)

    /**
     * Retrieves the KDP user data JSON string.
     *
     * @return The JSON [String] or `null`.
     */
    suspend fun getKDPUserData(): String? = getString(key = kdpUserDataKey)

    /**
     * Stores the K11 user data JSON string.
     *
     * @param userData The JSON [String] to store.
     * @return The updated [Preferences] instance.
     */
    suspend fun setK11UserData(userData: String?): Preferences = putString(k11UserDataKey, userData)

    /**
     * Retrieves the K11 user data JSON string.
     *
     * @return The JSON [String] or `null`.
     */
    suspend fun getK11UserData(): String? = getString(key = k11UserDataKey)

    /**
     * Stores the OneLogin user data JSON string.
     *
     * @param oneLoginUserData The JSON [String] to store.
     * @return The updated [Preferences] instance.
     */
    suspend fun setOneLoginUserData(oneLoginUserData: String?): Preferences =
        putString(oneLoginUserDataKey, oneLoginUserData)

    /**
     * Retrieves the OneLogin user data JSON string.
     *
     * @return The JSON [String] or `null`.
     */
    suspend fun getOneLoginUserData(): String? = getString(key = oneLoginUserDataKey)

    /**
     * Stores the OneLogin user extra info JSON string.
     *
     * @param oneLoginUserExtraInfo The JSON [String] to store.
     * @return The updated [Preferences] instance.
     */
    suspend fun setOneLoginUserExtraInfo(oneLoginUserExtraInfo: String?): Preferences =
        putString(oneLoginUserExtraInfoKey, oneLoginUserExtraInfo)

    /**
     * Retrieves the OneLogin user extra info JSON string.
     *
     * @return The JSON [String] or `null`.
     */
    suspend fun getOneLoginUserExtraInfo(): String? =
        getString(key = oneLoginUserExtraInfoKey)

    /**
     * Stores the KDP token object as a serialized string.
     *
     * @param token The [KDPToken] object to store.
     * @return The updated [Preferences] instance.
     */
    suspend fun setKDPToken(token: KDPToken?): Preferences =
        putString(kdpTokenKey, token?.let { Json.encodeToString(it) })

    /**
     * Retrieves the KDP token object from its string representation.
     *
     * @return The [KDPToken] or `null` if not found or deserialization fails.
     */
    suspend fun getKDPToken(): KDPToken? =
        getString(key = kdpTokenKey)?.let {
            try {
                // Encoded with the default Json in setKDPToken and decoded with customJson. A
                // stored form rejected by customJson makes this getter return null even though a
                // value exists.
                customJson.decodeFromString<KDPToken?>(it)
            } catch (e: Exception) {
                // A token that cannot be decoded is treated the same as no token. The undecodable
                // string is not removed here.
                null
            }
        }

    /**
     * Stores the Guest token object as a serialized string.
     *
     * @param token The [KDPGuestToken] object to store.
     * @return The updated [Preferences] instance.
     */
    suspend fun setGuestToken(token: KDPGuestToken?): Preferences =
        putString(guestTokenKey, token?.let { Json.encodeToString(it) })

    /**
     * Retrieves the guest token object from its string representation.
     *
     * @return The [KDPGuestToken] or `null` if not found or deserialization fails.
     */
    suspend fun getGuestToken(): KDPGuestToken? =
        getString(key = guestTokenKey)?.let {
            try {
                // Same pairing as the KDP token: written by Json in setGuestToken, read by
                // customJson, with any mismatch surfacing as null.
                customJson.decodeFromString<KDPGuestToken?>(it)
            } catch (e: Exception) {
                // Decoding failures return null, so callers cannot tell a corrupt guest token from
                // an absent one.
                null
            }
        }

    /**
     * Stores the KDP member tier code.
     *
     * @param tierCode The [Long] tier code to store.
     * @return The updated [Preferences] instance.
     */
    suspend fun setKdpMemberTierCode(tierCode: Long?): Preferences =
        putLong(kdpMemberTierCodeKey, tierCode)

    /**
     * Retrieves the KDP member tier code.
     *
     * @return The [Long] tier code or `null`.
     */
    suspend fun getKdpMemberTierCode(): Long? = readLong(key = kdpMemberTierCodeKey)

    /**
     * Retrieves the account BU profile field JSON string.
     *
     * @return The JSON [String] or `null`.
     */
    suspend fun getBuProfileFieldMap(): String? = getString(key = buProfileFieldMapKey)

    /**
     * Stores the account BU profile field JSON string.
     *
     * @param json The JSON [String] to store.
     * @return The updated [Preferences] instance.
     */
    suspend fun setBuProfileFieldMap(json: String?): Preferences =
        putString(buProfileFieldMapKey, json)

    /**
     * Checks whether this is the first time registering spending for the given [BU].
     *
     * @return The [Boolean] flag, `true` if it has not been set.
     */
    suspend fun isFirstTimeRegisterSpending(bu: BU): Boolean =
        readBoolean(key = bu.registerSpendingKey()) ?: true

    /**
     * Stores the flag indicating whether this is the first time registering
     * spending for the given [BU].
     *
     * @param isFirstTime the new flag to be store to the DataStore
     */
    suspend fun setFirstTimeRegisterSpending(bu: BU, isFirstTime: Boolean) =
        putBoolean(bu.registerSpendingKey(), isFirstTime)

    /**
     * Checks whether the user has set never to show [RegisterSpending] tutorial.
     *
     * @return The [Boolean] value, `false` if it has not been set.
     */
    suspend fun isNeverShowRegisterSpendingTutorial(): Boolean =
        readBoolean(key = neverShowRegisterSpendingTutorialKey) ?: false

    /**
     * Store the flag value that defines whether the user has set never to
     * show [RegisterSpending] tutorial again.
     *
     * @param isNeverShow the [Boolean] flag
     */
    suspend fun setNeverShowRegisterSpendingTutorial(isNeverShow: Boolean) =
        putBoolean(neverShowRegisterSpendingTutorialKey, isNeverShow)

    /**
     * store the KDP member auto bind code.
     *
     * @param autoBind the KDP member auto bind code to store in data store.
     */
    suspend fun setOneLoginMemberAutoBind(autoBind: String?): Preferences =
        putString(oneLoginMemberAutoBindKey, autoBind)

    /**
     * Retrieve the KDP member auto bind code.
     *
     * @return the KDP member number to auto bind.
     */
    suspend fun getOneLoginMemberAutoBind(): String? =
        getString(key = oneLoginMemberAutoBindKey)

    /**
     * Retrieves the account login time.
     *
     * @return The [Long] timestamp or `null`.
     */
    suspend fun getLoginTime(): Long? = readLong(key = loginTimeKey)


    /**
     * Stores the account login time.
     *
     * @param loginTimestamp The timestamp to store.
     * @return The updated [Preferences] instance.
     */
    suspend fun setLoginTime(loginTimestamp: Long?): Preferences =
        putLong(loginTimeKey, loginTimestamp)

    /**
     * Determines which boolean key to use for storing the
     * "first time registering spending" flag of this [BU].
     *
     * @return The [Preferences.Key] [Boolean] key.
     */
    private fun BU.registerSpendingKey(): Preferences.Key<Boolean> =
        when (this) {
            // Only K11 has its own flag. Every other BU shares one entry, so setting or reading it
            // for any non-K11 BU affects all of them.
            BU.K11 -> k11FirstTimeRegisterSpendingKey
            else -> otherFirstTimeRegisterSpendingKey
        }

    /**
     * Checks if fine location permission has been rejected.
     */
    suspend fun isFineLocationPermissionRejected(): Boolean {
        // Defaults to false when never set. The only setter writes true, so once set this stays
        // true unless the file is cleared.
        return readBoolean(key = fineLocationPermissionRejectedKey) ?: false
    }

    /**
     * Marks fine location permission as rejected.
     */
    suspend fun setFineLocationPermissionRejected() = putBoolean(
        key = fineLocationPermissionRejectedKey,
        value = true
    )

    /**
     * Will return a boolean indicating if coarse location permission have been rejected.
     */
    suspend fun isCoarseLocationPermissionRejected(): Boolean {
        // Defaults to false when never set. As with fine location, the setter only ever writes
        // true.
        return readBoolean(key = coarseLocationPermissionRejectedKey) ?: false
    }

    /**
     * Sets the flag to true since coarse location permission have been rejected
     */
    suspend fun setCoarseLocationPermissionRejected() = putBoolean(
        key = coarseLocationPermissionRejectedKey,
        value = true
    )

    /**
     * Detect if the camera permission was asked by the user for the first time.
     *
     * @return [Boolean] indicating if this is our first try asking for camera permission.
     */
    suspend fun isFirstAskForCameraPermission(): Boolean {
        // Returns false until a true value has been written. A fresh install reports false here
        // rather than true.
        return readBoolean(key = firstAskForContactPermissionKey) ?: false
    }

    /**
     * Set for first time ask for camera permission.
     *
     * @param firstAskForContactPermission: [Boolean] indicating if first time set for first time ask for camera set.
     */
    suspend fun setFirstAskForContactPermission(firstAskForContactPermission: Boolean): Preferences {
        // Writes the same entry that isFirstAskForCameraPermission reads.
        return putBoolean(firstAskForContactPermissionKey, firstAskForContactPermission)
    }

    /**
     * Stores a [Boolean] value in the preference DataStore.
     *
     * @param key The [Preferences.Key] of type [Boolean] to write to.
     * @param value The [Boolean] value to store.
     * @return The updated [Preferences] instance.
     */
    private suspend fun putBoolean(key: Preferences.Key<Boolean>, value: Boolean?): Preferences =
        preferenceStore.safeEdit { preferences ->
            if (value != null) preferences[key] = value else preferences.remove(key)
        } ?: preferenceStore.data.first()

    /**
     * Store the welcome back timestamp to alert our users welcome back experience.
     *
     * @param timeStamp welcome back time stamp
     */
    suspend fun setWelcomeBackTimeStamp(timeStamp: Long?): Preferences =
        putLong(welcomeBackTimeStampKey, timeStamp)

    /**
     * Retrieves the stored welcome back time stamp.
     *
     * @return The welcome back timestamp, or null if not set
     */
    suspend fun getWelcomeBackTimeStamp(): Long? =
        readLong(key = welcomeBackTimeStampKey)

    /**
     * Reads a [Long] preference value for the given key.
     *
     * @param key The [Preferences.Key] of type [Long] to look up.
     * @return The [Long] value, or `null` if it does not exist.
     */
    private suspend fun readLong(key: Preferences.Key<Long>): Long? =
        preferenceStore.data.map { preferences -> preferences[key] }.firstOrNull()
}
