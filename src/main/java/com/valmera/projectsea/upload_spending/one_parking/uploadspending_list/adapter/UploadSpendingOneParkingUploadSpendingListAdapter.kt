/*
 * Shows a RecyclerView list that mixes receipt/payment item rows with a reminder row, and passes
 * taps to an optional ItemListener. getItemViewType maps each item subtype to a view-type key, and
 * createViewHolder inflates the matching binding into its holder. Each holder's full bind sets
 * content descriptions and click handlers, then hands off to the base bind. ItemDiffCallback
 * decides row identity and returns a payload for every content change, so changed rows go through
 * the shorter payload bind. ItemCenterDecoration adds the outer spacing around each row.
 */
package com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.upload_spending.databinding.ViewUploadSpendingOneParkingUploadSpendingListItemBinding
import com.valmera.projectsea.upload_spending.databinding.ViewUploadSpendingOneParkingUploadSpendingListReminderBinding
import com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.model.UploadSpendingOneParkingUploadSpendingItem

class UploadSpendingOneParkingUploadSpendingListAdapter :
    BaseListAdapter<UploadSpendingOneParkingUploadSpendingItem>(ItemDiffCallback()) {

    /**
     * Click lambdas read this only when a tap happens, so it can be set or replaced after binding;
     * while it is null, taps do nothing.
     */
    var listener: ItemListener? = null

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so Item and Reminder must cover every subtype of the sealed item
        // type; adding a subtype makes this fail to compile until it is mapped.
        return when (getItem(position)) {
            is UploadSpendingOneParkingUploadSpendingItem.Item -> TYPE_ITEM
            is UploadSpendingOneParkingUploadSpendingItem.Reminder -> TYPE_REMINDER
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int,
    ): BaseViewHolder<UploadSpendingOneParkingUploadSpendingItem> {
        // The viewType here is whatever getItemViewType returned, so each branch must use the same
        // constant that maps to its item subtype.
        return when (viewType) {
            TYPE_ITEM -> {
                ItemViewHolder(
                    ViewUploadSpendingOneParkingUploadSpendingListItemBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            TYPE_REMINDER -> {
                ReminderViewHolder(
                    ViewUploadSpendingOneParkingUploadSpendingListReminderBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> {
                // Any key other than the two constants is rejected here instead of producing a
                // holder of the wrong type.
                throw IllegalArgumentException()
            }
        }
    }

    inner class ItemViewHolder(
        override val binding: ViewUploadSpendingOneParkingUploadSpendingListItemBinding
    ) : BaseViewHolder<UploadSpendingOneParkingUploadSpendingItem>(binding) {

        override fun bind(position: Int, item: UploadSpendingOneParkingUploadSpendingItem) {
            // The holder is typed on the base item type, so the smart cast is needed to reach
            // Item; a Reminder reaching this holder only gets the base bind.
            if (item is UploadSpendingOneParkingUploadSpendingItem.Item) {
                // item
                binding.lyUploadSpendingItem.contentDescription = "view_uploadSpendingList_item${position}"
                binding.tvTitleReceipt1.contentDescription = "text_uploadSpendingList_itemTitle${position}"
                binding.btnDelete.contentDescription = "button_uploadSpendingList_itemDelete${position}"
                binding.ivReceipt1.contentDescription = "text_uploadSpendingList_itemReceiptImage${position}"
                binding.tvTitleReceipt1.contentDescription = "text_uploadSpendingList_itemReceipt${position}"
                binding.tvDollarReceipt1.contentDescription = "text_uploadSpendingList_itemAmount${position}"
                binding.tvDateReceipt1.contentDescription = "text_uploadSpendingList_itemReceiptDate${position}"
                binding.ivPaymentMethod.contentDescription = "text_uploadSpendingList_itemPaymentMethodImage${position}"
                binding.tvPaymentMethod.contentDescription = "text_uploadSpendingList_itemPaymentMethod${position}"
                binding.ivEditPaymentMethod.contentDescription = "button_uploadSpendingList_itemEdit${position}"

                // click 삭제
                binding.btnDelete.onSingleClick {
                    listener?.onClickDelete(item)
                }

                // click 영수증1 이미지
                binding.ivReceipt1.onSingleClick {
                    listener?.onClickReceipt1Image(item)
                }

                // click 결제수단 이미지
                binding.ivPaymentMethod.onSingleClick {
                    listener?.onClickPaymentMethodImage(item)
                }

                // click 결제수단 수정
                binding.ivEditPaymentMethod.onSingleClick {
                    listener?.onClickPaymentMethodEdit(item)
                }
            }

            // The base bind runs after the descriptions and click handlers are in place.
            super.bind(position, item)
        }

        override fun bind(
            position: Int,
            item: UploadSpendingOneParkingUploadSpendingItem,
            payloads: MutableList<Any>
        ) {
            // getChangePayload always returns a non-empty list, so any content change ends here
            // and only calls setItem; click handlers from the last full bind stay attached,
            // holding the item captured at that time.
            if (item is UploadSpendingOneParkingUploadSpendingItem.Item && payloads.isNotEmpty()) {
                binding.setItem(item)
            } else {
                super.bind(position, item, payloads)
            }
        }

        /**
         * Left empty because the click handlers are attached in bind, where the item is in scope.
         */
        override fun setOnClick() {
        }
    }

    inner class ReminderViewHolder(
        override val binding: ViewUploadSpendingOneParkingUploadSpendingListReminderBinding
    ) : BaseViewHolder<UploadSpendingOneParkingUploadSpendingItem>(binding) {

        override fun bind(position: Int, item: UploadSpendingOneParkingUploadSpendingItem) {
            // Same subtype guard as ItemViewHolder; only a Reminder gets the add-spending click
            // handler.
            if (item is UploadSpendingOneParkingUploadSpendingItem.Reminder) {
                // click 내 지출 추가
                binding.lyAddMySpending.onSingleClick {
                    listener?.onClickAddNewUploadSpending(item)
                }
            }

            super.bind(position, item)
        }

        override fun bind(
            position: Int,
            item: UploadSpendingOneParkingUploadSpendingItem,
            payloads: MutableList<Any>
        ) {
            // Same payload path as in ItemViewHolder: with a payload only setItem is called and
            // the existing click handler stays attached.
            if (item is UploadSpendingOneParkingUploadSpendingItem.Reminder && payloads.isNotEmpty()) {
                binding.setItem(item)
            } else {
                super.bind(position, item, payloads)
            }
        }

        override fun setOnClick() {
        }
    }

    class ItemDiffCallback : BaseDiffCallback<UploadSpendingOneParkingUploadSpendingItem>() {
        /**
         * Contents count as the same only under full equality, so any changed field triggers a
         * change and getChangePayload.
         */
        override fun areContentsTheSame(oldItem: UploadSpendingOneParkingUploadSpendingItem, newItem: UploadSpendingOneParkingUploadSpendingItem) = oldItem == newItem
        override fun areItemsTheSame(oldItem: UploadSpendingOneParkingUploadSpendingItem, newItem: UploadSpendingOneParkingUploadSpendingItem): Boolean {
            return if (oldItem is UploadSpendingOneParkingUploadSpendingItem.Item && newItem is UploadSpendingOneParkingUploadSpendingItem.Item) {
                // Two Items are the same row only when both ids match; for example, idReceipt 7
                // with idPayment 2 and idReceipt 7 with idPayment 3 are different rows. Reminders,
                // and mixed pairs, fall back to equality.
                oldItem.idReceipt == newItem.idReceipt && oldItem.idPayment == newItem.idPayment
            } else oldItem == newItem
        }
        /**
         * Returns the same non-empty list for every change, so RecyclerView sends changed rows to
         * the payload bind overloads.
         */
        override fun getChangePayload(oldItem: UploadSpendingOneParkingUploadSpendingItem, newItem: UploadSpendingOneParkingUploadSpendingItem): Any? = listOf("payload")
    }

    class ItemCenterDecoration: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // For a view with no adapter position, RecyclerView returns -1, which falls into the
            // else branch.
            val position = parent.getChildAdapterPosition(view)
            val context = parent.context

            outRect.run {
                left = dpToPx(20f, context)
                right = dpToPx(20f, context)
                // Only the first row gets 15dp on top. Every row gets 20dp on the left, right and
                // bottom, so rows are 20dp apart and the list has a 15dp top margin.
                if (position == 0) {
                    top = dpToPx(15f, context)
                    bottom = dpToPx(20f, context)
                } else {
                    top = dpToPx(0f, context)
                    bottom = dpToPx(20f, context)
                }
            }
        }
    }

    /**
     * The adapter calls these from the click handlers set in bind, always with the already cast
     * subtype; only the reminder row calls onClickAddNewUploadSpending.
     */
    interface ItemListener {
        fun onClickAddNewUploadSpending(
            item: UploadSpendingOneParkingUploadSpendingItem.Reminder
        )

        fun onClickPaymentMethodEdit(
            item: UploadSpendingOneParkingUploadSpendingItem.Item
        )

        fun onClickReceipt1Image(
            item: UploadSpendingOneParkingUploadSpendingItem.Item
        )

        fun onClickPaymentMethodImage(
            item: UploadSpendingOneParkingUploadSpendingItem.Item
        )

        fun onClickDelete(
            item: UploadSpendingOneParkingUploadSpendingItem.Item
        )
    }

    companion object {
        /**
         * The two keys only need to be different from each other; createViewHolder throws for any
         * other value.
         */
        private const val TYPE_ITEM = 1
        private const val TYPE_REMINDER = 3
    }
}
