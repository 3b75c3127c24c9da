/*
 * Shows a list of RegisterSpendingLocationListItem values as rows of four kinds: title, mall,
 * other-partners header and merchant. getItemViewType turns each item's sealed subclass into an
 * int code, and createViewHolder takes that same code to inflate the matching view binding and
 * wrap it in one of the nested holders. The theme model given to the constructor is shared by the
 * title, mall and merchant holders, while the header holder gets null in its place.
 */
package com.valmera.projectsea.registerspending.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.registerspending.databinding.ViewRegisterSpendingLocationListMallItemBinding
import com.valmera.projectsea.registerspending.databinding.ViewRegisterSpendingLocationListMerchantItemBinding
import com.valmera.projectsea.registerspending.databinding.ViewRegisterSpendingLocationListOtherPartnersHeaderItemBinding
import com.valmera.projectsea.registerspending.databinding.ViewRegisterSpendingLocationListTitleItemBinding
import com.valmera.projectsea.registerspending.main.model.RegisterSpendingLocationListItem
import com.valmera.projectsea.registerspending.ui.theme.RegisterSpendingThemeModel

class RegisterSpendingLocationListAdapter constructor(
    private val themeModel: RegisterSpendingThemeModel
): BaseListAdapter<RegisterSpendingLocationListItem>() {
    /**
     * These codes are the only link between getItemViewType and createViewHolder, so each must
     * stay distinct and both methods must agree on it, or a row gets the wrong holder or reaches
     * the exception.
     */
    companion object {
        const val ITEM_TITLE = 11
        const val ITEM_MALL = 12
        const val ITEM_OTHER_PARTNERS_HEADER = 13
        const val ITEM_MERCHANT = 14
    }

    /**
     * Each binding is inflated with attachToParent false, as a RecyclerView adds the row to parent
     * itself; a code not handled here, such as 15, throws instead of producing a holder.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<RegisterSpendingLocationListItem> =
        when (viewType) {
            ITEM_TITLE -> RegisterSpendingLocationTitleItemViewHolder(
                binding = ViewRegisterSpendingLocationListTitleItemBinding.inflate(layoutInflater, parent, false),
                themeModel = themeModel
            )

            ITEM_MALL -> RegisterSpendingLocationMallItemViewHolder(
                binding = ViewRegisterSpendingLocationListMallItemBinding.inflate(layoutInflater, parent, false),
                themeModel = themeModel
            )

            ITEM_OTHER_PARTNERS_HEADER -> RegisterSpendingLocationOtherPartnersHeaderViewHolder(
                ViewRegisterSpendingLocationListOtherPartnersHeaderItemBinding.inflate(layoutInflater, parent, false)
            )

            ITEM_MERCHANT -> RegisterSpendingLocationMerchantItemViewHolder(
                binding = ViewRegisterSpendingLocationListMerchantItemBinding.inflate(layoutInflater, parent, false),
                themeModel = themeModel
            )
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }

    /**
     * The when has no else branch because it covers every subclass of the sealed item type, so
     * adding a subclass stops compilation until it gets a code here and a branch in
     * createViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when(getItem(position)) {
            is RegisterSpendingLocationListItem.TitleItem -> ITEM_TITLE
            is RegisterSpendingLocationListItem.MallItem -> ITEM_MALL
            is RegisterSpendingLocationListItem.OtherPartnersHeader -> ITEM_OTHER_PARTNERS_HEADER
            is RegisterSpendingLocationListItem.MerchantItem -> ITEM_MERCHANT
        }

    class RegisterSpendingLocationTitleItemViewHolder(
        override val binding: ViewRegisterSpendingLocationListTitleItemBinding,
        override val themeModel: RegisterSpendingThemeModel
    ): BaseViewHolder<RegisterSpendingLocationListItem>(binding, themeModel)

    class RegisterSpendingLocationMallItemViewHolder(
        override val binding: ViewRegisterSpendingLocationListMallItemBinding,
        override val themeModel: RegisterSpendingThemeModel
    ): BaseViewHolder<RegisterSpendingLocationListItem>(binding, themeModel)

    /**
     * The header is the only holder built without the theme model and passes null for it.
     */
    class RegisterSpendingLocationOtherPartnersHeaderViewHolder(
        override val binding: ViewRegisterSpendingLocationListOtherPartnersHeaderItemBinding
    ): BaseViewHolder<RegisterSpendingLocationListItem>(binding, null)

    class RegisterSpendingLocationMerchantItemViewHolder(
        override val binding: ViewRegisterSpendingLocationListMerchantItemBinding,
        override val themeModel: RegisterSpendingThemeModel
    ) : BaseViewHolder<RegisterSpendingLocationListItem>(binding, themeModel)
}
