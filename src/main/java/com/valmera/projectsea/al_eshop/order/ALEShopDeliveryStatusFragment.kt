/*
 * Delivery status page that reads its view state from the fragment arguments and shows it as a
 * list of rows. The rows are, in order, an optional reminder, an optional item-count header, one
 * row per sorted line item and a trailing spacer. Tapping a product row opens product detail
 * through the navigation controller. The screen view event carries the order number as its data
 * id.
 */
package com.valmera.projectsea.al_eshop.order

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopDeliveryStatusBinding
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductDetailBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.BaseFragment

class ALEShopDeliveryStatusFragment : BaseFragment<FragmentAlEshopDeliveryStatusBinding>() {

    /**
     * Created with the fragment and attached to the list in afterView, where its click listener is
     * also set.
     */
    val adapter = ALEShopDeliveryStatusAdapter()

    override fun layout(): Int = R.layout.fragment_al_eshop_delivery_status
    override val screenCategoryPageId: String
        get() = "al-eshop"
    override val screenLocation: String
        get() = AppStyle.AL.screenLocation
    override val screenName: String
        get() = "al-eshop-myorders-orderdetails-deliverystatus"

    override fun observe() {
        super.observe()

    }


    override fun afterView() {
        super.afterView()
        binding.run {
            // Nothing is shown when the arguments hold no bundle or the bundle has no view state.
            bundle?.viewState?.let { viewState ->
                rvProducts.adapter = adapter
                adapter.listener = object : ALEShopDeliveryStatusAdapter.OrderItemListener {
                    override fun onProductClick(productId: Int) {
                       openProductDetail(productId)
                    }
                }
                // Acts only as a non-null check; the rows come from getSortedOrderItemList below.
                viewState.orderItemList?.let {
                    val items: List<ALEShopDeliveryViewHolderItem>? = bundle?.viewState?.getSortedOrderItemList()?.map {
                        ALEShopDeliveryViewHolderItem.Item(
                            lineItem =  it
                        )
                    }
                    val list = mutableListOf<ALEShopDeliveryViewHolderItem>()

                    // Rows are appended in display order, so the reminder comes before the header
                    // and the items.
                    if (viewState.showReminder) list.add(ALEShopDeliveryViewHolderItem.Reminder)

                    // The header is skipped when the count text is empty.
                    if (viewState.orderBagItemCount.isNotEmpty())
                        list.add(ALEShopDeliveryViewHolderItem.HeaderCount(viewState.orderBagItemCount))

                    items?.let { list.addAll(it) }

                    // Always added last, so even an empty item list shows this spacer.
                    list.add(ALEShopDeliveryViewHolderItem.EmptyBottomSpace)

                    adapter.submitList(list)
                }
            }

        }

    }

    override fun viewCreatedForFirebase() {
        analyticsTracker.logEvent(eventName = "screen_view") {
            putParamString(name = "screen_category_pageid", value = screenCategoryPageId.lowercase())
            putParamString(name = "screen_location", value = screenLocation)
            putParamString(name = "current_app_location", value = screenSubLocation)
            // Empty when the bundle or order number is missing.
            putParamString(name = "data_id", value = bundle?.viewState?.orderNumber.orEmpty())
            putParamString(name = "screen_name", value = screenName.lowercase())
        }
    }

    /**
     * Read on first use, which works only after create or other code has set the arguments.
     */
    private val bundle by lazy {

        arguments?.getParcelable<ALEshopDeliveryStatueBundle>(BUNDLE_KEY) as? ALEshopDeliveryStatueBundle
    }

    private fun openProductDetail(productId: Int) {
        // Uses the action generated for the order detail destination, passing only the product id.
        findNavController().navigate(ALEshopOrderDetailFragmentDirections.actionAlEshopOrderDetailFragmenttToAlEshopProductDetailFragment(ALEshopProductDetailBundle(productId)))
    }

    /**
     * Builds and returns a new fragment, not this instance, with the bundle stored under
     * BUNDLE_KEY for the lazy bundle property to read back.
     */
    fun create(bundle: ALEshopDeliveryStatueBundle): ALEShopDeliveryStatusFragment {
        val fg = ALEShopDeliveryStatusFragment()
        val args = Bundle()
        args.putParcelable(BUNDLE_KEY, bundle)
        fg.arguments = args
        return fg
    }


    companion object {
        const val TAG = "ALEShopDeliveryStatusFragment"
        /**
         * Same value as TAG.
         */
        val BUNDLE_KEY: String
            get() = TAG
    }
}
