/*
 * Maps an API shop category into an app model that requires both id and name.
 */
package com.valmera.projectsea.al_eshop.model

import com.valmera.projectsea.api.api.al.eshop.response.ShopCategory as AlEshopShopCategory

data class ShopCategory(
    val id: Int,
    val name: String,
) {
    companion object {
        fun from(data: AlEshopShopCategory?): ShopCategory? {
            // A null input, id or name makes requireNotNull throw, and runCatching turns that into
            // a null result.
            return runCatching {
                ShopCategory(
                    id = requireNotNull(data?.id).toInt(),
                    name = requireNotNull(data?.name)
                )
            }.getOrNull()
        }
    }
}
