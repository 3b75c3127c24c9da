/*
 * Displays related offers as fixed-size cards, each inflated from ItemOfferBinding and wrapped in
 * an OfferViewHolder. The card size is set once, when the holder is created, and diffing compares
 * whole items by equality.
 */
package nwg.kdp.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import nwd.kdp.shared.model.merchant.KDPFormattedRelatedOffer
import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.common.manager.AppLanguage
import nwg.kdp.base.common.manager.AppLanguageManager
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.common.viewholder.OfferViewHolder
import nwg.kdp.merchant.databinding.ItemOfferBinding

class OfferAdapter : BaseListAdapter<KDPFormattedRelatedOffer>(ItemDiff()) {
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ) = OfferViewHolder(
        ItemOfferBinding.inflate(layoutInflater, parent, false)
    ).apply {
        // The size is fixed at creation, not on bind, so after a language change only newly
        // created holders get the new height.
        binding.root.updateLayoutParams {
            width = 292.dpToPx()
            // English cards are 250dp tall and every other language gets 260dp, all 292dp wide.
            height = when (AppLanguageManager.currentAppLanguage) {
                AppLanguage.EN -> 250.dpToPx()
                else -> 260.dpToPx()
            }
        }
    }

    class ItemDiff : BaseDiffCallback<KDPFormattedRelatedOffer>() {
        override fun areItemsTheSame(
            oldItem: KDPFormattedRelatedOffer,
            newItem: KDPFormattedRelatedOffer,
        ): Boolean {
            // Identity is full equality, so an offer whose fields change counts as a different
            // item, and areContentsTheSame only sees pairs that are already equal.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: KDPFormattedRelatedOffer,
            newItem: KDPFormattedRelatedOffer,
        ): Boolean {
            return oldItem == newItem
        }
    }

}
