/*
 * Adapts a list of OneAppListBottomSheetItem into rows that all use one inflated layout and share
 * the adapter's theme model. Each call to bind attaches a click handler on the row root through
 * onSingleClick and then defers to the base bind. The click is reported to itemListener, and
 * nothing is reported when no listener is set.
 */
package com.valmera.projectsea.base.ui.bottomlist

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.databinding.ViewOneappListBottomSheetItemBinding
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick

class OneAppListBottomSheetAdapter(
    val themeModel: OneAppListBottomThemeModel
) : BaseListAdapter<OneAppListBottomSheetItem>() {

    companion object {
        private const val VIEW_TYPE_NORMAL = 1
    }

    interface ItemListener {

        fun onClickItem(item: OneAppListBottomSheetItem)
    }

    var itemListener: ItemListener? = null

    /**
     * Every position reports the same type, so the else branch in createViewHolder is reached only
     * if another viewType is passed in.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_NORMAL
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<OneAppListBottomSheetItem> {
        return when (viewType) {
            VIEW_TYPE_NORMAL -> ItemViewHolder(
                ViewOneappListBottomSheetItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), themeModel
            )

            else -> throw IllegalArgumentException()
        }
    }

    inner class ItemViewHolder(
        private val viewBinding: ViewOneappListBottomSheetItemBinding,
        override val themeModel: OneAppListBottomThemeModel
    ) : BaseViewHolder<OneAppListBottomSheetItem>(viewBinding) {

        override fun bind(position: Int, item: OneAppListBottomSheetItem) {
            // itemListener is read when the click happens, so a listener set after binding still
            // receives clicks.
            item.let { item_ ->
                viewBinding.root.onSingleClick { itemListener?.onClickItem(item_) }
            }
            super.bind(position, item)
        }

        override val binding: ViewOneappListBottomSheetItemBinding
            get() = viewBinding

        /**
         * This is empty because row clicks are attached in bind.
         */
        override fun setOnClick() {
        }
    }
}
