/*
 * Holds a variant's options and the selected index, starting at -1, outside any list index.
 */
package com.valmera.projectsea.core.store.product.detail

import com.valmera.projectsea.common.model.StoreProductVariantOption

data class StoreProductVariantOptionHolder(
    var selectedOptionIndex: Int = -1,
    var optionList: List<StoreProductVariantOption>
)
