/*
 * Supplies the rows of a list of AccessKeyPageQRCodeItem entries. createViewHolder inflates the
 * same item layout for every row, so viewType is ignored, and ItemViewHolder passes that binding
 * on to BaseViewHolder.
 */
package com.valmera.projectsea.key_app.accesskey.qrcode.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageQrCodeListItemBinding

class AccessKeyPageQRCodeListAdapter : BaseListAdapter<AccessKeyPageQRCodeItem>() {
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<AccessKeyPageQRCodeItem> {
        // attachToParent is false because the list attaches the row view itself.
        val binding = ViewAccessKeyPageQrCodeListItemBinding.inflate(layoutInflater, parent, false)
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(override val binding: ViewAccessKeyPageQrCodeListItemBinding) :
        BaseViewHolder<AccessKeyPageQRCodeItem>(binding)
}
