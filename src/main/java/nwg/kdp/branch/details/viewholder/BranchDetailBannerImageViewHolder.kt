/*
 * Shows branch banner images in a looping ViewPager2 with a TabLayout indicator. bind pads the
 * image list with copies of the last and first images, replaces the TabLayoutMediator and page
 * callback from any earlier bind, then moves to selectedPos. The callback watches for the pager
 * settling on a padding page and jumps without animation to the matching real page. selectedPos is
 * shared by bind and the callback so a rebind restores the page the user was on.
 */
package nwg.kdp.branch.details.viewholder

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.utils.gone
import nwg.kdp.branch.details.adapter.BranchDetailBannersAdapter
import nwg.kdp.branch.details.model.BranchDetailListType
import nwg.kdp.merchant.databinding.ItemBranchDetailBannerImageBinding

class BranchDetailBannerImageViewHolder(
    override val binding: ItemBranchDetailBannerImageBinding
) : BaseViewHolder<BranchDetailListType>(binding) {
    private val adapter by lazy {
        BranchDetailBannersAdapter()
    }

    /**
     * Starts at 1 because index 0 holds the padding copy of the last image when there are two or
     * more images.
     */
    var selectedPos = 1

    private var tabMediator: TabLayoutMediator? = null

    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    init {
        binding.viewPager.adapter = adapter
    }

    override fun bind(position: Int, item: BranchDetailListType) {
        super.bind(position, item)
        if (item is BranchDetailListType.BannerImage) {
            // Pad with the last and first image on either side so the pager can loop
            adapter.submitList(
                buildList {
                    if (item.images.isNotEmpty()) {
                        // A single image gets no padding, so there is nothing to loop.
                        if (item.images.size == 1) {
                            addAll(item.images)
                        } else {
                            // For images [A, B, C] the pager holds [C, A, B, C, A], indices 0 to
                            // 4, with the real images at 1 to 3.
                            add(item.images.last())
                            addAll(item.images)
                            add(item.images.first())
                        }
                    } else {
                        // No images still yields one page, built from an empty entry.
                        add("")
                    }
                }
            )
            // The old mediator is detached before a new one attaches to the same tab layout and
            // pager.
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(
                binding.tabLayout, binding.viewPager
            ) { tab, i ->
                configureTab(item, tab, i)
            }.also { it.attach() }

            // Unregistered first, otherwise callbacks from earlier binds would stack up and act on
            // stale items.
            pageCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
            pageCallback = object : ViewPager2.OnPageChangeCallback() {
                private var previousState = -1
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    selectedPos = binding.viewPager.currentItem
                    // Settling on index 0 means a swipe went back past the first real image; with
                    // 3 images this jumps from 0 to the real C at 3.
                    if (binding.viewPager.currentItem == 0 && previousState == ViewPager2.SCROLL_STATE_SETTLING) {
                        selectedPos = item.images.size
                        binding.viewPager.setCurrentItem(item.images.size, false)
                    } else if (binding.viewPager.currentItem == item.images.size + 1 && previousState == ViewPager2.SCROLL_STATE_SETTLING) {
                        // Index images.size + 1 is the copy of the first image; with 3 images this
                        // jumps from 4 to 1.
                        selectedPos = 1
                        binding.viewPager.setCurrentItem(1, false)
                    }
                    // Saved after the checks so the next state change can tell whether it follows
                    // a settle.
                    previousState = state
                }
            }.also { binding.viewPager.registerOnPageChangeCallback(it) }
            binding.viewPager.setCurrentItem(selectedPos, false)
        }
    }


    private fun configureTab(item: BranchDetailListType, tab: TabLayout.Tab, i: Int) {
        // Hides the tabs for both padding pages, and every tab when there is one image, so dots
        // match the real images; the cast holds because bind calls this only for BannerImage.
        if (i == 0 || i == (item as BranchDetailListType.BannerImage).images.size + 1 || item.images.size == 1) {
            val view = tab.view
            view.gone()
        }
    }
}
