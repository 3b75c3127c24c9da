/*
 * Shows one list row per shop item with contact details and sends the tapped phone number to the
 * caller's onClickPhone callback. Each view holder receives the callback and the adapter's current
 * theme when it is created.
 */
package com.valmera.projectsea.privileges.al.detail.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.library.baseAdapters.BR
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailShopListItem
import com.valmera.projectsea.privileges.al.detail.theme.ALPrivilegeDetailTheme
import com.valmera.projectsea.privileges.databinding.ViewAlPrivilegeDetailContactInfoItemBinding

class ContactInfoAdapter(
    val onClickPhone: (phone: String) -> Unit,
) : BaseListAdapter<ALPrivilegeDetailShopListItem>() {
    class ContactInfoItemViewHolder(
        override val binding: ViewAlPrivilegeDetailContactInfoItemBinding,
        override val themeModel: ALPrivilegeDetailTheme?,
        clickPhone: (phone: String) -> Unit,
    ) : BaseViewHolder<ALPrivilegeDetailShopListItem>(binding) {
        init {
            // The listener is set once per holder and reads the bound item only at click time. If
            // there is no item or no phone, it passes an empty string.
            binding.tvContactDetail3.onSingleClick {
                clickPhone.invoke(currentItem?.phone.orEmpty())
            }
        }
        override fun bind(position: Int, item: ALPrivilegeDetailShopListItem) {
            super.bind(position, item)
            // OR-ing the flag keeps any other paint flags and makes repeated binds harmless when
            // rows are recycled.
            binding.tvContactDetail3.paintFlags = binding.tvContactDetail3.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.setVariable(BR.themeModel, themeModel)
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int,
    ): BaseViewHolder<ALPrivilegeDetailShopListItem> {
        val binding = ViewAlPrivilegeDetailContactInfoItemBinding.inflate(layoutInflater, parent, false)
        // The theme is captured here, so holders created before setThemModel keep a null theme.
        return ContactInfoItemViewHolder(binding, themeModel, onClickPhone)
    }

    private var themeModel: ALPrivilegeDetailTheme? = null

    fun setThemModel(themeModel: ALPrivilegeDetailTheme) {
        this.themeModel = themeModel
    }
}
