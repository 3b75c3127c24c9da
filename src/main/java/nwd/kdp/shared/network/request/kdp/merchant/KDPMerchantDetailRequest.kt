/*
 * Wraps one merchant id, with no @Serializable annotation or renamed keys.
 */
package nwd.kdp.shared.network.request.kdp.merchant

data class KDPMerchantDetailRequest(
    val merchantId: String
)
