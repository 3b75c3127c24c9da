/*
 * Returns the first variant whose color, custom option and size all match the given ids. An empty
 * id means the variant must not have that attribute at all. The result is null when the product,
 * its variant list or any match is absent. For example, colorId "" with sizeId "5" matches only a
 * colorless variant whose size id is "5".
 */
package com.valmera.projectsea.al_eshop.product.detail

import com.valmera.projectsea.al_eshop.model.Product
import com.valmera.projectsea.al_eshop.model.ProductVariant

internal class FindMatchingVariant {
    operator fun invoke(colorId: String, customOptionId: String, sizeId: String, product: Product?): ProductVariant? {
        return product?.productVariants?.filter { variant ->
            val isColorEqual = if (colorId.isNotEmpty()) variant.color?.id.toString() == colorId else variant.color == null
            val isCustomOptionEqual =
                if (customOptionId.isNotEmpty()) variant.customOption?.id.toString() == customOptionId else variant.customOption == null
            val isSizeEqual = if (sizeId.isNotEmpty()) variant.size?.id.toString() == sizeId else variant.size == null

            isColorEqual && isCustomOptionEqual && isSizeEqual
        }?.firstOrNull()
    }
}
