/*
 * Builds the merchant detail path from the request's merchantId, placed as the final path segment.
 * No other field of the request is used here.
 */
package nwd.kdp.shared.network

import io.ktor.http.URLBuilder
import io.ktor.http.path
import nwd.kdp.shared.network.request.kdp.merchant.KDPMerchantDetailRequest

class MerchantDetailUrl(
    private val request: KDPMerchantDetailRequest,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(urlBuilder: URLBuilder, baseUrlBuilder: URLBuilder) {
        urlBuilder.path("v1/merchant_detail/${request.merchantId}")
    }
}
