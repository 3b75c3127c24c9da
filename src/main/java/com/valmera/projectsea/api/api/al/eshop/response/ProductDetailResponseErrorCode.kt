package com.valmera.projectsea.api.api.al.eshop.response

/**
 * The product detail error codes the product detail page acts on: an unavailable product gets its
 * own reminder dialog. The server's code string is not in the tree: the constant's own name.
 */
enum class ProductDetailResponseErrorCode(val code: String) {
    UnavailableProduct("UnavailableProduct")
}
