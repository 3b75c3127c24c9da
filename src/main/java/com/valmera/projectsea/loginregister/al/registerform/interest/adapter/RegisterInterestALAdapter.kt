/*
 * Shows InterestItem rows, each inflated from ViewInterestAlItemBinding and styled with the one
 * RegisterInterestTheme given at construction. Row taps go out through the base adapter's
 * onItemClickListener, and selectItem reads back which items are marked selected.
 */
package com.valmera.projectsea.loginregister.al.registerform.interest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.loginregister.al.registerform.interest.model.InterestItem
import com.valmera.projectsea.loginregister.al.registerform.interest.theme.RegisterInterestTheme
import com.valmera.projectsea.loginregister.databinding.ViewInterestAlItemBinding

class RegisterInterestALAdapter(
    private val themeModel: RegisterInterestTheme,
) : BaseListAdapter<InterestItem>() {
    inner class RegisterInterestViewHolder(
        override val binding: ViewInterestAlItemBinding,
        override val themeModel: RegisterInterestTheme,
    ) : BaseViewHolder<InterestItem>(binding, themeModel) {
        override fun setOnClick() {
            // The base setup runs first, and then the root view gets its own handler.
            super.setOnClick()

            binding.root.onSingleClick {
                // The position is read when the row is tapped, not stored at bind time; if no
                // listener is set, the tap is ignored.
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK, absoluteAdapterPosition))
            }
        }
    }

    companion object {
        const val ITEM_CLICK = 1
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int,
    ): BaseViewHolder<InterestItem> {
        val binding = ViewInterestAlItemBinding.inflate(layoutInflater, parent, false)
        return RegisterInterestViewHolder(binding, themeModel)
    }

    /**
     * Built from currentList on each access: items coded 3, 5 and 8 with only 5 and 8 selected
     * give [5, 8].
     */
    val selectItem: List<Int> get() {
        val list = arrayListOf<Int>()
        currentList.forEach {
            if (it.isSelected) {
                list.add(it.code)
            }
        }
        return list
    }
}
