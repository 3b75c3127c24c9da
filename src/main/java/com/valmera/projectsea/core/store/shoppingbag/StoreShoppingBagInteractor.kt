/*
 * Loads the shopping bag and applies item removals and edits through a StoreWorker, sending every
 * result to StoreShoppingBagPresenter. Each item call records onActionItemId before it calls the
 * worker, and setShoppingBag receives that value on success. A failed item edit is kept in
 * pendingError until the next getShoppingBag finishes. That refresh then hands the error to
 * setShoppingBag or reports it once, and clears it. The two fields are shared by all three request
 * methods, so a later call overwrites what an earlier one set.
 */
package com.valmera.projectsea.core.store.shoppingbag

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.LocaleManager
import com.valmera.projectsea.common.content.StoreProductDeliveryType
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.common.request.StoreShoppingCartItemInfoRequest
import com.valmera.projectsea.common.request.StoreShoppingCartRequest
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.core.worker.StoreWorker

/**
 * Every worker callback below ends in a call on presenter, which is the only place results go.
 */
class StoreShoppingBagInteractor(private val disposableManager: DisposableManager, private val presenter: StoreShoppingBagPresenter) {

    // region Private members

    private val storeWorker: StoreWorker = StoreWorker(ServerSource())
    /**
     * -1 means no item action; it holds itemPosition after removeShoppingBagItem and itemId after
     * updateShoppingBagItem.
     */
    private var onActionItemId: Int = -1
    /**
     * Set only in the onFail of updateShoppingBagItem, and cleared only when getShoppingBag ends
     * in success or failure.
     */
    private var pendingError: Error? = null

    // endregion
    // region Public functions

    fun getShoppingBag(selectAll: Int) {
        storeWorker.getStoreShoppingCart(disposableManager, selectAll, object: StoreWorker.GetStoreShoppingCartCallback {
            override fun onSuccess(shoppingCart: StoreShoppingCart?) {
                // pendingError is passed before it is cleared, so the presenter sees an earlier
                // update failure with exactly this refresh.
                presenter.setShoppingBag(UserController.instance.getUserMemberCode(), shoppingCart, onActionItemId, pendingError)
                pendingError = null
                resetShoppingBagAction()
            }

            override fun onFail(error: Error) {
                DIYDebug.log("[DEBUG ERROR] getShoppingBag ${error.code} ${error.message}")
                
                // A pending error from a failed item update takes precedence over this one
                if (pendingError != null) {
                    // For example, a pending ESCRT002 with a refresh failure of any code ends in
                    // hideLoading alone, while a pending error with another code shows that
                    // deferred error and drops the refresh's own error.
                    if (pendingError?.code != "ESCRT002" && pendingError?.code != "ESCRT003") {
                        presenter.showDeferredUpdateQuantityError(pendingError)
                    } else {
                        // Quantity errors were already reported by the update
                        presenter.hideLoading()
                    }
                } else {
                    // With no pending error, the same two codes still only hide loading and never
                    // reach onFail.
                    if (error.code == "ESCRT002" || error.code == "ESCRT003") {
                        presenter.hideLoading()
                    } else {
                        presenter.onFail(error)
                    }
                }
                // Cleared on both branches, as in onSuccess, so the stored error is consumed by
                // this refresh.
                pendingError = null
                resetShoppingBagAction()
            }

            // Unlike the item methods, this path leaves onActionItemId and pendingError as they
            // are.
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        })
    }
    
    /**
     * The item list goes in the fourth argument of StoreShoppingCartRequest with only itemId
     * filled in. updateShoppingBagItem uses the second argument instead.
     */
    fun removeShoppingBagItem(itemId: Int, itemPosition: Int) {
        onActionItemId = itemPosition
        val languageCode = LocaleManager.getCurrentLanguageCode()
        val items = listOf(StoreShoppingCartItemInfoRequest(itemId, null, null, null, null))
        val request = StoreShoppingCartRequest(null, null, null, items, "android", languageCode)
        storeWorker.updateStoreShoppingCartItem(disposableManager, request, object: StoreWorker.PostUpdateStoreShoppingCartCallback {
            // On success onActionItemId stays set; only a later getShoppingBag or
            // resetShoppingBagAction clears it.
            override fun onSuccess(shoppingCart: StoreShoppingCart?) {
                presenter.setShoppingBag(UserController.instance.getUserMemberCode(), shoppingCart, onActionItemId, pendingError)
                presenter.onItemRemoveSuccess()
            }

            // A failed removal is reported at once and does not touch pendingError.
            override fun onFail(error: Error) {
                presenter.onFail(error)
                resetShoppingBagAction()
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
                resetShoppingBagAction()
            }
        })
    }

    /**
     * Null quantity, deliveryType or isSelected go out as null fields. For example, quantity 3
     * with the rest null sends only itemId and 3.
     */
    fun updateShoppingBagItem(itemId: Int, quantity: Int?, deliveryType: StoreProductDeliveryType?, isSelected: Int?) {
        onActionItemId = itemId
        val languageCode = LocaleManager.getCurrentLanguageCode()
        val items = listOf(StoreShoppingCartItemInfoRequest(itemId, null, deliveryType?.getText(), quantity, isSelected))
        val request = StoreShoppingCartRequest(null, items, null, null, "android", languageCode)
        storeWorker.updateStoreShoppingCartItem(disposableManager, request, object: StoreWorker.PostUpdateStoreShoppingCartCallback {
            override fun onSuccess(shoppingCart: StoreShoppingCart?) {
                presenter.setShoppingBag(UserController.instance.getUserMemberCode(), shoppingCart, onActionItemId, pendingError)
            }

            override fun onFail(error: Error) {
                DIYDebug.log("[DEBUG ERROR] updateShoppingBagItem ${error.code} ${error.message}")
                pendingError = error  // Kept for the next shopping bag refresh
                // The two quantity codes go to onUpdateQuantityError. Other codes go to onFail
                // now, and if the next getShoppingBag fails, they go to
                // showDeferredUpdateQuantityError too.
                when (error.code) {
                    "ESCRT002" -> presenter.onUpdateQuantityError()
                    "ESCRT003" -> presenter.onUpdateQuantityError()
                    else -> presenter.onFail(error)
                }
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
                resetShoppingBagAction()
            }
        })
    }
    
    /**
     * Called from both getShoppingBag result paths, from removal failure and from the app update
     * paths of the item methods.
     */
    fun resetShoppingBagAction() {
        onActionItemId = -1
    }

    // endregion
}
