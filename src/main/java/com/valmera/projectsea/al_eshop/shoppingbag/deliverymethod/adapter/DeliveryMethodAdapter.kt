/*
 * Shows delivery options as a list that mixes section titles with selectable items, binding each
 * entry to its own layout. getItemViewType maps an Item to TYPE_ITEM and a Title to TYPE_HEADER,
 * and createViewHolder turns that number back into the matching holder, so the two must stay in
 * step. The diff callback decides identity per subtype: delivery entries by unit, estate and
 * address ids, pickups by clubhouse or mall id, and titles by their delivery flag. Taps on
 * unselected items are passed to the ClickListener given to the constructor.
 */
package com.valmera.projectsea.al_eshop.shoppingbag.deliverymethod.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.common.util.onSingleClick
import com.valmera.projectsea.al_eshop.common.util.ResUtil
import com.valmera.projectsea.al_eshop.databinding.ViewDeliveryMethodItemBinding
import com.valmera.projectsea.al_eshop.databinding.ViewDeliveryMethodTitleBinding
import com.valmera.projectsea.al_eshop.model.LineItem
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.getAppString

class DeliveryMethodAdapter(
  val lineItem: LineItem,
  val listener: ClickListener,
) : BaseListAdapter<DeliveryMethodAdapterItem>(DeliveryMethodAdapterItemDiffCallback()) {

  /**
   * The caller implements this, and it only ever receives unselected items, because
   * ItemViewHolder.bind clears the click listener on a selected one.
   */
  interface ClickListener {
    fun onClickItem(item: DeliveryMethodAdapterItem.Item)
  }

  class DeliveryMethodAdapterItemDiffCallback : BaseDiffCallback<DeliveryMethodAdapterItem>() {
    override fun areItemsTheSame(
      oldItem: DeliveryMethodAdapterItem,
      newItem: DeliveryMethodAdapterItem,
    ): Boolean {
      return if (oldItem is DeliveryMethodAdapterItem.Item.Delivery && newItem is DeliveryMethodAdapterItem.Item.Delivery)
        // All three ids must match. For example, the same unitId and estateId with a different
        // addressId counts as a different item, so the list shows a removal and an insertion
        // rather than an in-place change.
        oldItem.unitId == newItem.unitId && oldItem.estateId == newItem.estateId && oldItem.addressId == newItem.addressId
      else if (oldItem is DeliveryMethodAdapterItem.Item.ClubhousePickup && newItem is DeliveryMethodAdapterItem.Item.ClubhousePickup)
        oldItem.clubhouse.id == newItem.clubhouse.id
      else if (oldItem is DeliveryMethodAdapterItem.Item.MallPickup && newItem is DeliveryMethodAdapterItem.Item.MallPickup)
        oldItem.mall.id == newItem.mall.id
      else if (oldItem is DeliveryMethodAdapterItem.Title && newItem is DeliveryMethodAdapterItem.Title)
        oldItem.isDelivery == newItem.isDelivery
      else
        oldItem == newItem
    }

    override fun areContentsTheSame(
      oldItem: DeliveryMethodAdapterItem,
      newItem: DeliveryMethodAdapterItem,
    ): Boolean {
      // Every branch compares with ==, so what counts as changed content depends entirely on each
      // item type's equals.
      return if (oldItem is DeliveryMethodAdapterItem.Item && newItem is DeliveryMethodAdapterItem.Item)
        oldItem == newItem
      else if (oldItem is DeliveryMethodAdapterItem.Title && newItem is DeliveryMethodAdapterItem.Title)
        oldItem == newItem
      else
        oldItem == newItem
    }
  }

  override fun createViewHolder(
    parent: ViewGroup,
    layoutInflater: LayoutInflater,
    viewType: Int,
  ): BaseViewHolder<DeliveryMethodAdapterItem> {
    // Any view type other than the two constants throws, since getItemViewType produces only
    // those.
    return when (viewType) {
      TYPE_ITEM -> ItemViewHolder(
        binding = ViewDeliveryMethodItemBinding.inflate(
          layoutInflater,
          parent,
          false,
        ),
      )
      TYPE_HEADER -> TitleViewHolder(
        binding = ViewDeliveryMethodTitleBinding.inflate(
          layoutInflater,
          parent,
          false,
        ),
      )
      else -> throw IllegalArgumentException()
    }
  }

  override fun getItemViewType(position: Int): Int {
    val adapterItem = getItem(position)
    // This when has no else yet still returns a value, so the compiler must treat Item and Title
    // as the only direct subtypes; adding another subtype forces a new branch here.
    return when (adapterItem) {
      is DeliveryMethodAdapterItem.Item -> TYPE_ITEM
      is DeliveryMethodAdapterItem.Title -> TYPE_HEADER
    }
  }

  inner class ItemViewHolder(
    override val binding: ViewDeliveryMethodItemBinding,
  ) : BaseViewHolder<DeliveryMethodAdapterItem>(binding) {
    override fun bind(
      position: Int,
      item: DeliveryMethodAdapterItem,
    ) {
      // A holder that receives the wrong subtype returns without binding anything.
      if (item !is DeliveryMethodAdapterItem.Item) return
      binding.item = item
      if (item.selected) {
        // Views are recycled, so this clears any listener left by an earlier unselected binding;
        // tapping the current choice then does nothing.
        binding.root.setOnClickListener(null)
        binding.root.background =
          ResUtil.getDrawable(
            binding.root.context,
            R.drawable.bg_delivery_method_item_selected,
          )
      } else {
        binding.root.onSingleClick {
          listener.onClickItem(item)
        }
        // The background is set in both branches so that a recycled view never keeps the other
        // state's drawable.
        binding.root.background =
          ResUtil.getDrawable(
            binding.root.context,
            R.drawable.bg_delivery_method_item,
          )
      }
      super.bind(
        position = position,
        item = item,
      )
    }
  }

  inner class TitleViewHolder(
    override val binding: ViewDeliveryMethodTitleBinding,
  ) : BaseViewHolder<DeliveryMethodAdapterItem>(binding) {
    override fun bind(
      position: Int,
      item: DeliveryMethodAdapterItem,
    ) {
      if (item !is DeliveryMethodAdapterItem.Title) return
      binding.titleText.text =
        when (item.isDelivery) {
          true -> "v5_al_eshop_shopping_bag_delivery_method_drawer_local_delivery_title".getAppString()
          else -> "v5_al_eshop_shopping_bag_delivery_method_drawer_pick_up_title".getAppString()
        }
      // Unlike the visible text, the content description gets a fixed identifier string rather
      // than a looked-up translation.
      binding.titleText.contentDescription = if (item.isDelivery) {
        "text_alEshopShoppingBag_selectDeliveryMethodDrawer_localDeliveryTitle"
      } else {
        "text_alEshopShoppingBag_selectDeliveryMethodDrawer_selfPickUpTitle"
      }
      super.bind(
        position = position,
        item = item,
      )
    }
  }

  companion object {
    /**
     * These values are used only to tell the two holders apart, so the two values must stay
     * different.
     */
    const val TYPE_HEADER = 2
    const val TYPE_ITEM = 1
  }
}
