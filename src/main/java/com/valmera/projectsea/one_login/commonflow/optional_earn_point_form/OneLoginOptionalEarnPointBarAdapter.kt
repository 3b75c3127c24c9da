/*
 * Renders a row of thin bars in a RecyclerView, one per data item, all themed by the adapter's
 * purpose. createViewHolder sizes each bar so that the bars and the 8dp gaps from
 * EarnPointBarDecoration together fill the parent width. That gap subtraction assumes the
 * decoration is attached to the same RecyclerView. The diff callback compares items by full
 * equality for both identity and contents.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointBarData
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointBarTheme
import com.valmera.projectsea.one_login.databinding.ViewHolderOneLoginRegisterOptionalEarnPointBarItemBinding

class OneLoginOptionalEarnPointBarAdapter(
    val purpose: OneLoginPurpose
): BaseListAdapter<OneLoginOptionalEarnPointBarData>(EarnPointBarDiffCallback()) {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<OneLoginOptionalEarnPointBarData> {
        val binding = ViewHolderOneLoginRegisterOptionalEarnPointBarItemBinding.inflate(
            layoutInflater, parent, false
        ).apply {
            // Example: a 328px-wide parent with 3 items, where 8dp is 16px, leaves 328 - 16*2 =
            // 296px. Each bar then gets 296 / 3 = 98px, since integer division drops the
            // remainder.
            val desiredWidth = parent.width - dpToPx(8.0f, parent.context) * (itemCount - 1)
            // The parent width is zero before layout. With a zero width or no items, the inflated
            // layout params stay as they are, which also avoids dividing by zero.
            if (parent.width > 0 && itemCount > 0) {
                val width = desiredWidth / (itemCount)
                // Bar height is fixed at 4dp whatever the item count.
                root.layoutParams = LinearLayout.LayoutParams(
                    width, dpToPx(4.0f, parent.context)
                )
            }
        }
        return EarnPointBarItemViewHolder(binding, purpose)
    }

    class EarnPointBarDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Every bar except the first gets an 8dp left gap. That gives itemCount - 1 gaps, the
            // same count subtracted when sizing bars.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.left = dpToPx(8.0f, view.context)
            }
        }
    }

    class EarnPointBarDiffCallback : BaseDiffCallback<OneLoginOptionalEarnPointBarData>() {
        override fun areItemsTheSame(
            oldItem: OneLoginOptionalEarnPointBarData,
            newItem: OneLoginOptionalEarnPointBarData
        ): Boolean {
            // Items have no separate key, so a changed item is seen as a removal plus an insertion
            // rather than an in-place update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: OneLoginOptionalEarnPointBarData,
            newItem: OneLoginOptionalEarnPointBarData
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class EarnPointBarItemViewHolder(
        override val binding: ViewHolderOneLoginRegisterOptionalEarnPointBarItemBinding,
        val purpose: OneLoginPurpose
    ): BaseViewHolder<OneLoginOptionalEarnPointBarData>(binding) {

        override fun bind(position: Int, item: OneLoginOptionalEarnPointBarData) {
            super.bind(position, item)
            // The theme depends only on purpose, not on item or position, so every bar in one
            // adapter gets the same theme.
            val theme = OneLoginOptionalEarnPointBarTheme.getOneLoginOptionalEarnPointBarTheme(purpose)
            binding.theme = theme
        }
    }
}
