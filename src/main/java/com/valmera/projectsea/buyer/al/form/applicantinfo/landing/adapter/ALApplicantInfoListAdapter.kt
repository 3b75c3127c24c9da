/*
 * Shows applicant-info items in a list built on BaseListAdapter. Each row inflates its own binding
 * and reports a click on its root to the adapter's listener as an ItemClick tagged ITEM_CLICK_ROOT
 * with the row position. The diff callback decides which rows count as the same or changed when
 * the list is updated.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.buyer.al.form.applicantinfo.landing.model.ALApplicantInfoItem
import com.valmera.projectsea.buyer.databinding.ViewAlApplicantInfoItemBinding

class ALApplicantInfoListAdapter :
    BaseListAdapter<ALApplicantInfoItem>(ALApplicantInfoListDiffCallback()) {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALApplicantInfoItem> {
        return ALApplicantInfoItemViewHolder.create(parent)
    }

    class ALApplicantInfoItemViewHolder(
        private val itemBinding: ViewAlApplicantInfoItemBinding,
    ) :
        BaseViewHolder<ALApplicantInfoItem>(itemBinding) {
        companion object {
            /**
             * Passes false so the inflated row is not attached to the parent, because the
             * RecyclerView attaches row views itself.
             */
            fun create(parent: ViewGroup): ALApplicantInfoItemViewHolder {
                return ALApplicantInfoItemViewHolder(
                    ViewAlApplicantInfoItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }

        override val binding: ViewAlApplicantInfoItemBinding get() = itemBinding

        override fun setOnClick() {
            // Runs the base holder's click setup before adding the root listener.
            super.setOnClick()
            itemBinding.root.onSingleClick {
                // Nothing is sent while onItemClickListener is null, and absoluteAdapterPosition
                // can be RecyclerView.NO_POSITION (-1) if the row is no longer bound.
                onItemClickListener?.invoke(
                    BaseListAdapter.ItemClick(ITEM_CLICK_ROOT, absoluteAdapterPosition)
                )
            }
        }

    }

    class ALApplicantInfoListDiffCallback : BaseDiffCallback<ALApplicantInfoItem>() {
        /**
         * Uses full data-class equality, so a change to name, isCompleted or index makes the row
         * count as a different item rather than an updated one.
         */
        override fun areItemsTheSame(oldItem: ALApplicantInfoItem, newItem: ALApplicantInfoItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ALApplicantInfoItem,
            newItem: ALApplicantInfoItem
        ): Boolean {
            // Reached only after areItemsTheSame returned true, and equal data-class instances
            // share a hash code.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    companion object {
        /**
         * Click id placed in each ItemClick so the listener can tell that a row's root was
         * clicked.
         */
        const val ITEM_CLICK_ROOT = 0X216
    }
}
