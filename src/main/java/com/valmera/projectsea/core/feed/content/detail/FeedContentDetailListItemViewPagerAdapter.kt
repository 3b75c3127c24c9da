/*
 * Binds each page of a looping image pager in a feed content detail list, choosing the binding
 * path from the module type fixed at construction. The library calls inflateView and then
 * bindView, and bindView sends each page to one of four binders: main header, image, product or
 * event highlight. Each binder casts the item at listPosition to the subtype its module expects.
 * It then sizes or pads the shared image view and loads the item's imageUrl with a placeholder
 * chosen by appStyle. Only the main header binder wires clicks, reporting them through
 * onMediaClickListener.
 */
package com.valmera.projectsea.core.feed.content.detail

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.FeedContentDetailListItemImageStyle
import com.valmera.projectsea.base.model.FeedContentDetailListModuleType
import com.valmera.projectsea.base.model.MediaType
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.base.utils.updateMargin
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.databinding.FeedContentDetailListItemViewPagerImageBinding

/**
 * moduleType and appStyle stay the same for every page of one adapter, so all pages take the same
 * binding path. style only affects IMAGE pages; a null style leaves the inflated height as it is.
 */
class FeedContentDetailListItemViewPagerAdapter(
    val context: Context,
    itemList: List<FeedContentDetailListItemDataViewModel>,
    isInfinite: Boolean,
    private val moduleType: FeedContentDetailListModuleType,
    private val style: FeedContentDetailListItemImageStyle? = null,
    private val appStyle: AppStyle
) :
    LoopingPagerAdapter<FeedContentDetailListItemDataViewModel>(itemList, isInfinite) {
    /**
     * Called with the page's media item when its image or play button is tapped; only MAIN_HEADER
     * pages trigger it, and nothing happens while it is null.
     */
    var onMediaClickListener: ((FeedContentDetailListItemDataViewModel) -> Unit)? = null

    @SuppressLint("UnsafeExperimentalUsageError")
    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        DIYDebug.log("[DEBUG] bindView $listPosition")
        // Module types not listed here get no binding and show the layout as inflated.
        when (moduleType) {
            FeedContentDetailListModuleType.MAIN_HEADER -> {
                handleMainHeaderImage(convertView, listPosition)
            }
            FeedContentDetailListModuleType.IMAGE -> {
                bindImage(convertView, listPosition)
            }
            FeedContentDetailListModuleType.E_SHOP_PRODUCT -> {
                bindProduct(convertView, listPosition)
            }
            FeedContentDetailListModuleType.EVENT_HIGHLIGHT -> {
                bindEventHighlight(convertView, listPosition)
            }
            else -> {
            }
        }
    }

    /**
     * Every module type uses this one layout whatever viewType is; attachToRoot is false because
     * the pager adds the view to its container itself.
     */
    override fun inflateView(
        viewType: Int,
        container: ViewGroup,
        listPosition: Int
    ): View = LayoutInflater.from(context)
        .inflate(R.layout.feed_content_detail_list_item_view_pager_image, container, false)

    @SuppressLint("UnsafeExperimentalUsageError")
    private fun bindImage(convertView: View, listPosition: Int) {
        // For IMAGE modules the list must hold FeedContentDetailListItemDataImage items; the
        // method returns without binding only when itemList itself is null.
        val dataModel = (itemList?.get(listPosition)
                as FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataImage?) ?: return
        val binding = FeedContentDetailListItemViewPagerImageBinding.bind(convertView)
        // The layout is shared with video headers, so the play button is hidden explicitly on
        // every bind.
        binding.feedContentDetailListItemViewPagerPlayVideoButtonImageView.visibility = View.GONE
        with(binding.feedContentDetailListItemViewPagerImageView) {
            // Heights are derived from the screen width and truncated by toInt; for example, a
            // width of 1080 gives 1105 for FULL_WIDTH and 1440 for FULL_WIDTH_3_4.
            when (style) {
                FeedContentDetailListItemImageStyle.FULL_WIDTH -> layoutParams = layoutParams.apply {
                    height = (LayoutUtil.getScreenWidth(convertView.context) * 1.024f).toInt()
                }
                FeedContentDetailListItemImageStyle.DEFAULT -> layoutParams = layoutParams.apply {
                    // The side offset px(20f) is subtracted before scaling; for example, if the
                    // difference is 1000 the height becomes 709.
                    height =
                        ((LayoutUtil.getScreenWidth(convertView.context) - px(20f)) * 0.70985913f).toInt()
                }
                FeedContentDetailListItemImageStyle.FULL_WIDTH_3_4 -> layoutParams = layoutParams.apply {
                    height = (LayoutUtil.getScreenWidth(convertView.context) * 1.3333334f).toInt()
                }
                else -> {
                }
            }
        }

        // AL, HUMANSA, FOREST and KLS83 each get their own placeholder, and every other app style
        // falls back to k11_375x290.
        binding.feedContentDetailListItemViewPagerImageView.loadImage(
            imageUrl = dataModel.imageUrl,
            defaultPlaceholder = when (appStyle) {
                AppStyle.AL -> Placeholder.al_375x290
                AppStyle.HUMANSA -> Placeholder.humansa_4x3_small
                AppStyle.FOREST -> Placeholder.forest_rectangle
                AppStyle.KLS83 -> Placeholder.kls83_landscape_large
                else -> Placeholder.k11_375x290
            }
        )
    }

    @SuppressLint("UnsafeExperimentalUsageError")
    private fun handleMainHeaderImage(convertView: View, listPosition: Int) {
        // MAIN_HEADER items must be FeedContentDetailListItemDataMedia, because type and imageUrl
        // are read from that subtype.
        val dataModel =
            (itemList?.get(listPosition) as FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMedia?) ?: return
        val binding = FeedContentDetailListItemViewPagerImageBinding.bind(convertView)
        // The play overlay is shown only for VIDEO media and hidden for every other type, so a
        // reused view does not keep a stale overlay.
        binding.feedContentDetailListItemViewPagerPlayVideoButtonImageView.showOrHide(
            dataModel.type == MediaType.VIDEO
        )
        // The header keeps a 500:375 height-to-width ratio; for example, a 1080-wide screen gives
        // a height of 1440.
        binding.feedContentDetailListItemViewPagerImageView.layoutParams.height =
            (LayoutUtil.getScreenWidth(convertView.context) * 500f / 375f).toInt()
        binding.feedContentDetailListItemViewPagerImageView.loadImage(
            imageUrl = dataModel.imageUrl,
            defaultPlaceholder = when (appStyle) {
                AppStyle.AL -> Placeholder.al_375x290
                AppStyle.HUMANSA -> Placeholder.humansa_4x3_small
                AppStyle.FOREST -> Placeholder.forest_rectangle
                AppStyle.KLS83 -> Placeholder.kls83_landscape_large
                else -> Placeholder.k11_375x290
            }
        )

        // Both targets report the same dataModel, so the caller cannot tell an image tap from a
        // play-button tap; the listener captures this page's item.
        val onSingleClickListener = object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                when (v?.id) {
                    binding.feedContentDetailListItemViewPagerImageView.id -> onMediaClickListener?.invoke(
                        dataModel
                    )
                    binding.feedContentDetailListItemViewPagerPlayVideoButtonImageView.id -> onMediaClickListener?.invoke(
                        dataModel
                    )
                }
            }
        }

        // Setting the listener on every bind replaces the one from an earlier bind, so a rebound
        // view reports its current item.
        binding.feedContentDetailListItemViewPagerImageView.setOnClickListener(
            onSingleClickListener
        )
        binding.feedContentDetailListItemViewPagerPlayVideoButtonImageView.setOnClickListener(
            onSingleClickListener
        )
    }

    private fun bindProduct(convertView: View, listPosition: Int) {
        // E_SHOP_PRODUCT items must be FeedContentDetailListItemDataImage.
        val dataModel = (itemList?.get(listPosition)
                as FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataImage?) ?: return
        val binding =
            FeedContentDetailListItemViewPagerImageBinding.bind(convertView)
        binding.feedContentDetailListItemViewPagerPlayVideoButtonImageView.visibility = View.GONE

        with(binding.feedContentDetailListItemViewPagerImageView) {
            // Adds px(20f) padding on the left, top and right and keeps whatever bottom padding
            // the view already has.
            setPadding(px(20f), px(20f), px(20f), paddingBottom)

            when (appStyle) {
                AppStyle.FOREST -> {
                    val params = layoutParams as? ConstraintLayout.LayoutParams
                    // A height of 0 together with a 1:1 dimensionRatio makes ConstraintLayout
                    // derive the height from the width, which gives a square image.
                    params?.height = 0
                    params?.dimensionRatio = "1:1"
                    // FOREST drops the padding set above and spaces the image with margins on all
                    // four sides instead.
                    setPadding(0, 0, 0, 0)
                    updateMargin(left = px(20f), top = px(20f), right = px(20f), bottom = px(20f))
                }
                AppStyle.KLS83 -> {
                    // For KLS83 the padding set above stays in place, and the rest of the layout
                    // is left to handleProductModule.
                    handleProductModule(convertView, binding)
                }
                else -> (layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "1"
            }
        }

        binding.feedContentDetailListItemViewPagerImageView.loadImage(
            imageUrl = dataModel.imageUrl,
            defaultPlaceholder = when (appStyle) {
                AppStyle.AL -> Placeholder.al_375x290
                AppStyle.HUMANSA -> Placeholder.humansa_4x3_small
                AppStyle.FOREST -> Placeholder.forest_rectangle
                AppStyle.KLS83 -> Placeholder.kls83_landscape_large
                else -> Placeholder.k11_375x290
            }
        )
    }

    private fun bindEventHighlight(convertView: View, listPosition: Int) {
        // Binds the same way as products, except that FOREST takes the default square-ratio branch
        // here and KLS83 goes to handleEventHighlightModule.
        val dataModel = (itemList?.get(listPosition)
                as FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataImage?) ?: return
        val binding =
            FeedContentDetailListItemViewPagerImageBinding.bind(convertView)
        binding.feedContentDetailListItemViewPagerPlayVideoButtonImageView.visibility = View.GONE

        with(binding.feedContentDetailListItemViewPagerImageView) {
            setPadding(px(20f), px(20f), px(20f), paddingBottom)

            when (appStyle) {
                AppStyle.KLS83 -> handleEventHighlightModule(convertView, binding)
                else -> (layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "1"
            }
        }

        // Uses the same placeholder choice as the other binders, so a new app style needs a branch
        // in each of the four copies.
        binding.feedContentDetailListItemViewPagerImageView.loadImage(
            imageUrl = dataModel.imageUrl,
            defaultPlaceholder = when (appStyle) {
                AppStyle.AL -> Placeholder.al_375x290
                AppStyle.HUMANSA -> Placeholder.humansa_4x3_small
                AppStyle.FOREST -> Placeholder.forest_rectangle
                AppStyle.KLS83 -> Placeholder.kls83_landscape_large
                else -> Placeholder.k11_375x290
            }
        )
    }
}
