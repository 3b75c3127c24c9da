/*
 * Shows a list of edit-text field models, giving every row the one theme passed to the adapter.
 * Each created view holder gets its own inflated binding and that shared theme; bind then sets the
 * theme and the item on the binding.
 */
package com.valmera.projectsea.one_login.common.account_deletion

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.one_login.databinding.ViewOneLoginAccountDeletionFieldBinding

class OneLoginAccountDeletionFieldListAdapter(
    val theme: OneAppEditTextThemeModel
) :
    BaseListAdapter<OneAppEditText2DisplayModel>(FieldDiffCallback()) {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<OneAppEditText2DisplayModel> {
        return ItemViewHolder(
            ViewOneLoginAccountDeletionFieldBinding.inflate(layoutInflater, parent, false), theme
        )
    }

    class FieldDiffCallback : BaseDiffCallback<OneAppEditText2DisplayModel>() {
        override fun areItemsTheSame(
            oldItem: OneAppEditText2DisplayModel,
            newItem: OneAppEditText2DisplayModel
        ): Boolean {
            // Equality serves as identity, so a change to any field of a model reads as a removed
            // row plus a new row, not one row updated in place.
            return oldItem == newItem
        }
    }

    class ItemViewHolder(
        override val binding: ViewOneLoginAccountDeletionFieldBinding,
        val theme: OneAppEditTextThemeModel
    ) :
        BaseViewHolder<OneAppEditText2DisplayModel>(binding) {
        override fun bind(position: Int, item: OneAppEditText2DisplayModel) {
            super.bind(position, item)
            // The theme is set again on every bind because holders are reused across positions.
            binding.theme = theme
            binding.model = item
        }
    }
}
