/*
 * Wraps KMMVariablesHandler: suspend readers run load checks and defaulted lookups on
 * Dispatchers.Default, while plain functions call through on the caller's thread. Also turns epoch
 * seconds into day differences and parses SSO settings JSON.
 */
package nwd.kdp.shared.di

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import nwd.kdp.shared.model.ConsentSystemVariables
import nwd.kdp.shared.model.SSOSettings
import nwd.kdp.shared.model.SystemVariables
import nwd.kdp.shared.network.response.SSOSettingsResponse

object VariablesHelper {
    suspend fun isSystemVariablesLoaded(): Boolean {
        return withContext(Dispatchers.Default) {
            KMMVariablesHandler.isSystemVariablesLoaded()
        }
    }

    suspend fun isConsentSystemVariablesLoaded(): Boolean {
        return withContext(Dispatchers.Default) {
            KMMVariablesHandler.isConsentSystemVariableLoaded()
        }
    }

    fun getSystemTime() = KMMVariablesHandler.getSystemTime()

    /**
     * JvmName gives Java the name currentSystemTime(), which avoids a clash with the
     * getSystemTime() function.
     */
    @get:JvmName("currentSystemTime")
    val systemTime: Long get() = getSystemTime()

    // 28800 seconds = 8 hours offset added before counting whole days
    fun getDaysToSystemTime(timeStamp: Long): Long{
        // Counts day boundaries crossed, not elapsed 24-hour spans: timeStamp 57600 and system
        // time 86400 shift to 86400 and 115200, both whole day 1, so the result is 0.
        return (getSystemTime() + 28800).toDuration(DurationUnit.SECONDS).inWholeDays - (timeStamp + 28800).toDuration(DurationUnit.SECONDS).inWholeDays
    }

    suspend fun getSystemVariables(): SystemVariables =
        withContext(Dispatchers.Default) {
            KMMVariablesHandler.getSystemVariablesWithDefaults()
        }

    suspend fun getConsentSystemVariables(): ConsentSystemVariables =
        withContext(Dispatchers.Default) {
            KMMVariablesHandler.getConsentSystemVariablesWithDefaults()
        }

    // JSON string -> SSOSettings, null on failure
    fun convertStrToSSOSettings(str: String): SSOSettings? {
        // Any exception during decoding or conversion is swallowed, so bad input yields null.
        try {
            return Json.decodeFromString<SSOSettingsResponse>(str).converted
        } catch (e: Exception) {
        }
        return null
    }

    fun getSyncSystemVariables() = KMMVariablesHandler.getSystemVariablesWithDefaults()

    /**
     * Same calculation as getDaysToSystemTime with the operands swapped, so a future timeStamp
     * gives a positive count.
     */
    fun getRemainingDay(timeStamp: Long, systemTime: Long = getSystemTime()) =  (timeStamp + 28800).toDuration(DurationUnit.SECONDS).inWholeDays - (systemTime + 28800).toDuration(
        DurationUnit.SECONDS
    ).inWholeDays

    fun getDefaultSystemVariables() = KMMVariablesHandler.getDefaultSystemVariables()
    fun getDefaultConsentSystemVariables() = KMMVariablesHandler.getDefaultConsentSystemVariables()
}
