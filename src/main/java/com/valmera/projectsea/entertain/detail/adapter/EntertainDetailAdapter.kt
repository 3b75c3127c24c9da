/*
 * Shows an entertainment detail screen as a RecyclerView list of sections: header, description,
 * terms, timetable and share. getItemViewType maps each EntertainDetailAdapterItem subtype to a
 * view type constant. createViewHolder inflates the matching binding and wraps it in an inner
 * holder, whose bind fills the views from the item. User actions are forwarded to the
 * ItemListener: a tap on the location text, a link followed inside one of the loaded HTML
 * sections, or a click on the share row. All header holders share one tag adapter and one view
 * pool.
 */
package com.valmera.projectsea.entertain.detail.adapter

import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.toClickableSpan
import com.valmera.projectsea.entertain.R
import com.valmera.projectsea.entertain.databinding.ItemEntertainDetailDescBinding
import com.valmera.projectsea.entertain.databinding.ItemEntertainDetailHeaderBinding
import com.valmera.projectsea.entertain.databinding.ItemEntertainDetailShareBinding
import com.valmera.projectsea.entertain.databinding.ItemEntertainDetailTermsBinding
import com.valmera.projectsea.entertain.databinding.ItemEntertainDetailTimetableBinding

/**
 * itemListener receives every user action from the rows; the adapter does no navigation itself.
 */
class EntertainDetailAdapter(
    val itemListener: ItemListener
) : BaseListAdapter<EntertainDetailAdapterItem>(ItemDiffCallback()) {

    /**
     * The pool is created on the first header inflation, and each header's tag list is given it,
     * so tag views can be reused across header holders.
     */
    private val recycledViewPool by lazy { RecyclerView.RecycledViewPool() }
    /**
     * One instance is attached to the tag list of every header holder, so the tags shown are
     * whatever the latest header bind submitted.
     */
    private val tagAdapter = EntertainDetailTagAdapter()

    /**
     * viewType comes from getItemViewType below, and an unmatched value throws
     * IllegalArgumentException. Each branch inflates with LayoutInflater.from(parent.context) and
     * does not use the layoutInflater parameter.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<EntertainDetailAdapterItem> = when (viewType) {
        VIEW_TYPE_HEADER -> {
            // attachToParent is false because RecyclerView adds the item view to the parent
            // itself.
            ItemEntertainDetailHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .apply {
                    rvTag.apply {
                        adapter = tagAdapter
                        setRecycledViewPool(recycledViewPool)
                        // Tags run left to right in rows, and each tag is aligned to the start of
                        // its line on the cross axis.
                        layoutManager = FlexboxLayoutManager(root.context).apply {
                            flexDirection = FlexDirection.ROW
                            alignItems = AlignItems.FLEX_START
                        }
                        // The tag adapter supplies the decoration, so each header's tag list gets
                        // the same one.
                        addItemDecoration(tagAdapter.itemDecoration)
                    }
                }
                .run {
                    ItemHeaderViewHolder(this)
                }
        }

        VIEW_TYPE_DESC -> {
            ItemEntertainDetailDescBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .run {
                    ItemDescViewHolder(this)
                }
        }

        VIEW_TYPE_TERMS -> {
            ItemEntertainDetailTermsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .run {
                    ItemTermsViewHolder(this)
                }
        }
        VIEW_TYPE_TIMETABLE -> {
            ItemEntertainDetailTimetableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .run {
                    ItemTimetableViewHolder(this)
                }
        }

        VIEW_TYPE_SHARE -> {
            ItemEntertainDetailShareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .run {
                    ItemShareViewHolder(this)
                }
        }

        else -> throw IllegalArgumentException()
    }

    /**
     * The when needs no else branch because EntertainDetailAdapterItem is sealed. A new subtype
     * must also get a branch in createViewHolder, or creating its holder throws.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is EntertainDetailAdapterItemHeader -> VIEW_TYPE_HEADER
        is EntertainDetailAdapterItemDesc -> VIEW_TYPE_DESC
        is EntertainDetailAdapterItemTerms -> VIEW_TYPE_TERMS
        is EntertainDetailAdapterItemTimeTable -> VIEW_TYPE_TIMETABLE
        is EntertainDetailAdapterItemShare -> VIEW_TYPE_SHARE
    }

    inner class ItemHeaderViewHolder(
        override val binding: ItemEntertainDetailHeaderBinding
    ) : BaseViewHolder<EntertainDetailAdapterItem>(binding) {

        /**
         * super.bind runs first. If the item is not a header, the guard then returns without
         * touching the views.
         */
        override fun bind(position: Int, item: EntertainDetailAdapterItem) {
            super.bind(position, item)

            if (item !is EntertainDetailAdapterItemHeader) return

            val displayLocation = item.item.displayLocation

            binding.apply {
                ivHeader.loadImage(url = item.item.bannerUrl)
                tvTitle.text = item.item.name
                tvDollar.visibility = item.item.tvDollarVisibility
                llLocation.visibility = item.item.llLocationVisibility
                llLocationView.visibility = item.item.llLocationVisibility
                tvLocation.text = item.item.location
                llPhone.visibility = item.item.llPhoneVisibility
                llPhoneView.visibility = item.item.llPhoneVisibility
                tvPhone.text = item.item.telephone
                llTime.visibility = item.item.llOpeningTimeVisibility
                tvTime.text = item.item.openingTime

                // This replaces the plain text set on tvLocation above with a clickable span built
                // from displayLocation. LinkMovementMethod is what lets a ClickableSpan receive
                // taps.
                tvLocation.run {
                    movementMethod = LinkMovementMethod.getInstance()
                    text = displayLocation.toClickableSpan(displayLocation, object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // A null locationMap is passed to the listener as an empty string.
                            itemListener.routeToLocation(item.item.locationMap.orEmpty())
                        }

                        // The span is drawn in the gold colour resource and underlined, in place
                        // of the default link styling.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = binding.root.context.getResColor(R.color.k11_gold_4)
                            ds.isUnderlineText = true
                        }
                    })
                }

                // The shared tag adapter gets this header's tags, and the list is diffed against
                // whatever was submitted before.
                tagAdapter.submitList(item.entertainmentTags)
            }
        }
    }

    inner class ItemDescViewHolder(
        override val binding: ItemEntertainDetailDescBinding
    ) : BaseViewHolder<EntertainDetailAdapterItem>(binding) {

        override fun bind(position: Int, item: EntertainDetailAdapterItem) {
            super.bind(position, item)

            if (item !is EntertainDetailAdapterItemDesc) return

            binding.apply {
                // The WebView's visibility comes from the item. HTML is loaded only when it is
                // VISIBLE, so a hidden description skips the load entirely.
                webview.visibility = item.item.descriptionVisibility

                if (item.item.descriptionVisibility == View.VISIBLE) {
                    WebViewManager.loadHtmlWithContentReplacement(
                        webView = webview,
                        htmlText = item.item.description.orEmpty(),
                        callBack = object : WebViewCallBack {
                            // Links followed inside the loaded HTML open through the listener's
                            // in-app browser route.
                            override fun onRedirectUrl(url: String) {
                                itemListener.routeToInAppBrowser(url)
                            }
                        },
                        backgroundColor = R.color.background
                    )
                }
            }
        }
    }

    inner class ItemTermsViewHolder(
        override val binding: ItemEntertainDetailTermsBinding
    ) : BaseViewHolder<EntertainDetailAdapterItem>(binding) {

        override fun bind(position: Int, item: EntertainDetailAdapterItem) {
            super.bind(position, item)

            if (item !is EntertainDetailAdapterItemTerms) return

            binding.apply {
                // This follows the same rule as the description section: show or hide the WebView,
                // and load the terms HTML only when visible.
                webview.visibility = item.item.termsAndConditionsVisibility

                if (item.item.termsAndConditionsVisibility == View.VISIBLE) {
                    WebViewManager.loadHtmlWithContentReplacement(
                        webView = webview,
                        htmlText = item.item.termsAndConditions.orEmpty(),
                        callBack = object : WebViewCallBack {
                            override fun onRedirectUrl(url: String) {
                                itemListener.routeToInAppBrowser(url)
                            }
                        },
                        backgroundColor = R.color.background
                    )
                }
            }
        }
    }

    inner class ItemTimetableViewHolder(
        override val binding: ItemEntertainDetailTimetableBinding
    ) : BaseViewHolder<EntertainDetailAdapterItem>(binding) {

        override fun bind(position: Int, item: EntertainDetailAdapterItem) {
            super.bind(position, item)

            if (item !is EntertainDetailAdapterItemTimeTable) return

            binding.apply {
                // Visibility is set on the llTimetable container, while the HTML is loaded into
                // wvTimetable inside it.
                llTimetable.visibility = item.item.timetableVisibility

                if (item.item.timetableVisibility == View.VISIBLE) {
                    WebViewManager.loadHtmlWithContentReplacement(
                        webView = wvTimetable,
                        htmlText = item.item.timetable.orEmpty(),
                        callBack = object : WebViewCallBack {
                            override fun onRedirectUrl(url: String) {
                                itemListener.routeToInAppBrowser(url)
                            }
                        },
                        backgroundColor = R.color.background
                    )
                }
            }
        }
    }

    inner class ItemShareViewHolder(
        override val binding: ItemEntertainDetailShareBinding
    ) : BaseViewHolder<EntertainDetailAdapterItem>(binding) {
        override fun bind(position: Int, item: EntertainDetailAdapterItem) {
            super.bind(position, item)
            if (item !is EntertainDetailAdapterItemShare) return
            // The whole row is the click target. The handler is set again on every bind and
            // forwards to onClickShareLink.
            binding.root.onSingleClick {
                itemListener.onClickShareLink()
            }
        }
    }

    /**
     * The values only need to be distinct; their order has no effect.
     */
    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_DESC = 2
        const val VIEW_TYPE_TIMETABLE = 3
        const val VIEW_TYPE_SHARE = 4
        const val VIEW_TYPE_TERMS = 5
    }

    /**
     * Both checks compare items with equals. Any change in an item's data therefore makes DiffUtil
     * treat it as a different item, so the old row is removed and a new one inserted instead of
     * being updated in place.
     */
    private class ItemDiffCallback : BaseDiffCallback<EntertainDetailAdapterItem>() {
        override fun areItemsTheSame(
            oldItem: EntertainDetailAdapterItem,
            newItem: EntertainDetailAdapterItem
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: EntertainDetailAdapterItem,
            newItem: EntertainDetailAdapterItem
        ): Boolean = oldItem == newItem

        override fun getChangePayload(
            oldItem: EntertainDetailAdapterItem,
            newItem: EntertainDetailAdapterItem
        ): Any = "PAYLOAD_SELECT"
    }

    /**
     * The host implements this interface. routeToLocation gets the item's locationMap string, and
     * routeToInAppBrowser gets the URL followed inside an HTML section.
     */
    interface ItemListener {
        fun routeToLocation(location: String)
        fun routeToInAppBrowser(location: String)
        fun onClickShareLink()
    }
}
