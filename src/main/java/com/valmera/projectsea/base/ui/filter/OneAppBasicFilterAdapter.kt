/*
 * Shows filter categories as an accordion list in a RecyclerView. Each category is a header row,
 * and when it is open its options follow as rows beneath it. A list of open flags, one per
 * category, is the only layout state. Row count, view type and each row's category and option
 * index are all recomputed from it by walking the categories in order. Tapping a header goes
 * through handleGroupClick, which closes any other open category before opening the tapped one, so
 * at most one is open at a time. Option taps are passed out through onItemClickListener, and
 * payload binds redraw only the selection parts.
 */
package com.valmera.projectsea.base.ui.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.databinding.ViewFilterGroupItemBinding
import com.valmera.projectsea.base.databinding.ViewFilterOptionItemBinding
import com.valmera.projectsea.base.model.ExpendableItem
import com.valmera.projectsea.base.model.FilterCategoryItem
import com.valmera.projectsea.base.model.FilterableOptionItem
import com.valmera.projectsea.base.model.GroupableListItemStatus
import com.valmera.projectsea.base.ui.decoration.StickyHeaderItemDecoration
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.setBackgroundByDrawableRes
import com.valmera.projectsea.base.utils.setFontFamily
import com.valmera.projectsea.base.utils.setUpTextSize
import com.valmera.projectsea.base.utils.style.theme.OneAppFilterTheme
import timber.log.Timber

class OneAppBasicFilterAdapter(themeModel: OneAppFilterTheme) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    StickyHeaderItemDecoration.StickyHeaderInterface {
    private val theme: OneAppFilterTheme = themeModel
    /**
     * Receives the tapped option, its absolute adapter position and its category index, in that
     * order.
     */
    var onItemClickListener: ((FilterableOptionItem, Int, Int) -> Unit)? = null
    /**
     * Category index of the last group opened by handleGroupClick, or -1 after resetExpandStates.
     * It can still point at a group that has since been closed, so handleGroupClick also checks
     * expandedStates before acting on it.
     */
    private var expandedGroupIndex = -1
    /**
     * Arrow icon of the open group, kept so it can be switched back to the right arrow when
     * another group opens.
     */
    private var expandedArrowView: ImageView? = null

    /**
     * Assigning this directly leaves expandedStates at its old size. setData replaces the list and
     * rebuilds the open flags together.
     */
    var dataList: List<ExpendableItem<FilterCategoryItem, FilterableOptionItem>> =
        listOf()
    /**
     * One open flag per category, in dataList order. getItemCount and resolvePositionStatus index
     * both lists with the same index, so the two must stay the same size.
     */
    private val expandedStates = mutableListOf<Boolean>()

    class FilterGroupItemViewHolder(val binding: ViewFilterGroupItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FilterOptionItemViewHolder(val binding: ViewFilterOptionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Maps an adapter position to its row type and indices by adding up rows per category: one
     * header, plus its options if open. Hitting the position exactly means a header, and
     * overshooting it means the position lies among the previous category's options. For sizes
     * [3,2] with the first open, position 2 passes category 0 with a running count of 4, and 4 > 2
     * gives option 2 - (4 - 3) = 1 of category 0. Only an open category can overshoot, since a
     * closed one adds just 1.
     */
    private fun resolvePositionStatus(
        adapterPosition: Int
    ): GroupableListItemStatus {
        var totalViewItemCount = 0
        var groupItemIndex = 0
        var subItemIndex = 0
        var viewType = GROUP_ITEM_VIEW_TYPE
        var bingo = false
        for (i in expandedStates.indices) {
            if (totalViewItemCount == adapterPosition) {
                viewType = GROUP_ITEM_VIEW_TYPE
                groupItemIndex = i
                bingo = true
                break
            }
            if (totalViewItemCount <= adapterPosition) {
                totalViewItemCount += 1
                if (expandedStates[i]) {
                    totalViewItemCount += dataList[i].subItem.size
                }
            } else {
                viewType = CHILD_ITEM_VIEW_TYPE
                bingo = true
                groupItemIndex = i - 1
                subItemIndex = adapterPosition - (totalViewItemCount - dataList[groupItemIndex].subItem.size)
                break
            }
        }
        // The loop ended without reaching the position, so it lies among the last category's
        // options. For sizes [3,2] with only the second open, position 3 ends at count 4 and gives
        // option 3 - (4 - 2) = 1.
        if (!bingo) {
            viewType = CHILD_ITEM_VIEW_TYPE
            groupItemIndex = expandedStates.size - 1
            subItemIndex = adapterPosition - (totalViewItemCount - dataList[groupItemIndex].subItem.size)
        }
        // set status
        return GroupableListItemStatus().also {
            it.viewType = viewType
            it.groupItemIndex = groupItemIndex
            // a group row leaves the sub item index at its default
            if (viewType == CHILD_ITEM_VIEW_TYPE) {
                it.subItemIndex = subItemIndex
            }
        }
    }

    /**
     * Closes every category and clears the open-group marker. It does not notify the list, so
     * callers follow it with a refresh, as setData does.
     */
    fun resetExpandStates() {
        expandedGroupIndex = -1
        expandedStates.clear()
        for (i in dataList.indices) {
            expandedStates.add(false)
        }
    }

    fun getItem(groupIndex: Int): ExpendableItem<FilterCategoryItem, FilterableOptionItem> =
        dataList[groupIndex]

    override fun getItemViewType(position: Int): Int {
        return resolvePositionStatus(position).viewType
    }

    /**
     * Toggles one category. Flags change before each notify call, so getItemCount already reports
     * the new size when the list reacts.
     */
    fun handleGroupClick(
        groupItemIndex: Int,
        adapterPosition: Int,
        data: ExpendableItem<FilterCategoryItem, FilterableOptionItem>,
        view: View?
    ) {
        if (expandedStates[groupItemIndex]) {
            expandedStates[groupItemIndex] = false
            // Options sit right after their header, so removal starts one row below it.
            notifyItemRangeRemoved(adapterPosition + 1, data.subItem.size)
            view?.findViewById<ImageView>(R.id.ivFilterGroupItemArrow)?.loadImage(theme.iconArrowRight)
        } else {
            expandedStates[groupItemIndex] = true
            var insertPosition = adapterPosition
            // Closes the other open group first. Because only one group is open, no options come
            // before it, so its category index equals its adapter position and its options start
            // at index + 1.
            if (expandedGroupIndex != -1 && expandedGroupIndex != groupItemIndex && expandedStates[expandedGroupIndex]) {
                expandedStates[expandedGroupIndex] = false
                notifyItemRangeRemoved(expandedGroupIndex + 1, dataList[expandedGroupIndex].subItem.size)
                // Removing rows above the tapped header shifts it up. With sizes [3,2], category 0
                // open and a tap on category 1 at position 4, rows 1 to 3 are removed, the header
                // moves to 1, and its 2 options are inserted at 2.
                if (expandedGroupIndex < groupItemIndex) {
                    insertPosition -= dataList[expandedGroupIndex].subItem.size
                }
                expandedArrowView?.loadImage(theme.iconArrowRight)
            }
            expandedGroupIndex = groupItemIndex
            expandedArrowView = view?.findViewById(R.id.ivFilterGroupItemArrow)
            notifyItemRangeInserted(insertPosition + 1, data.subItem.size)
            view?.findViewById<ImageView>(R.id.ivFilterGroupItemArrow)?.loadImage(theme.iconArrowDown)
        }
    }

    /**
     * The argument is used directly as a category index into expandedStates.
     */
    override fun isGroupExpand(headerPosition: Int): Boolean {
        return expandedStates[headerPosition]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Timber.d("parent: $parent")
        return if (viewType == GROUP_ITEM_VIEW_TYPE) {
            val binding =
                ViewFilterGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FilterGroupItemViewHolder(binding)
        } else {
            val binding =
                ViewFilterOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FilterOptionItemViewHolder(binding)
        }
    }

    /**
     * Returns 0 until open flags exist, such as before the first setData. Otherwise it counts one
     * row per category plus the options of each open one.
     */
    override fun getItemCount(): Int {
        if (expandedStates.size == 0) {
            return 0
        }
        var totalItemCount = 0
        repeat(dataList.size) { index ->
            totalItemCount++
            if (expandedStates[index]) {
                totalItemCount += dataList[index].subItem.size
            }
        }
        Timber.d("itemCount:$totalItemCount")
        return totalItemCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val status = resolvePositionStatus(position)
        val groupData = dataList[status.groupItemIndex]
        when (holder) {
            is FilterGroupItemViewHolder -> {
                holder.binding.apply {
                    setVariable(BR.themeModel, theme)

                    tvFilterGroupItemTitle.text = groupData.groupItem.title
                    tvFilterGroupItemTitle.setTextColor(getResColor(tvFilterGroupItemTitle.context, theme.colorGroupItemTextColor))
                    tvFilterGroupItemTitle.setFontFamily(theme.fontGroupItemTitle.font)
                    tvFilterGroupItemTitle.setUpTextSize(theme.fontGroupItemTitle.textSize)

                    // The badge shows how many options in this category are selected and is hidden
                    // at zero.
                    val selectedCount = groupData.subItem.count {
                        it.isFilterSelected
                    }

                    // setup selected size
                    tvSelectedFilterCount.text = selectedCount.toString()
                    tvSelectedFilterCount.setTextColor(getResColor(tvSelectedFilterCount.context, theme.colorGroupItemSelectedCountTextColor))
                    setBackgroundByDrawableRes(tvSelectedFilterCount, theme.groupItemSelectedCountDotBg)
                    tvSelectedFilterCount.setFontFamily(theme.fontGroupItemSelectedCount.font)
                    tvSelectedFilterCount.setUpTextSize(theme.fontGroupItemSelectedCount.textSize)
                    tvSelectedFilterCount.visibility = if (selectedCount > 0) View.VISIBLE else View.GONE

                    // Every full bind shows the arrow icon for the group's current state.
                    ivFilterGroupItemArrow.loadImage(if (expandedStates[status.groupItemIndex]) theme.iconArrowDown else theme.iconArrowRight)
                    // The category index and data are captured at bind time, but the position is
                    // read at tap time, because opening or closing groups above moves this row
                    // without rebinding it.
                    val groupItemIndex = status.groupItemIndex
                    ivFilterGroupItemArrow.tag = position
                    val bindingRoot = root
                    bindingRoot.onSingleClick {
                        val currentPosition = holder.bindingAdapterPosition
                        if (currentPosition != RecyclerView.NO_POSITION) {
                            // The whole row is passed so handleGroupClick can find and swap its
                            // arrow icon.
                            handleGroupClick(
                                groupItemIndex,
                                currentPosition,
                                groupData,
                                root
                            )
                        }
                    }
                }
            }

            is FilterOptionItemViewHolder -> {
                // subItemIndex is meaningful here because resolvePositionStatus only fills it for
                // option rows.
                val optionItem = groupData.subItem[status.subItemIndex]
                holder.binding.apply {
                    setVariable(BR.themeModel, theme)

                    tvFilterOptionTitle.text = optionItem.title
                    tvFilterOptionTitle.setFontFamily(theme.fontSubItemText.font)
                    tvFilterOptionTitle.setUpTextSize(theme.fontSubItemText.textSize)

                    ivFilterOptionTick.loadImage(theme.iconCheck)
                    ivFilterOptionTick.visibility =
                        if (optionItem.isFilterSelected) View.VISIBLE else View.GONE

                    ivFilterOptionImage.loadImage(placeholderAsset = theme.iconPlaceholder, imageUrl = optionItem.image)
                    ivFilterOptionImage.visibility =
                        if (optionItem.image != null) View.VISIBLE else View.GONE

                    val currentBindingRoot = root
                    currentBindingRoot.setBackgroundColor(
                        getResColor(
                            currentBindingRoot.context,
                            if (optionItem.isFilterSelected) theme.colorSubItemSelectedBgColor else theme.colorSubItemUnSelectedBgColor
                        )
                    )
                    val groupItemIndex = status.groupItemIndex
                    // Reports the option's absolute position at tap time rather than the bind-time
                    // position.
                    currentBindingRoot.onSingleClick {
                        onItemClickListener?.invoke(optionItem, holder.absoluteAdapterPosition, groupItemIndex)
                    }
                }
            }
        }
    }

    /**
     * Any non-empty payload, whatever it holds, triggers a partial redraw. Only a header's
     * selected-count badge, or an option's tick and background, are updated. Titles, theme styling
     * and click handlers keep their earlier bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val status = resolvePositionStatus(position)
            val groupItem = dataList[status.groupItemIndex]
            if (holder is FilterGroupItemViewHolder) {
                holder.binding.tvSelectedFilterCount.apply {
                    val selectedSize = groupItem.subItem.count {
                        it.isFilterSelected
                    }
                    text = selectedSize.toString()
                    visibility = if (selectedSize > 0) View.VISIBLE else View.GONE
                }
            } else if (holder is FilterOptionItemViewHolder) {
                holder.binding.apply {
                    val optionItem = groupItem.subItem[status.subItemIndex]

                    ivFilterOptionTick.visibility =
                        if (optionItem.isFilterSelected) View.VISIBLE else View.GONE
                    root.setBackgroundColor(
                        getResColor(
                            root.context,
                            if (optionItem.isFilterSelected) theme.colorSubItemSelectedBgColor else theme.colorSubItemUnSelectedBgColor
                        )
                    )
                }
            }
        }
    }

    /**
     * Replaces all categories, closes every group and redraws the whole list.
     */
    fun setData(dataList: List<ExpendableItem<FilterCategoryItem, FilterableOptionItem>>) {
        this.dataList = dataList
        resetExpandStates()
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Row types returned by getItemViewType and used by onCreateViewHolder to choose which
         * layout to inflate.
         */
        private const val GROUP_ITEM_VIEW_TYPE = 0
        private const val CHILD_ITEM_VIEW_TYPE = 1
    }
}
