/*
 * Shows the signed-in user's store order history as a list and opens an order's detail page when a
 * row is tapped. onCreate builds the presenter, interactor, router and adapter, shows the loader
 * and asks the interactor for the orders. Results come back through the StoreMyOrderListView
 * methods, with setMyOrders filling the adapter. Line-item status changes posted on EventBus go to
 * the interactor, which patches its cached orders and pushes the whole list back through the
 * presenter into setMyOrders.
 */
package com.valmera.projectsea.core.orderhistory.list

import android.os.Bundle
import android.view.View
import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.event.OrderHistoryStatusEvent
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.StoreMyOrderListActivityBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StoreMyOrderListActivity : BaseAppCompatActivity(), StoreMyOrderListView {

    /**
     * All four lateinit fields are assigned only in init(), so touching any of them before
     * onCreate has called init() throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: StoreMyOrderListActivityBinding
    private lateinit var interactor: StoreMyOrderListInteractor
    private lateinit var router: StoreMyOrderListRouter
    private lateinit var adapter: StoreMyOrderListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StoreMyOrderListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
        showLoading()
        // This must come after init(), because the interactor is lateinit and its presenter must
        // already hold this view for the result to reach setMyOrders.
        interactor.getMyOrderHistories()

        // Status events are only delivered while registered; the unregister in onDestroy pairs
        // with this so the destroyed activity is not kept as a subscriber.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        handleAppUpdate(this, appUpdate)
    }

    override fun onFail(error: Error?) {
        handleBasicError(this, error)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderHistoryStatusEvent(event: OrderHistoryStatusEvent?) {
        // A null event is ignored; otherwise the three ids are passed on unchanged, and the
        // interactor re-sends its list even when nothing matched.
        event?.let {
            interactor.updateOrderHistoryLineItemStatus(it.orderId, it.lineItemId, it.lineItemStatus)
        }
    }

    override fun showLoading() {
        binding.storeMyOrderListLoadingView.show()
    }

    override fun hideLoading() {
        binding.storeMyOrderListLoadingView.dismiss()
    }

    override fun setMyOrders(viewModels: List<StoreMyOrderListViewModel>) {
        // The empty label is visible only for a zero-length list; for example, three orders hide
        // the label and produce three adapter rows.
        binding.storeMyOrderListEmptyTextView.showOrHide(viewModels.isEmpty())
        adapter.dataList = viewModels
    }

    private fun init() {
        val presenter = StoreMyOrderListPresenter()
        // The view is set before the presenter is handed to the interactor, so callbacks fired by
        // the first fetch already have a view to reach.
        presenter.setView(this)
        interactor = StoreMyOrderListInteractor(disposableManager, presenter)
        router = StoreMyOrderListRouter(this)
        adapter = StoreMyOrderListAdapter()

        binding.storeMyOrderListActionBarBackTitleTextView.text = ResUtil.getString("v3_my_orders_navbar_title")
        binding.storeMyOrderListEmptyTextView.text = ResUtil.getString("v3_my_orders_lbl_no_results")
        binding.storeMyOrderListRecyclerView.adapter = adapter

        // Only the view model's id is passed to the router; the detail page gets nothing else from
        // this list.
        adapter.onItemClickListener = {
            DIYDebug.log("[DEBUG] on order item click $it")
            router.openOrderDetailPage(it.id)
        }

        binding.storeMyOrderListActionBarBackImageButton.setOnClickListener(backClickListener)
    }

    /* Click Listener */
    private val backClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            // Only the back button is matched; a click from any other view with this listener does
            // nothing.
            when (v.id) {
                binding.storeMyOrderListActionBarBackImageButton.id -> onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Set right after the finish so the closing uses the slide-right pair instead of the
        // default transition.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from an order's detail page logs another screen_view.
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", "mall-membership")
            putString("screen_location", AppStyle.K11.screenLocation)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putString("screen_name", "mall-membership-eshop-history")
        }
    }
}
