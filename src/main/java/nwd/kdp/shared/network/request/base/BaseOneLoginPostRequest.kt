/*
 * Serializable base for OneLogin POST bodies; each subclass supplies its own language.
 */
package nwd.kdp.shared.network.request.base

import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.Language

@Serializable
abstract class BaseOneLoginPostRequest {
    abstract val language: Language
}
