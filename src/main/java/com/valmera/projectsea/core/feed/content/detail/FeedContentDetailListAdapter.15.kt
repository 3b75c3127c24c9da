package com.valmera.projectsea.core.feed.content.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.goneOrText
import com.valmera.projectsea.databinding.FeedContentDetailListItemSoloSpeakerBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemSpaceBinding

/**
 * Adapter for the content detail list. It holds two view holders: a solo speaker row and a spacer
 * row.
 */
class FeedContentDetailListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object

    /**
     * The holder keeps the AppStyle it was created with. Every bind styles the row with that
     * value, so a style change only shows once new holders are created.
     */
    class FeedContentDetailListSoloSpeakerModuleViewHolder(
        val view: View,
        val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {
        companion object {
            /**
             * attachToRoot is false because RecyclerView attaches the item view itself. The parent
             * is still passed so the layout params are resolved against it.
             */
            fun create(parent: ViewGroup, appStyle: AppStyle): FeedContentDetailListSoloSpeakerModuleViewHolder {
                return FeedContentDetailListSoloSpeakerModuleViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.feed_content_detail_list_item_solo_speaker, parent, false),
                    appStyle
                )
            }
        }

        /**
         * Payloads are ignored, so a partial change notification redraws the whole row, including
         * the image request and the theme.
         */
        fun bind(item: FeedContentDetailListViewModel.FeedContentDetailListSoloSpeakerModuleViewModel, payloads: MutableList<Any>) {
            bind(item)
        }

        fun bind(item: FeedContentDetailListViewModel.FeedContentDetailListSoloSpeakerModuleViewModel) {
            // The binding is built from itemView on each call. It refers to the same views every
            // time.
            val binding = FeedContentDetailListItemSoloSpeakerBinding.bind(itemView)

            // A null imageUrl becomes an empty string. Each style picks its own placeholder, and
            // any style not listed falls back to the k11 one.
            binding.feedContentDetailListItemSoloSpeakerImageView.loadImage(imageUrl = item.data.imageUrl.orEmpty(), placeholder = when (appStyle) {
                AppStyle.AL -> Placeholder.al_375x290
                AppStyle.HUMANSA -> Placeholder.humansa_4x3_small
                AppStyle.FOREST -> Placeholder.forest_3x4_landscape_large
                AppStyle.KLS83 -> Placeholder.kls83_landscape_large
                else -> Placeholder.k11_375x290
            })

            binding.feedContentDetailListItemSoloSpeakerNameTextView.goneOrText(text = item.data.name)
            binding.feedContentDetailListItemSoloSpeakerCaptionTextView.goneOrText(text = item.data.caption)
            binding.feedContentDetailListItemSoloSpeakerDescTextView.goneOrText(text = item.data.desc)

            // The theme is applied after the text is set, on every bind. A recycled row is
            // restyled with the same style it was created for.
            applyTheme()
        }

        private fun applyTheme() {
            val binding = FeedContentDetailListItemSoloSpeakerBinding.bind(itemView)

            when (appStyle) {
                AppStyle.AL -> {
                    binding.feedContentDetailListItemSoloSpeakerFieldLine.setBackgroundColor(ResUtil.getColor(R.color.al_brown_2))
                    binding.feedContentDetailListItemSoloSpeakerNameTextView.setFontBase(Style2.heading4)
                    binding.feedContentDetailListItemSoloSpeakerNameTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                    binding.feedContentDetailListItemSoloSpeakerCaptionTextView.setFontBase(Style2.iconText)
                    binding.feedContentDetailListItemSoloSpeakerCaptionTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_4))
                    binding.feedContentDetailListItemSoloSpeakerDescTextView.setFontBase(Style2.body2Emphasis)
                    binding.feedContentDetailListItemSoloSpeakerDescTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                }
                AppStyle.HUMANSA -> {
                    binding.feedContentDetailListItemSoloSpeakerFieldLine.setBackgroundColor(ResUtil.getColor(R.color.humansa_olive_1))
                    binding.feedContentDetailListItemSoloSpeakerNameTextView.setFontBase(Style2.heading4)
                    binding.feedContentDetailListItemSoloSpeakerNameTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                    binding.feedContentDetailListItemSoloSpeakerCaptionTextView.setFontBase(Style2.iconText)
                    binding.feedContentDetailListItemSoloSpeakerCaptionTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_4))
                    binding.feedContentDetailListItemSoloSpeakerDescTextView.setFontBase(Style2.body2Emphasis)
                    binding.feedContentDetailListItemSoloSpeakerDescTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                }
                // FOREST sets only colours, so the fonts stay as the layout defines them.
                AppStyle.FOREST -> {
                    binding.feedContentDetailListItemSoloSpeakerFieldLine.setBackgroundColor(ResUtil.getColor(R.color.the_forest_yellow_green_2))
                    binding.feedContentDetailListItemSoloSpeakerNameTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_6))
                    binding.feedContentDetailListItemSoloSpeakerCaptionTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_4))
                    binding.feedContentDetailListItemSoloSpeakerDescTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_6))
                }
                AppStyle.KLS83 -> setup83KlsTheme(binding)
                else -> { }
            }
        }
    }

    class FeedContentDetailListSpaceModuleViewHolder(
        val view: View,
        val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {
        companion object {
            fun create(parent: ViewGroup, appStyle: AppStyle): FeedContentDetailListSpaceModuleViewHolder {
                return FeedContentDetailListSpaceModuleViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.feed_content_detail_list_item_space, parent, false),
                    appStyle
                )
            }
        }

        fun bind(item: FeedContentDetailListViewModel.FeedContentDetailListSpaceModuleViewModel, payloads: MutableList<Any>) {
            bind(item)
        }

        fun bind(item: FeedContentDetailListViewModel.FeedContentDetailListSpaceModuleViewModel) {
            val binding = FeedContentDetailListItemSpaceBinding.bind(itemView)

            // lineHeight is passed through LayoutUtil.dpToPx before it is used as the view height.
            binding.feedContentDetailListItemSpaceView.layoutParams.height = LayoutUtil.dpToPx(item.lineHeight)

            when (appStyle) {
                // Only KLS83 gets extra styling. Other styles keep the layout as inflated.
                AppStyle.KLS83 -> setup83KlsTheme(binding)
                else -> { }
            }
        }
    }
}
