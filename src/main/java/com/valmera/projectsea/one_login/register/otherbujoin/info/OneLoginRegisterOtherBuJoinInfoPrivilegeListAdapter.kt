/*
 * Shows a theme's privilege items in a RecyclerView, binding each row to its item together with
 * the whole list theme. Items are copied into the adapter's own list at construction and again in
 * setTheme, which swaps the theme and redraws every row.
 */
package com.valmera.projectsea.one_login.register.otherbujoin.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.one_login.databinding.FragmentDialogOneLoginRegisterOtherBuJoinInfoPrivilegeItemViewBinding
import com.valmera.projectsea.one_login.register.otherbujoin.info.model.OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeItem
import com.valmera.projectsea.one_login.register.otherbujoin.info.model.OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeListTheme

class OneLoginRegisterOtherBuJoinInfoPrivilegeListAdapter(
    theme: OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeListTheme
) : RecyclerView.Adapter<OneLoginRegisterOtherBuJoinInfoPrivilegeListAdapter.ItemViewHolder>() {
    private val items = mutableListOf<OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeItem>()
    /**
     * Kept in a var so setTheme can replace it; every bound row reads the current value.
     */
    private var theme = theme

    init {
        items.clear()
        // Later changes to theme.items do not show here until setTheme copies them again.
        items.addAll(theme.items)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Skips binding when the position is past the copied items.
        if (position < items.size) {
            holder.update(theme, items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setTheme(theme: OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeListTheme) {
        this.theme = theme
        items.clear()
        items.addAll(theme.items)
        // Redraws every row, because the new theme may bring a completely different item list.
        notifyDataSetChanged()
    }

    class ItemViewHolder(val binding: FragmentDialogOneLoginRegisterOtherBuJoinInfoPrivilegeItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                // Inflates with attachToRoot false, because RecyclerView attaches the row view
                // itself.
                return ItemViewHolder(
                    FragmentDialogOneLoginRegisterOtherBuJoinInfoPrivilegeItemViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        fun update(
            theme: OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeListTheme,
            item: OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeItem
        ) {
            // Both values go to the row layout's binding variables, so the item data and the theme
            // styling are applied together.
            binding.data = item
            binding.theme = theme
        }
    }
}
