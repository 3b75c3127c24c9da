/*
 * Contract for storing the raw system and consent variable JSON strings and exposing the current
 * language. Reads may return null.
 */
package nwd.kdp.shared.di

import nwd.kdp.shared.model.Language

interface VariablesStore {
    val language: Language

    suspend fun getSystemVariablesJsonString(): String?
    suspend fun getConsentSystemVariablesJsonString(): String?
    suspend fun storeSystemVariablesJsonString(str: String)
    suspend fun storeConsentSystemVariablesJsonString(str: String)
}
