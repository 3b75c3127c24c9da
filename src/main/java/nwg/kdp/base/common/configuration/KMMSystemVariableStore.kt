/*
 * Backs VariablesStore with AppDataStore: each read and write of the plain and consent
 * system-variable JSON strings is passed straight through, and no state is held here.
 */
package nwg.kdp.base.common.configuration

import nwd.kdp.shared.di.VariablesStore
import nwd.kdp.shared.model.Language
import nwg.kdp.base.common.AppDataStore
import nwg.kdp.base.common.manager.AppLanguageManager

class KMMSystemVariableStore : VariablesStore {
    /**
     * A getter, so every read reflects the app language current at that moment.
     */
    override val language: Language
        get() = AppLanguageManager.currentAppLanguage.mapToOneLoginLang()

    override suspend fun getSystemVariablesJsonString(): String? =
        AppDataStore.getSystemVariableJson()

    override suspend fun getConsentSystemVariablesJsonString(): String? = AppDataStore.getConsentSystemVariableJson()

    override suspend fun storeSystemVariablesJsonString(json: String) {
        AppDataStore.setSystemVariableJson(json)
    }

    override suspend fun storeConsentSystemVariablesJsonString(json: String) {
        AppDataStore.setConsentSystemVariableJson(json)
    }
}
