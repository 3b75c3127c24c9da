/*
 * Shows quick-search keywords as a list of rows and forwards a debounced tap on a row, with its
 * keyword, to the click listener. The adapter passes its current listener to each view holder when
 * it creates it, so the listener should be assigned before rows are created. A listener assigned
 * later does not reach holders that already exist. Rows are matched by their keyword text alone.
 */
package nwg.kdp.global_search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.global_search.databinding.ItemQuickSearchKeywordBinding

internal class QuickSearchKeywordAdapter : BaseListAdapter<String>(QuickSearchKeywordItemDiff())
{
	var keywordClickListener: QuickSearchKeywordClickListener? = null

	override fun createViewHolder(
		parent: ViewGroup,
		layoutInflater: LayoutInflater,
		viewType: Int
	): BaseViewHolder<String> {
		val binding = ItemQuickSearchKeywordBinding.inflate(
			layoutInflater,
			parent,
			false
		)
		return QuickSearchKeywordItemViewHolder(
			binding = binding,
			itemCount = itemCount,
			keywordClickListener = keywordClickListener,
		)
	}

	class QuickSearchKeywordItemViewHolder(
		override val binding: ItemQuickSearchKeywordBinding,
		private val itemCount: Int,
		private val keywordClickListener: QuickSearchKeywordClickListener?
	) : BaseViewHolder<String>(binding)
	{

		override fun bind(position: Int, item: String)
		{
			super.bind(position, item)
			binding.keyword = item
			binding.root.onClickDebounce {
				keywordClickListener?.onClickKeyword(item)
			}
		}
	}

}

/** A keyword row is the keyword itself. */
internal class QuickSearchKeywordItemDiff : BaseDiffCallback<String>() {
	/**
	 * Identity and contents both use plain string equality, so the diff treats two equal keywords
	 * as the same row.
	 */
	override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

	override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
