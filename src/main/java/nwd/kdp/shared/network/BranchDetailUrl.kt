/*
 * Sets the request path to the branch detail endpoint, with the branch id as the final path
 * segment.
 */
package nwd.kdp.shared.network

import io.ktor.http.URLBuilder
import io.ktor.http.path

internal class BranchDetailUrl(private val branchId: String) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(urlBuilder: URLBuilder, baseUrlBuilder: URLBuilder) {
        urlBuilder.path("v1/branch_detail/$branchId")
    }
}
