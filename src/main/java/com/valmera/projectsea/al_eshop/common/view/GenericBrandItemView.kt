/*
 * Renders one Brand as a standalone item view. Its layout is inflated into the view at
 * construction, and setData binds the brand and passes taps on the item back through
 * ClickListener.
 */
package com.valmera.projectsea.al_eshop.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmera.projectsea.al_eshop.databinding.ViewGenericBrandItemBinding
import com.valmera.projectsea.al_eshop.model.Brand
import com.valmera.projectsea.base.utils.onSingleClick

class GenericBrandItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface ClickListener {
        fun onClickBrand(brand: Brand)
    }

    private val binding = ViewGenericBrandItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setData(brand: Brand, listener: ClickListener) {
        binding.item = brand
        // The lambda captures the brand passed to this call, so a tap reports that brand to the
        // listener.
        binding.root.onSingleClick {
            listener.onClickBrand(brand)
        }
    }
}
