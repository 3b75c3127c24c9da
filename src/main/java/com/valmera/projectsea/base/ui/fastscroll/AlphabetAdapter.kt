/*
 * Shows a RecyclerView of letter labels, one row per AlphabetItem. Binding picks each label's
 * font, weight and color from its active flag and the optional theme, and sends taps to a single
 * listener. refreshDataChange empties and refills the list in place, so a list passed to the
 * constructor changes with it.
 */
package com.valmera.projectsea.base.ui.fastscroll

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.R

/**
 * themeModel may be null; then the inflated font stays and default colors apply.
 */
class AlphabetAdapter(private val mContext: Context,
                      private val dataArray: MutableList<AlphabetItem> = mutableListOf(),
                      private val themeModel: FastScrollerThemeModel?) : RecyclerView.Adapter<AlphabetAdapter.ViewHolder>() {

    /**
     * While null, taps on labels do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClicked(alphabetPosition: Int, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataArray[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.item_alphabet_layout, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataArray.size
    }

    fun refreshDataChange(newDataSet: MutableList<AlphabetItem>) {
        dataArray.clear()
        dataArray.addAll(newDataSet)
        // Redraws every row, since no per-item change is worked out.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: AlphabetItem?, position: Int) {
            if (item == null) {
                return
            }
            val textView: TextView = itemView.findViewById(R.id.tv_word)
            textView.text = item.word
            themeModel?.let {
                textView.typeface = ResourcesCompat.getFont(itemView.context, it.fontText)
            }

            // Set after the themed font so the bold or normal weight is built on that font.
            textView.typeface = Typeface.create(textView.typeface, if (item.isActive) {
                Typeface.BOLD
            } else {
                Typeface.NORMAL
            })

            // Theme colors are used when a model exists; otherwise the module's own selected and
            // unselected colors.
            val color = if (item.isActive) {
                ContextCompat.getColor(itemView.context, themeModel?.colorActiveText ?: R.color.alphabet_text_selected_color)
            } else {
                ContextCompat.getColor(itemView.context, themeModel?.colorInActiveText ?: R.color.alphabet_text_color)
            }

            textView.setTextColor(color)

            textView.setOnClickListener {
                if (onItemClickListener == null) {
                    return@setOnClickListener
                }

                // Sends the item's stored position and the row index as bound, e.g. row 2 holding
                // position 40 gives (40, 2).
                onItemClickListener?.onItemClicked(item.position, position)
            }
        }
    }
}
