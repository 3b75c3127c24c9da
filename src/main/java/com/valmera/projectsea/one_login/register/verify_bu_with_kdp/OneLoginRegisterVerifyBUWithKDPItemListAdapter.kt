/*
 * Shows each item in its row layout and applies the dialog theme's title font and color to every
 * row. createViewHolder inflates the row binding, and the inner ItemViewHolder reads theme from
 * the enclosing adapter. As a result, every row uses the theme passed at construction.
 */
package com.valmera.projectsea.one_login.register.verify_bu_with_kdp

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.one_login.databinding.FragmentDialogOneLoginRegisterVerifyBuWithKdpItemViewBinding
import com.valmera.projectsea.one_login.register.verify_bu_with_kdp.model.OneLoginRegisterVerifyBUWithKDPDialogTheme

class OneLoginRegisterVerifyBUWithKDPItemListAdapter(
        val theme: OneLoginRegisterVerifyBUWithKDPDialogTheme
): BaseListAdapter<OneLoginRegisterVerifyBUWithKDPItem>() {

    inner class ItemViewHolder(override val binding: FragmentDialogOneLoginRegisterVerifyBuWithKdpItemViewBinding): BaseViewHolder<OneLoginRegisterVerifyBUWithKDPItem>(binding) {

        /**
         * super.bind runs first, and then the item and the theme's title styling are set on the
         * binding.
         */
        override fun bind(position: Int, item: OneLoginRegisterVerifyBUWithKDPItem) {
            super.bind(position, item)
            binding.item = item
            binding.titleFont = theme.itemTitleFont
            binding.titleColor = theme.itemTitleColor
        }
    }

    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder<OneLoginRegisterVerifyBUWithKDPItem> {
        // attachToParent is false because the list attaches the row view itself.
        val binding = FragmentDialogOneLoginRegisterVerifyBuWithKdpItemViewBinding.inflate(layoutInflater, parent, false)
        return ItemViewHolder(binding)
    }
}
