/*
 * Shows a list of content detail cards, each with a paged media header, a view-detail button and a
 * description whose highlighted part opens the website. The adapter keeps the theme set through
 * setThemModel and gives it to each view holder when that holder is created. On bind, the holder
 * sets the theme variable, calls bindMediaItems to build a ContentDetailListItemViewPagerAdapter
 * for the item's media, and wires clicks to the constructor callbacks.
 */
package com.valmera.projectsea.generalconent.al.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.library.baseAdapters.BR
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.applyStyle
import com.valmera.projectsea.base.utils.bind
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.px
import com.valmera.projectsea.generalconent.R
import com.valmera.projectsea.generalconent.al.model.ALContentDetailItem
import com.valmera.projectsea.generalconent.al.theme.ContentDetailTheme
import com.valmera.projectsea.generalconent.databinding.ViewContentDetailItemBinding

class ContentDetailListAdapter(
    val context: Context,
    val onClickViewDetail: (ALContentDetailItem) -> Unit,
    val onClickWebsite: () -> Unit,
    val onClickImage: (String) -> Unit,
    val onClickPlayVideo: (String, String) -> Unit
) : BaseListAdapter<ALContentDetailItem>() {
    /**
     * Read only in createViewHolder, so holders created before setThemModel is called keep null,
     * and a later theme does not reach holders that already exist.
     */
    private var theme: ContentDetailTheme? = null

    inner class ContentDetailItemViewHolder(
        override val binding: ViewContentDetailItemBinding, override val themeModel: ContentDetailTheme?,
        val context: Context
    ) : BaseListAdapter.BaseViewHolder<ALContentDetailItem>(binding) {
        /**
         * A holder may be bound to different items over time, so the media pager and click
         * handlers are set again on every bind.
         */
        override fun bind(position: Int, item: ALContentDetailItem) {
            super.bind(position, item)
            binding.setVariable(BR.themeModel, themeModel)
            bindMediaItems(binding, item)
            binding.btnViewDetail.onSingleClick {
                // A null qrcode or website counts as length 0, so the tap does nothing unless the
                // item has a non-empty website.
                if ((item.qrcode?.website?.length ?: 0) > 0) {
                    this@ContentDetailListAdapter.onClickViewDetail.invoke(item)
                }
            }

            val hyperTextApp = getAppString("v4_al_home_general_contents_desc_highlight")
            val hyperText = getAppString("v4_al_home_general_contents_desc")
            // The span runs from the start of the highlight to the end of the full text. For
            // example, a 40-character text with the highlight at index 30 gives a clickable range
            // of 30 to 40.
            val startIndexOfLink = hyperText.indexOf(hyperTextApp)
            // If the highlight is not found, tvDesHardCode is left with whatever text it already
            // had.
            if (startIndexOfLink != -1) {
                val builder = SpannableString(getAppString("v4_al_home_general_contents_desc"))
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        this@ContentDetailListAdapter.onClickWebsite.invoke()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                    }
                }, startIndexOfLink, hyperText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvDesHardCode.text = builder
                // LinkMovementMethod is what sends taps to the ClickableSpan; without it
                // onClickWebsite would never fire.
                binding.tvDesHardCode.movementMethod = LinkMovementMethod.getInstance()
                // Keeps the tapped link from showing a colored press background.
                binding.tvDesHardCode.highlightColor = Color.TRANSPARENT
            }
        }

    }

    /**
     * Draws 6 by 6 indicator dots, white for the current page and alpha white for the others.
     */
    fun applyIndicatorStyle(indicatorView: CustomShapePagerIndicator, context: Context) {
        indicatorView.applyStyle(
            context,
            6f,
            6f,
            R.drawable.bg_indicator_white_dot,
            R.drawable.bg_indicator_alpha_white_dot
        )
    }

    /**
     * A missing qrcode or media list becomes an empty list, and a new pager adapter is built on
     * every bind.
     */
    fun bindMediaItems(binding: ViewContentDetailItemBinding, item: ALContentDetailItem) {
        val mediaItems = item.qrcode?.mediaTypeItem ?: arrayListOf()
        val viewPagerAdapter = ContentDetailListItemViewPagerAdapter(context, mediaItems, false, {
            this.onClickImage.invoke(it)
        }, { id: String, link: String ->
            this.onClickPlayVideo.invoke(id, link)
        })
        applyIndicatorStyle(binding.contentDetailListItemMainHeaderIndicator, context)
        binding.contentDetailListItemMainHeaderViewPager.bind(viewPagerAdapter, binding.contentDetailListItemMainHeaderIndicator)
        binding.contentDetailListItemMainHeaderViewPager.pageMargin = 1f.px(context)
        // Only a list of exactly one item hides the dots; a null or empty list leaves them
        // visible. INVISIBLE still keeps the indicator's space in the layout.
        if (item.qrcode?.mediaTypeItem?.size == 1) {
            binding.contentDetailListItemMainHeaderIndicator.visibility = View.INVISIBLE
        } else {
            binding.contentDetailListItemMainHeaderIndicator.visibility = View.VISIBLE
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALContentDetailItem> {
        val binding = ViewContentDetailItemBinding.inflate(layoutInflater, parent, false)
        return ContentDetailItemViewHolder(binding, theme, context)
    }

    fun setThemModel(themeModel: ContentDetailTheme) {
        theme = themeModel
    }
}
