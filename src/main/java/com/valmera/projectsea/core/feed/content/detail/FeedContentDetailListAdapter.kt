package com.valmera.projectsea.core.feed.content.detail

import android.view.View
import com.valmera.projectsea.base.model.MediaType
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMedia
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataProducts
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataRecommendation
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListLikeAndShareModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListMainHeaderViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListRecommendationsModuleViewModel
import com.valmera.projectsea.databinding.FeedContentDetailListItemMainHeaderBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemProductBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemRecommendationsBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemSpeakerItemBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemSpeakerItemExpandableChildBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemSpeakerItemExpandableParentBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemVideoBinding

class FeedContentDetailListAdapter {
    class FeedContentDetailListProductModuleViewHolder {
        /**
         * One listener serves the action, like and share buttons. It picks the callback by view id
         * and hands each one the same module model.
         */
        class ProductSingleClickListener(
            private val binding: FeedContentDetailListItemProductBinding,
            private val listener: OnProductClickListener?,
            private val model: FeedContentDetailListViewModel.FeedContentDetailListProductModuleViewModel
        ) : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // A null view, or an id that matches none of the three buttons, does nothing.
                if (v != null) {
                    when (v.id) {
                        binding.feedContentDetailListItemProductActionButton.id -> {
                            listener?.onActionButtonClick(model)
                        }
                        binding.feedContentDetailListItemProductLikeImageButton.id -> {
                            listener?.onLikeClick(model)
                        }
                        binding.feedContentDetailListItemProductShareImageButton.id -> {
                            listener?.onShareClick(model)
                        }
                    }
                }
            }
        }
    }

    class FeedContentDetailListMoreProductsModuleViewHolder {
        /**
         * Built per item, so each click reports the product set it was created with. A null
         * listener makes the click do nothing.
         */
        class MoreProductsItemClickAction(
            private val listener: OnMoreProductsClickListener?,
            private val products: FeedContentDetailListItemDataProducts
        ) :
            () -> Unit {
            override fun invoke() {
                listener?.onItemClick(products)
            }
        }
    }

    class FeedContentDetailListRecommendationsModuleViewHolder {
        class RecommendationsTagContainerVisibility(
            private val binding: FeedContentDetailListItemRecommendationsBinding
        ) : (Boolean) -> Unit {
            override fun invoke(visible: Boolean) {
                binding.feedContentDetailListItemRecommendationsTagContainer.showOrHide(visible)
            }
        }

        class RecommendationsFirstItemClickAction(
            private val listener: OnRecommendationsClickListener?,
            private val model: FeedContentDetailListRecommendationsModuleViewModel
        ) : () -> Unit {
            override fun invoke() {
                // Always reports the first entry of `dataList`. An empty list throws, and a first
                // entry that is not a recommendation fails the cast.
                listener?.onItemClick(model.dataList[0] as FeedContentDetailListItemDataRecommendation)
            }
        }

        class RecommendationsItemClickAction(
            private val listener: OnRecommendationsClickListener?,
            private val recommendation: FeedContentDetailListItemDataRecommendation
        ) : () -> Unit {
            override fun invoke() {
                listener?.onItemClick(recommendation)
            }
        }

        class RecommendationsActionButtonClickAction(
            private val listener: OnRecommendationsClickListener?,
            private val model: FeedContentDetailListRecommendationsModuleViewModel
        ) : () -> Unit {
            override fun invoke() {
                listener?.onActionButtonClick(model)
            }
        }
    }

    class FeedContentDetailListMainHeaderViewHolder {
        class MainHeaderTagCornersVisibility(
            private val binding: FeedContentDetailListItemMainHeaderBinding
        ) : (Boolean) -> Unit {
            override fun invoke(visible: Boolean) {
                // This only hides the corners. Passing true leaves their visibility unchanged, so
                // it never brings them back.
                if (!visible) {
                    binding.feedContentDetailListItemMainHeaderTagBottomLeftUpperCorner.visibility =
                        View.GONE
                    binding.feedContentDetailListItemMainHeaderTagBottomLeftLowerCorner.visibility =
                        View.GONE
                }
            }
        }

        class MainHeaderMediaItemClickAction(
            private val listener: OnMainHeaderClickListener?,
            private val model: FeedContentDetailListMainHeaderViewModel
        ) : (FeedContentDetailListItemDataViewModel) -> Unit {
            override fun invoke(item: FeedContentDetailListItemDataViewModel) {
                // Smart-cast for the rest of the method. Any item that is not a media item throws
                // here.
                item as FeedContentDetailListItemDataMedia

                when (item.type) {
                    MediaType.VIDEO -> {
                        listener?.onPlayVideoButtonClick(
                            item,
                            model.dataMainHeader.title ?: ""
                        )
                    }

                    MediaType.IMAGE -> {
                        listener?.onImageItemClick(item)
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    class FeedContentDetailListSpeakersModuleViewHolder {
        class SpeakersSingleClickListener(
            private val childBinding:
            FeedContentDetailListItemSpeakerItemExpandableChildBinding,
            private val itemBinding: FeedContentDetailListItemSpeakerItemBinding,
            private val parentBinding:
            FeedContentDetailListItemSpeakerItemExpandableParentBinding
        ) : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                if (v != null) {
                    when (v.id) {
                        // The close label collapses the item, and tapping the parent layout
                        // expands it. The expand label is shown only while the item is collapsed.
                        childBinding.feedContentDetailListItemSpeakersItemCloseTextView.id -> {
                            itemBinding.feedContentDetailListItemSpeakersItemExpandable.collapse()

                            parentBinding
                                .feedContentDetailListItemSpeakersItemExpandTextView.visibility =
                                View.VISIBLE
                        }
                        itemBinding.feedContentDetailListItemSpeakersItemExpandable
                            .parentLayout.id -> {
                            itemBinding.feedContentDetailListItemSpeakersItemExpandable.expand()

                            parentBinding
                                .feedContentDetailListItemSpeakersItemExpandTextView.visibility =
                                View.INVISIBLE
                        }
                    }
                }
            }
        }
    }

    class FeedContentDetailListLikeAndShareModuleViewHolder {
        class LikeAndShareBookmarkClickAction(
            private val listener: OnLikeAndShareModuleClickListener?,
            private val model: FeedContentDetailListLikeAndShareModuleViewModel,
            private val holder: FeedContentDetailListLikeAndShareModuleViewHolder
        ) : () -> Unit {
            override fun invoke() {
                // The position is read when the click happens, not when this action is built. The
                // listener gets the holder's current binding position.
                listener?.onBookmarkClick(model, holder.bindingAdapterPosition)
            }
        }

        class LikeAndShareShareClickAction(
            private val listener: OnLikeAndShareModuleClickListener?,
            private val model: FeedContentDetailListLikeAndShareModuleViewModel
        ) :
            () -> Unit {
            override fun invoke() {
                listener?.onShareClick(model)
            }
        }
    }

    class FeedContentDetailListVideoModuleViewHolder {
        class VideoFullScreenClickAction(
            private val dataHolder: FeedContentListVideoViewHolderDataHolder,
            private val viewHolder: FeedContentDetailListVideoModuleViewHolder,
            private val binding: FeedContentDetailListItemVideoBinding,
            private val listener: OnVideoClickListener?
        ) : () -> Unit {
            override fun invoke() {
                // Recorded before the hand-off, so the data holder already names this holder as
                // the player's owner when the listener runs.
                dataHolder.currentPlayerViewHolderId = viewHolder.viewHolderId

                binding.feedContentDetailListItemVideoPlayerContainer.removeAllViews()

                // The `!!` throws if `playerView` is null. The order is fixed: the owning holder
                // id is recorded, the inline container is emptied, and only then does the listener
                // receive the player view.
                listener?.onFullScreenClick(viewHolder.playerView!!, viewHolder.viewHolderId)
            }
        }
    }
}
