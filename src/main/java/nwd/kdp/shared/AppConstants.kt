/*
 * Exposes values derived from the configuration held by ApiClient.
 */
package nwd.kdp.shared

import nwd.kdp.shared.di.Configuration
import nwd.kdp.shared.di.Environment
import nwd.kdp.shared.model.toUrlArgumentUnderscore
import nwd.kdp.shared.network.ApiClient

import org.koin.core.component.KoinComponent

object AppConstants : KoinComponent {
    /**
     * ApiClient.configuration is read once, on first access, and that value is kept for the
     * object's lifetime.
     */
    private val configurationLazy = lazy { ApiClient.configuration }
    val configuration: Configuration by configurationLazy

    val nwcPartnerCode: String
        get() = when (configuration.environment) {
            // DEV and UAT share one partner code, and PROD gets the other.
            Environment.DEV, Environment.UAT -> "NEWWORLDCLUBDEV"
            Environment.PROD -> "NWC"
        }

    /**
     * Builds the relative path of the payment-methods JSON, using the current language as an
     * underscore-style URL argument in the file name.
     */
    val paymentMethodS3UrlString: String
        get() = "app_config_payment_methods/payment_methods_${configuration.variablesStore.language.toUrlArgumentUnderscore()}.json"
}
