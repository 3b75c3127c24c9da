/*
 * A RecyclerView adapter that lists subtab labels as strings and highlights one through data
 * binding. createViewHolder inflates the item layout and gives each holder the shared theme model.
 * Every bind pushes the adapter's selectedPosition into the binding. A click on a tab that is not
 * already selected is only reported to onItemClickListener as ITEM_CLICK with the clicked
 * position. selectedPosition changes only when it is assigned from outside, and the items must
 * then be rebound to show the new highlight.
 */
package com.valmera.projectsea.notification.membercenter.ui.subtabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.notification.databinding.ViewNotificationSubtabItemBinding

class NotificationSubtabListAdapter(private val themeModel: NotificationSubtabThemeModel) : BaseListAdapter<String>() {
    /**
     * Index of the highlighted tab. It starts at 0, so the first item is shown as selected until a
     * caller changes it.
     */
    var selectedPosition = 0

    companion object {
        /**
         * Action code sent with click events so the listener can tell this kind of item click
         * apart.
         */
        const val ITEM_CLICK = 1
    }

    override fun createViewHolder(
            parent: ViewGroup,
            layoutInflater: LayoutInflater,
            viewType: Int
    ): BaseViewHolder<String> {
        val bd = ViewNotificationSubtabItemBinding.inflate(layoutInflater, parent, false)

        return ViewHolder(bd, themeModel)
    }

    abstract class BaseItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class ViewHolder(
            override val binding: ViewNotificationSubtabItemBinding,
            override val themeModel: NotificationSubtabThemeModel
    ) : BaseListAdapter.BaseViewHolder<String>(binding, themeModel) {

        override fun bind(position: Int, item: String) {
            super.bind(position, item)
            binding.setVariable(BR.selectedPosition, selectedPosition)
        }

        override fun bind(position: Int, item: String, payloads: MutableList<Any>) {
            super.bind(position, item, payloads)
            // The payload bind sets the variable too, so partial updates still refresh the
            // highlight.
            binding.setVariable(BR.selectedPosition, selectedPosition)
        }

        override fun setOnClick() {
            super.setOnClick()

            binding.root.onSingleClick {
                // A tap on the tab that is already selected is ignored, so the listener only hears
                // about real changes.
                if (absoluteAdapterPosition == selectedPosition) return@onSingleClick

                onItemClickListener?.invoke(ItemClick(ITEM_CLICK, absoluteAdapterPosition))
            }
        }
    }
}
