/*
 * Supplies rows for the mortgage promotion list: each row inflates the promotion item layout
 * binding and wraps it in a view holder that passes the binding on to BaseViewHolder.
 */
package com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.model.MortgagePromotionItem
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerMortgagePromotionItemBinding

class ALBuyerPurchaseMortgagePromotionListAdapter :
    BaseListAdapter<MortgagePromotionItem>() {

    /**
     * viewType is not consulted, so every row uses the same layout; passing false lets parent
     * supply layout params without attaching the view yet.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<MortgagePromotionItem> =
        ALBuyerPurchaseMortgagePromotionItemViewHolder(
            ViewAlBuyerMortgagePromotionItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )

    class ALBuyerPurchaseMortgagePromotionItemViewHolder(
        override val binding: ViewAlBuyerMortgagePromotionItemBinding
    ) : BaseViewHolder<MortgagePromotionItem>(binding)

}
