/*
 * Serializable base for KDPay POST bodies; its defaults are computed at each construction, taking
 * the language from the ApiClient store and the platform's URL argument.
 */
package nwd.kdp.shared.network.request.base

import kotlinx.serialization.Serializable
import nwd.kdp.shared.getPlatform
import nwd.kdp.shared.model.toOneAppLanguage
import nwd.kdp.shared.network.ApiClient

@Serializable
open class BaseKDPayPostRequest(
    var lang: String = ApiClient.configuration.variablesStore.language.toOneAppLanguage(),
    var platform: String = getPlatform().urlArgument,
    var bundle: String = "kdp",
    var version: Int = 1,
)
