/*
 * Renders a list of main categories, one layout per row, with a formatted title built from each
 * category's name and branch count. The top divider is hidden on the first row.
 */
package nwg.kdp.merchant.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.utils.getAppString
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.utils.safeFormat
import nwg.kdp.merchant.category.model.MerchantMainCategory
import nwg.kdp.merchant.databinding.ItemAllCategoriesBinding

class MerchantAllCategoriesAdapter : BaseListAdapter<MerchantMainCategory>() {

    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder<MerchantMainCategory> {
        return CategoryViewHolder(ItemAllCategoriesBinding.inflate(layoutInflater, parent, false))
    }

    class CategoryViewHolder(private val viewBinding: ItemAllCategoriesBinding) : BaseViewHolder<MerchantMainCategory>(viewBinding) {

        /**
         * Returns the concrete binding type, so bind can reach dividerTop and tvTitle without a
         * cast.
         */
        override val binding get() = viewBinding

        override fun bind(position: Int, item: MerchantMainCategory) {
            super.bind(position, item)

            // Separators appear only between rows: position 0 gives GONE, position 3 gives
            // VISIBLE.
            binding.dividerTop.visibility = if (position == 0) View.GONE else View.VISIBLE
            // The template receives the name first and the branch count second, so its
            // placeholders must follow that order.
            binding.tvTitle.text = getAppString("v5_merchant_main_cat_generic_cat_title").safeFormat(item.name, item.branchesCount)
        }
    }
}
