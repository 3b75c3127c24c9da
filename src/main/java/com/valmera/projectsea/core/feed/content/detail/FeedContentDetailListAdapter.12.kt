package com.valmera.projectsea.core.feed.content.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.FeedContentDetailListModuleType
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.applyStyle
import com.valmera.projectsea.common.util.bind
import com.valmera.projectsea.common.util.goneOrText
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.databinding.FeedContentDetailListItemProductBinding

class FeedContentDetailListAdapter(
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    var buttonModuleClickListener: FeedContentDetailListButtonModuleViewHolder.OnButtonModuleClickListener? =
        null

    class FeedContentDetailListProductModuleViewHolder(
        val view: View,
        val appStyle: AppStyle,
    ) : RecyclerView.ViewHolder(view) {

        interface OnProductClickListener {

            fun onLikeClick(item: FeedContentDetailListViewModel.FeedContentDetailListProductModuleViewModel)

            fun onActionButtonClick(item: FeedContentDetailListViewModel.FeedContentDetailListProductModuleViewModel)

            fun onShareClick(item: FeedContentDetailListViewModel.FeedContentDetailListProductModuleViewModel)
        }

        companion object {

            fun create(
                parent: ViewGroup,
                appStyle: AppStyle,
            ): FeedContentDetailListProductModuleViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.feed_content_detail_list_item_product,
                    parent,
                    false,
                )
                return FeedContentDetailListProductModuleViewHolder(view, appStyle)
            }
        }

        /**
         * Payloads are ignored, so a partial update always does a full rebind.
         */
        fun bind(
            item: FeedContentDetailListViewModel.FeedContentDetailListProductModuleViewModel,
            onProductClickListener: OnProductClickListener?,
            payloads: MutableList<Any>,
        ) {
            bind(item, onProductClickListener)
        }

        fun bind(
            item: FeedContentDetailListViewModel.FeedContentDetailListProductModuleViewModel,
            onProductClickListener: OnProductClickListener?,
        ) {
            // The binding is rebuilt from the same view on every bind; no binding is kept on the
            // holder.
            FeedContentDetailListItemProductBinding.bind(view).apply {
                feedContentDetailListItemProductActionButton.setText(item.buttonActionText)
                // The whole container, not just the button, is hidden when destinationId is null,
                // empty or whitespace, because then there is nowhere for the action to go.
                feedContentDetailListItemProductActionButtonContainer.showOrHide(!(item.destinationId.isNullOrBlank()))
                // Both factors go through px(), so display density cancels and the button keeps at
                // least 173/375 of the screen width; a 1080 px wide screen gives 1080 * 173 / 375,
                // about 498 px.
                feedContentDetailListItemProductActionButton.minWidth =
                    LayoutUtil.getScreenWidth(view.context) * 173f.px() / 375f.px()
                // forest style
                if (appStyle == AppStyle.FOREST) {
                    // FOREST overrides the computed width with a fixed size and lets the label
                    // wrap onto as many lines as needed.
                    feedContentDetailListItemProductActionButton.apply {
                        layoutParams.height = 48f.px()
                        layoutParams.width = 173f.px()
                        maxLines = Integer.MAX_VALUE
                        letterSpacing = 0f
                        elevation = 0f
                        // Clearing the state list animator stops the pressed-state elevation
                        // animation, so the button stays flat along with elevation 0.
                        stateListAnimator = null
                        setPadding(32f.px(), 0, 32f.px(), 0)
                    }
                }

                // caption
                feedContentDetailListItemProductCaptionTextView.goneOrText(item.caption)

                // image list
                val imageListAdapter =
                    FeedContentDetailListItemViewPagerAdapter(
                        view.context,
                        item.imageList,
                        true,
                        FeedContentDetailListModuleType.E_SHOP_PRODUCT,
                        appStyle = appStyle,
                    )
                val viewPager = feedContentDetailListItemProductViewPager
                val indicator = feedContentDetailListItemProductIndicator
                indicator.applyIndicatorStyle()
                viewPager.bind(
                    imageListAdapter,
                    indicator,
                )
                viewPager.pageMargin = 1f.px()
                // The indicator is shown only for two or more images; zero or one image hides it.
                indicator.isVisible = item.imageList.size > 1

                // action
                val singleClickListener =
                    object : View.OnClickListener {
                        override fun onClick(v: View) {
                            when (v) {
                                feedContentDetailListItemProductActionButton ->
                                    onProductClickListener?.onActionButtonClick(item)
                                feedContentDetailListItemProductLikeImageButton ->
                                    onProductClickListener?.onLikeClick(item)
                                feedContentDetailListItemProductShareImageButton ->
                                    onProductClickListener?.onShareClick(item)
                            }
                        }
                    }
                feedContentDetailListItemProductActionButton.setOnClickListener(singleClickListener)
                feedContentDetailListItemProductLikeImageButton.setOnClickListener(
                    singleClickListener,
                )
                feedContentDetailListItemProductShareImageButton.setOnClickListener(
                    singleClickListener,
                )

                // post render
                applyButtonStyle()
            }
        }

        private fun CustomShapePagerIndicator.applyIndicatorStyle() {
            applyStyle(
                6f,
                6f,
                when (appStyle) {
                    AppStyle.ELEVEN_SKIES -> R.drawable.bg_brown_dot
                    AppStyle.KDP -> R.drawable.bg_brown_dot
                    AppStyle.K11 -> R.drawable.bg_brown_dot
                    AppStyle.AL -> R.drawable.bg_al_brown_dot
                    AppStyle.HUMANSA -> R.drawable.bg_humansa_dot
                    AppStyle.FOREST -> R.drawable.bg_forest_dot
                    AppStyle.KLS83 -> R.drawable.bg_kls83_dot
                },
                R.drawable.bg_grey_dot,
            )
        }

        /**
         * The style comes from appStyle, which is fixed for the life of the holder, so nothing set
         * here has to be undone when the holder is rebound. It runs after the FOREST sizing in
         * bind, so colours and fonts set here win over anything set there.
         */
        private fun applyButtonStyle() {
            FeedContentDetailListItemProductBinding.bind(view).apply {
                when (appStyle) {
                    AppStyle.ELEVEN_SKIES -> {}
                    AppStyle.KDP -> {}
                    AppStyle.K11 -> {}
                    AppStyle.AL -> {
                        (feedContentDetailListItemProductActionButton).cornerRadius =
                            20f.dpToPx(view.context)
                        feedContentDetailListItemProductActionButton setFontBase Style1.buttonText
                        feedContentDetailListItemProductActionButton.setBackgroundColor(
                            ResUtil.getColor(R.color.al_brown_4),
                        )

                        feedContentDetailListItemProductCaptionTextView setFontBase Style2.subHeading
                        feedContentDetailListItemProductCaptionTextView.setTextColor(
                            ResUtil.getColor(R.color.al_blue_5),
                        )
                    }
                    AppStyle.HUMANSA -> {
                        (feedContentDetailListItemProductActionButton).cornerRadius =
                            20f.dpToPx(view.context)
                        feedContentDetailListItemProductActionButton setFontBase Style1.buttonText
                        feedContentDetailListItemProductActionButton.setBackgroundColor(
                            ResUtil.getColor(R.color.humansa_olive_3),
                        )

                        feedContentDetailListItemProductCaptionTextView setFontBase Style2.subHeading
                        feedContentDetailListItemProductCaptionTextView.setTextColor(
                            ResUtil.getColor(R.color.al_blue_5),
                        )
                    }
                    AppStyle.FOREST -> {
                        feedContentDetailListItemProductActionButton.setBackgroundColor(
                            ResUtil.getColor(R.color.the_forest_yellow_green_4),
                        )

                        feedContentDetailListItemProductCaptionTextView.setTextColor(
                            ResUtil.getColor(R.color.common_neutral_6),
                        )
                    }
                    AppStyle.KLS83 -> {
                        // The KLS83 styling takes both the holder and the bound views.
                        setup83KlsTheme(this@FeedContentDetailListProductModuleViewHolder, this)
                    }
                }
            }
        }
    }
}
