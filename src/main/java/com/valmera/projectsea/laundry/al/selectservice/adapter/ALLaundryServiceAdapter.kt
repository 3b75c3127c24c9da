/*
 * Shows laundry service groups and their sub-items in one list, using a separate row layout and
 * view holder for each kind, with both holders styled from the shared theme. getItemViewType maps
 * each item to a view type, and createViewHolder inflates the matching row. Group rows report taps
 * with GROUP_ITEM_CLICK. Sub-item rows report taps on add and remove with their own codes, and
 * each report carries the row's adapter position. Binds with a payload refresh only the parts that
 * change (the arrow and count badge, or the quantity and remove button), and isGroupExpand lets
 * the sticky header decoration read a header's expansion state.
 */
package com.valmera.projectsea.laundry.al.selectservice.adapter

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.ui.decoration.StickyHeaderItemDecoration
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.laundry.R
import com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem
import com.valmera.projectsea.laundry.al.selectservice.theme.ALLaundryServiceTheme
import com.valmera.projectsea.laundry.databinding.ViewAlLaundryServiceGroupItemBinding
import com.valmera.projectsea.laundry.databinding.ViewAlLaundryServiceSubItemBinding

import timber.log.Timber

class ALLaundryServiceAdapter(
    val alLaundryServiceTheme: ALLaundryServiceTheme = ALLaundryServiceTheme.getThemeModel()
) : BaseListAdapter<LaundryServiceItem>(
    LaundryServiceItemDiffCallback()
), StickyHeaderItemDecoration.StickyHeaderInterface {
    /**
     * TYPE_GROUP is what getItemViewType returns for groups, while sub-items use the literal 2;
     * the click codes go into ItemClick so one listener can tell which control was tapped.
     */
    companion object {
        const val TYPE_GROUP = 1
        const val GROUP_ITEM_CLICK = 1001
        const val SUB_ITEM_ADD_CLICK = 1002
        const val SUB_ITEM_REMOVE_CLICK = 1003
    }

    /**
     * Identity and content checks both use equals, so two items match only when all of their
     * compared fields match.
     */
    class LaundryServiceItemDiffCallback : BaseDiffCallback<LaundryServiceItem>() {
        override fun areContentsTheSame(
            oldItem: LaundryServiceItem,
            newItem: LaundryServiceItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: LaundryServiceItem,
            newItem: LaundryServiceItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    var lastGroupId: Int = -1

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<LaundryServiceItem> {
        Timber.d("viewType:-->$viewType")
        // Only the two values produced by getItemViewType are handled; any other view type throws.
        when (viewType) {
            TYPE_GROUP -> {
                val binding = ViewAlLaundryServiceGroupItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewALLaundryGroupItemViewHolder(binding, alLaundryServiceTheme)
            }
            2 -> {
                val binding = ViewAlLaundryServiceSubItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewALLaundrySubItemViewHolder(binding, alLaundryServiceTheme)
            }
            else -> throw Exception("Missing viewType")
        }
    }

    /**
     * Returns the isExpanded flag only when the header position holds a group; a sub-item at that
     * position gives false.
     */
    override fun isGroupExpand(headerPosition: Int): Boolean {
        val item = getItem(headerPosition)
        if (item is LaundryServiceItem.LaundryServiceGroup) {
            return item.isExpanded
        }
        return false
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The when has no else branch, so it relies on these two subtypes covering every item in
        // the list.
        return when (item) {
            is LaundryServiceItem.LaundryServiceGroup -> TYPE_GROUP
            is LaundryServiceItem.LaundryServiceSubItem -> 2
        }
    }

    class ViewALLaundryGroupItemViewHolder(
        override val binding: ViewAlLaundryServiceGroupItemBinding,
        override val themeModel: ALLaundryServiceTheme,
    ) : BaseViewHolder<LaundryServiceItem>(binding) {

        override fun bind(
            position: Int,
            item: LaundryServiceItem,
            payloads: MutableList<Any>
        ) {
            // An empty payload list means a full rebind through the base class; a non-empty one
            // only swaps the arrow icon and refreshes the selected-count badge, as after toggling
            // a group.
            if (payloads.isEmpty()) {
                super.bind(position, item, payloads)
            } else {
                Timber.d("payload:$payloads")
                val group = item as LaundryServiceItem.LaundryServiceGroup

                binding.ivArrowImage.loadImage(
                    if (group.isExpanded) themeModel.iconArrowDown else themeModel.iconArrowRight
                )

                binding.tvSelectedFilterCount.let { textView ->
                    textView.text = group.displayTotalCount()
                    // The badge is hidden when totalCount is zero or less; with totalCount 3 it
                    // shows the displayTotalCount text.
                    textView.visibility = if (group.totalCount > 0) View.VISIBLE else View.GONE
                }
            }
        }

        override fun setOnClick() {
            super.setOnClick()
            // A tap anywhere on the row reports GROUP_ITEM_CLICK with the row's current adapter
            // position.
            binding.root.onSingleClick {
                onItemClickListener?.invoke(ItemClick(GROUP_ITEM_CLICK, absoluteAdapterPosition))
            }
        }
    }

    class ViewALLaundrySubItemViewHolder(
        override val binding: ViewAlLaundryServiceSubItemBinding,
        override val themeModel: ALLaundryServiceTheme,
    ) : BaseViewHolder<LaundryServiceItem>(binding) {
        override fun bind(
            position: Int,
            item: LaundryServiceItem,
            payloads: MutableList<Any>
        ) {
            super.bind(position, item, payloads)
            // For a non-empty payload only the quantity text, its colour and the remove icon are
            // refreshed.
            if (payloads.isEmpty()) {
                super.bind(position, item, payloads)
            } else {
                val data = item as LaundryServiceItem.LaundryServiceSubItem

                binding.tvCount.run {
                    text = data.selectedQuantity.toString()
                    // The quantity is blue while removal is allowed and neutral grey otherwise.
                    setTextColor(
                        if (data.isEnableRemoveButton()) {
                            context.getResColor(R.color.al_blue_5)
                        } else {
                            context.getResColor(R.color.common_neutral_3)
                        }
                    )
                }

                binding.ivRemove.run {
                    // Enabled state and icon both follow isEnableRemoveButton, so a disabled
                    // button looks greyed and does not respond to taps.
                    this.isEnabled = data.isEnableRemoveButton()
                    loadImage(
                        if (data.isEnableRemoveButton()) {
                            themeModel.iconRemoveEnable
                        } else {
                            themeModel.iconRemoveDisable
                        }
                    )
                }
            }

        }

        override fun bind(
            position: Int,
            item: LaundryServiceItem
        ) {
            super.bind(position, item)
            val data = item as LaundryServiceItem.LaundryServiceSubItem
            binding.run {
                // The grey strikethrough goes on the original price inside the full string, then
                // the discount price is coloured with the error colour. For "10.00 8.00" with
                // discount "8.00", lastIndexOf gives 6 and the red span covers 6 to 10. If
                // displayFullDiscountPrice is null, the text is cleared.
                tvDisCountPrice.text =
                    data.displayFullDiscountPrice()?.toHighlightedSpannableString(
                        data.displayOriginPrice() ?: "",
                        ForegroundColorSpan(
                            tvDisCountPrice.context.getResColor(R.color.common_neutral_3)
                        ),
                        StrikethroughSpan(),
                    )?.apply {
                        setSpan(
                            ForegroundColorSpan(
                                tvDisCountPrice.context.getResColor(R.color.common_error)
                            ),
                            lastIndexOf(data.displayDiscountPrice() ?: ""),
                            lastIndexOf(data.displayDiscountPrice() ?: "") + (data.displayDiscountPrice()
                                ?: "").length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }

                // Only the enabled state is set here; the remove icon and quantity are set in the
                // payload path.
                ivRemove.isEnabled = data.isEnableRemoveButton()
            }
        }

        override fun setOnClick() {
            // Unlike the group holder, this does not call super.setOnClick() and uses plain click
            // listeners.
            binding.run {
                ivAdd.setOnClickListener {
                    onItemClickListener?.invoke(
                        ItemClick(
                            SUB_ITEM_ADD_CLICK,
                            absoluteAdapterPosition
                        )
                    )
                }
                ivRemove.setOnClickListener {
                    onItemClickListener?.invoke(
                        ItemClick(
                            SUB_ITEM_REMOVE_CLICK,
                            absoluteAdapterPosition
                        )
                    )
                }
            }
        }

    }
}
