/*
 * Shows a recommendations card inside a RecyclerView for feed content detail, built from the first
 * entry of a module's data list. The adapter receives the fragment and the listener callbacks at
 * construction and keeps them, while its nested view holder does the binding. The holder sets the
 * texts and click handlers right away. It then posts a layout pass that sizes the image and shapes
 * its corners from measured widths, loads the image, and applies the colours and fonts for the
 * holder's AppStyle. Clicks go out through OnRecommendationsClickListener, so the fragment or
 * whoever implements it decides what a tap does.
 */
package com.valmera.projectsea.core.feed.content.detail

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.common.util.goneOrText
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.image.BottomLeftRoundCornerEdge
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListRecommendationsModuleViewModel
import com.valmera.projectsea.databinding.FeedContentDetailListItemRecommendationsBinding

/**
 * onRecommendationsClickListener is declared var, unlike the other constructor parameters, so it
 * can be reassigned after the adapter is created.
 */
class FeedContentDetailListAdapter(
    private val fragment: FeedContentDetailFragment,
    private val onImageClickListener: ImageLikeHelper.OnImageClickListener,
    private val onImageLongClickListener: ImageLikeHelper.OnImageLongClickListener,
    private val feedContentLifecycle: FeedContentLifecycle,
    private val feedContentButtonListener: FeedContentButtonListener,
    private val onDownloadImageListener: FeedContentDetailListViewModel.FeedContentDetailListImageModuleViewModel.OnDownloadImageListener,
    private var onRecommendationsClickListener: FeedContentDetailListRecommendationsModuleViewHolder.OnRecommendationsClickListener,
    private val onButtonClickListener: FeedContentDetailListButtonModuleViewHolder.OnButtonClickListener,
    private val onOpenImageViewerListener: FeedContentDetailListImageModuleViewHolder.OnOpenImageViewerListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * lateinit, so reading items before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: List<FeedContentDetailListViewModel>
    var flag = false

    companion object

    /**
     * appStyle is fixed when the holder is created, so every bind of a given holder picks the same
     * placeholder and the same colour branch.
     */
    class FeedContentDetailListRecommendationsModuleViewHolder(val view: View, val appStyle: AppStyle) : RecyclerView.ViewHolder(view) {
        companion object {
            /**
             * Builds a holder for a recommendations row; this factory is the only way the layout
             * gets inflated for it.
             */
            fun create(
                parent: ViewGroup,
                appStyle: AppStyle
            ): FeedContentDetailListRecommendationsModuleViewHolder {
                // attachToRoot is false because RecyclerView attaches the item view itself;
                // passing parent still lets the layout params resolve against it.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_content_detail_list_item_recommendations, parent, false)
                return FeedContentDetailListRecommendationsModuleViewHolder(view, appStyle)
            }

            // Sizes and corner shapes depend on the laid-out widths, so this runs after layout.
            private fun bindLayout(view: View, binding: FeedContentDetailListItemRecommendationsBinding, item: FeedContentDetailListRecommendationsModuleViewModel, holder: FeedContentDetailListRecommendationsModuleViewHolder) {
                // The same corner radius is reused for each rounded corner set below.
                val dimen = view.resources.getDimension(R.dimen.card_view_round_corner)
                // Keeps the name text 32 dp, converted to pixels by LayoutUtil.dpToPx, narrower
                // than the laid-out image width.
                val nameTextViewMaxWidth = binding.feedContentDetailListItemRecommendationsMainImageView.width - LayoutUtil.dpToPx(32f)
                binding.feedContentDetailListItemRecommendationsNameTextView.maxWidth = nameTextViewMaxWidth
                // The image height follows its width and toInt truncates, so a 1000 px wide image
                // becomes 450 px tall (1000 × 0.45070422 = 450.70…).
                val imageViewMaxHeight = (binding.feedContentDetailListItemRecommendationsMainImageView.width * 0.45070422f).toInt()
                (binding.feedContentDetailListItemRecommendationsMainImageView.layoutParams as ConstraintLayout.LayoutParams).height = imageViewMaxHeight
                // The bottom edge is given the tag container's measured size so the edge shape can
                // leave room for the tag, while the top-left, top-right and bottom-right corners
                // are always rounded.
                binding.feedContentDetailListItemRecommendationsMainImageView.shapeAppearanceModel =
                    binding.feedContentDetailListItemRecommendationsMainImageView.shapeAppearanceModel.toBuilder()
                        .setBottomEdge(BottomLeftRoundCornerEdge(binding.feedContentDetailListItemRecommendationsTagContainer.width, binding.feedContentDetailListItemRecommendationsTagContainer.height))
                        .setTopLeftCorner(0, dimen).setTopRightCorner(0, dimen).setBottomRightCorner(0, dimen).apply {
                            // The bottom-left corner is rounded only when the tag is null or
                            // blank, because in that case there is no tag label sitting over that
                            // corner.
                            if ((item.dataList[0] as FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataRecommendation).tag.isNullOrBlank()) {
                                setBottomLeftCorner(0, dimen)
                            }
                        }.build()

                // Each listed style has its own placeholder, and any other style, including ones
                // added later, falls back to the k11 placeholder.
                binding.feedContentDetailListItemRecommendationsMainImageView.loadImage(
                    imageUrl = (item.dataList[0] as FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataRecommendation).imageUrl,
                    placeholder = when (holder.appStyle) {
                        AppStyle.AL -> Placeholder.al_375x290
                        AppStyle.FOREST -> Placeholder.forest_rectangle
                        AppStyle.KLS83 -> Placeholder.kls83_landscape_large
                        AppStyle.HUMANSA -> Placeholder.humansa_4x3_small
                        else -> Placeholder.k11_375x290
                    }
                )
            }
        }

        /**
         * Reads only dataList[0] and casts it to the recommendation type, so any later entries in
         * the list are ignored.
         */
        @SuppressLint("UnsafeExperimentalUsageError")
        fun bindItem(item: FeedContentDetailListRecommendationsModuleViewModel, onRecommendationsClickListener: OnRecommendationsClickListener?) {
            // A null or empty list returns before anything is bound, so the views keep whatever
            // they showed before.
            if (item.dataList.isNullOrEmpty()) return
            val binding = FeedContentDetailListItemRecommendationsBinding.bind(itemView)
            // Visibility is reset on every bind. Otherwise a container hidden by the block below
            // during an earlier bind would stay hidden when a reused holder shows an item that has
            // a tag.
            binding.feedContentDetailListItemRecommendationsTagContainer.visibility = View.VISIBLE
            binding.feedContentDetailListItemRecommendationsTagTextView.goneOrText(
                text = (item.dataList[0] as FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataRecommendation).tag
            ) {
                binding.feedContentDetailListItemRecommendationsTagContainer.visibility = View.GONE
            }
            binding.feedContentDetailListItemRecommendationsNameTextView.text = (item.dataList[0] as FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataRecommendation).name
            binding.feedContentDetailListItemRecommendationsCaptionTextView.text = (item.dataList[0] as FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataRecommendation).caption

            // Deferred with post because widths are 0 before the first layout pass. Run
            // immediately on a fresh view, the name max width would come out as minus 32 dp and
            // the image height as 0.
            itemView.post {
                bindLayout(itemView, binding, item, this)
            }

            // The listener is nullable, so a tap does nothing when none is passed. A card tap
            // sends only the first data entry.
            binding.feedContentDetailListItemRecommendationsMainItemContainer.onSingleClick {
                onRecommendationsClickListener?.onItemClick(item.dataList[0] as FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataRecommendation)
            }

            // The action button passes the whole module rather than a single entry, which differs
            // from the card tap above.
            binding.feedContentDetailListItemRecommendationsActionButton.onSingleClick {
                onRecommendationsClickListener?.onActionButtonClick(item)
            }

            // Runs after the texts are set on each bind, so the style colours are reapplied to
            // reused views every time.
            applyStyleColors()
        }

        /**
         * Creates a fresh binding over the same itemView views, so changes made here affect the
         * same widgets that bindItem filled in.
         */
        private fun applyStyleColors() {
            val binding = FeedContentDetailListItemRecommendationsBinding.bind(itemView)
            when(appStyle) {
                // Sets text fonts as well as colours; the FOREST branch changes colours and the
                // tag background only, so its fonts stay as the layout defines them.
                AppStyle.AL -> {
                    binding.feedContentDetailListItemRecommendationsFieldLine.setBackgroundColor(ResUtil.getColor(R.color.al_brown_2))

                    binding.feedContentDetailListItemRecommendationsTitleTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                    binding.feedContentDetailListItemRecommendationsTitleTextView.setFontBase(Style2.heading3)
                    binding.feedContentDetailListItemRecommendationsTagTextView.setTextColor(ResUtil.getColor(R.color.al_brown_4))
                    binding.feedContentDetailListItemRecommendationsTagTextView.setFontBase(Style2.subHeading)

                    binding.feedContentDetailListItemRecommendationsNameTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                    binding.feedContentDetailListItemRecommendationsCaptionTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                    binding.feedContentDetailListItemRecommendationsCaptionTextView.setFontBase(Style2.extraSmallText)
                    binding.feedContentDetailListItemRecommendationsActionButton.strokeColor = ColorStateList.valueOf(ResUtil.getColor(R.color.al_brown_4))
                    binding.feedContentDetailListItemRecommendationsActionButton.setTextColor(ResUtil.getColor(R.color.al_brown_4))
                }
                // KLS83 styling is handed off entirely to setup83KlsTheme.
                AppStyle.KLS83 -> setup83KlsTheme(binding)
                AppStyle.FOREST -> {
                    binding.feedContentDetailListItemRecommendationsFieldLine.setBackgroundColor(ResUtil.getColor(R.color.the_forest_yellow_green_2))

                    binding.feedContentDetailListItemRecommendationsTitleTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_6))
                    binding.feedContentDetailListItemRecommendationsTagTextView.setTextColor(ResUtil.getColor(R.color.the_forest_yellow_green_4))
                    // FOREST is the only branch that replaces the tag container's background
                    // drawable.
                    binding.feedContentDetailListItemRecommendationsTagContainer.setBackgroundResource(R.drawable.bg_feed_content_item_type_label_bg_the_forest)
                    binding.feedContentDetailListItemRecommendationsNameTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_6))
                    binding.feedContentDetailListItemRecommendationsCaptionTextView.setTextColor(ResUtil.getColor(R.color.the_forest_dark_olive_1))
                    binding.feedContentDetailListItemRecommendationsActionButton.strokeColor = ColorStateList.valueOf(ResUtil.getColor(R.color.the_forest_yellow_green_3))
                    binding.feedContentDetailListItemRecommendationsActionButton.setTextColor(ResUtil.getColor(R.color.the_forest_yellow_green_4))
                }
                AppStyle.HUMANSA -> {
                    binding.feedContentDetailListItemRecommendationsFieldLine.setBackgroundColor(ResUtil.getColor(R.color.humansa_olive_1))

                    binding.feedContentDetailListItemRecommendationsTitleTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                    binding.feedContentDetailListItemRecommendationsTitleTextView.setFontBase(Style2.heading3)
                    binding.feedContentDetailListItemRecommendationsTagTextView.setTextColor(ResUtil.getColor(R.color.humansa_olive_3))
                    binding.feedContentDetailListItemRecommendationsTagTextView.setFontBase(Style2.subHeading)

                    // HUMANSA uses the same name and caption colour resource as the AL branch.
                    binding.feedContentDetailListItemRecommendationsNameTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                    binding.feedContentDetailListItemRecommendationsCaptionTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                    binding.feedContentDetailListItemRecommendationsCaptionTextView.setFontBase(Style2.extraSmallText)
                    binding.feedContentDetailListItemRecommendationsActionButton.strokeColor = ColorStateList.valueOf(ResUtil.getColor(R.color.humansa_olive_3))
                    binding.feedContentDetailListItemRecommendationsActionButton.setTextColor(ResUtil.getColor(R.color.humansa_olive_3))
                }
                else -> {}
            }
        }
        /**
         * Implemented by the code that creates the adapter and passed to bindItem. Item taps
         * deliver one recommendation entry, while action-button taps deliver the whole module.
         */
        interface OnRecommendationsClickListener {
            fun onItemClick(item: FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataRecommendation)
            fun onActionButtonClick(item: FeedContentDetailListRecommendationsModuleViewModel)
        }
    }
}
