/*
 * Shows a latest-notices list that can mix skeleton placeholders, a topic header, notice rows, an
 * empty state and a bottom spacer. getItemViewType maps each item subtype to a view type id, and
 * createViewHolder inflates the matching binding for that id. Clicks go through the optional
 * itemListener: the header's view-all text calls onClickViewAll, and a notice row calls onClick
 * with its item. ItemDiffCallback tells list updates which old and new entries are the same row.
 */
package com.valmera.projectsea.home.al.residence.owner

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeItem.Empty
import com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeItem.Item
import com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeItem.Skeleton
import com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeItem.Space
import com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeItem.Topic
import com.valmera.projectsea.home.databinding.ViewBottomNavSpaceBinding
import com.valmera.projectsea.home.databinding.ViewResidenceLatestNoticeItemAlBinding
import com.valmera.projectsea.home.databinding.ViewResidenceLatestNoticeItemEmptyAlBinding
import com.valmera.projectsea.home.databinding.ViewResidenceLatestNoticeItemSkeletonAlBinding
import com.valmera.projectsea.home.databinding.ViewResidenceLatestNoticeItemTopicAlBinding

class ResidenceLatestNoticeAdapter : BaseListAdapter<ResidenceLatestNoticeItem>(ItemDiffCallback()) {
    /**
     * These are view type ids, one per ResidenceLatestNoticeItem subtype. getItemViewType and
     * createViewHolder must use the same values.
     */
    companion object{
        const val ITEM_SKELETON = 1
        const val ITEM_TOPIC = 2
        const val ITEM_ITEM = 4
        const val ITEM_EMPTY = 5
        const val ITEM_SPACE = 6
    }
    /**
     * A single theme instance is shared by every holder this adapter creates, except the space
     * holder, which takes none.
     */
    private val themeModel = ResidenceLatestNoticeThemeModel()
    /**
     * The listener is read when a click happens, so it can be set after rows are bound. While it
     * is null, clicks do nothing.
     */
    var itemListener: ItemListener? = null
    interface ItemListener {
        fun onClick(item: ResidenceLatestNoticeItem.Item)
        fun onClickViewAll()
    }
    /**
     * The when has no else branch. A new item subtype therefore needs a branch here and a matching
     * case in createViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Skeleton -> ITEM_SKELETON
            is Topic -> ITEM_TOPIC
            is Item -> ITEM_ITEM
            is Empty -> ITEM_EMPTY
            is Space -> ITEM_SPACE
        }
    }
    /**
     * Each view type gets its own binding. An id not listed here throws IllegalArgumentException.
     */
    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder<ResidenceLatestNoticeItem> {
        return when (viewType) {
            ITEM_TOPIC -> TopicViewHolder(ViewResidenceLatestNoticeItemTopicAlBinding.inflate(layoutInflater, parent, false), themeModel)
            ITEM_SKELETON -> SkeletonViewHolder(ViewResidenceLatestNoticeItemSkeletonAlBinding.inflate(layoutInflater, parent, false), themeModel)
            ITEM_ITEM -> ItemViewHolder(ViewResidenceLatestNoticeItemAlBinding.inflate(layoutInflater, parent, false), themeModel)
            ITEM_EMPTY -> EmptyViewHolder(ViewResidenceLatestNoticeItemEmptyAlBinding.inflate(layoutInflater, parent, false), themeModel)
            ITEM_SPACE -> ItemSpaceViewHolder(ViewBottomNavSpaceBinding.inflate(layoutInflater, parent, false))
            else -> throw IllegalArgumentException()
        }
    }
    inner class TopicViewHolder(
        override val binding: ViewResidenceLatestNoticeItemTopicAlBinding,
        override val themeModel: ResidenceLatestNoticeThemeModel
    ) : BaseViewHolder<ResidenceLatestNoticeItem>(binding) {
        override fun bind(position: Int, item: ResidenceLatestNoticeItem) {
            // The click handler is attached again on every bind, before the base bind runs.
            binding.tvViewAll.onSingleClick { itemListener?.onClickViewAll() }
            super.bind(position, item)
        }
        /**
         * The body is empty; this row's only click target is the view-all text wired in bind.
         */
        override fun setOnClick() {}
    }
    inner class SkeletonViewHolder(
        override val binding: ViewResidenceLatestNoticeItemSkeletonAlBinding,
        override val themeModel: ResidenceLatestNoticeThemeModel
    ) : BaseViewHolder<ResidenceLatestNoticeItem>(binding)
    inner class ItemViewHolder(
        override val binding: ViewResidenceLatestNoticeItemAlBinding,
        override val themeModel: ResidenceLatestNoticeThemeModel
    ) : BaseViewHolder<ResidenceLatestNoticeItem>(binding){
        override fun bind(position: Int, item: ResidenceLatestNoticeItem) {
            // bind receives the base type, so the lambda checks for Item. Any other item bound
            // here gets a click that does nothing.
            binding.root.onSingleClick {
                if (item is Item) itemListener?.onClick(item)
            }
            // contentDescription is assigned only when the bound item is an Item.
            if (item is Item) {
                binding.root.contentDescription = item.contentDescription
            }
            super.bind(position, item)
        }
        /**
         * The body is empty; the row click is wired in bind instead.
         */
        override fun setOnClick() {}
    }
    inner class EmptyViewHolder(
        override val binding: ViewResidenceLatestNoticeItemEmptyAlBinding,
        override val themeModel: ResidenceLatestNoticeThemeModel
    ) : BaseViewHolder<ResidenceLatestNoticeItem>(binding)
    /**
     * This is a nested class, not an inner one, because it uses neither the listener nor the
     * theme.
     */
    class ItemSpaceViewHolder(
        override val binding: ViewBottomNavSpaceBinding,
    ) : BaseViewHolder<ResidenceLatestNoticeItem>(binding)
    class ItemDiffCallback : BaseDiffCallback<ResidenceLatestNoticeItem>() {
        /**
         * Topic rows match on textHomeNotice and Item rows on itemId. For example, an Item that
         * keeps itemId 7 but has new fields counts as the same row, so its contents are compared
         * next. Any two Empty entries match. Skeleton, Space and mixed pairs fall back to ==.
         */
        override fun areItemsTheSame(oldItem: ResidenceLatestNoticeItem, newItem: ResidenceLatestNoticeItem): Boolean {
            return when {
                oldItem is Topic && newItem is Topic -> oldItem.textHomeNotice == newItem.textHomeNotice
                oldItem is Item && newItem is Item -> oldItem.itemId == newItem.itemId
                oldItem is Empty && newItem is Empty -> true
                else -> oldItem == newItem
            }
        }
        /**
         * This compares with ==, so whether a changed field causes a rebind depends on how the
         * item classes define equals.
         */
        override fun areContentsTheSame(oldItem: ResidenceLatestNoticeItem, newItem: ResidenceLatestNoticeItem): Boolean {
            return oldItem == newItem
        }
    }
}
