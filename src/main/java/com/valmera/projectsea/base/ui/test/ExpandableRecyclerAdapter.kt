/*
 * Shows groups and their sub items as one flat RecyclerView list, where a group's sub items follow
 * its header row only while that group is expanded. mGroupItemStatus holds one expanded flag per
 * group. getItemCount, resolveItemStatus and groupHeaderPosition each walk these flags to
 * translate between flat positions and group or sub item indexes. setData must run before use
 * because it fills both lateinit lists. Tapping a header calls handleGroupLick, which flips the
 * flag, collapses the group last expanded and sends the range notifications.
 */
package com.valmera.projectsea.base.ui.test

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.databinding.ViewGroupItemBinding
import com.valmera.projectsea.base.databinding.ViewSubItemBinding
import com.valmera.projectsea.base.utils.onSingleClick
import timber.log.Timber

class ExpandableRecyclerAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var dataList: List<ExpendableItem<GroupItem, SubItem>>
    /**
     * One flag per group, in dataList order; true means that group's sub items are in the flat
     * list.
     */
    private lateinit var mGroupItemStatus: MutableList<Boolean>

    /**
     * Group last expanded by handleGroupLick, or -1 before any expand.
     */
    private var expandedGroupIndex = -1

    var onItemClickListener: (() -> Unit)? = null

    private fun initGroupStatus() {
        mGroupItemStatus = mutableListOf<Boolean>().apply {
            for (i in 0 until dataList.size) {
                add(false)
            }
        }
    }

    /**
     * Gives view type 0 and a group index for a header, or view type 1 with group and sub item
     * indexes. index steps over header positions; once it passes position, the position lies in
     * the previous group's sub items, which start at index minus that group's size. Example: A
     * expanded with 2 subs, then B; for position 2, index reaches 3 at B, giving group 0 and sub
     * 2-(3-2)=1. Position must be below getItemCount.
     */
    fun resolveItemStatus(position: Int): ItemStatus {
        var index = 0
        val itemStatus = ItemStatus()
        var i = 0
        while (i < mGroupItemStatus.size) {
            var isFind = false
            if (index == position) {
                isFind = true
                itemStatus.viewType = 0
                itemStatus.groupItemIndex = i
            } else if (index > position) {
                isFind = true
                itemStatus.viewType = 1
                itemStatus.groupItemIndex = i - 1
                itemStatus.subItemIndex =
                    position - (index - dataList[i - 1].subItem.size)
            }
            if (isFind) {
                break
            }
            index++
            if (mGroupItemStatus[i]) {
                index += dataList[i].subItem.size
            }
            i++
        }
        // Ran past the last group: the position is a sub item of the last group
        if (i >= mGroupItemStatus.size) {
            itemStatus.viewType = 1
            itemStatus.groupItemIndex = i - 1
            itemStatus.subItemIndex =
                position - (index - dataList[i - 1].subItem.size)
        }
        return itemStatus
    }

    fun getItem(groupIndex: Int): ExpendableItem<GroupItem, SubItem> {
        return dataList[groupIndex]
    }

    override fun getItemViewType(position: Int): Int {
        return resolveItemStatus(position).viewType
    }

    /**
     * One row per header plus the sub items of expanded groups; A expanded with 2 subs and B
     * collapsed gives 4.
     */
    override fun getItemCount(): Int {
        if (mGroupItemStatus.size == 0) {
            return 0
        }
        var index = 0
        for (i in 0 until dataList.size) {
            index++
            if (mGroupItemStatus[i]) {
                index += dataList[i].subItem.size
            }
        }
        Timber.d("itemCount:$index")
        return index
    }

    /**
     * position is the header's flat position, and the group's sub items take the rows right after
     * it.
     */
    fun handleGroupLick(
        groupIndex: Int,
        position: Int,
        data: ExpendableItem<GroupItem, SubItem>,
    ) {
        if (mGroupItemStatus[groupIndex]) {
            mGroupItemStatus[groupIndex] = false
            notifyItemRangeRemoved(position + 1, data.subItem.size)
        } else {
            mGroupItemStatus[groupIndex] = true
            // The previous group is collapsed and its removal reported before the new insert is
            // announced.
            if (expandedGroupIndex != -1 && expandedGroupIndex != groupIndex && mGroupItemStatus[expandedGroupIndex]) {
                mGroupItemStatus[expandedGroupIndex] = false
                notifyItemRangeRemoved(expandedGroupIndex + 1, dataList[expandedGroupIndex].subItem.size)
            }
            expandedGroupIndex = groupIndex
            // The header position is computed after that collapse, so the inserted rows sit right
            // below the header.
            notifyItemRangeInserted(groupHeaderPosition(groupIndex) + 1, data.subItem.size)
        }
    }

    /**
     * Group index plus the sub item counts of expanded groups before it; group 2 after an expanded
     * group 0 with 2 subs is at 4.
     */
    private fun groupHeaderPosition(groupIndex: Int): Int {
        var headerPosition = groupIndex
        for (i in 0 until groupIndex) {
            if (mGroupItemStatus[i]) {
                headerPosition += dataList[i].subItem.size
            }
        }
        return headerPosition
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val itemStatus = resolveItemStatus(position)
        Timber.d("position: $position , holder: $holder, itemStatus:${itemStatus.viewType}")
        val groupItemIndex = itemStatus.groupItemIndex
        // Both row kinds read the group's entry; sub rows then pick their item by subItemIndex.
        val data = dataList[groupItemIndex]
        when (holder) {
            is GroupItemViewHolder -> {
                val binding = holder.binding
                binding.apply {
                    tvGroupTitle.text = data.groupItem.title
                    // The click handler captures the indexes from this bind and looks up the
                    // header's current position when tapped.
                    root.onSingleClick {
                        handleGroupLick(groupItemIndex, groupHeaderPosition(groupItemIndex), data)
                    }
                }
            }

            is SubItemViewHolder -> {
                holder.binding.apply {
                    val subItemIndex = itemStatus.subItemIndex
                    subItemTitle.text = data.subItem[subItemIndex].title
                    // Sub items do nothing on click
                    root.onSingleClick { }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        Timber.d("parent: $parent")
        // resolveItemStatus gives 0 for headers; any other type gets a sub item row.
        return if (viewType == 0) {
            GroupItemViewHolder.create(parent)
        } else {
            SubItemViewHolder.create(parent)
        }
    }

    /**
     * Resets every group to collapsed and redraws the whole list.
     */
    fun setData(dataList: List<ExpendableItem<GroupItem, SubItem>>) {
        this.dataList = dataList
        initGroupStatus()
        notifyDataSetChanged()
    }

    class SubItemViewHolder(val binding: ViewSubItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): SubItemViewHolder {
                val binding =
                    ViewSubItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SubItemViewHolder(binding)
            }
        }
    }

    class GroupItemViewHolder(val binding: ViewGroupItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): GroupItemViewHolder {
                val binding =
                    ViewGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return GroupItemViewHolder(binding)
            }
        }
    }
}
