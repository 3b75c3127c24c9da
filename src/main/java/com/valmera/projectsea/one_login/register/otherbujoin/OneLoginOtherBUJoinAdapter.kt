/*
 * Shows a list of BU join items as rows, each with a themed join button, a TnC/PICS text holding
 * two tappable links, two consent checkboxes and a BU icon. DiffCallback matches rows by
 * buItemType and compares only selection flags, isMinorUI and join button status. Because
 * getChangePayload always returns a non-empty list, changed rows take the payload branch of bind,
 * which sets binding.item and reruns setupView. setupView builds the theme from purpose,
 * buItemType and isMinorUI, and shows the button's loading indicator only while the status is
 * LOADING. Taps go to onClickJoinBtn or itemListener, both read at tap time, so setting them after
 * binding still works.
 */
package com.valmera.projectsea.one_login.register.otherbujoin

import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.toClickableSpan
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.one_login.databinding.ViewHolderOneLoginRegisterOtherBuJoinItemBinding
import com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItem
import com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItemTheme

class OneLoginOtherBUJoinAdapter(
    val purpose: OneLoginPurpose
) : BaseListAdapter<OneLoginOtherBUJoinItem>(
    DiffCallback()
) {
    /**
     * Identity is buItemType alone; an item whose type changes is treated as a removal plus an
     * insertion, not an update.
     */
    class DiffCallback : BaseDiffCallback<OneLoginOtherBUJoinItem>() {
        override fun areItemsTheSame(
            oldItem: OneLoginOtherBUJoinItem,
            newItem: OneLoginOtherBUJoinItem
        ): Boolean = oldItem.buItemType == newItem.buItemType

        override fun areContentsTheSame(
            oldItem: OneLoginOtherBUJoinItem,
            newItem: OneLoginOtherBUJoinItem
        ): Boolean {
            // Changes to fields not compared here never rebind a row. For example, if only the
            // join button status changes to LOADING, contents differ and the row rebinds with the
            // loading indicator shown.
            return oldItem.isTnCPICSSelected == newItem.isTnCPICSSelected
                    && oldItem.isMinorUI == newItem.isMinorUI
                    && oldItem.isConsentSelected == newItem.isConsentSelected
                    && oldItem.isConsentAffiliatesSelected == newItem.isConsentAffiliatesSelected
                    && oldItem.joinBtnDisplayModel.status == newItem.joinBtnDisplayModel.status
        }

        // A non-empty payload makes the view holder rebind in place
        override fun getChangePayload(oldItem: OneLoginOtherBUJoinItem, newItem: OneLoginOtherBUJoinItem): Any? {
            // Bind never reads the list's content; only its non-emptiness matters.
            return listOf("payload")
        }
    }

    /**
     * Gets the item and the position captured when the row was last bound; null means join taps do
     * nothing.
     */
    var onClickJoinBtn: ((item : OneLoginOtherBUJoinItem, position : Int) -> Unit)? = null
    /**
     * Gets every row tap except the join button; null means those taps are ignored.
     */
    var itemListener: ItemListener? = null

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<OneLoginOtherBUJoinItem> {
        val binding = ViewHolderOneLoginRegisterOtherBuJoinItemBinding.inflate(
            layoutInflater, parent, false
        )
        // Each holder gets the adapter's purpose, which setupView needs to pick the theme.
        return BUJoinItemViewHolder(binding, purpose)
    }

    /**
     * Inner, so the click handlers can read the adapter's onClickJoinBtn and itemListener.
     */
    inner class BUJoinItemViewHolder(
        override val binding : ViewHolderOneLoginRegisterOtherBuJoinItemBinding,
        val purpose : OneLoginPurpose
    ) : BaseListAdapter.BaseViewHolder<OneLoginOtherBUJoinItem>(binding) {
        override fun bind(position: Int, item: OneLoginOtherBUJoinItem) {
            super.bind(position, item)
            setupView(position, item)
        }

        override fun bind(position: Int, item: OneLoginOtherBUJoinItem, payloads: MutableList<Any>) {
            // DiffCallback gives every changed row a payload, so list updates come through here
            // rather than through the base bind.
            if (payloads.isNotEmpty()) {
                binding.item = item
                setupView(position, item)
            } else {
                super.bind(position, item, payloads)
            }
        }

        /**
         * Sets the theme, all listeners and the link text on each call, so a recycled holder drops
         * the previous item's listeners.
         */
        fun setupView(position: Int, item: OneLoginOtherBUJoinItem) {
            val theme = OneLoginOtherBUJoinItemTheme.createForMemberships(
                purpose, item.buItemType, item.isMinorUI
            )

            // Keeps the computed theme and overrides only loadingModel.isShow: true when status is
            // LOADING, false for any other status.
            binding.theme = theme.copy(
                joinBtnTheme = theme.joinBtnTheme.copy(
                    loadingModel = theme.joinBtnTheme.loadingModel.copy(
                        isShow = item.joinBtnDisplayModel.status == OneAppButtonStatus.LOADING
                    )
                )
            )

            // Each listener captures this call's item, so a tap reports the item from the latest
            // bind.
            binding.llTnCPICS.setOnClickListener {
                itemListener?.onClickTnCPICS(item)
            }

            binding.llConsent.setOnClickListener {
                itemListener?.onClickConsentCheckBox(item)
            }

            binding.llConsent2.setOnClickListener {
                itemListener?.onClickConsentAffiliatesCheckBox(item)
            }

            binding.lyBUIcon.onSingleClick {
                itemListener?.onClickBU(item)
            }

            // Without this movement method, the ClickableSpans in tvTnCPICS don't receive taps.
            binding.tvTnCPICS.movementMethod = LinkMovementMethod.getInstance()

            // Both spans use the theme's highlight color and an underline; they differ only in
            // which callback they call.
            val tncSpan = object : ClickableSpan() {
                override fun onClick(v: View) {
                    itemListener?.onClickTnc(item)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(
                        binding.root.context, theme.colorTextTncHighLight
                    )
                    ds.isUnderlineText = true
                }
            }

            val picsSpan = object : ClickableSpan() {
                override fun onClick(v: View) {
                    itemListener?.onClickPICS(item)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(
                        binding.root.context, theme.colorTextTncHighLight
                    )
                    ds.isUnderlineText = true
                }
            }

            // The second toClickableSpan call runs on the result of the first, so both spans apply
            // to the same text.
            val tncPICSText = theme.textTnC
                .toClickableSpan(theme.textTnCHighLight, tncSpan)
                .toClickableSpan(theme.textPICSHighLight, picsSpan)

            binding.tvTnCPICS.text = tncPICSText
            // The join button forwards the item and its bind-time position to onClickJoinBtn.
            binding.onClickJoinBtn = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    onClickJoinBtn?.invoke(item, position)
                }
            }
        }
    }

    /**
     * Each callback gets the tapped row's item, and the implementer makes any state change; the
     * adapter only shows it after a new list is submitted.
     */
    interface ItemListener {

        fun onClickTnCPICS(item : OneLoginOtherBUJoinItem)
        fun onClickTnc(item : OneLoginOtherBUJoinItem)
        fun onClickPICS(item : OneLoginOtherBUJoinItem)
        fun onClickConsentCheckBox(item : OneLoginOtherBUJoinItem)
        fun onClickConsentAffiliatesCheckBox(item : OneLoginOtherBUJoinItem)
        fun onClickBU(item : OneLoginOtherBUJoinItem)
    }

}
