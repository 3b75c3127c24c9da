/*
 * Shows a list of image URL strings as cards. Each string is passed to the card layout's `imgUrl`
 * variable, and because items are plain strings, the diff compares them by value.
 */
package nwg.kdp.merchant.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.merchant.databinding.ItemMerchantDetailPointsConversionCardBinding

class MerchantDetailPointConversionCardAdapter : BaseListAdapter<String>(ItemDiff()) {
	override fun createViewHolder(
		parent: ViewGroup,
		layoutInflater: LayoutInflater,
		viewType: Int,
	): BaseViewHolder<String> {
		// `run` hands the inflated binding to the holder's constructor as `this`. Inflating with
		// false leaves attaching the view to the list.
		return ItemMerchantDetailPointsConversionCardBinding.inflate(layoutInflater, parent, false)
			.run {
				PointConversionViewHolder(this)
			}
	}

	class ItemDiff : BaseDiffCallback<String>() {
		override fun areItemsTheSame(
			oldItem: String,
			newItem: String,
		): Boolean {
			// With value equality, a URL that changes shows up as one removal plus one insert, not
			// as a content change of the same card.
			return oldItem == newItem
		}

		override fun areContentsTheSame(
			oldItem: String,
			newItem: String,
		): Boolean {
			return oldItem == newItem
		}
	}

	class PointConversionViewHolder(override val binding: ItemMerchantDetailPointsConversionCardBinding) :
		BaseViewHolder<String>(binding) {
		override fun bind(
			position: Int,
			item: String,
		) {
			super.bind(position, item)
			binding.imgUrl = item
		}
	}
}
