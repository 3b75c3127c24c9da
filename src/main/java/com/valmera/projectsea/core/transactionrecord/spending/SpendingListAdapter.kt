/*
 * Shows spending records in a RecyclerView, one row per record, styled by the record's status, and
 * passes row and image taps to callbacks that the host sets. The adapter holds the list and the
 * two nullable callbacks. onBindViewHolder hands them, along with the row position and list size,
 * to the holder's bind. bind first calls the styling method for the record's status, then sets the
 * image, mall name, layout tweaks and the "since" footer. dataList is a plain var, so a caller
 * that replaces it must also notify the adapter.
 */
package com.valmera.projectsea.core.transactionrecord.spending

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.utils.loadImageGlide
import com.valmera.projectsea.common.content.Constants.SPENDING_STATUS
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.common.util.updateMargin
import com.valmera.projectsea.databinding.TransactionRecordSpendingListItemBinding

class SpendingListAdapter(
    var dataList: List<SpendingListViewModel>
) : RecyclerView.Adapter<SpendingListAdapter.SpendingListItemViewHolder>() {
    /**
     * bind captures these values when each row is bound. A listener assigned later reaches only
     * rows that are bound after that, and null means the tap does nothing.
     */
    var onItemClickListener: ((SpendingListViewModel) -> Unit)? = null
    var onItemImageClickListener: ((imageUrl: String) -> Unit)? = null

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: SpendingListItemViewHolder, position: Int) {
        // The list size is passed so bind can tell whether this is the last row.
        holder.bind(position, dataList.size, dataList[position], onItemClickListener, onItemImageClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpendingListItemViewHolder =
        SpendingListItemViewHolder.create(parent)

    class SpendingListItemViewHolder(
        val binding: TransactionRecordSpendingListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val context: Context
            get() = binding.root.context

        fun bind(
            position: Int,
            totalSize: Int,
            item: SpendingListViewModel,
            onItemClickListener: ((SpendingListViewModel) -> Unit)?,
            onItemImageClickListener: ((imageUrl: String) -> Unit)?
        ) {
            // An unknown status styles nothing here. A recycled holder then keeps the previous
            // item's title, subtitle, status text and icon.
            when (item.status) {
                SPENDING_STATUS.PENDING -> showPendingStatus(item)
                SPENDING_STATUS.APPROVED -> showApprovedStatus(item)
                SPENDING_STATUS.REJECTED -> showRejectedStatus(item)
                else -> {}
            }

            binding.registeredSpendingItemImageView.loadImageGlide(item.imageUrl, placeholderRes = R.drawable.placeholder)
            // The tap sends this item's imageUrl, not the whole item.
            binding.registeredSpendingItemImageView.setOnClickListener { onItemImageClickListener?.invoke(item.imageUrl) }

            // A null mallName gives null from ?.isNotBlank(), and "== true" turns that into false,
            // so the name is shown only when the global flag is on and the name has text.
            val showMallName = GlobalOneAppData.nDollarEnabled && item.mallName?.isNotBlank() == true
            binding.registeredSpendingItemMallNameTextView.showOrHide(showMallName)
            binding.registeredSpendingItemMallNameTextView.text = item.mallName
            // Passes 0f when the mall name is visible and 16f when it is hidden.
            binding.registeredSpendingItemSubTitleTextView.updateMargin(if (showMallName) 0f else 16f)
            // This is false only for a rejected item with no visible mall name. For example,
            // rejected with a blank name gives false, while pending with a blank name gives true.
            binding.registeredSpendingItemTextContainer.pinSubtitleToBottom =
                showMallName || item.status != SPENDING_STATUS.REJECTED
            // A rejected row's title holds the reject reason, so it may use two lines. The other
            // statuses keep one line.
            binding.registeredSpendingItemTitleTextView.maxLines =
                if (item.status != SPENDING_STATUS.REJECTED) 1 else 2
            binding.registeredSpendingItemSpendingSinceTextView.text =
                ResUtil.getString("v3_transactions_transactions_list_lbl_registered_spending_history_since")
            // The footer appears only on the final row. With 5 items, only position 4 shows it. An
            // empty list binds no rows, so no footer appears.
            if (position == totalSize - 1) {
                binding.registeredSpendingItemSpendingSinceTextView.visibility = View.VISIBLE
            } else {
                binding.registeredSpendingItemSpendingSinceTextView.visibility = View.GONE
            }
            binding.root.setOnClickListener {
                onItemClickListener?.invoke(item)
            }
        }

        // Every status method sets the title, subtitle, status text and icon, so a recycled row
        // does not keep another status's font, size or color. Pending hides the icon because the
        // previous item may have shown one.
        private fun showPendingStatus(item: SpendingListViewModel) {
            binding.registeredSpendingItemTitleTextView.apply {
                text = item.title
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                typeface = ResourcesCompat.getFont(context, R.font.spectral_regular)
            }
            binding.registeredSpendingItemSubTitleTextView.text = item.point
            binding.registeredSpendingItemStatusTextView.apply {
                setTextColor(ResUtil.getColor(R.color.primary_brown60))
                text = ResUtil.getString("v3_transactions_transactions_list_lbl_registered_spending_status_pending")
            }
            binding.registeredSpendingItemStatusImageView.visibility = View.GONE
        }

        // Approved uses the serif title font at 16dip, gold status text and the approve icon.
        private fun showApprovedStatus(item: SpendingListViewModel) {
            binding.registeredSpendingItemTitleTextView.apply {
                text = item.title
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                typeface = ResourcesCompat.getFont(context, R.font.spectral_regular)
            }
            binding.registeredSpendingItemSubTitleTextView.text = item.point
            binding.registeredSpendingItemStatusTextView.apply {
                setTextColor(ResUtil.getColor(R.color.primary_gold100))
                text = ResUtil.getString("v3_transactions_transactions_list_lbl_registered_spending_status_approved")
            }
            binding.registeredSpendingItemStatusImageView.apply {
                setImageDrawable(ResUtil.getDrawable(R.drawable.ic_approve))
                visibility = View.VISIBLE
            }
        }

        // The rejected layout replaces the title with rejectReason, in a smaller 11dip sans font,
        // and shows red status text with the rejected icon.
        private fun showRejectedStatus(item: SpendingListViewModel) {
            binding.registeredSpendingItemTitleTextView.apply {
                text = item.rejectReason
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
            }
            binding.registeredSpendingItemSubTitleTextView.text = item.point
            binding.registeredSpendingItemStatusTextView.apply {
                setTextColor(ResUtil.getColor(R.color.utility_red))
                text = ResUtil.getString("v3_transactions_transactions_list_lbl_registered_spending_status_rejected")
            }
            binding.registeredSpendingItemStatusImageView.apply {
                setImageDrawable(ResUtil.getDrawable(R.drawable.ic_rejected))
                visibility = View.VISIBLE
            }
        }

        companion object {
            /**
             * The row is inflated with attachToRoot false because the RecyclerView attaches it
             * itself.
             */
            fun create(parent: ViewGroup): SpendingListItemViewHolder {
                return SpendingListItemViewHolder(
                    TransactionRecordSpendingListItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }

    }
}
