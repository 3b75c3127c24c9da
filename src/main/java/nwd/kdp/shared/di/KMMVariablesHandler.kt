/*
 * Caches two sets of variables parsed from JSON strings in the configured variables store and
 * falls back to defaults while a set is absent. Only the two isLoaded checks fill the caches, so
 * callers must await one of them before the matching WithDefaults getter can return stored values.
 */
package nwd.kdp.shared.di

import kotlinx.datetime.Clock
import nwd.kdp.shared.model.ConsentSystemVariables
import nwd.kdp.shared.model.SystemVariables
import nwd.kdp.shared.network.ApiClient
import nwd.kdp.shared.utils.toJsonObject

/**
 * Holds the system variables read from the app's VariablesStore; until they are loaded the
 * defaults stand in.
 */
object KMMVariablesHandler {
    private var systemVariables: SystemVariables? = null
    private var consentSystemVariables: ConsentSystemVariables? = null

    suspend fun isSystemVariablesLoaded(): Boolean {
        // A null string from the store or a null parse result leaves the field null, so the next
        // call reads the store again; once set, the value is never reloaded.
        if (systemVariables == null) {
            systemVariables = ApiClient.configuration.variablesStore.getSystemVariablesJsonString()
                ?.toJsonObject()
                ?.let { SystemVariables(it) }
        }
        return systemVariables != null
    }

    suspend fun isConsentSystemVariableLoaded(): Boolean {
        if (consentSystemVariables == null) {
            consentSystemVariables = ApiClient.configuration.variablesStore.getConsentSystemVariablesJsonString()
                ?.toJsonObject()
                ?.let { ConsentSystemVariables.create(it) }
        }
        return consentSystemVariables != null
    }

    /** Seconds since the epoch. */
    fun getSystemTime(): Long = Clock.System.now().epochSeconds

    /**
     * JvmName keeps this getter from compiling to getSystemVariablesWithDefaults(), which would
     * clash with the function of that name below.
     */
    @get:JvmName("systemVariablesWithDefaults")
    val systemVariablesWithDefaults: SystemVariables
        get() = systemVariables ?: getDefaultSystemVariables()

    fun getSystemVariablesWithDefaults(): SystemVariables = systemVariablesWithDefaults

    fun getConsentSystemVariablesWithDefaults(): ConsentSystemVariables =
        consentSystemVariables ?: getDefaultConsentSystemVariables()

    fun getDefaultSystemVariables(): SystemVariables = SystemVariables(null)

    fun getDefaultConsentSystemVariables(): ConsentSystemVariables = ConsentSystemVariables()
}
