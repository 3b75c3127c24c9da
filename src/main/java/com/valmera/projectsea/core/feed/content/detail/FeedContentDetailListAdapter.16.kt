package com.valmera.projectsea.core.feed.content.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.common.util.updateMargin
import com.valmera.projectsea.databinding.FeedContentDetailListItemSpeakerItemBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemSpeakerItemExpandableChildBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemSpeakerItemExpandableParentBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemSpeakersBinding

class FeedContentDetailListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object

    @JvmField
    var onButtonModuleClickListener: FeedContentDetailListButtonModuleViewHolder.OnButtonModuleClickListener? = null

    class FeedContentDetailListSpeakersModuleViewHolder(val view : View, val appStyle: AppStyle) : RecyclerView.ViewHolder(view) {
        companion object {
            fun create(parent: ViewGroup, appStyle: AppStyle): FeedContentDetailListSpeakersModuleViewHolder {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.feed_content_detail_list_item_speakers, parent, false)
                return FeedContentDetailListSpeakersModuleViewHolder(v, appStyle)
            }
        }

        /**
         * Payloads are ignored, so a partial update still rebuilds the whole speaker list.
         */
        fun bind(item: FeedContentDetailListViewModel.FeedContentDetailListSpeakersModuleViewModel, payloads: List<Any>) {
            bind(item)
        }

        fun bind(item: FeedContentDetailListViewModel.FeedContentDetailListSpeakersModuleViewModel) {
            val binding = FeedContentDetailListItemSpeakersBinding.bind(itemView).apply {
                feedContentDetailListItemSpeakersTitleTextView.text = item.title
                // The holder is recycled across items, so rows added by an earlier bind are
                // cleared first; without this, speakers from the previous item would pile up above
                // the new ones.
                feedContentDetailListItemSpeakersListContainer.removeAllViews()
            }
            // Inside this lambda `item` is the speaker entry, which shadows the module passed to
            // bind. Rows are inflated fresh on every bind, so each row's styling starts from the
            // layout defaults.
            item.speakerList.forEachIndexed { index, item ->
                val childView = LayoutInflater.from(itemView.context).inflate(R.layout.feed_content_detail_list_item_speaker_item, binding.feedContentDetailListItemSpeakersListContainer, false)
                val speakerItemBinding = FeedContentDetailListItemSpeakerItemBinding.bind(childView)
                val speakerItemExpandableParentBinding = FeedContentDetailListItemSpeakerItemExpandableParentBinding.bind(speakerItemBinding.feedContentDetailListItemSpeakersItemExpandable.parentLayout)
                val speakerItemExpandableChildBinding = FeedContentDetailListItemSpeakerItemExpandableChildBinding.bind(speakerItemBinding.feedContentDetailListItemSpeakersItemExpandable.secondLayout)
                // Only rows after the first get a top gap, so the list starts flush with the
                // title. With three speakers, rows 1 and 2 get the 16f margin and row 0 gets none.
                if (index > 0) {
                    childView.updateMargin(16f)
                }
                speakerItemBinding.apply {
                    // A missing image URL is passed as an empty string so that the style's 72x72
                    // placeholder is used. Any style not listed here falls back to the k11
                    // placeholder.
                    feedContentDetailListItemSpeakersItemThumbnailImageView.loadImage(photoUrl = item.imageUrl ?: "", placeholderImage = when (appStyle) {
                        AppStyle.AL -> Placeholder.al_72x72
                        AppStyle.HUMANSA -> Placeholder.humansa_72x72
                        AppStyle.FOREST -> Placeholder.forest_72x72
                        AppStyle.KLS83 -> Placeholder.kls83_72x72
                        else -> Placeholder.k11_72x72
                    })
                    feedContentDetailListItemSpeakersItemNameTextView.text = item.name
                    feedContentDetailListItemSpeakersItemCaptionTextView.text = item.caption
                    speakerItemExpandableParentBinding.feedContentDetailListItemSpeakersItemExpandTextView
                        .apply {
                            text = ResUtil.getString("v3_home_feed_content_detail_speaker_list_btn_read_more")
                            // The read-more label is shown only when there is a non-blank
                            // description to expand.
                            showOrHide(!item.desc.isNullOrBlank())
                        }
                    speakerItemExpandableChildBinding.apply {
                        feedContentDetailListItemSpeakersItemCloseTextView.text = ResUtil.getString("v3_home_feed_content_detail_speaker_list_btn_close")
                        feedContentDetailListItemSpeakersItemDescTextView.text = item.desc
                    }
                    // Toggles the speaker description open or closed
                    val clickListener = object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            speakerItemBinding.feedContentDetailListItemSpeakersItemExpandable.apply {
                                if (isExpanded) collapse() else expand()
                            }
                        }
                    }
                    speakerItemExpandableChildBinding.feedContentDetailListItemSpeakersItemCloseTextView.setOnClickListener(clickListener)
                    feedContentDetailListItemSpeakersItemExpandable.parentLayout.setOnClickListener(clickListener)
                    // Styles not matched here keep the colours and fonts from the row layout.
                    // FOREST changes only colours and leaves the caption and description fonts as
                    // they are.
                    when(appStyle) {
                        AppStyle.AL -> {
                            feedContentDetailListItemSpeakersItemNameTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                            feedContentDetailListItemSpeakersItemCaptionTextView.apply {
                                setTextColor(ResUtil.getColor(R.color.al_blue_5))
                                setFontBase(Style1.iconText2)
                            }
                            speakerItemExpandableChildBinding.feedContentDetailListItemSpeakersItemDescTextView
                                .apply {
                                    setTextColor(ResUtil.getColor(R.color.al_blue_5))
                                    setFontBase(Style1.iconText2)
                                }
                            speakerItemExpandableParentBinding.feedContentDetailListItemSpeakersItemExpandTextView
                                .setTextColor(ResUtil.getColor(R.color.al_brown_4))
                            speakerItemExpandableChildBinding.feedContentDetailListItemSpeakersItemCloseTextView
                                .setTextColor(ResUtil.getColor(R.color.al_brown_4))
                        }
                        AppStyle.FOREST -> {
                            feedContentDetailListItemSpeakersItemNameTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_6))
                            feedContentDetailListItemSpeakersItemCaptionTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_4))
                            speakerItemExpandableChildBinding.feedContentDetailListItemSpeakersItemDescTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_4))
                            speakerItemExpandableParentBinding.feedContentDetailListItemSpeakersItemExpandTextView.setTextColor(ResUtil.getColor(R.color.the_forest_yellow_green_4))
                            speakerItemExpandableChildBinding.feedContentDetailListItemSpeakersItemCloseTextView.setTextColor(ResUtil.getColor(R.color.the_forest_yellow_green_4))
                        }
                        AppStyle.HUMANSA -> {
                            feedContentDetailListItemSpeakersItemNameTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                            feedContentDetailListItemSpeakersItemCaptionTextView.apply {
                                setTextColor(ResUtil.getColor(R.color.al_blue_5))
                                setFontBase(Style1.iconText2)
                            }
                            speakerItemExpandableChildBinding.feedContentDetailListItemSpeakersItemDescTextView
                                .apply {
                                    setTextColor(ResUtil.getColor(R.color.al_blue_5))
                                    setFontBase(Style1.iconText2)
                                }
                            speakerItemExpandableParentBinding.feedContentDetailListItemSpeakersItemExpandTextView
                                .setTextColor(ResUtil.getColor(R.color.humansa_olive_3))
                            speakerItemExpandableChildBinding.feedContentDetailListItemSpeakersItemCloseTextView
                                .setTextColor(ResUtil.getColor(R.color.humansa_olive_3))
                        }
                        AppStyle.KLS83 -> {
                            // This is called on the holder explicitly, because inside this apply
                            // block the implicit receiver is the row binding.
                            this@FeedContentDetailListSpeakersModuleViewHolder.setup83KlsTheme(speakerItemBinding, speakerItemExpandableParentBinding, speakerItemExpandableChildBinding)
                        }
                        else -> {
                        }
                    }
                }
                binding.feedContentDetailListItemSpeakersListContainer.addView(childView)
            }
            // The header is styled after the rows are built. It uses the same appStyle, which is
            // fixed when the holder is created.
            applyThemeStyle()
        }

        /**
         * Áp dụng theme style cho ListItemSpeakers view
         */
        private fun applyThemeStyle() {
            // This binds to the same itemView as in bind, so the title and divider styled here are
            // the ones bind just filled.
            val binding = FeedContentDetailListItemSpeakersBinding.bind(itemView)

            // Styles without a branch leave the divider and title as the layout defines them.
            when(appStyle) {
                AppStyle.AL -> {
                    binding.feedContentDetailListItemSpeakersFieldLine.setBackgroundColor(ResUtil.getColor(R.color.al_brown_2))
                    binding.feedContentDetailListItemSpeakersTitleTextView
                        .apply {
                            setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                            setFontBase(Style2.heading3)
                        }
                }
                AppStyle.FOREST -> {
                    binding.feedContentDetailListItemSpeakersFieldLine.setBackgroundColor(ResUtil.getColor(R.color.the_forest_yellow_green_2))
                    binding.feedContentDetailListItemSpeakersTitleTextView
                        .setTextColor(ResUtil.getColor(R.color.common_neutral_6))
                }
                AppStyle.HUMANSA -> {
                    binding.feedContentDetailListItemSpeakersFieldLine.setBackgroundColor(ResUtil.getColor(R.color.humansa_olive_1))
                    binding.feedContentDetailListItemSpeakersTitleTextView
                        .apply {
                            setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                            setFontBase(Style2.heading3)
                        }
                }
                AppStyle.KLS83 -> {
                    setup83KlsTheme(binding)
                }
                else -> {}
            }
        }
    }
}
