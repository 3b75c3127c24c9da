/*
 * One pager page that shows either the liked products in a two-column grid or the liked stories in
 * a list, chosen in onCreateView by the item type in its arguments. Both adapters live as long as
 * the fragment and get their click listeners in onCreate. The activity pushes data through
 * setFavouriteProductList or setFavouriteStoryList, which set the adapters' dataList whether or
 * not a view exists. A row tap opens the product or story page with the current mall code, and an
 * unlike tap goes to FavouriteListActivity.dislikeItem.
 */
package com.valmera.projectsea.core.favourite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.FavouriteItemType
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.controller.AppFlowController

/**
 * One page of FavouriteListActivity's pager: the liked products (two per row) or the liked stories
 * of the item type in its arguments. A row opens its product or story; unlike goes to the activity.
 */
class FavouriteListFragment : Fragment() {

    /**
     * Null when the argument is missing; anything but ESHOP_PRODUCT, null included, gets the story
     * layout.
     */
    private var itemType: FavouriteItemType? = null

    private var recyclerView: RecyclerView? = null

    /**
     * Held in fields, so data set before or between views is kept when the view is rebuilt.
     */
    private val productAdapter = FavouriteListProductAdapter()
    private val storyAdapter = FavouriteListStoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key gives null; the cast is nullable.
        itemType = arguments?.getSerializable("favourite_list_item_type") as FavouriteItemType?

        productAdapter.onFavouriteListProductItemClickListener =
            object : FavouriteListProductAdapter.FavouriteListProductItemViewHolder.OnFavouriteListProductItemClickListener {
                override fun onItemClick(item: FavouriteListItemProductViewModel) {
                    openItem(Constants.PAGE_CODE_STORE_PRODUCT_DETAIL, item)
                }

                override fun onUnlikeClick(item: FavouriteListItemProductViewModel) {
                    (activity as? FavouriteListActivity)?.dislikeItem(item)
                }
            }
        storyAdapter.onFavouriteListStoryItemClickListener =
            object : FavouriteListStoryAdapter.FavouriteListStoryItemViewHolder.OnFavouriteListStoryItemClickListener {
                override fun onItemClick(item: FavouriteListItemViewModel) {
                    openItem(Constants.PAGE_CODE_STORY_DETAIL, item)
                }

                override fun onUnlikeClick(item: FavouriteListItemViewModel) {
                    (activity as? FavouriteListActivity)?.dislikeItem(item)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The item type from onCreate picks the layout and which adapter is attached.
            if (itemType == FavouriteItemType.ESHOP_PRODUCT) {
                layoutManager = GridLayoutManager(inflater.context, 2)
                adapter = productAdapter
            } else {
                layoutManager = LinearLayoutManager(inflater.context)
                adapter = storyAdapter
            }
            // Kept only until onDestroyView clears it.
            recyclerView = this
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView = null
    }

    fun setFavouriteProductList(viewModels: List<FavouriteListItemViewModel>) {
        productAdapter.dataList = viewModels
    }

    fun setFavouriteStoryList(viewModels: List<FavouriteListItemViewModel>) {
        storyAdapter.dataList = viewModels
    }

    private fun openItem(pageCode: String, item: FavouriteListItemViewModel) {
        // Taps after detaching do nothing.
        val activity = activity ?: return
        // The mall code is read at tap time, not when the list was built.
        AppFlowController.openPage(activity, pageCode, item.destinationId, MySharedPreferences.getCurrentMallCode())
    }
}
