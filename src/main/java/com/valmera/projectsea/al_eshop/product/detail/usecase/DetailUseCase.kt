/*
 * Loads one product's detail through the repository and turns the response into a ProductDetail
 * that holds the mapped product and its recommended products.
 */
package com.valmera.projectsea.al_eshop.product.detail.usecase

import com.valmera.projectsea.al_eshop.model.Product
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import com.valmera.projectsea.api.api.al.eshop.ALEshopSafeCall
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult

class DetailUseCase(
    val repository: ALRepository
) {


    suspend fun getProductDetail(productId: Int): Result<ProductDetail> {
        val resultApi = ALEshopSafeCall.invoke {
            repository.getProductDetail(productId)
        }

        // Data is read only from a success; after an error, it and everything mapped from it stay
        // null.
        val productDetailResponse = (resultApi as? Result.OnSuccess)?.data
        val product = productDetailResponse?.product?.let { Product.fromResponse(it) }
        // Recommendations that SimpleProduct.from maps to null are dropped, and a missing list
        // becomes empty.
        val productForYou = productDetailResponse?.productsForYou?.mapNotNull { SimpleProduct.from(it) } ?: emptyList()


        // A product can be non-null only after a success. A success without a product falls to the
        // default error, and an API error is passed on through toResult.
        return when {
            product != null -> Result.OnSuccess(
                ProductDetail(
                    product,
                    productForYou = productForYou
                )
            )

            resultApi is Result.OnError -> resultApi.error.toResult()
            else -> Result.OnError(Error.defaultError)
        }
    }

    data class ProductDetail(val product: Product, val productForYou: List<SimpleProduct>)
}
