/*
 * Renders one ProductCategory as a standalone item view. Its layout is inflated into the view at
 * construction, and setData binds the category and sends taps on the item back through
 * ClickListener.
 */
package com.valmera.projectsea.al_eshop.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmera.projectsea.al_eshop.databinding.ViewGenericCategoryItemBinding
import com.valmera.projectsea.al_eshop.model.ProductCategory
import com.valmera.projectsea.base.utils.onSingleClick

class GenericCategoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface ClickListener {
        fun onClickCategory(categoryProduct: ProductCategory)
    }

    /**
     * With attachToParent set to true, the inflated root becomes a child of this FrameLayout, so
     * no addView call is needed.
     */
    private val binding = ViewGenericCategoryItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setData(categoryProduct: ProductCategory, listener: ClickListener) {
        binding.item = categoryProduct
        binding.root.onSingleClick {
            listener.onClickCategory(categoryProduct)
        }
    }
}
