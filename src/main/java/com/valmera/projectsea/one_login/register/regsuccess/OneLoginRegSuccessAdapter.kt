/*
 * Shows one row per registration result item and styles each row through the binding's theme. The
 * theme is built from the adapter's purpose, the row's item and the page name used for
 * accessibility text. Rows are created by inflating the item binding and are re-themed on every
 * bind. The diff callback compares whole items by equality, so a row counts as unchanged only when
 * its item is equal to the old one.
 */
package com.valmera.projectsea.one_login.register.regsuccess

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.one_login.databinding.ViewHolderOneLoginRegisterSuccessItemBinding
import com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItem
import com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItemTheme

/**
 * BU 별 회원전환 진행 결과 리스트 목록 어댑터.
 *
 * @property contentDescriptionPageName 접근성 명칭
 *
 * @see OneLoginRegSuccessItem
 * @see OneLoginRegSuccessItemTheme
 */
class OneLoginRegSuccessAdapter(
    val purpose: OneLoginPurpose,
    val contentDescriptionPageName: String,
) : BaseListAdapter<OneLoginRegSuccessItem>(OneLoginRegSuccessDiffCallback()) {
    /**
     * Both checks use full equality, so an item whose fields change is treated as a different item
     * (removed and inserted) rather than as the same item with new content.
     */
    class OneLoginRegSuccessDiffCallback : BaseDiffCallback<OneLoginRegSuccessItem>() {
        override fun areItemsTheSame(
            oldItem: OneLoginRegSuccessItem,
            newItem: OneLoginRegSuccessItem
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: OneLoginRegSuccessItem,
            newItem: OneLoginRegSuccessItem
        ): Boolean = oldItem == newItem
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int,
    ): BaseViewHolder<OneLoginRegSuccessItem> {
        val binding =
            ViewHolderOneLoginRegisterSuccessItemBinding.inflate(layoutInflater, parent, false)
        return RegSuccessItemViewHolder(binding, purpose)
    }

    /**
     * Declared inner so that bind can read contentDescriptionPageName from the adapter, while
     * purpose is handed in by createViewHolder.
     */
    inner class RegSuccessItemViewHolder(
        binding: ViewHolderOneLoginRegisterSuccessItemBinding,
        val purpose: OneLoginPurpose,
    ) : BaseViewHolder<OneLoginRegSuccessItem>(binding) {
        /**
         * Redeclares binding with the concrete generated type so bind can set its theme variable.
         */
        override val binding: ViewHolderOneLoginRegisterSuccessItemBinding = binding

        override fun bind(position: Int, item: OneLoginRegSuccessItem) {
            super.bind(position, item)
            // The theme is recomputed on every bind, so a recycled holder never keeps the previous
            // item's styling.
            binding.theme = OneLoginRegSuccessItemTheme.getOneLoginRegSuccessItemTheme(
                purpose,
                item,
                contentDescriptionPageName,
            )
        }
    }
}
