/*
 * Shows merchant list rows. Each holder gets its own inflated row binding, and the diff callback
 * decides which rows change when a new list arrives. Taps reach onItemClickListener as an
 * ItemClick that carries a code and the row's adapter position. Row taps and phone taps go to the
 * same listener with different codes, so the listener must branch on the code.
 */
package com.valmera.projectsea.participatemerchants.kdp.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.participatemerchants.databinding.ViewKdpMerchantListItemBinding
import com.valmera.projectsea.participatemerchants.kdp.list.model.KDPMerchantListItem

internal class KDPMerchantListAdapter : BaseListAdapter<KDPMerchantListItem>(KDPMerchantListDiffCallback()) {

  override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int):
      BaseViewHolder<KDPMerchantListItem> =
    KDPPartnerItemViewHolder(
      ViewKdpMerchantListItemBinding.inflate(layoutInflater, parent, false)
    )

  class KDPMerchantListDiffCallback : BaseDiffCallback<KDPMerchantListItem>() {
    // Identity is the id alone, so a merchant whose other fields change is rebound in place rather
    // than removed and re-added.
    override fun areItemsTheSame(oldItem: KDPMerchantListItem, newItem: KDPMerchantListItem): Boolean =
      oldItem.id == newItem.id

    // Contents are compared only through hashCode, so a row is rebound exactly when the two items'
    // hash codes differ.
    override fun areContentsTheSame(
      oldItem: KDPMerchantListItem,
      newItem: KDPMerchantListItem,
    ): Boolean = oldItem.hashCode() == newItem.hashCode()
  }

  class KDPPartnerItemViewHolder(override val binding: ViewKdpMerchantListItemBinding) :
    BaseViewHolder<KDPMerchantListItem>(binding) {

    override fun setOnClick() {
      binding.root.onSingleClick {
        onItemClickListener?.invoke(ItemClick(ITEM_CLICK, absoluteAdapterPosition))
      }
      binding.ivPhoneBg.onSingleClick {
        onItemClickListener?.invoke(ItemClick(ITEM_PHONE_CLICK, absoluteAdapterPosition))
      }
    }
  }

  companion object {
    const val ITEM_CLICK = 2001
    const val ITEM_PHONE_CLICK = 2002
  }
}
