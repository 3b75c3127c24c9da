/*
 * Renders one SimpleProduct as a card. setData binds the product for the layout, routes taps to
 * ClickListener, then sets the tag, image dimming, stock-state label and price lines. Out-of-stock
 * and come-back-soon products get a dimmed image and a state label in place of the price. Other
 * products show an unavailable message, a single price, or a struck-through original price beside
 * the current one. applyDiscountPriceVisibility chooses how an unused discount line is hidden.
 */
package com.valmera.projectsea.al_eshop.common.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.valmera.projectsea.al_eshop.databinding.ViewGenericProductItemCardBinding
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick

class GenericProductItemCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface ClickListener {
        fun onClickProduct(product: SimpleProduct)
    }

    private val binding = ViewGenericProductItemCardBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * INVISIBLE still reserves the discount line's layout space, while GONE removes it. So
     * hasDiscountPriceUI decides whether an empty slot stays in the card.
     */
    fun applyDiscountPriceVisibility(hasDiscountPriceUI: Boolean, discountPriceText: TextView) {
        if (hasDiscountPriceUI) {
            discountPriceText.visibility = View.INVISIBLE
        } else {
            discountPriceText.visibility = View.GONE
        }
    }

    /**
     * Checks run in a fixed order: tag, then image opacity, then state versus price. The price
     * branch is reached only for states other than OutStock and ComeBackSoon.
     */
    fun setData(product: SimpleProduct, hasDiscountPriceUI: Boolean, listener: ClickListener) {
        binding.item = product
        binding.root.onSingleClick {
            listener.onClickProduct(product)
        }

        if (product.shouldShowTag()) {
            with(binding) {
                tagText.visibility = View.VISIBLE
                // mainDisplayTag is dereferenced with !!, so this branch needs shouldShowTag to be
                // true only when a tag exists, or it throws. The background is left unchanged when
                // color is null.
                tagText.text = product.mainDisplayTag!!.name
                product.mainDisplayTag!!.color?.let { color ->
                    tagTextBg.setBackgroundColor(color)
                }
            }
        } else {
            binding.tagText.visibility = View.GONE
        }

        // Both unavailable states dim the image to half opacity. Every other state resets it to
        // full opacity, so rebinding to an available product undoes earlier dimming.
        if (product.state == SimpleProduct.State.OutStock
            || product.state == SimpleProduct.State.ComeBackSoon
        ) {
            binding.image.alpha = 0.5f
        } else {
            binding.image.alpha = 1f
        }

        // In either unavailable state, the state label replaces the normal price, and the discount
        // line is hidden as hasDiscountPriceUI dictates.
        if (product.state == SimpleProduct.State.OutStock) {
            with(binding) {
                stateText.visibility = View.VISIBLE
                stateText.text = getAppString("v5_al_eshop_generic_product_state_out_of_stock")
                normalPriceText.visibility = View.GONE
                applyDiscountPriceVisibility(hasDiscountPriceUI, discountPriceText)
            }
        } else if (product.state == SimpleProduct.State.ComeBackSoon) {
            with(binding) {
                stateText.visibility = View.VISIBLE
                stateText.text = getAppString("v5_al_eshop_generic_product_state_available_soon")
                normalPriceText.visibility = View.GONE
                applyDiscountPriceVisibility(hasDiscountPriceUI, discountPriceText)
            }
        } else {
            with(binding) {
                stateText.visibility = View.GONE
                normalPriceText.visibility = View.VISIBLE
                // A null or blank originalPrice shows the unavailable message instead of any
                // price, without consulting hasDiscountPrice.
                if (product.originalPrice.isNullOrBlank()) {
                    normalPriceText.text =
                        getAppString("v5_al_eshop_generic_product_price_unavailable")
                    applyDiscountPriceVisibility(hasDiscountPriceUI, discountPriceText)
                } else {
                    // With a discount, the original price is crossed out in the normal line, and
                    // the current price is shown in the discount line. Both use the same price
                    // format string.
                    if (product.hasDiscountPrice()) {
                        normalPriceText.text = String.format(
                            getAppString("v5_al_eshop_generic_product_price_format"),
                            product.formattedOriginalPrice
                        )
                        // OR adds the strike-through flag while keeping the other paint flags.
                        normalPriceText.paintFlags =
                            normalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        discountPriceText.text = String.format(
                            getAppString("v5_al_eshop_generic_product_price_format"),
                            product.formattedCurrentPrice
                        )
                        discountPriceText.visibility = View.VISIBLE
                    } else {
                        normalPriceText.text = String.format(
                            getAppString("v5_al_eshop_generic_product_price_format"),
                            product.formattedOriginalPrice
                        )
                        // AND with the inverted flag clears a strike-through left by an earlier
                        // discounted binding and keeps the other flags.
                        normalPriceText.paintFlags =
                            normalPriceText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                        applyDiscountPriceVisibility(hasDiscountPriceUI, discountPriceText)
                    }
                }
            }
        }
    }
}
