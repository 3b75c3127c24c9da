/*
 * Wraps the shared ProductCategoryAdapter in a horizontally scrolling inner RecyclerView so it can
 * sit inside a larger list as a single row. While the user scrolls, the inner list's absolute
 * horizontal offset goes to EventListener together with KEY_SCROLL_X. On each bind, once layout is
 * done, the inner list is scrolled back to lastScrollX, a value this class reads but does not
 * declare.
 */
package com.valmera.projectsea.al_eshop.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.al_eshop.databinding.ViewLandingProductCategoryWrapperBinding
import com.valmera.projectsea.base.ui.BaseListConcatAdapter
import com.valmera.projectsea.base.ui.BaseListHorizontalWrapperAdapter

class ProductCategoryHorizontalWrapperAdapter(
    val listener: EventListener,
    val productCategoryAdapter: ProductCategoryAdapter
) : BaseListHorizontalWrapperAdapter() {

    /**
     * Sent with every reported offset so the receiver can tell which list the value belongs to.
     */
    override val KEY_SCROLL_X: String = "ProductCategoryHorizontalWrapperAdapter.key_scroll_x"

    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseListConcatAdapter.BaseViewHolder {
        val binding = ViewLandingProductCategoryWrapperBinding.inflate(layoutInflater, parent, false)

        binding.rvList.apply {
            // The same productCategoryAdapter instance becomes the adapter of every inner list
            // this method creates.
            adapter = productCategoryAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Reports the absolute offset, not dx. For example, scrolling right 120 px and
                    // then back 40 px reports 80.
                    listener.onScrolled(recyclerView.computeHorizontalScrollOffset(), KEY_SCROLL_X)
                }
            })
            // Each call inflates a new binding, so this adds one decoration to a fresh list rather
            // than piling decorations onto one list.
            addItemDecoration(ProductCategoryItemDecoration())
        }

        return WrapperViewHolder(binding)
    }

    /*
    Override onBindViewHolder to wait until view is drawn prior to scrolling recyclerview.
    This ensures we are only scrolling with a known layout so we don't illegally reference non-existent layout data
     */
    override fun onBindViewHolder(holder: BaseListConcatAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast holds because createViewHolder only ever returns WrapperViewHolder.
        val wrapperViewHolder = holder as WrapperViewHolder

        OneShotPreDrawListener.add(wrapperViewHolder.binding.rvList) {
            // scrollBy takes a delta, so the current offset is subtracted from the saved one. With
            // 300 saved and 0 current it scrolls 300; if the list is already at 300 it scrolls 0.
            // The scroll then fires onScrolled, which reports the restored offset.
            wrapperViewHolder.binding.rvList.scrollBy(lastScrollX - wrapperViewHolder.binding.rvList.computeHorizontalScrollOffset(), 0)
        }
    }

    interface EventListener {
        fun onScrolled(lastScrollX: Int, key: String)
    }

    inner class WrapperViewHolder(override val binding: ViewLandingProductCategoryWrapperBinding) : BaseListConcatAdapter.BaseViewHolder(binding)
}
