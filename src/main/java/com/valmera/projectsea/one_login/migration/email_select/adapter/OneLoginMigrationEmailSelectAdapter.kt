/*
 * Shows a single-choice list of email rows, each with a radio icon and a label naming the
 * membership it came from. Tapping a row reports its position through the base adapter's click
 * listener, stores it in selectedPosition, then rebinds every row with a payload so only the radio
 * icons refresh. The radio artwork follows the purpose given at construction, and the label
 * follows each item's membership.
 */
package com.valmera.projectsea.one_login.migration.email_select.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.one_login.databinding.ItemOneLoginMigrationMobileSelectBinding
import com.valmera.projectsea.one_login.migration.email_select.model.OneLoginSelectEmailItem
import com.valmera.projectsea.one_login.migration.landing.model.OneLoginMembershipType

/**
 * selectedPosition marks the row drawn as checked, and a click overwrites it.
 */
class OneLoginMigrationEmailSelectAdapter(
    var selectedPosition: Int,
    private val purpose: OneLoginPurpose?
) : BaseListAdapter<OneLoginSelectEmailItem>(
    EmailSelectDiff()
) {
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<OneLoginSelectEmailItem> {
        val binding = ItemOneLoginMigrationMobileSelectBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return MobileItemViewHolder(binding)
    }

    inner class MobileItemViewHolder(override val binding: ItemOneLoginMigrationMobileSelectBinding) :
        BaseViewHolder<OneLoginSelectEmailItem>(binding) {

        override fun bind(
            position: Int,
            item: OneLoginSelectEmailItem
        ) {
            super.bind(position, item)

            binding.cbx.contentDescription = "button_oneMigrEmailSelect_email$absoluteAdapterPosition"
            binding.tvEmail.contentDescription = "text_oneMigrEmailSelect_email$absoluteAdapterPosition"

            // The when covers K11, NWC and KDP with no else, so each membership gets its own
            // string key, with NWC mapped to the al key.
            binding.tvFromBu.text = when(item.membership) {
                OneLoginMembershipType.K11 -> "v5_gen_one_migration_email_selection_from_k11".getAppString()
                OneLoginMembershipType.NWC -> "v5_gen_one_migration_email_selection_from_al".getAppString()
                OneLoginMembershipType.KDP -> "v5_gen_one_migration_email_selection_from_kdp".getAppString()
            }
            updateCheckIcon()
        }

        override fun bind(
            position: Int,
            item: OneLoginSelectEmailItem,
            payloads: MutableList<Any>
        ) {
            // A non-empty payload comes from the click's range update, so only the icon is redrawn
            // and the texts stay as bound.
            if (payloads.isNotEmpty()) {
                updateCheckIcon()
            } else {
                super.bind(position, item, payloads)
            }
        }

        private fun updateCheckIcon() {
            // NWC uses the al radio pair, while K11, any other purpose and a null purpose all use
            // the k11 pair.
            val assetName = when (purpose) {
                OneLoginPurpose.K11 -> {
                    if (bindingAdapterPosition == selectedPosition) {
                        "K11oneapp_k11_radio_on"
                    } else {
                        "K11oneapp_k11_radio_off"
                    }
                }

                OneLoginPurpose.NWC -> {
                    if (bindingAdapterPosition == selectedPosition) {
                        "K11oneapp_al_radio_on"
                    } else {
                        "K11oneapp_al_radio_off"
                    }
                }

                else -> {
                    if (bindingAdapterPosition == selectedPosition) {
                        "K11oneapp_k11_radio_on"
                    } else {
                        "K11oneapp_k11_radio_off"
                    }
                }
            }
            binding.cbx.loadImage(AssetFile.Image(assetName))
        }

        override fun setOnClick() {
            binding.root.onSingleClick {
                // The listener runs before selectedPosition changes, so it still sees the previous
                // selection.
                onItemClickListener?.invoke(ItemClick(0, absoluteAdapterPosition))
                selectedPosition = absoluteAdapterPosition
                // Rebinds every row with payload 0. For example, with three rows and a tap on row
                // 2, rows 0 to 2 rerun updateCheckIcon, so row 2 turns on and the others turn off.
                notifyItemRangeChanged(0, itemCount, 0)
            }
        }
    }

    class EmailSelectDiff : BaseDiffCallback<OneLoginSelectEmailItem>() {
        override fun areItemsTheSame(
            oldItem: OneLoginSelectEmailItem,
            newItem: OneLoginSelectEmailItem
        ): Boolean {
            // Both checks use data class equality on email and membership, so an edited item
            // counts as a new item.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: OneLoginSelectEmailItem,
            newItem: OneLoginSelectEmailItem
        ): Boolean {
            return oldItem == newItem
        }

    }
}
