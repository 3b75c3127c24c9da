/*
 * Parses the SSO settings list into the app's SSOSettings model. A missing list gives a model with
 * no items, and for each kept item, defaults fill bu, version and tokenType.
 */
package nwd.kdp.shared.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.SSOSettings

/**
 * The sso_settings JSON; converted drops the items that lack a domain or a path.
 */
@Serializable
data class SSOSettingsResponse(
    @SerialName("sso_settings")
    val ssoSettings: List<Item>? = null,
) {
    /**
     * Every field is nullable, so a partial entry still parses, and converted decides which
     * entries survive.
     */
    @Serializable
    data class Item(
        val domain: String? = null,
        @SerialName("sso_path")
        val ssoPath: String? = null,
        val bu: String? = null,
        val version: Long? = null,
        @SerialName("token_type")
        val tokenType: String? = null,
    )

    /**
     * This is a getter, so it rebuilds on each read. For example, [{domain:"a", sso_path:"/p"},
     * {domain:"b"}] gives one item with version 0.
     */
    val converted: SSOSettings
        get() = SSOSettings(
            ssoSettings.orEmpty().mapNotNull { item ->
                val domain = item.domain ?: return@mapNotNull null
                val ssoPath = item.ssoPath ?: return@mapNotNull null
                SSOSettings.SSOSettingsItem(
                    domain = domain,
                    ssoPath = ssoPath,
                    bu = item.bu.orEmpty(),
                    version = item.version ?: 0L,
                    tokenType = item.tokenType.orEmpty(),
                )
            }
        )
}
