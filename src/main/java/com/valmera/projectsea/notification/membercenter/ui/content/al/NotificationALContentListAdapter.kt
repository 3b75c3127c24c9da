/*
 * Shows a list of notification entries, each drawn with one of six layouts picked by the item's
 * concrete subtype. setList fills the adapter's own list and redraws everything. Next,
 * getItemViewType turns each item into a type constant, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder gives the item and the shared theme to that holder. Rows that can
 * be clicked pass their item to the listener given at construction. restartLoadingAnimation acts
 * only while a Loading entry is in the list.
 */
package com.valmera.projectsea.notification.membercenter.ui.content.al

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.notification.databinding.ViewNotificationAlContentListCommonItemBinding
import com.valmera.projectsea.notification.databinding.ViewNotificationAlContentListEmptyBinding
import com.valmera.projectsea.notification.databinding.ViewNotificationAlContentListNoDateItemBinding
import com.valmera.projectsea.notification.databinding.ViewNotificationAlContentListOrderItemBinding
import com.valmera.projectsea.notification.databinding.ViewNotificationAlContentListWithTitleItemBinding
import com.valmera.projectsea.notification.databinding.ViewNotificationContentListLoadingBinding
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel

/**
 * The lint warning is silenced because setList and restartLoadingAnimation both redraw the whole
 * list with notifyDataSetChanged instead of reporting which ranges changed.
 */
@SuppressLint("NotifyDataSetChanged")
class NotificationALContentListAdapter(
    val theme: NotificationContentListThemeModel,
    val onClickListener: ItemOnClickListener
) :
    RecyclerView.Adapter<NotificationALContentListAdapter.BaseItemViewHolder>() {
    /**
     * This list is the only data the adapter reads. setList copies item references into it, so
     * later adding to or removing from the caller's list does not change what is shown.
     */
    private val items: MutableList<NotificationALContentListItem> = mutableListOf()

    /**
     * viewType always comes from getItemViewType, so each constant returned there needs a branch
     * here. Any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        return when (viewType) {
            TYPE_COMMON_ITEM -> {
                val binding =
                    ViewNotificationAlContentListCommonItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                CommonItemViewHolder(binding)
            }

            TYPE_WITH_TITLE_ITEM -> {
                val binding =
                    ViewNotificationAlContentListWithTitleItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                WithTitleItemViewHolder(binding)
            }

            TYPE_LOADING -> {
                val binding =
                    ViewNotificationContentListLoadingBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                LoadingViewHolder(binding)
            }

            TYPE_EMPTY -> {
                val binding =
                    ViewNotificationAlContentListEmptyBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                EmptyViewHolder(binding)
            }

            TYPE_NO_DATE -> {
                val binding =
                    ViewNotificationAlContentListNoDateItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                NoDateItemViewHolder(binding)
            }

            TYPE_ORDER_ITEM -> {
                val binding =
                    ViewNotificationAlContentListOrderItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                OrderItemViewHolder(binding)
            }

            else -> throw java.lang.Exception("Item Type is missing")
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Any item that matches none of the listed subtypes gets TYPE_EMPTY. It then gets an
     * EmptyViewHolder, but onBindViewHolder binds only real Empty items, so that row keeps
     * whatever the holder showed before.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is NotificationALContentListItem.CommonItem -> {
                TYPE_COMMON_ITEM
            }

            is NotificationALContentListItem.WithTitleItem -> {
                TYPE_WITH_TITLE_ITEM
            }

            is NotificationALContentListItem.Loading -> {
                TYPE_LOADING
            }

            is NotificationALContentListItem.Empty -> {
                TYPE_EMPTY
            }

            is NotificationALContentListItem.NoDateItem -> {
                TYPE_NO_DATE
            }

            is NotificationALContentListItem.OrderItem -> {
                TYPE_ORDER_ITEM
            }

            else -> {
                TYPE_EMPTY
            }
        }
    }

    /**
     * A holder is filled only when its class and the item's subtype agree. A recycled holder of
     * the wrong pairing keeps the content from its last bind. The size check skips positions past
     * the end of the list.
     */
    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        if (position < items.size) {
            val item = items[position]
            if (holder is CommonItemViewHolder) {
                if (item is NotificationALContentListItem.CommonItem) {
                    holder.setupView(item)
                }
            } else if (holder is WithTitleItemViewHolder) {
                if (item is NotificationALContentListItem.WithTitleItem) {
                    holder.setupView(item)
                }
            } else if (holder is NoDateItemViewHolder) {
                if (item is NotificationALContentListItem.NoDateItem) {
                    holder.setupView(item)
                }
            } else if (holder is OrderItemViewHolder) {
                if (item is NotificationALContentListItem.OrderItem) {
                    holder.setupView(item)
                }
            } else if (holder is LoadingViewHolder) {
                if (item is NotificationALContentListItem.Loading) {
                    holder.setupView()
                }
            } else if (holder is EmptyViewHolder) {
                if (item is NotificationALContentListItem.Empty) {
                    holder.setupView(item)
                }
            }
        }
    }

    /**
     * The list is cleared first, so the call replaces the content instead of adding to it. An
     * empty newList shows no rows at all, because no Empty entry is added automatically.
     */
    fun setList(newList: List<NotificationALContentListItem>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * If any Loading entry is present, the whole list is replaced by one fresh Loading entry and
     * then redrawn, so the loading row is bound again. For example, [Loading, CommonItem] becomes
     * [Loading]. If there is no Loading entry, nothing changes.
     */
    fun restartLoadingAnimation() {
        items.firstOrNull { it is NotificationALContentListItem.Loading }?.let {
            items.clear()
            items.add(NotificationALContentListItem.Loading())
            notifyDataSetChanged()
        }
    }

    /**
     * A shared base lets one adapter type parameter cover all six holder kinds.
     */
    abstract class BaseItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class CommonItemViewHolder(val binding: ViewNotificationAlContentListCommonItemBinding) :
        BaseItemViewHolder(binding.root) {
        /**
         * The click handler is set again on every bind and captures the item bound now, so a
         * recycled row reports its current item, not an earlier one.
         */
        fun setupView(item: NotificationALContentListItem.CommonItem) {
            binding.theme = theme
            binding.item = item
            binding.root.onSingleClick {
                onClickListener.onClick(item)
            }
        }
    }

    inner class WithTitleItemViewHolder(val binding: ViewNotificationAlContentListWithTitleItemBinding) :
        BaseItemViewHolder(binding.root) {
        fun setupView(item: NotificationALContentListItem.WithTitleItem) {
            binding.theme = theme
            binding.item = item
            binding.root.onSingleClick {
                onClickListener.onClick(item)
            }
        }
    }

    inner class LoadingViewHolder(val binding: ViewNotificationContentListLoadingBinding) :
        BaseItemViewHolder(binding.root) {
        /**
         * The loading row takes only the theme, since it has no item data.
         */
        fun setupView() {
            binding.theme = theme
        }
    }

    inner class EmptyViewHolder(val binding: ViewNotificationAlContentListEmptyBinding) :
        BaseItemViewHolder(binding.root) {
        /**
         * The empty row gets theme and item but no click handler.
         */
        fun setupView(item: NotificationALContentListItem.Empty) {
            binding.theme = theme
            binding.item = item
        }
    }

    inner class NoDateItemViewHolder(val binding: ViewNotificationAlContentListNoDateItemBinding) :
        BaseItemViewHolder(binding.root) {
        /**
         * This binds and handles clicks the same way as the other clickable rows, using the
         * no-date layout.
         */
        fun setupView(item: NotificationALContentListItem.NoDateItem) {
            binding.theme = theme
            binding.item = item
            binding.root.onSingleClick {
                onClickListener.onClick(item)
            }
        }
    }

    inner class OrderItemViewHolder(val binding: ViewNotificationAlContentListOrderItemBinding) :
        BaseItemViewHolder(binding.root) {
        /**
         * Order rows pass the OrderItem itself to the listener, which receives it as the base item
         * type.
         */
        fun setupView(item: NotificationALContentListItem.OrderItem) {
            binding.theme = theme
            binding.item = item
            binding.root.onSingleClick {
                onClickListener.onClick(item)
            }
        }
    }

    /**
     * The values only need to be distinct. Both the when in getItemViewType and the one in
     * onCreateViewHolder must use the same set.
     */
    companion object {
        const val TYPE_COMMON_ITEM = 0
        const val TYPE_WITH_TITLE_ITEM = 1
        const val TYPE_LOADING = 2
        const val TYPE_EMPTY = 3
        const val TYPE_NO_DATE = 4
        const val TYPE_ORDER_ITEM = 5
    }

    /**
     * Common, with-title, no-date and order rows call this. The callee gets the base type and must
     * check the subtype itself.
     */
    interface ItemOnClickListener {
        fun onClick(item: NotificationALContentListItem)
    }
}
