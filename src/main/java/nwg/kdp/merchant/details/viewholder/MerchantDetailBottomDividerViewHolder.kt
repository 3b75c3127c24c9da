/*
 * Binds the spacer row at the end of the merchant detail list by showing or hiding a divider line
 * and padding the container so content clears the system bottom inset plus a fixed gap.
 */
package nwg.kdp.merchant.details.viewholder

import androidx.core.view.isInvisible
import androidx.core.view.updatePadding
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.base.utils.doOnApplyWindowInsets
import nwg.kdp.merchant.databinding.ItemMerchantDetailBottomDividerBinding
import nwg.kdp.merchant.details.model.MerchantDetailListType

internal class MerchantDetailBottomDividerViewHolder(override val binding: ItemMerchantDetailBottomDividerBinding) :
    BaseViewHolder<MerchantDetailListType>(binding) {

    override fun bind(
        position: Int,
        item: MerchantDetailListType
    ) {
        super.bind(position, item)

        if (item is MerchantDetailListType.BottomDivider) {
            // isInvisible keeps the hidden divider's space in layout, so the row height does not
            // change with showDivider.
            binding.divider.isInvisible = !item.showDivider
            binding.container.doOnApplyWindowInsets { view, windowInsets, _ ->

                val bottomInset = windowInsets.bottom
                // Leave more room at the bottom when a button is shown
                val bottomPadding = when (item.showBtn) {
                    true -> 100.dpToPx()
                    else -> 40.dpToPx()
                }

                // Example: with a 48px bottom inset and showBtn true, the bottom padding becomes
                // 48 plus 100.dpToPx() pixels.
                view.updatePadding(bottom = bottomInset + bottomPadding)
            }
        }
    }
}
