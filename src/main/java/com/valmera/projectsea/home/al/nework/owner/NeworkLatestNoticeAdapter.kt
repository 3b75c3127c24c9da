/*
 * Renders the latest-notice list as six row kinds: it picks a view type for each item subtype,
 * inflates the matching binding and view holder, and shares one theme model across the holders.
 * Taps on notice rows and on the view-all button go to the optional itemListener, which the inner
 * holders read at click time, so it can be set or changed after binding. Diffing treats two items
 * as the same only when they are equal.
 */
package com.valmera.projectsea.home.al.nework.owner

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.home.databinding.ViewBottomNavSpaceBinding
import com.valmera.projectsea.home.databinding.ViewNeworkLatestNoticeItemAlBinding
import com.valmera.projectsea.home.databinding.ViewNeworkLatestNoticeItemEmptyAlBinding
import com.valmera.projectsea.home.databinding.ViewNeworkLatestNoticeItemSkeletonAlBinding
import com.valmera.projectsea.home.databinding.ViewNeworkLatestNoticeItemTopicAlBinding
import com.valmera.projectsea.home.databinding.ViewNeworkLatestNoticeItemViewAllAlBinding

class NeworkLatestNoticeAdapter : BaseListAdapter<NeworkLatestNoticeItem>(NoticeDiffCallback()) {

    companion object {
        /**
         * These view-type IDs are returned by getItemViewType and matched in createViewHolder, and
         * the two must stay in step, since an unmatched ID throws there.
         */
        const val ITEM_SKELETON = 1
        const val ITEM_TOPIC = 2
        const val ITEM_ITEM = 4
        const val ITEM_EMPTY = 5
        const val ITEM_SPACE = 6
        const val ITEM_VIEWALL = 7
    }

    /**
     * Callbacks for row taps: onClick receives the tapped notice, while onClickViewAll carries no
     * data.
     */
    interface ItemListener {
        fun onClick(item: NeworkLatestNoticeItem.Item)
        fun onClickViewAll()
    }

    /**
     * When this is null, taps are ignored.
     */
    var itemListener: ItemListener? = null
    /**
     * One instance is shared by every holder this adapter creates.
     */
    private val themeModel = NeworkLatestNoticeThemeModel()

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it must cover every subtype, and adding a
        // NeworkLatestNoticeItem subtype stops compilation here until it gets a view type.
        return when (getItem(position)) {
            is NeworkLatestNoticeItem.Skeleton -> ITEM_SKELETON
            is NeworkLatestNoticeItem.Topic -> ITEM_TOPIC
            is NeworkLatestNoticeItem.Item -> ITEM_ITEM
            is NeworkLatestNoticeItem.Empty -> ITEM_EMPTY
            is NeworkLatestNoticeItem.Space -> ITEM_SPACE
            is NeworkLatestNoticeItem.ViewAll -> ITEM_VIEWALL
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<NeworkLatestNoticeItem> {
        return when (viewType) {
            ITEM_SKELETON -> {
                // Each row is inflated with attachToParent set to false because the RecyclerView
                // attaches the row itself.
                SkeletonViewHolder(
                    ViewNeworkLatestNoticeItemSkeletonAlBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    themeModel
                )
            }
            ITEM_TOPIC -> {
                TopicViewHolder(
                    ViewNeworkLatestNoticeItemTopicAlBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    themeModel
                )
            }
            ITEM_ITEM -> {
                ItemViewHolder(
                    ViewNeworkLatestNoticeItemAlBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    themeModel
                )
            }
            ITEM_EMPTY -> {
                EmptyViewHolder(
                    ViewNeworkLatestNoticeItemEmptyAlBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    themeModel
                )
            }
            // The spacer row is the only one built without the theme model.
            ITEM_SPACE -> {
                ItemSpaceViewHolder(
                    ViewBottomNavSpaceBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            ITEM_VIEWALL -> {
                ViewAllViewHolder(
                    ViewNeworkLatestNoticeItemViewAllAlBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    themeModel
                )
            }
            else -> {
                // This is reached only for a view type that is not among the companion constants.
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * It is nested rather than inner because it needs neither the listener nor the theme model.
     */
    class ItemSpaceViewHolder(
        override val binding: ViewBottomNavSpaceBinding
    ) : BaseViewHolder<NeworkLatestNoticeItem>(binding)

    /**
     * The holders below are inner classes, which gives them access to the adapter's itemListener.
     */
    inner class SkeletonViewHolder(
        override val binding: ViewNeworkLatestNoticeItemSkeletonAlBinding,
        override val themeModel: NeworkLatestNoticeThemeModel
    ) : BaseViewHolder<NeworkLatestNoticeItem>(binding)

    inner class TopicViewHolder(
        override val binding: ViewNeworkLatestNoticeItemTopicAlBinding,
        override val themeModel: NeworkLatestNoticeThemeModel
    ) : BaseViewHolder<NeworkLatestNoticeItem>(binding) {
        /**
         * Left empty, so this holder adds no click behavior of its own.
         */
        override fun setOnClick() {
        }

        override fun bind(
            position: Int,
            item: NeworkLatestNoticeItem
        ) {
            super.bind(position, item)
        }
    }

    inner class ItemViewHolder(
        override val binding: ViewNeworkLatestNoticeItemAlBinding,
        override val themeModel: NeworkLatestNoticeThemeModel
    ) : BaseViewHolder<NeworkLatestNoticeItem>(binding) {
        override fun setOnClick() = Unit

        override fun bind(
            position: Int,
            item: NeworkLatestNoticeItem
        ) {
            // The click handler is set on every bind, so a recycled row always reports the item it
            // currently shows; the type check smart-casts the item before the listener call.
            binding.root.onSingleClick {
                if (item is NeworkLatestNoticeItem.Item) {
                    itemListener?.onClick(item)
                }
            }
            // It is set on each bind so that a recycled view does not keep the previous notice's
            // description.
            if (item is NeworkLatestNoticeItem.Item) {
                binding.root.contentDescription = item.contentDescription
            }
            super.bind(position, item)
        }
    }

    inner class EmptyViewHolder(
        override val binding: ViewNeworkLatestNoticeItemEmptyAlBinding,
        override val themeModel: NeworkLatestNoticeThemeModel
    ) : BaseViewHolder<NeworkLatestNoticeItem>(binding)

    inner class ViewAllViewHolder(
        override val binding: ViewNeworkLatestNoticeItemViewAllAlBinding,
        override val themeModel: NeworkLatestNoticeThemeModel
    ) : BaseViewHolder<NeworkLatestNoticeItem>(binding) {
        override fun setOnClick() = Unit

        override fun bind(
            position: Int,
            item: NeworkLatestNoticeItem
        ) {
            // The label is read again from its string key on every bind.
            binding.btnModel = OneAppButtonDisplayModel(
                getAppString("v4_al_nework_home_event_viewAll_btn"),
                OneAppButtonStatus.ENABLE
            )
            // The type check guards against a holder bound to an item that is not ViewAll,
            // although getItemViewType sends only ViewAll items to this holder.
            binding.btnViewAll.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    if (item is NeworkLatestNoticeItem.ViewAll) {
                        itemListener?.onClickViewAll()
                    }
                }
            })
            super.bind(position, item)
        }
    }

    class NoticeDiffCallback : BaseDiffCallback<NeworkLatestNoticeItem>() {
        /**
         * Both checks use equality, so any pair that passes the identity check also passes the
         * contents check, and a notice whose fields change counts as a different item.
         */
        override fun areItemsTheSame(
            oldItem: NeworkLatestNoticeItem,
            newItem: NeworkLatestNoticeItem
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: NeworkLatestNoticeItem,
            newItem: NeworkLatestNoticeItem
        ): Boolean = oldItem == newItem
    }
}
