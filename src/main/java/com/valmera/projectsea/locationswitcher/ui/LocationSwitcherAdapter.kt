/*
 * Shows location groups as collapsible headers with their locations listed beneath them in a
 * RecyclerView, turning a list of expandable groups into flat adapter positions. setData stores
 * the list, and getItemCount and getItemStatus both walk it, counting one row per header plus the
 * sub items of each expanded group. onBindViewHolder uses that mapping to bind either a group
 * header or a location. Tapping a header flips that group's expanded flag in place and reports the
 * changed header and the inserted or removed rows. Tapping a location passes it to
 * onItemClickListener, and group headers are tagged for the sticky header decoration.
 */
package com.valmera.projectsea.locationswitcher.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.model.CategoryItem
import com.valmera.projectsea.base.model.ExpendableItem
import com.valmera.projectsea.base.model.LocationItem
import com.valmera.projectsea.base.ui.decoration.StickyHeaderItemDecoration
import com.valmera.projectsea.base.ui.decoration.StickyHeaderItemTag
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.setFontFamily
import com.valmera.projectsea.base.utils.setUpTextSize
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.style.theme.LocationSwitcherTheme
import com.valmera.projectsea.locationswitcher.databinding.ViewLocationSwitcherGroupItemBinding
import com.valmera.projectsea.locationswitcher.databinding.ViewLocationSwitcherSubItemBinding
import timber.log.Timber

/**
 * setData uses a full notifyDataSetChanged refresh, hence this lint suppression on the class.
 */
@SuppressLint("NotifyDataSetChanged")
class LocationSwitcherAdapter(private val locationSwitcherTheme: LocationSwitcherTheme) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    StickyHeaderItemDecoration.StickyHeaderInterface {
    /**
     * Expansion state lives in the groupItem objects of this list, so toggling a group changes the
     * same objects the caller passed to setData.
     */
    private var items: List<ExpendableItem<CategoryItem, LocationItem>> = emptyList()

    //  Callback
    var onItemClickListener: ((LocationItem) -> Unit)? = null

    // Maps an adapter position to its group index and, for sub items, the index within the group
    fun getItemStatus(position: Int): ItemStatus {
        val status = ItemStatus()
        // distanceCount is the adapter position of the next unvisited group header, and
        // groupItemCount is the number of groups already passed.
        var groupItemCount = 0
        var distanceCount = 0
        // Example with A expanded with 3 items, B collapsed and C expanded with 2: the headers sit
        // at 0, 4 and 5. For position 2, passing A moves distanceCount to 4, then 4 > 2 gives
        // group 0 and sub item 2 - (4 - 3) = 1.
        for (groupItem in items) {
            // Once a branch other than the last one matches, neither counter changes again, so
            // later iterations only rewrite the same result.
            when {
                (distanceCount > position) -> {
                    run {
                        status.viewType = SUB_ITEM
                        status.groupItemIndex = groupItemCount - 1
                        status.subItemIndex =
                            position - (distanceCount - items[groupItemCount - 1].subItem.size)
                    }
                }

                (distanceCount == position) -> {
                    run {
                        status.viewType = GROUP_ITEM
                        status.groupItemIndex = groupItemCount
                    }
                }

                (distanceCount < position) -> {
                    distanceCount += 1
                    if (groupItem.groupItem.expanded) {
                        distanceCount += groupItem.subItem.size
                    }
                    groupItemCount += 1
                }
            }
        }
        // This is reached only after every group has been passed, so the position lies in the last
        // group's sub items. For position 7 in the example, the walk ends at distanceCount 8 after
        // 3 groups, giving group 2 and sub item 7 - (8 - 2) = 1.
        if (groupItemCount >= items.size) {
            status.viewType = SUB_ITEM
            status.groupItemIndex = groupItemCount - 1
            status.subItemIndex =
                position - (distanceCount - items[groupItemCount - 1].subItem.size)
        }

        return status
    }

    fun getItem(groupIndex: Int): ExpendableItem<CategoryItem, LocationItem> = items[groupIndex]

    /**
     * This count must use the same walk as getItemStatus and handleGroupLick, or positions and
     * indexes will disagree. A collapsed group adds only its header.
     */
    override fun getItemCount(): Int {
        var itemCount = 0
        items.forEach {
            itemCount += 1
            if (it.groupItem.expanded) {
                itemCount += it.subItem.size
            }
        }
        Timber.d("itemCount:$itemCount")
        return itemCount
    }

    override fun getItemViewType(position: Int): Int {
        return getItemStatus(position = position).viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        Timber.d("parent: $parent")
        return if (viewType == GROUP_ITEM) {
            GroupItemViewHolder.create(parent)
        } else {
            SubItemViewHolder.create(parent)
        }
    }

    /**
     * Finds the header position with the same walk and flips the flag. It then notifies the header
     * row, so its arrow icon is rebound, and the rows directly after it. The flag changes before
     * the range notification, so getItemCount already reports the new total.
     */
    fun handleGroupLick(groupIndex: Int, data: ExpendableItem<CategoryItem, LocationItem>) {
        // Adapter position of the group header
        var parentPosition = 0
        for (index in 0 until groupIndex) {
            parentPosition += 1
            if (items[index].groupItem.expanded) {
                parentPosition += items[index].subItem.size
            }
        }
        if (items[groupIndex].groupItem.expanded) {
            items[groupIndex].groupItem.expanded = false
            notifyItemChanged(parentPosition)
            // The range size comes from data, which is items[groupIndex] when this is called from
            // onBindViewHolder.
            notifyItemRangeRemoved(parentPosition + 1, data.subItem.size)
        } else {
            items[groupIndex].groupItem.expanded = true
            notifyItemChanged(parentPosition)
            notifyItemRangeInserted(parentPosition + 1, data.subItem.size)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemStatus = getItemStatus(position = position)
        Timber.d("position: $position , holder: $holder, itemStatus:${itemStatus.viewType}")

        val data = getItem(itemStatus.groupItemIndex)
        if (holder is GroupItemViewHolder) {
            val binding = (holder.binding)
            binding.setVariable(BR.item, data.groupItem)
            binding.setVariable(BR.themeModel, locationSwitcherTheme)

            // A hidden group collapses its root and gets a no-op click handler, so a recycled view
            // does not keep another group's handler.
            if (!data.groupItem.shown) {
                binding.clRoot.gone()
                binding.clRoot.onSingleClick { }
                return
            }

            binding.clRoot.show()

            val groupItemTextView = binding.tvGroupItem
            groupItemTextView.text = data.groupItem.name
            groupItemTextView.setTextColor(
                groupItemTextView.context.getResColor(
                    locationSwitcherTheme.colorGroupItemTextColor
                )
            )
            groupItemTextView.setFontFamily(locationSwitcherTheme.fontGroupItemTitle.font)
            groupItemTextView.setUpTextSize(locationSwitcherTheme.fontGroupItemTitle.textSize)

            // Stores the row position and group index as they were at bind time.
            binding.clRoot.tag = StickyHeaderItemTag(position, itemStatus.groupItemIndex)

            binding.ivArrow.tag = position

            //  Handle click event
            binding.clRoot.onSingleClick {
                // The group index stays valid when other groups expand or collapse, because only
                // positions shift, not the group list.
                handleGroupLick(itemStatus.groupItemIndex, data)
            }

            if (data.groupItem.expanded) {
                binding.ivArrow.loadImage(locationSwitcherTheme.iconArrowExpanded)
            } else {
                binding.ivArrow.loadImage(locationSwitcherTheme.iconArrowCollapsed)
            }
        }// end GroupItemViewHolder
        else if (holder is SubItemViewHolder) {
            val binding = holder.binding
            binding.setVariable(BR.item, data.subItem[itemStatus.subItemIndex])
            binding.setVariable(BR.themeModel, locationSwitcherTheme)

            val locationItem = data.subItem[itemStatus.subItemIndex]
            // locationItem is captured at bind time, and rebinding the holder replaces this
            // handler.
            binding.root.onSingleClick {
                onItemClickListener?.invoke(locationItem)
            }
        }// end SubItemViewHolder
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    fun setData(dataList: List<ExpendableItem<CategoryItem, LocationItem>>) {
        items = dataList
        notifyDataSetChanged()
    }

    companion object {
        /**
         * View type codes returned by getItemViewType and checked in onCreateViewHolder.
         */
        const val GROUP_ITEM = 0
        const val SUB_ITEM = 1
    }

    class GroupItemViewHolder(binding: ViewLocationSwitcherGroupItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding = binding

        companion object {
            fun create(parent: ViewGroup): GroupItemViewHolder {
                // Inflates without attaching to the parent, because RecyclerView adds the view
                // itself.
                val binding = ViewLocationSwitcherGroupItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return GroupItemViewHolder(binding)
            }
        }
    }

    class SubItemViewHolder(binding: ViewLocationSwitcherSubItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding = binding

        companion object {
            fun create(parent: ViewGroup): SubItemViewHolder {
                val binding = ViewLocationSwitcherSubItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return SubItemViewHolder(binding)
            }
        }
    }

    override fun isGroupExpand(headerPosition: Int): Boolean {
        // Uses the argument directly as an index into the group list, not through getItemStatus.
        // Values out of range return false.
        return items.getOrNull(headerPosition)?.groupItem?.expanded ?: false
    }
}
