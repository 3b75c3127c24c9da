/*
 * A FrameLayout that inflates its sale sub-item layout into itself and hides or shows itself based
 * on the assigned model. Assigning a model pushes it into the data binding and calls show(), while
 * null clears the binding and calls gone().
 */
package nwg.kdp.offer.landing.ui

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import nwg.kdp.base.utils.gone
import nwg.kdp.base.utils.show
import nwg.kdp.merchant.databinding.ItemOfferLandingOfferSaleSubItemBinding

class OfferLandingOfferSaleSubItem @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    val binding = ItemOfferLandingOfferSaleSubItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    var model: OfferLandingOfferSaleSubItemModel? = null
        set(value) {
            field = value
            if (value != null) {
                binding.model = value
                show()
            } else {
                binding.model = null
                gone()
            }
        }

    init {
        // OR-ing the flag keeps the existing paint flags and adds a strike-through to the list
        // price text.
        binding.listPriceText.paintFlags = binding.listPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
