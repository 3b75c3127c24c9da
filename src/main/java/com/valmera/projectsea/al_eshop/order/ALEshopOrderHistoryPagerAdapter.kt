/*
 * Drives a pager whose pages are each a vertical RecyclerView showing the nested adapter from the
 * matching display model, and keeps each page's scroll position across view recycling. Binding a
 * page records which position its layout manager shows and restores any state saved for that
 * position. Recycling saves the state under that position and drops the record. saveAllScrollState
 * captures the state of pages that are still bound.
 */
package com.valmera.projectsea.al_eshop.order

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.common.util.ResUtil
import com.valmera.projectsea.al_eshop.databinding.ViewOrderListingPagerBinding
import com.valmera.projectsea.base.ui.decoration.ColorDividerItemDecoration

class ALEshopOrderHistoryPagerAdapter(
    private val orderHistoryPagerAdapters: List<OrderHistoryPagerAdapterDisplayModel>
) : RecyclerView.Adapter<ALEshopOrderHistoryPagerAdapter.OrderHistoryPagerViewHolder>() {

    /**
     * Saved layout manager states keyed by page position; a later save for the same position
     * overwrites the old one, and entries are never removed.
     */
    private val scrollStates: MutableMap<Int, Parcelable> = mutableMapOf()
    /**
     * Layout managers of currently bound pages, mapped to the position each shows, so a save knows
     * which key to use.
     */
    private val layoutPositions: MutableMap<LinearLayoutManager, Int> = mutableMapOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryPagerViewHolder {
        val binding = ViewOrderListingPagerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Added once per created holder, so rebinding a holder never stacks dividers.
        val divider =
            ColorDividerItemDecoration(
                ResUtil.getColor(parent.context, R.color.common_black_5),
                1
            )

        binding.recyclerview.apply {
            layoutManager = LinearLayoutManager(parent.context, RecyclerView.VERTICAL, false)
            addItemDecoration(divider)
        }
        return OrderHistoryPagerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderHistoryPagerViewHolder, position: Int) {
        with(holder.orderListingPagerBinding) {
            // getOrNull leaves the page without an adapter, instead of throwing, when the position
            // is past the list.
            recyclerview.adapter = orderHistoryPagerAdapters.getOrNull(position)?.adapter
            (recyclerview.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                layoutPositions.put(layoutManager, position)
                // Restore scroll position
                restoreScrollState(position, layoutManager)
            }
        }
    }

    override fun getItemCount(): Int {
        return orderHistoryPagerAdapters.size
    }

    override fun onViewRecycled(holder: OrderHistoryPagerViewHolder) {
        super.onViewRecycled(holder)
        (holder.orderListingPagerBinding.recyclerview.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            // Save scroll position
            layoutPositions[layoutManager]?.let { position -> saveScrollState(position, layoutManager) }
            // Dropping the entry stops saveAllScrollState from saving this holder under a stale
            // position once it is rebound elsewhere.
            layoutPositions.remove(layoutManager)
        }
    }

    /**
     * Does nothing when no state was saved for the position, so a page shown for the first time
     * keeps its default scroll.
     */
    fun restoreScrollState(position: Int, layoutManager: RecyclerView.LayoutManager) {
        scrollStates[position]?.let { scrollState ->
            layoutManager.onRestoreInstanceState(scrollState)
        }
    }

    fun saveScrollState(position: Int, layoutManager: LinearLayoutManager) {
        // If onSaveInstanceState returns null, any state saved earlier for this position is kept.
        layoutManager.onSaveInstanceState()?.let { scrollState ->
            scrollStates.put(position, scrollState)
        }
    }

    /**
     * Covers only pages still bound; recycled pages already saved their state in onViewRecycled.
     */
    fun saveAllScrollState() {
        layoutPositions.entries.forEach { entry -> saveScrollState(entry.value, entry.key) }
    }

    data class OrderHistoryPagerAdapterDisplayModel(
        val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    )

    class OrderHistoryPagerViewHolder(
        val orderListingPagerBinding: ViewOrderListingPagerBinding
    ) : RecyclerView.ViewHolder(orderListingPagerBinding.root)
}
