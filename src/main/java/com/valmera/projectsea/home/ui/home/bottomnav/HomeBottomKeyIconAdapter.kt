/*
 * Shows HomeBottomKeyIcon entries through BaseListAdapter and hands every view holder the theme
 * model given at construction. Taps are not wired in the holder's setOnClick hook but in bind,
 * which passes the bound item to the optional itemListener. The diff callback compares all three
 * fields for both identity and content.
 */
package com.valmera.projectsea.home.ui.home.bottomnav

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.home.databinding.ViewHomeBottomKeyIconBinding

class HomeBottomKeyIconAdapter(private val themeModel: HomeBottomNavThemeModel) : BaseListAdapter<HomeBottomKeyIcon>(HomeBottomKeyIconItemDiffCallBack()) {
    interface ItemListener {
        fun onClick(item: HomeBottomKeyIcon)
    }

    companion object {
        const val ITEM_CLICK = 1
    }

    /**
     * This is read when a tap happens, not when the row binds. A listener assigned after binding
     * still gets taps, and a null listener drops them.
     */
    var itemListener: ItemListener? = null

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<HomeBottomKeyIcon> {
        val binding = ViewHomeBottomKeyIconBinding.inflate(layoutInflater, parent, false)
        return HomeBottomKeyIconViewHolder(binding, themeModel)
    }

    class HomeBottomKeyIconItemDiffCallBack : BaseDiffCallback<HomeBottomKeyIcon>() {
        override fun areContentsTheSame(
            oldItem: HomeBottomKeyIcon,
            newItem: HomeBottomKeyIcon
        ): Boolean {
            return oldItem == newItem
        }

        /**
         * Identity uses the same three fields as data class equality, so areContentsTheSame is
         * true whenever this is. Changing any field, even only the title, makes the entry a new
         * item rather than an update.
         */
        override fun areItemsTheSame(oldItem: HomeBottomKeyIcon, newItem: HomeBottomKeyIcon): Boolean {
            return oldItem.title == newItem.title && oldItem.type == newItem.type && oldItem.icon == newItem.icon
        }
    }

    inner class HomeBottomKeyIconViewHolder(
        override val binding: ViewHomeBottomKeyIconBinding,
        override val themeModel: HomeBottomNavThemeModel
    ) : BaseViewHolder<HomeBottomKeyIcon>(binding) {


        override fun setOnClick() {

        }

        /**
         * The handler is set on every bind, so a recycled view reports the item now bound to it
         * rather than the one it showed before.
         */
        override fun bind(position: Int, item: HomeBottomKeyIcon) {
            binding.root.onSingleClick {
                itemListener?.onClick(item)
            }
            super.bind(position, item)
        }
    }
}
