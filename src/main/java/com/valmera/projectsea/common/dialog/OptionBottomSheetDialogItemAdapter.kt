/*
 * Renders a list of option strings as rows, and only the row whose position equals the fixed index
 * is highlighted with a background colour and a visible tick. The adapter creates each ViewHolder
 * with the optional colour and tick overrides. On every bind it passes the row's text, the
 * selected index and the current click callback down to the holder, and a tapped row reports its
 * text and position through that callback.
 */
package com.valmera.projectsea.common.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.databinding.OptionBottomSheetDialogListItemBinding

class OptionBottomSheetDialogItemAdapter(
    private val data: ArrayList<String>,
    private val index: Int,
    @ColorRes private val overrideHighlightColorResId: Int?,
    private val overrideTickImageKey: String?,
) : RecyclerView.Adapter<OptionBottomSheetDialogItemAdapter.ViewHolder>() {

    /**
     * This is read at bind time, so a listener assigned after rows are bound only reaches rows
     * bound later.
     */
    var onItemClickListener: ((value: String, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OptionBottomSheetDialogItemAdapter.ViewHolder {
        return OptionBottomSheetDialogItemAdapter.ViewHolder.create(
            parent,
            overrideHighlightColorResId,
            overrideTickImageKey
        )
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: OptionBottomSheetDialogItemAdapter.ViewHolder, position: Int) {
        // The index is fixed at construction, so moving the highlight needs a new adapter.
        holder.bind(position, data[position], index, onItemClickListener)
    }

    class ViewHolder(
        private val view: View,
        private val overrideHighlightColorResId: Int?,
        overrideTickImageKey: String?,
    ) : RecyclerView.ViewHolder(view) {
        /**
         * This runs once per holder, so a custom tick image is loaded at creation and reused
         * across rebinds. Without a key, the layout's own tick stays.
         */
        init {
            overrideTickImageKey?.apply {
                OptionBottomSheetDialogListItemBinding.bind(view)!!.run {
                    optionItemTickView.loadImage(null, this@apply)
                }
            }
        }

        companion object {
            fun create(
                parent: ViewGroup,
                overrideHighlightColorResId: Int?,
                overrideTickImageKey: String?,
            ): ViewHolder {
                return ViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.option_bottom_sheet_dialog_list_item,
                        parent,
                        false
                    ),
                    overrideHighlightColorResId,
                    overrideTickImageKey
                )
            }
        }

        fun bind(
            position: Int,
            data: String,
            index: Int,
            onItemClickListener: ((value: String, position: Int) -> Unit)?,
        ) {

            val bind = OptionBottomSheetDialogListItemBinding.bind(view)!!
            bind.optionItemTitleView.text = data
            // For example, with index 2 only position 2 gets the highlight, and a negative index
            // highlights nothing.
            if (position == index) {
                bind.optionItemLayout.setBackgroundColor(
                    ResUtil.getColor(overrideHighlightColorResId ?: R.color.primary_gold10)
                )
                bind.optionItemTickView.visibility = View.VISIBLE
            } else {
                // The background is cleared explicitly because holders are recycled and would
                // otherwise keep a previous row's highlight.
                bind.optionItemLayout.background = null
                // INVISIBLE rather than GONE keeps the tick's space, so titles line up across
                // rows.
                bind.optionItemTickView.visibility = View.INVISIBLE
            }

            // The listener is replaced on each bind so the callback carries this row's current
            // text and position.
            view.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    onItemClickListener?.invoke(data, position)
                }
            })
        }
    }
}
