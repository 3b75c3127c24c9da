/*
 * Lays out and binds payment option tiles in a Flexbox-managed list. createViewHolder sizes each
 * tile from the window width: when the window is narrower than 600 dp, three tiles share a row
 * using calculateItemWidth; otherwise each tile gets a fixed width. ItemCenterDecoration adds the
 * side and bottom spacing that calculateItemWidth subtracts, and ItemViewHolder forwards taps to
 * the optional listener. PaymentOptionDiffCallback identifies items by apiCategory and apiKey.
 */
package com.valmera.projectsea.upload_spending.one_parking.select_payment

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.px
import com.valmera.projectsea.upload_spending.databinding.ViewUploadSpendingOneParkingSelectPaymentItemBinding
import com.valmera.projectsea.upload_spending.one_parking.select_payment.model.UploadSpendingOneParkingPaymentOption

import kotlin.math.floor

class UploadSpendingOneParkingSelectPaymentAdapter(val activity: Activity) :
    BaseListAdapter<UploadSpendingOneParkingPaymentOption>(PaymentOptionDiffCallback()) {

    interface ItemListener {
        fun onClickItem(item: UploadSpendingOneParkingPaymentOption)
    }

    /**
     * Read at tap time, so it can be set or replaced after items are bound; while it is null, taps
     * do nothing.
     */
    var listener: ItemListener? = null

    /**
     * Splits the given pixel width into three equal tiles. It subtracts six paddings (left and
     * right for each of three tiles, matching ItemCenterDecoration's 8f offsets) and two margins,
     * then divides by three and floors. For example, if px returned 24 and 36, a width of 1080
     * would give (1080 - 144 - 72) / 3 = 288.
     */
    fun calculateItemWidth(width: Int, context: Context): Int {
        val padding = 8f.px(context)
        val margin = 12f.px(context)
        val density = width
        val horizontalPadding = padding * 6
        val horizontalMargin = margin * 2
        val dividerWidth: Int = (density - horizontalPadding - horizontalMargin)
        return floor((dividerWidth.toFloat() / 3)).toInt()
    }

    override fun createViewHolder(
        parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int
    ): BaseViewHolder<UploadSpendingOneParkingPaymentOption> {
        return ItemViewHolder(ViewUploadSpendingOneParkingSelectPaymentItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )).also {
            // API 30 and above read the width from currentWindowMetrics, while older versions fall
            // back to Display.getMetrics; both branches apply the same sizing rule.
            if (Build.VERSION.SDK_INT >= 30) {
                // Dividing the width by density gives dp. For example, 1080 px at density 2.625 is
                // about 411 dp, which is under 600, so the computed three-per-row width is used;
                // 1600 px at density 2 is 800 dp, so the fixed 96f width applies. The inflated
                // height is kept in both cases.
                it.binding.clPaymentItem.layoutParams =
                    if (activity.windowManager.currentWindowMetrics.bounds.width()
                            .toFloat() / activity.resources.displayMetrics.density < 600
                    ) {
                        FlexboxLayoutManager.LayoutParams(
                            calculateItemWidth(
                                activity.windowManager.currentWindowMetrics.bounds.width(),
                                parent.context
                            ),
                            it.binding.clPaymentItem.layoutParams.height
                        )
                    } else {
                        FlexboxLayoutManager.LayoutParams(
                            96f.px(parent.context),
                            it.binding.clPaymentItem.layoutParams.height
                        )
                    }
            } else {
                val displayMetrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                val widthPixels = displayMetrics.widthPixels
                it.binding.clPaymentItem.layoutParams =
                    if (widthPixels.toFloat() / activity.resources.displayMetrics.density < 600
                    ) {
                        FlexboxLayoutManager.LayoutParams(
                            calculateItemWidth(widthPixels, parent.context),
                            it.binding.clPaymentItem.layoutParams.height
                        )
                    } else {
                        FlexboxLayoutManager.LayoutParams(
                            96f.px(parent.context),
                            it.binding.clPaymentItem.layoutParams.height
                        )
                    }
            }
        }
    }

    inner class ItemViewHolder(private val itemBinding: ViewUploadSpendingOneParkingSelectPaymentItemBinding) :
        BaseListAdapter.BaseViewHolder<UploadSpendingOneParkingPaymentOption>(itemBinding) {

        override val binding: ViewUploadSpendingOneParkingSelectPaymentItemBinding
            get() = itemBinding

        /**
         * Click handling is attached in bind instead, where the bound item is known.
         */
        override fun setOnClick() {

        }

        override fun bind(position: Int, item: UploadSpendingOneParkingPaymentOption) {
            // Captures this item, so the listener receives the tile that was tapped.
            itemBinding.root.onSingleClick {
                listener?.onClickItem(item)
            }
            super.bind(position, item)
        }
    }

    class ItemCenterDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // These 8f left and right offsets per tile are the six paddings that
            // calculateItemWidth reserves for a row of three.
            outRect.left = 8f.px(parent.context)
            outRect.right = 8f.px(parent.context)
            outRect.bottom = 12f.px(parent.context)
        }
    }

    class PaymentOptionDiffCallback :
        BaseListAdapter.BaseDiffCallback<UploadSpendingOneParkingPaymentOption>() {
        override fun areContentsTheSame(
            oldItem: UploadSpendingOneParkingPaymentOption,
            newItem: UploadSpendingOneParkingPaymentOption
        ): Boolean {
            // Only apiCategory and apiKey are compared, so changes in an option's other fields do
            // not trigger a rebind.
            return oldItem.apiCategory == newItem.apiCategory && oldItem.apiKey == newItem.apiKey
        }

        override fun areItemsTheSame(
            oldItem: UploadSpendingOneParkingPaymentOption,
            newItem: UploadSpendingOneParkingPaymentOption
        ): Boolean {
            return oldItem.apiCategory == newItem.apiCategory && oldItem.apiKey == newItem.apiKey
        }

    }


}
