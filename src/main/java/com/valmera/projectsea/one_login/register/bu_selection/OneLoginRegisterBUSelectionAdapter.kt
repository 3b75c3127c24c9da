/*
 * Shows a list of business-unit choices, each styled by the adapter's buStyle and the item's
 * memberPreference. A bind with no payloads sets up the whole row: theme, selection state, click
 * handlers and a terms line with two tappable links. A bind with payloads only refreshes the
 * selection state. The diff callback gives every content change a payload, so selection toggles
 * take that lighter path. All taps go to itemListener, and nothing fires while it is null.
 */
package com.valmera.projectsea.one_login.register.bu_selection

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

class OneLoginRegisterBUSelectionAdapter(
    val buStyle: OneLoginPurpose
) : BaseListAdapter<OneLoginBUSelectionItem>(ItemDiffCallback()) {

    /**
     * Read when a tap happens rather than at bind time, so a listener set after rows are bound
     * still receives their clicks.
     */
    var itemListener: ItemListener? = null

    interface ItemListener {
        fun onTermsClick(item: OneLoginBUSelectionItem)
        fun onPICSItemClick(item: OneLoginBUSelectionItem)
        fun onClickItem(item: OneLoginBUSelectionItem)
        fun onClickTitle(item: OneLoginBUSelectionItem)
    }

    /**
     * Every viewType gets the same holder, and each holder takes the adapter's buStyle.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<OneLoginBUSelectionItem> {
        return BUSelectionItemViewHolder(
            ViewHolderOneLoginBuSelectionItemBinding.inflate(layoutInflater, parent, false),
            buStyle
        )
    }

    inner class BUSelectionItemViewHolder(
        override val binding: ViewHolderOneLoginBuSelectionItemBinding,
        val buStyle: OneLoginPurpose
    ) : BaseViewHolder<OneLoginBUSelectionItem>(binding) {

        override fun bind(
            position: Int,
            item: OneLoginBUSelectionItem,
            payloads: MutableList<Any>
        ) {
            // Empty payloads mean a fresh or full rebind, so everything is set up. Non-empty
            // payloads come from getChangePayload and only carry a selection change.
            if (payloads.isEmpty()) {
                super.bind(position, item, payloads)
                // The theme depends on both buStyle and memberPreference, so rows with the same
                // preference look alike.
                val theme = OneLoginBUSelectionItemTheme.getRegisterTheme(
                    buStyle,
                    item.memberPreference
                )
                binding.theme = theme
                binding.isSelected = item.isSelected
                binding.lyItem.setOnClickListener {
                    onItemClick(item, it)
                }
                with(theme.termsAndConditionDescMapping) {
                    binding.tvNWDAgeConsent.text = getAppString(ageConsentKey)
                    // Without LinkMovementMethod the ClickableSpans below would draw but never
                    // receive taps.
                    binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
                    // The full text from termsFullKey goes through toClickableSpan twice. Its
                    // termsFirst part gets the terms handler and its termsSecond part gets the
                    // PICS handler.
                    binding.tvTerms.text =
                        getAppString(termsFullKey).toClickableSpan(
                            getAppString(termsFirst),
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    itemListener?.onTermsClick(item)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    // super runs first so the default link styling applies, and
                                    // then it is overridden with the theme colour and an
                                    // underline.
                                    super.updateDrawState(ds)
                                    ds.color = ContextCompat.getColor(
                                        binding.root.context,
                                        theme.termsColor
                                    )
                                    ds.isUnderlineText = true
                                }
                            }
                        ).toClickableSpan(
                            getAppString(termsSecond),
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    itemListener?.onPICSItemClick(item)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.color = ContextCompat.getColor(
                                        binding.root.context,
                                        theme.termsColor
                                    )
                                    ds.isUnderlineText = true
                                }
                            }
                        )
                }
                // The card uses onSingleClick to report a title tap, separate from the whole-row
                // tap on lyItem that goes through onItemClick.
                binding.lyCardBU.onSingleClick {
                    itemListener?.onClickTitle(item)
                }
            } else {
                // Listeners and terms text stay as set by the last full bind.
                binding.isSelected = item.isSelected
            }
        }

        private fun onItemClick(
            item: OneLoginBUSelectionItem,
            view: View?
        ) {
            itemListener?.onClickItem(item)
        }

    }

    /**
     * Rows are matched by memberPreference alone, so two items with the same preference count as
     * the same row. Contents compare only memberPreference and isSelected, so changes to other
     * fields do not rebind a row.
     */
    class ItemDiffCallback : BaseDiffCallback<OneLoginBUSelectionItem>() {
        override fun areItemsTheSame(
            oldItem: OneLoginBUSelectionItem,
            newItem: OneLoginBUSelectionItem
        ) = oldItem.memberPreference == newItem.memberPreference

        override fun areContentsTheSame(
            oldItem: OneLoginBUSelectionItem,
            newItem: OneLoginBUSelectionItem
        ) = oldItem.memberPreference == newItem.memberPreference
                && oldItem.isSelected == newItem.isSelected

        /**
         * Once items match, the only content difference possible is isSelected. Returning any
         * non-null value, here 0, sends a change such as false→true down the payload branch of
         * bind.
         */
        override fun getChangePayload(
            oldItem: OneLoginBUSelectionItem,
            newItem: OneLoginBUSelectionItem
        ): Any? = 0

    }

}
