/*
 * Shows and edits the store shopping bag. The presenter, interactor and router are built in
 * onCreate, but the bag itself loads in onResume each time the page comes to the front. Each row
 * action (quantity, delivery type, selection, remove) shows the loading view and goes to the
 * interactor. The presenter answers with setShoppingBag, which either shows the empty fragment or
 * fills the list and amounts and sets canCheckout. Checkout opens by page code through
 * AppFlowController.
 */
package com.valmera.projectsea.core.store.shoppingbag

import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.StoreProductDeliveryType
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.StoreShoppingBagActivityBinding

/**
 * The K11 store's shopping bag: the bag's items (quantity, shipping method, selection, remove),
 * the amounts of the selected items and the way to checkout. An empty bag shows the empty page.
 * Reached from the product detail page's bag button and the STORE-SHOPPING-BAG page code.
 */
class StoreShoppingBagActivity : BaseAppCompatActivity(), StoreShoppingBagView {

    companion object {
        /** The reminder that asks to remove the bag's unavailable items before checkout. */
        const val REMINDER_REMOVE_UNAVAILABLE_ITEMS = 1090
    }

    private lateinit var binding: StoreShoppingBagActivityBinding
    private lateinit var interactor: StoreShoppingBagInteractor
    private lateinit var router: StoreShoppingBagRouter
    /**
     * Created when the activity is constructed; setShoppingBag replaces its list each time, with
     * an empty list for an empty bag.
     */
    private val adapter = StoreShoppingBagListAdapter()

    /** False while every item is unselected: the checkout button then does nothing. */
    private var canCheckout = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StoreShoppingBagActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val presenter = StoreShoppingBagPresenter()
        presenter.setView(this)
        interactor = StoreShoppingBagInteractor(disposableManager, presenter)
        router = StoreShoppingBagRouter(this)

        binding.storeShoppingBagActionBarTitleView.text = ResUtil.getString("v3_k11_store_shopping_bag_nav_title")
        binding.storeShoppingBagActionBarBackButton.onSingleClick { onBackPressed() }
        binding.storeShoppingBagSubtotalLabelView.text = ResUtil.getString("v3_k11_store_shopping_bag_lbl_subtotal")
        binding.storeShoppingBagTotalAmountLabelView.text = ResUtil.getString("v3_k11_store_shopping_bag_lbl_total_amount")
        binding.storeShoppingBagCheckoutButton.text = ResUtil.getString("v3_k11_store_shopping_bag_btn_checkout")
        binding.storeShoppingBagCheckoutButton.onSingleClick {
            // The flag is checked here as well as through isEnabled, so a click reaching the
            // listener while checkout is blocked is ignored.
            if (canCheckout) openCheckoutPage()
        }

        binding.storeShoppingBagRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.storeShoppingBagRecyclerView.adapter = adapter
        adapter.onShoppingBagListItemClickListener =
            object : StoreShoppingBagListAdapter.StoreShoppingBagListItemViewHolder.OnShoppingBagListItemClickListener {
                override fun updateItem(
                    itemId: Int,
                    quantity: Int?,
                    deliveryType: StoreProductDeliveryType?,
                    isSelected: Int?,
                    actionType: StoreShoppingBagActionType,
                ) {
                    showLoading()
                    interactor.updateShoppingBagItem(itemId, quantity, deliveryType, isSelected)
                }

                override fun onMoreButtonClick(item: StoreShoppingBagItemViewModel, view: View, itemPosition: Int) {
                    showRemoveMenu(item, view, itemPosition)
                }

                override fun openStoreProductDetailPage(item: StoreShoppingBagItemViewModel) {
                    router.openProductDetailPage(item)
                }

                override fun expandDeliveryMethod(itemPosition: Int) {
                    // Scrolls smoothly so that the row whose delivery methods were expanded comes
                    // into view.
                    binding.storeShoppingBagRecyclerView.smoothScrollToPosition(itemPosition)
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // The bag may have changed on another page (product detail, checkout).
        showLoading()
        // Loading here rather than in onCreate means the first showing and every return to the
        // page both reload the bag.
        interactor.getShoppingBag(0)
    }

    private fun showRemoveMenu(item: StoreShoppingBagItemViewModel, anchor: View, itemPosition: Int) {
        // The ContextThemeWrapper applies R.style.PopupMenu to this menu only, not to the whole
        // activity.
        PopupMenu(ContextThemeWrapper(this, R.style.PopupMenu), anchor).apply {
            inflate(R.menu.menu_item_remove)
            menu.findItem(R.id.menuItemRemove).title = ResUtil.getString("v3_k11_store_shopping_bag_btn_remove")
            setOnMenuItemClickListener {
                showLoading()
                // Both the item's id and its list position go to the interactor.
                interactor.removeShoppingBagItem(item.id, itemPosition)
                // Returning true marks the menu click as handled.
                true
            }
        }.show()
    }

    //region StoreShoppingBagView
    override fun setShoppingBag(viewModel: StoreShoppingBagViewModel?, updateCartError: Error?, isAllItemUnselected: Boolean) {
        // Runs before any branch, so the reset also happens when the bag is empty.
        interactor.resetShoppingBagAction()
        // A null view model and a model with no items are both treated as an empty bag.
        val isEmpty = viewModel == null || viewModel.shoppingBagItemList.isEmpty()
        binding.storeShoppingBagContentLayout.isVisible = !isEmpty
        binding.storeShoppingBagEmptyContainer.isVisible = isEmpty
        if (isEmpty) {
            // The fragment is added only when the container holds none, so repeated empty results
            // keep one fragment rather than rebuilding it.
            if (supportFragmentManager.findFragmentById(R.id.storeShoppingBagEmptyContainer) == null) {
                // commitAllowingStateLoss lets the transaction go through even after the
                // activity's state was saved, where commit would throw; the fragment may then be
                // missing after a restore.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.storeShoppingBagEmptyContainer, StoreShoppingBagEmptyFragment())
                    .commitAllowingStateLoss()
            }
            // An empty bag clears the list and blocks checkout before returning, so the amount
            // views keep whatever they last showed but stay hidden with the content layout.
            canCheckout = false
            adapter.dataList = emptyList()
            return
        }
        // isEmpty is false here, so viewModel is not null; the assertion lets the compiler treat
        // it as non-null for the rest of the method.
        viewModel!!
        adapter.dataList = viewModel.shoppingBagItemList
        binding.storeShoppingBagSubtotalValueView.text = viewModel.subtotalAmount
        binding.storeShoppingBagShippingCostValueView.text = viewModel.shippingCost
        binding.storeShoppingBagShippingCostValueView.isVisible = viewModel.isShowShippingCost
        binding.storeShoppingBagPromoCodeView.text = viewModel.promoCode
        binding.storeShoppingBagPromoCodeValueView.text = viewModel.promoCodeDiscount
        binding.storeShoppingBagPromoCodeView.isVisible = viewModel.showPromoCode
        binding.storeShoppingBagPromoCodeValueView.isVisible = viewModel.showPromoCode
        binding.storeShoppingBagUseKDollarValueView.text = viewModel.useKDollarAmount
        binding.storeShoppingBagUseKDollarValueView.isVisible = viewModel.isShowUseKDollarAmount
        binding.storeShoppingBagSpecialOfferValueView.text = viewModel.specialOfferAmount
        // Example: an empty specialOfferMap hides the special offer value, while a map with one
        // entry shows it.
        binding.storeShoppingBagSpecialOfferValueView.isVisible = viewModel.specialOfferMap.isNotEmpty()
        binding.storeShoppingBagTotalAmountView.text = viewModel.totalAmount
        // Example: a bag of two items, both unselected, gives isAllItemUnselected true, so
        // canCheckout is false and the button is disabled.
        canCheckout = !isAllItemUnselected
        binding.storeShoppingBagCheckoutButton.isEnabled = canCheckout
    }

    override fun onUpdateQuantityError() {
        hideLoading()
        Toast.makeText(this, ResUtil.getString("v3_k11_store_shopping_bag_lbl_quantity_alert_reach_max"), Toast.LENGTH_SHORT).show()
        // After the alert, the bag is loaded again, so the list is redrawn from a fresh load
        // rather than left on the rejected change.
        interactor.getShoppingBag(0)
    }

    override fun showDeferredUpdateQuantityError(error: Error?) {
        handleBasicError(this, error)
    }

    override fun onItemRemoveSuccess() {
        hideLoading()
    }

    override fun openCheckoutPage() {
        // Nothing is passed to the checkout page but the current mall code from shared
        // preferences.
        AppFlowController.openPage(this, Constants.PAGE_CODE_STORE_CHECKOUT, null, MySharedPreferences.getCurrentMallCode())
    }

    override fun showRemoveUnavailableItemsReminder(message: String) {
        // Opened under REMINDER_REMOVE_UNAVAILABLE_ITEMS as its request code, so its result can be
        // told apart from others.
        AppFlowController.openReminderDialog(
            this,
            REMINDER_REMOVE_UNAVAILABLE_ITEMS,
            ResUtil.getString("common_reminder_title"),
            message,
            ResUtil.getString("v3_common_ok"),
            ResUtil.getString("v3_common_cancel"),
        )
    }

    override fun showGeneralErrorReminder(error: Error) {
        handleBasicError(this, error)
    }

    override fun showLoading() {
        binding.storeShoppingBagLoadingView.show()
    }

    override fun hideLoading() {
        binding.storeShoppingBagLoadingView.dismiss()
    }

    override fun onFail(error: Error?) {
        // The loading view is hidden first, so it does not stay up behind the error.
        hideLoading()
        handleBasicError(this, error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        handleAppUpdate(this, appUpdate)
    }
    //endregion

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the slide-right transition for leaving the page.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }
}
