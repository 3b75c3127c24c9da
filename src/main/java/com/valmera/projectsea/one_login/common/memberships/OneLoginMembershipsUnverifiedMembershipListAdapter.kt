/*
 * Renders unverified BU memberships as a list in which each row has a verify button. Taps are
 * forwarded, with the item and its row position, to a callback the owner sets. The adapter hands
 * its purpose to every view holder it creates. Diffing treats two items as the same only when they
 * are equal.
 */
package com.valmera.projectsea.one_login.common.memberships

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.one_login.databinding.ItemOneLoginMembershipUnverifiedItemBinding
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model.OneLoginVerifyBuItemModel

class OneLoginMembershipsUnverifiedMembershipListAdapter(val purpose: OneLoginPurpose) :
    BaseListAdapter<OneLoginVerifyBuItemModel>(
        UnverifiedItemDiffCallback()
    ) {

    /**
     * Read at tap time, so it can be set after rows are bound; while it is null, taps are ignored.
     */
    var onClickVerifyBtn: ((OneLoginVerifyBuItemModel, Int) -> Unit)? = null

    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder<OneLoginVerifyBuItemModel> =
        ViewHolder(
            ItemOneLoginMembershipUnverifiedItemBinding.inflate(layoutInflater, parent, false),
            purpose
        )

    inner class ViewHolder(
        override val binding: ItemOneLoginMembershipUnverifiedItemBinding,
        val purpose: OneLoginPurpose
    ) : BaseViewHolder<OneLoginVerifyBuItemModel>(binding) {

        override fun bind(position: Int, item: OneLoginVerifyBuItemModel) {
            super.bind(position, item)
            binding.item = item
            // The position passed is the one this row was bound with.
            binding.btnUnverified.onSingleClick {
                onClickVerifyBtn?.invoke(item, position)
            }
        }
    }

    class UnverifiedItemDiffCallback : BaseDiffCallback<OneLoginVerifyBuItemModel>() {
        override fun areItemsTheSame(oldItem: OneLoginVerifyBuItemModel, newItem: OneLoginVerifyBuItemModel): Boolean =
            oldItem == newItem
    }
}
