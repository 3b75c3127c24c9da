/*
 * Hosts a horizontally swiped banner carousel inside one outer list row and keeps a caption
 * overlay in step with it. The inner list snaps to one banner at a time and drives a dots
 * indicator. A scroll listener cross-fades a left title and button, showing the current banner,
 * into right ones showing the next banner. Each snap or rebind resets the overlay through
 * setCurrentItem. Scroll offsets and snapped indices are passed to the EventListener, and button
 * clicks are passed with the banner that the left button was last tagged with.
 */
package com.valmera.projectsea.al_eshop.landing.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.al_eshop.databinding.ViewLandingCarouselBannerWrapperBinding
import com.valmera.projectsea.al_eshop.model.CarouselBanner
import com.valmera.projectsea.base.ui.BaseListConcatAdapter.BaseViewHolder
import com.valmera.projectsea.base.ui.BaseListHorizontalWrapperAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import timber.log.Timber

class CarouselBannerHorizontalWrapperAdapter(
    val listener: EventListener,
    val carouselBannerAdapter: CarouselBannerAdapter,
) : BaseListHorizontalWrapperAdapter() {

    /**
     * Fixed key sent with every scroll offset, so the listener can tell this carousel's offsets
     * apart from other wrappers'.
     */
    override val KEY_SCROLL_X: String = "CarouselBannerHorizontalWrapperAdapter.key_scroll_x"

    /**
     * Banner index that each bind scrolls to and shows in the overlay; it starts at the first
     * banner.
     */
    var carouselBannerPosition = 0

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder {
        return WrapperViewHolder(
            ViewLandingCarouselBannerWrapperBinding.inflate(
                layoutInflater,
                parent,
                false
            ).apply {
                rvList.adapter = carouselBannerAdapter
                // Starting state matches what setCurrentItem leaves after a snap: the left overlay
                // is fully shown and the right one is hidden.
                leftCtaButtonWrapper.alpha = 1f
                rightCtaButtonWrapper.alpha = 0f
                leftCtaButtonWrapper.visibility = View.VISIBLE
                rightCtaButtonWrapper.visibility = View.INVISIBLE

                // The banner comes from the tag that setCurrentItem sets, so a click before any
                // snap or bind sends nothing.
                leftCtaButtonWrapper.onSingleClick {
                    // A button faded out while its banner has no button text stays clickable area,
                    // so clicks are ignored unless the wrapper is visible.
                    if (!leftCtaButtonWrapper.isVisible) {
                        return@onSingleClick
                    }
                    (leftCtaButtonWrapper.tag as? CarouselBanner)?.let {
                        listener.onClickButton(it)
                    }
                }
                dotsIndicator.attachToRecyclerView(rvList)
                // The snap helper makes each swipe settle on exactly one banner; the scroll
                // listener also uses it to report snapped positions.
                val snapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(rvList)
                rvList.addOnScrollListener(
                    SnapPagerScrollListener(
                        snapHelper = snapHelper,
                        listener = object : SnapPagerScrollListener.OnChangeListener {
                            override fun onPercentageScrolled(
                                currentPosition: Int,
                                scrollPercentage: Float,
                                lastScrollX: Int,
                            ) {
                                val item =
                                    carouselBannerAdapter.getItem(currentPosition)
                                // On the last banner there is no next item and the lookup throws,
                                // so the right-hand overlay views keep whatever they last showed.
                                val nextItem = try {
                                    carouselBannerAdapter.getItem(currentPosition + 1)
                                } catch (e: Exception) {
                                    null
                                }
                                // A button is shown only when it has non-blank text and the banner
                                // asks for it; INVISIBLE rather than GONE keeps the layout from
                                // shifting.
                                if (item.bottomBtnText.isNotBlank() && item.displayBottomBtn) {
                                    leftCtaButtonWrapper.visibility = View.VISIBLE
                                    leftCtaButtonTv.text = item.bottomBtnText
                                } else {
                                    leftCtaButtonWrapper.visibility = View.INVISIBLE
                                }
                                if (item.title.isNotBlank()) {
                                    leftTitleTv.visibility = View.VISIBLE
                                    leftTitleTv.text = item.title
                                } else {
                                    leftTitleTv.visibility = View.INVISIBLE
                                }
                                if (nextItem != null) {
                                    if (nextItem.bottomBtnText.isNotBlank() && nextItem.displayBottomBtn) {
                                        rightCtaButtonWrapper.visibility = View.VISIBLE
                                        rightCtaButtonTv.text = nextItem.bottomBtnText
                                    } else {
                                        rightCtaButtonWrapper.visibility = View.INVISIBLE
                                    }
                                    if (nextItem.title.isNotBlank()) {
                                        rightTitleTv.visibility = View.VISIBLE
                                        rightTitleTv.text = nextItem.title
                                    } else {
                                        rightTitleTv.visibility = View.INVISIBLE
                                    }
                                }
                                // The two sides fade in opposite directions, e.g. 25% of the way
                                // to the next banner gives left alpha 0.75 and right alpha 0.25.
                                leftCtaButtonWrapper.alpha = 1 - scrollPercentage
                                rightCtaButtonWrapper.alpha = scrollPercentage

                                leftTitleTv.alpha = 1 - scrollPercentage
                                rightTitleTv.alpha = scrollPercentage

                                listener.onScrolled(lastScrollX, KEY_SCROLL_X)
                            }

                            override fun onSnapped(position: Int) {
                                Timber.d("SnapPagerScrollListener onSnapped: $position")
                                // After a snap the snapped banner becomes the left side, at full
                                // alpha.
                                setCurrentItem(binding = this@apply, position = position)
                                listener.onScrolledIndex(position)
                            }
                        },
                    )
                )
            },
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = (holder as WrapperViewHolder).binding
        // Waits until the inner list is laid out, because scrolling an unlaid-out list has no
        // items to move to.
        binding.rvList.doOnPreDraw {
            binding.rvList.scrollToPosition(carouselBannerPosition)
            setCurrentItem(
                binding = binding,
                position = carouselBannerPosition,
            )
        }
    }

    fun setCurrentItem(binding: ViewLandingCarouselBannerWrapperBinding, position: Int) {
        // NO_POSITION can come from a snap that found no banner; the overlay is left unchanged.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // An index outside the banner list throws here, and the overlay is left unchanged.
        val item = try {
            carouselBannerAdapter.getItem(position)
        } catch (e: Exception) {
            return
        }
        // Storing the banner on the button is what lets the click handler report which banner was
        // tapped.
        binding.leftCtaButtonWrapper.tag = item
        if (item.bottomBtnText.isNotBlank() && item.displayBottomBtn) {
            binding.leftCtaButtonWrapper.visibility = View.VISIBLE
            binding.leftCtaButtonTv.text = item.bottomBtnText
        } else {
            binding.leftCtaButtonWrapper.visibility = View.INVISIBLE
        }
        if (item.title.isNotBlank()) {
            binding.leftTitleTv.visibility = View.VISIBLE
            binding.leftTitleTv.text = item.title
        } else {
            binding.leftTitleTv.visibility = View.INVISIBLE
        }
        // Resets any half-finished cross-fade so that only the current banner's captions show.
        binding.leftCtaButtonWrapper.alpha = 1f
        binding.rightCtaButtonWrapper.alpha = 0f

        binding.leftTitleTv.alpha = 1f
        binding.rightTitleTv.alpha = 0f

        // Marks every data-binding expression dirty so it is re-evaluated on the next frame.
        binding.invalidateAll()
    }

    inner class WrapperViewHolder(
        override val binding: ViewLandingCarouselBannerWrapperBinding,
    ) : BaseViewHolder(binding)

    /**
     * Implemented by the host screen: button taps with their banner, scroll offsets with this
     * wrapper's key, and snapped banner indices.
     */
    interface EventListener {
        fun onClickButton(item: CarouselBanner)
        fun onScrolled(lastScrollX: Int, key: String)
        fun onScrolledIndex(index: Int)
    }
}
