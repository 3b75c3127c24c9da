/*
 * Shows or hides the care label text view in the product specification binding. As a (Boolean) ->
 * Unit, callers can drive it with one flag.
 */
package com.valmera.projectsea.core.store.product.detail

import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.databinding.StoreProductDetailSpecificationBinding

internal class CareLabelVisibilityToggle(
    private val binding: StoreProductDetailSpecificationBinding
) : (Boolean) -> Unit {
    override fun invoke(showOrHide: Boolean) {
        binding.storeProductDetailSpecificationCareLabelLabelTextView.showOrHide(showOrHide)
    }
}
