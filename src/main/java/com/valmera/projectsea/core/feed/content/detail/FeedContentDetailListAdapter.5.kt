package com.valmera.projectsea.core.feed.content.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.common.util.applyStyle
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.databinding.FeedContentDetailListItemEventHighlightBinding

/**
 * The generic ViewHolder type lets this adapter hold both the highlight and info module holders.
 */
class FeedContentDetailListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class FeedContentDetailListEventHighlightModuleViewHolder(val view: View, val appStyle: AppStyle) :
        RecyclerView.ViewHolder(view) {
        /**
         * Every callback receives the item model, so the listener needs no adapter position.
         */
        interface OnEventHighlightClickListener {
            fun onActionButtonClick(item: FeedContentDetailListViewModel.FeedContentDetailListEventHighlightModuleViewModel)
            fun onLikeClick(item: FeedContentDetailListViewModel.FeedContentDetailListEventHighlightModuleViewModel)
            fun onShareClick(item: FeedContentDetailListViewModel.FeedContentDetailListEventHighlightModuleViewModel)
        }

        /**
         * Styling runs once per holder, not per bind, since it depends only on appStyle; a
         * recycled holder keeps its theme across items.
         */
        init {
            applyStyleTheme()
        }

        // Brand-specific icons, fonts and colours; other styles keep the layout defaults
        private fun applyStyleTheme() = view.run {
            // bind() expects the view inflated from feed_content_detail_list_item_event_highlight,
            // which create() guarantees.
            val eventHighlightModuleViewHolderBinding =
                FeedContentDetailListItemEventHighlightBinding.bind(view)

            when (appStyle) {
                AppStyle.KLS83 -> {
                    // KLS83 styling is delegated to setup83KlsTheme with this holder and its
                    // binding, not done inline.
                    setup83KlsTheme(this@FeedContentDetailListEventHighlightModuleViewHolder, eventHighlightModuleViewHolderBinding)
                }

                AppStyle.FOREST -> {
                    eventHighlightModuleViewHolderBinding.run {
                        // Icons are loaded by name per style; the image views keep their layout
                        // icons for styles without a branch.
                        ivEventHighLightClock.loadImage(imageUrl = "K11oneapp_TheForest_time_small.png")
                        ivEventHighLightPin.loadImage(imageUrl = "K11oneapp_TheForest_location_display.png")
                        ivEventHighLightTag.loadImage(imageUrl = "K11oneapp_TheForest_tag_display.png")
                        ivEventHighLightDollarCircle.loadImage(imageUrl = "K11oneapp_TheForest_price_display.png")


                        feedContentDetailListItemEventHighlightTitleTextView.setTextColor(
                            ResUtil.getColor(
                                R.color.common_neutral_5
                            )
                        )
                        feedContentDetailListItemEventHighlightDateTimeTextView.setTextColor(
                            ResUtil.getColor(
                                R.color.common_neutral_5
                            )
                        )
                        feedContentDetailListItemEventHighlightLocationTextView.setTextColor(
                            ResUtil.getColor(
                                R.color.common_neutral_5
                            )
                        )
                        feedContentDetailListItemEventHighlightTagTextView.setTextColor(
                            ResUtil.getColor(
                                R.color.common_neutral_5
                            )
                        )
                        feedContentDetailListItemEventHighlightPriceTextView.setTextColor(
                            ResUtil.getColor(
                                R.color.common_neutral_5
                            )
                        )

                        feedContentDetailListItemEventHighlightActionButton.run {
                            // cornerRadius is given in pixels, so the 20 dp radius is converted
                            // with the item's context to match the screen density.
                            cornerRadius = dpToPx(20F, itemView.context)
                            setBackgroundColor(ResUtil.getColor(R.color.the_forest_yellow_green_4))
                        }
                    }
                }

                // HUMANSA and AL share the same fonts and al_blue_5 text colour; they differ only
                // in icon names and button background.
                AppStyle.HUMANSA -> {
                    eventHighlightModuleViewHolderBinding.run {
                        ivEventHighLightClock.loadImage(imageUrl = "K11oneapp_humansa_time.png")
                        ivEventHighLightPin.loadImage(imageUrl = "K11oneapp_humansa_location_display.png")
                        ivEventHighLightTag.loadImage(imageUrl = "K11oneapp_humansa_tag_display.png")
                        ivEventHighLightDollarCircle.loadImage(imageUrl = "K11oneapp_humansa_price_display.png")


                        feedContentDetailListItemEventHighlightTitleTextView.run {
                            setFontBase(Style2.heading4)
                            setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        }
                        feedContentDetailListItemEventHighlightDateTimeTextView.run {
                            setFontBase(Style2.body2)
                            setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        }
                        feedContentDetailListItemEventHighlightLocationTextView.run {
                            setFontBase(Style2.body2)
                            setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        }
                        feedContentDetailListItemEventHighlightTagTextView.run {
                            setFontBase(Style2.body2)
                            setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        }
                        feedContentDetailListItemEventHighlightPriceTextView.run {
                            setFontBase(Style2.body2)
                            setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        }

                        feedContentDetailListItemEventHighlightActionButton.run {
                            setFontBase(Style1.buttonText)
                            cornerRadius = dpToPx(20F, itemView.context)
                            setBackgroundColor(ResUtil.getColor(R.color.humansa_olive_3))
                        }
                    }
                }

                AppStyle.AL -> {
                    eventHighlightModuleViewHolderBinding.run {
                        ivEventHighLightClock.loadImage(imageUrl = "K11oneapp_al_time.png")
                        ivEventHighLightPin.loadImage(imageUrl = "K11oneapp_al_location_display.png")
                        ivEventHighLightTag.loadImage(imageUrl = "K11oneapp_al_tag_display.png")
                        ivEventHighLightDollarCircle.loadImage(imageUrl = "K11oneapp_al_price_display.png")


                        feedContentDetailListItemEventHighlightTitleTextView.run {
                            setFontBase(Style2.heading4)
                            setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        }
                        feedContentDetailListItemEventHighlightDateTimeTextView.run {
                            setFontBase(Style2.body2)
                            setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        }
                        feedContentDetailListItemEventHighlightLocationTextView.run {
                            setFontBase(Style2.body2)
                            setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        }
                        feedContentDetailListItemEventHighlightTagTextView.run {
                            setFontBase(Style2.body2)
                            setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        }
                        feedContentDetailListItemEventHighlightPriceTextView.run {
                            setFontBase(Style2.body2)
                            setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        }

                        feedContentDetailListItemEventHighlightActionButton.run {
                            setFontBase(Style1.buttonText)
                            cornerRadius = dpToPx(20F, itemView.context)
                            setBackgroundColor(ResUtil.getColor(R.color.al_brown_4))
                        }
                    }
                }

                else -> {
                }
            }
        }

        /**
         * Not called from init, so an indicator is only styled when a caller passes one in; the
         * same 6F size and margin apply to all styles.
         */
        fun applyDotIndicatorStyle(indicatorFeedContentDetailListTopModuleImage: CustomShapePagerIndicator) {
            // This when is an expression with no else, so it must cover every AppStyle; adding a
            // style stops compilation here, while applyStyleTheme's else silently keeps the layout
            // defaults for it.
            val dotSelected = when (appStyle) {
                AppStyle.KDP,
                AppStyle.K11,
                AppStyle.ELEVEN_SKIES -> R.drawable.bg_brown_dot

                AppStyle.KLS83 -> R.drawable.bg_kls83_dot
                AppStyle.FOREST -> R.drawable.bg_forest_dot
                AppStyle.HUMANSA -> R.drawable.bg_humansa_dot
                AppStyle.AL -> R.drawable.bg_al_brown_dot
            }
            // The unselected dot is grey for every style; only the selected dot follows the brand.
            val dotUnSelected = R.drawable.bg_grey_dot
            indicatorFeedContentDetailListTopModuleImage.applyStyle(
                iconSize = 6F,
                iconMargin = 6F,
                selectedDrawable = dotSelected,
                unSelectedDrawable = dotUnSelected
            )
        }

        companion object {
            fun create(
                parent: ViewGroup,
                appStyle: AppStyle
            ): FeedContentDetailListEventHighlightModuleViewHolder {
                // attachToRoot is false because RecyclerView attaches item views itself; parent is
                // still passed so the layout's params apply.
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.feed_content_detail_list_item_event_highlight,
                        parent,
                        false
                    )
                return FeedContentDetailListEventHighlightModuleViewHolder(
                    view,
                    appStyle
                )
            }
        }
    }

    /**
     * appStyle is stored but this holder applies no style-specific theming.
     */
    class FeedContentDetailListEventInfoModuleViewHolder(
        private val view: View,
        private val appStyle: AppStyle
    ) :
        RecyclerView.ViewHolder(view) {

        companion object {
            fun create(
                parent: ViewGroup,
                appStyle: AppStyle
            ): FeedContentDetailListEventInfoModuleViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.feed_content_detail_list_item_event_info, parent, false)
                return FeedContentDetailListEventInfoModuleViewHolder(view, appStyle)
            }
        }
    }

    companion object {
        const val FEEDS_LIST_MODULE_SIZE_HALF = 1
    }
}
