/*
 * Stores app-flow settings in MySharedPreferences, with each read property paired with a setter on
 * the same key. Home icons, locations and the system variable add
 * AppApplication.appApplication.key to their keys, so each app key has its own values; the other
 * keys are shared by all. A blank or missing string, or the int -1, reads back as null. The next
 * patch file name is also kept in a lazily built MutableLiveData, seeded from storage and updated
 * when the API gives a new name.
 */
package com.valmera.projectsea.base.appflow

import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSystemVariable
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.model.AppApplication

object FlowDataSharedPrefHelper {

    val homeIcons: String?
        get() {
            val key = "KEY_HOME_ICONS_${AppApplication.appApplication.key}"
            return MySharedPreferences.getString(key, "").ifBlank { null }
        }

    val locations: String?
        get() {
            val key = "KEY_LOCATION_V5_${AppApplication.appApplication.key}"
            return MySharedPreferences.getString(key, "").ifBlank { null }
        }

    @get:JvmName("getSSO")
    val sso: String?
        get() {
            val key = "KEY_SSO"
            return MySharedPreferences.getString(key, "").ifBlank { null }
        }

    /**
     * Feeds defaultAppPatchNext; a change here does not reach a LiveData that already holds its
     * first value.
     */
    var appRuntimeVersion: String
        get() = MySharedPreferences.getString("KEY_APP_RUNTIME_VERSION", "")
        set(value) = MySharedPreferences.setString("KEY_APP_RUNTIME_VERSION", value)

    val aLAppDataConfig: Int?
        get() {
            val key = "KEY_AL_APP_DATA_CONFIG"
            val value = MySharedPreferences.getInt(key, -1)
            // -1 is both the default and the unset marker, so saving -1 through setALAppDataConfig
            // also reads back as null.
            return if (value == -1) null else value
        }

    val systemVariable: String?
        get() {
            val key = "KEY_SYS_VAR_${AppApplication.appApplication.key}"
            return MySharedPreferences.getString(key, "").ifBlank { null }
        }

    val storedVersion: String?
        get() {
            val key = "KEY_STORED_VERSION"
            return MySharedPreferences.getString(key, "").ifBlank { null }
        }

    var profileFieldMap: String
        get() {
            val key = "KEY_PROFILE_FIELD_MAP"
            return MySharedPreferences.getString(key, "")
        }
        set(value) {
            val key = "KEY_PROFILE_FIELD_MAP"
            MySharedPreferences.setString(key, value)
        }

    fun setHomeIcons(value: String) {
        val key = "KEY_HOME_ICONS_${AppApplication.appApplication.key}"
        MySharedPreferences.setString(key, value)
    }

    fun setLocations(value: String) {
        val key = "KEY_LOCATION_V5_${AppApplication.appApplication.key}"
        MySharedPreferences.setString(key, value)
    }

    fun setSSO(value: String) {
        val key = "KEY_SSO"
        MySharedPreferences.setString(key, value)
    }

    fun setALAppDataConfig(value: Int) {
        MySharedPreferences.setInt("KEY_AL_APP_DATA_CONFIG", value)
    }

    fun setSystemVariable(value: String) {
        val key = "KEY_SYS_VAR_${AppApplication.appApplication.key}"
        MySharedPreferences.setString(key, value)
    }

    /**
     * Writes only a non-null log level, under its raw field name with no KEY_ prefix; a null level
     * keeps any earlier value.
     */
    fun setOldK11SystemVariable(sysVar: OneAppSystemVariable) {
        sysVar.gallagher_log_level?.let { MySharedPreferences.setString("gallagher_log_level", it) }
    }

    fun setStoredVersion(version: String) {
        val key = "KEY_STORED_VERSION"
        MySharedPreferences.setString(key, version)
    }

    /**
     * Built from the app key and the runtime version: key abc with version 2.0 gives
     * android-abc-2.0-1.json.
     */
    val defaultAppPatchNext: String
        get() = "android-${AppApplication.appApplication.key}-$appRuntimeVersion-1.json"

    /**
     * Uses the LiveData value once it holds one, otherwise the computed default.
     */
    val appPatchNext: String
        get() = nextVersionLiveData.value ?: defaultAppPatchNext

    /**
     * lazy runs the factory once, on first access, so the seed is read from preferences at that
     * moment.
     */
    private val nextVersionHolder = lazy(NextVersionLiveDataFactory)

    val nextVersionLiveData: MutableLiveData<String> get() = nextVersionHolder.value

    fun setAppPatchNextFromApi(nextFileName: String) {
        val key = "KEY_APP_PATCH_NEXT"
        MySharedPreferences.setString(key, nextFileName)
        // postValue updates the value later on the main thread, so appPatchNext read straight
        // after may still give the old name; the stored copy lasts across restarts.
        nextVersionLiveData.postValue(nextFileName)
    }

    /**
     * Seeds with the saved KEY_APP_PATCH_NEXT, or with the default name as computed when the
     * holder is built.
     */
    private object NextVersionLiveDataFactory : () -> MutableLiveData<String> {
        override fun invoke() =
                MutableLiveData(MySharedPreferences.getString("KEY_APP_PATCH_NEXT", defaultAppPatchNext))
    }
}
