/*
 * Renders a list of OneLoginBUSelectionItem rows. Each row is themed from the adapter's
 * OneLoginPurpose and the item's memberPreference, and its row, card and two terms links forward
 * taps to an optional ItemListener. The diff callback keys rows by memberPreference and returns a
 * payload for every changed row. As a result, a full bind runs only when the payload list is
 * empty, and a change bind only re-applies the selection flag.
 */
package com.valmera.projectsea.one_login.migration.migration_bu_selection

import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.toClickableSpan
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.one_login.databinding.ViewHolderOneLoginBuSelectionItemBinding
import com.valmera.projectsea.one_login.model.OneLoginBUSelectionItem
import com.valmera.projectsea.one_login.ui.theme.OneLoginBUSelectionItemTheme

class OneLoginMigrationBUSelectionAdapter(val buStyle: OneLoginPurpose) : BaseListAdapter<OneLoginBUSelectionItem>(BUSelectionDiffCallback()) {
    /**
     * Each click lambda reads this when it fires, so the listener can be set after rows are bound;
     * while it is null, taps do nothing.
     */
    var itemListener: ItemListener? = null

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<OneLoginBUSelectionItem> {
        val binding = ViewHolderOneLoginBuSelectionItemBinding.inflate(layoutInflater, parent, false)
        // Every holder gets the same buStyle, so all rows draw from one purpose and differ only by
        // memberPreference.
        return BUSelectionItemViewHolder(binding, buStyle)
    }

    inner class BUSelectionItemViewHolder(
        override val binding: ViewHolderOneLoginBuSelectionItemBinding,
        val buStyle: OneLoginPurpose
    ) : BaseViewHolder<OneLoginBUSelectionItem>(binding) {
        override fun bind(position: Int, item: OneLoginBUSelectionItem, payloads: MutableList<Any>) {
            // An empty payload list means a fresh or full rebind, which sets the theme, click
            // handlers and terms text from scratch.
            if (payloads.isEmpty()) {
                super.bind(position, item, payloads)
                val theme = OneLoginBUSelectionItemTheme.getMigrationTheme(buStyle, item.memberPreference)
                binding.theme = theme
                binding.isSelected = item.isSelected
                binding.lyItem.onSingleClick {
                    itemListener?.onClickItem(item)
                }
                binding.lyCardBU.onSingleClick {
                    itemListener?.onClickTitle(item)
                }
                val termsAndCondition = theme.termsAndConditionDescMapping

                binding.tvNWDAgeConsent.text = getAppString(termsAndCondition.ageConsentKey)

                // Without this movement method the spans would be drawn but taps on them would
                // never reach onClick.
                binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()

                // The full terms string is wrapped twice. The first pass makes the termsFirst text
                // open the terms callback, and the second makes the termsSecond text open the PICS
                // callback.
                binding.tvTerms.text = getAppString(termsAndCondition.termsFullKey).toClickableSpan(
                    highlight = getAppString(termsAndCondition.termsFirst),
                    clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            itemListener?.onTermsClick(item)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // The color resource is resolved at draw time from the row's own
                            // context, so both links use the theme's termsColor with an underline.
                            ds.color = ContextCompat.getColor(binding.root.context, theme.termsColor)
                            ds.isUnderlineText = true
                        }
                    }).toClickableSpan(
                    highlight = getAppString(termsAndCondition.termsSecond),
                    clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            itemListener?.onPICSItemClick(item)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ContextCompat.getColor(binding.root.context, theme.termsColor)
                            ds.isUnderlineText = true
                        }
                    })

            } else {
                // Partial update: only the selection state changes
                binding.isSelected = item.isSelected
            }
        }
    }

    interface ItemListener {
        fun onClickItem(item: OneLoginBUSelectionItem)

        fun onClickTitle(item: OneLoginBUSelectionItem)

        fun onTermsClick(item: OneLoginBUSelectionItem)

        fun onPICSItemClick(item: OneLoginBUSelectionItem)
    }

    class BUSelectionDiffCallback : BaseDiffCallback<OneLoginBUSelectionItem>() {
        override fun areItemsTheSame(
            oldItem: OneLoginBUSelectionItem,
            newItem: OneLoginBUSelectionItem
        ): Boolean {
            // Two items with the same memberPreference are treated as one row, even if their other
            // fields differ.
            return oldItem.memberPreference == newItem.memberPreference
        }

        override fun areContentsTheSame(
            oldItem: OneLoginBUSelectionItem,
            newItem: OneLoginBUSelectionItem
        ): Boolean {
            // Only memberPreference and isSelected are compared, so a change in any other field
            // does not trigger a rebind.
            return oldItem.memberPreference == newItem.memberPreference && oldItem.isSelected == newItem.isSelected
        }

        // A non-null payload makes the view holder do a partial rebind
        override fun getChangePayload(
            oldItem: OneLoginBUSelectionItem,
            newItem: OneLoginBUSelectionItem
        ): Any? {
            // Since same-item rows already share memberPreference, isSelected is the only content
            // difference this callback can detect. This constant non-null payload therefore sends
            // every detected change through the lighter selection-only bind.
            return 0
        }

    }
}
