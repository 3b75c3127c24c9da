/*
 * Inflates the feed's product row layout and gives three ProductItemClickListener instances a
 * recording OnProductClickListener, then checks the order of the callbacks. Each listener routes
 * by the clicked view and the item it was built with. A row click with a product item goes to
 * onProductItemClick, a click on the like button goes to onLikeButtonClick with that button, and a
 * row click with the row model's last-item entry goes to onLastItemClick. No share click is made.
 */
package com.valmera.projectsea.core.feed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.FeedContentType
import com.valmera.projectsea.core.feed.content.FeedContentListAdapter.FeedContentListProductItemViewHolder
import com.valmera.projectsea.core.feed.content.FeedContentListItemDataViewModel
import com.valmera.projectsea.core.feed.content.FeedContentListViewModel
import com.valmera.projectsea.core.feed.content.ProductItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The feed's product row: a click on the row opens the product, or the store for the row's last card; the like button reports the product and the view. */
@RunWith(RobolectricTestRunner::class)
class FeedProductRowClickJobTest {

    private val calls = mutableListOf<String>()
    /**
     * Each callback becomes a string; the like entry also records whether the view passed on is
     * the like button, which proves the clicked view is forwarded rather than the row.
     */
    private val listener = object : FeedContentListProductItemViewHolder.OnProductClickListener {
        override fun onProductItemClick(item: FeedContentListItemDataViewModel.FeedContentListItemProductDataViewModel) { calls += "product ${item.dataId}" }
        override fun onLikeButtonClick(item: FeedContentListItemDataViewModel.FeedContentListItemProductDataViewModel, view: View) { calls += "like ${item.dataId} ${view.id == R.id.feedContentItemProductLikeImageButton}" }
        override fun onShareButtonClick(item: FeedContentListItemDataViewModel.FeedContentListItemProductDataViewModel) { calls += "share ${item.dataId}" }
        override fun onLastItemClick() { calls += "last" }
    }

    @Test
    fun rowAndLikeClicksReachTheListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = LayoutInflater.from(activity).inflate(R.layout.feed_content_list_item_product, FrameLayout(activity), false)
        // A generated id gives the inflated row an id of its own, distinct from the like button's.
        row.id = View.generateViewId()
        val product = FeedContentListItemDataViewModel.FeedContentListItemProductDataViewModel(
            FeedContentType.PRODUCTS, "Vase", "", "", "100", null, "D1", "42")
        val last = FeedContentListItemDataViewModel.FeedContentListItemLastItemViewModel(FeedContentType.PRODUCTS, "", "", "")
        val holder = FeedContentListProductItemViewHolder(row)
        // The row model holds the product at position 0 and the last card at position 1, matching
        // the position argument each listener gets below.
        val rowModel = FeedContentListViewModel.FeedContentListProductViewModel(FeedContentType.PRODUCTS, "New", listOf(product, last))

        ProductItemClickListener(row, product, holder, 0, rowModel, listener).onSingleClick(row)
        ProductItemClickListener(row, product, holder, 0, rowModel, listener)
            .onSingleClick(row.findViewById(R.id.feedContentItemProductLikeImageButton))
        ProductItemClickListener(row, last, holder, 1, rowModel, listener).onSingleClick(row)

        assertEquals(listOf("product 42", "like 42 true", "last"), calls)
    }
}
