/*
 * Supplies per-environment endpoints: four API base URLs, each passed through apiBaseUrl, and six
 * deep-link hosts picked by environment, where DEV and UAT share hosts and only PROD differs.
 * Every value is a getter, so it is worked out again on each read.
 */
package nwd.kdp.shared.di

import com.valmera.projectsea.api.util.apiBaseUrl

/**
 * As a data class, two instances with equal environment and variablesStore compare equal and hash
 * alike.
 */
data class Configuration(
    val environment: Environment,
    val variablesStore: VariablesStore,
) {
    //=================== Network Config =====================================================================

    val kdpMemberMLBaseUrl: String
        get() = apiBaseUrl("https://app-api.example/member/")

    val kdpContentMLBaseUrl: String
        get() = apiBaseUrl("https://app-api.example/content/")

    val kdpS3BaseUrl: String
        get() = apiBaseUrl("https://cms-assets.example")

    val kdpConfigS3BaseUrl: String
        get() = apiBaseUrl("https://config-assets.example")

    //=================== Deep Link Config =====================================================================
    val deeplinkResolverDestinationHost: String
        get() = when (environment) {
            // Because each when is used as a value, it must cover every Environment, so adding an
            // environment needs a branch in all six host getters.
            Environment.DEV, Environment.UAT -> "app-api-uat.example"
            Environment.PROD -> "app-api.example"
        }

    val deeplinkResolverOnePOSHost: String
        get() = when (environment) {
            Environment.DEV, Environment.UAT -> "pos-uat.example"
            Environment.PROD -> "pos.example"
        }

    val deeplinkResolverOnePOSNewHost: String
        get() = when (environment) {
            Environment.DEV, Environment.UAT -> "pos-new-uat.example"
            Environment.PROD -> "pos-new.example"
        }

    val deeplinkResolverKPOSHost: String
        get() = when (environment) {
            Environment.DEV, Environment.UAT -> "pos-api-uat.example"
            Environment.PROD -> "pos-api.example"
        }

    val deeplinkResolverKDPayHost: String
        get() = when (environment) {
            Environment.DEV, Environment.UAT -> "payment-uat.example"
            Environment.PROD -> "payment.example"
        }

    val deeplinkResolverB2BHost: String
        get() = when (environment) {
            Environment.DEV, Environment.UAT -> "web-uat.example"
            Environment.PROD -> "web.example"
        }
}
