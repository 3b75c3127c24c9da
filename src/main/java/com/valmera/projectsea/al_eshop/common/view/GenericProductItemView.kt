/*
 * Fills a data-bound product card from one SimpleProduct and reports taps on the card and on its
 * bookmark icon to a caller-supplied ClickListener. The caller calls setData for each product; the
 * method sets visibility, image alpha and the strike-through flag in both directions, so a view
 * bound to one product can be bound again to another. The product's state picks either a status
 * text or the price texts, and a discount shows the struck-through original price next to the
 * current price.
 */
package com.valmera.projectsea.al_eshop.common.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmera.projectsea.al_eshop.databinding.ViewGenericProductItemBinding
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import com.valmera.projectsea.al_eshop.model.SimpleProduct.State
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.onSingleClick

class GenericProductItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views are added as children of
     * this FrameLayout when it is built.
     */
    private val binding: ViewGenericProductItemBinding = ViewGenericProductItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    fun setData(product: SimpleProduct, listener: ClickListener) {
        binding.item = product
        // The lambda captures this call's product, so the callback reports the product most
        // recently bound here.
        binding.root.onSingleClick {
            listener.onClickProduct(product)
        }

        // The image name is the second parameter; the first keeps its default
        if (product.isFavourite) {
            binding.bookmarkIcon.loadImage(fileName = "K11oneapp_al_bookmarked_style2.png")
        } else {
            binding.bookmarkIcon.loadImage(fileName = "K11oneapp_al_bookmark_style2.png")
        }
        binding.bookmarkIcon.onSingleClick {
            listener.onClickProductFavIcon(product)
        }

        // The non-null assertions below rely on shouldShowTag being true only when mainDisplayTag
        // is set; otherwise they throw.
        if (product.shouldShowTag()) {
            binding.tagText.visibility = VISIBLE
            binding.tagText.text = product.mainDisplayTag!!.name
            // A null colour leaves the tag background as it was; otherwise toInt turns the value
            // into the packed colour int passed to setBackgroundColor.
            product.mainDisplayTag!!.color?.let {
                binding.tagTextBg.setBackgroundColor(it.toInt())
            }
        } else {
            binding.tagText.visibility = GONE
        }

        // Both unavailable states show the image at half opacity as well as the status text below.
        if (product.state == State.OutStock || product.state == State.ComeBackSoon) {
            binding.image.alpha = 0.5f
        } else {
            binding.image.alpha = 1f
        }

        if (product.state == State.OutStock) {
            binding.stateText.visibility = VISIBLE
            binding.stateText.setText(getAppString("v5_al_eshop_generic_product_state_out_of_stock"))
            binding.normalPriceText.visibility = GONE
            binding.discountPriceText.visibility = GONE
        } else if (product.state == State.ComeBackSoon) {
            binding.stateText.visibility = VISIBLE
            binding.stateText.setText(getAppString("v5_al_eshop_generic_product_state_available_soon"))
            binding.normalPriceText.visibility = GONE
            binding.discountPriceText.visibility = GONE
        } else {
            binding.stateText.visibility = GONE
            binding.normalPriceText.visibility = VISIBLE

            // A null or blank original price shows the unavailable text even if a discount exists,
            // and the discount text stays hidden.
            if (product.originalPrice.isNullOrBlank()) {
                binding.normalPriceText.setText(getAppString("v5_al_eshop_generic_product_price_unavailable"))
                binding.discountPriceText.visibility = GONE
            } else {
                if (product.hasDiscountPrice()) {
                    // The shared template is filled with String.format, so the formatted price
                    // replaces its placeholder.
                    binding.normalPriceText.text = getAppString("v5_al_eshop_generic_product_price_format").format(product.formattedOriginalPrice)
                    // OR sets only the strike-through bit and keeps the other paint flags.
                    binding.normalPriceText.paintFlags = binding.normalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.discountPriceText.text = getAppString("v5_al_eshop_generic_product_price_format").format(product.formattedCurrentPrice)
                    binding.discountPriceText.visibility = VISIBLE
                } else {
                    binding.normalPriceText.text = getAppString("v5_al_eshop_generic_product_price_format").format(product.formattedOriginalPrice)
                    // AND with the inverted flag clears only the strike-through bit, so a
                    // discounted product bound earlier leaves no line behind.
                    binding.normalPriceText.paintFlags = binding.normalPriceText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    binding.discountPriceText.visibility = GONE
                }
            }
        }
    }

    interface ClickListener {
        fun onClickProduct(product: SimpleProduct)
        fun onClickProductFavIcon(product: SimpleProduct)
    }
}
