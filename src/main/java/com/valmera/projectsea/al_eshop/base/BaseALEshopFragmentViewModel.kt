/*
 * Shared view-model base for the e-shop screens. It checks login before add-to-bag, favourite
 * toggling, opening favourites and opening the shopping bag, and then runs the action, drops it,
 * or posts a login popup whose callback queues the action. Queued actions run only when the
 * fragment sends OnExecuteResumedCallback. Favourite and cart-count state come from the use case
 * as StateFlows, and both are cleared whenever the login flow reports logged out. Navigation
 * targets depend on the concrete subclass, and horizontal scroll offsets are kept in a Bundle
 * keyed by caller-supplied strings.
 */
package com.valmera.projectsea.al_eshop.base

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.landing.ALEshopLandingFragmentDirections
import com.valmera.projectsea.al_eshop.landing.ALEshopLandingViewModel
import com.valmera.projectsea.al_eshop.model.ALEshopFavouriteItems
import com.valmera.projectsea.al_eshop.model.ALEshopLocalCartCount
import com.valmera.projectsea.al_eshop.product.detail.ALEshopProductDetailFragmentDirections
import com.valmera.projectsea.al_eshop.product.detail.ALEshopProductDetailViewModel
import com.valmera.projectsea.al_eshop.product.listing.ALEshopProductListingPagerFragmentDirections
import com.valmera.projectsea.al_eshop.product.listing.ALEshopProductListingPagerViewModel
import com.valmera.projectsea.base.bundle.aleshop.ALEshopShoppingBagBundle
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

open class BaseALEshopFragmentViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val baseALEshopUseCase: BaseALEshopUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Eager sharing starts collecting as soon as the view model is built, so the logout clearing
     * below runs even when no UI collects this flow; readers see false until the first upstream
     * emission.
     */
    val isLoginFlow: StateFlow<Boolean> = ALUserManager.isLoginFlow
        .onEach { isLoggedIn ->
            if (!isLoggedIn) {
                // Runs on every false emission, including an initial one, so a repeated false
                // clears favourites and cart count again.
                baseALEshopUseCase.clearFavouriteProductIds()
                baseALEshopUseCase.clearCartCount()
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )

    /**
     * Both StateFlows are the use case's own properties, exposed unchanged, so updates made
     * through the use case show here directly.
     */
    val favouriteIdsLocalState: StateFlow<ALEshopFavouriteItems> = baseALEshopUseCase.favouriteIdsLocalState
    val cartCountLocalState: StateFlow<ALEshopLocalCartCount> = baseALEshopUseCase.cartCountLocalState
    /**
     * Carries the popup type plus a callback; invoking the callback only queues the blocked action
     * in pendingResumeActions and does not run it.
     */
    val loginPopupLiveData = SingleLiveData<Pair<LoginPopupType, () -> Unit>>()
    val navigationEvent = SingleLiveData<NavDirections>()
    /**
     * Holds one int scroll offset per key for the life of this view model; saving the same key
     * again replaces the old value.
     */
    val scrollXBundle: Bundle = Bundle()

    /**
     * Filled only by popup callbacks and emptied only by OnExecuteResumedCallback.
     */
    private val pendingResumeActions = mutableListOf<() -> Unit>()

    fun init() {
    }

    fun handleEvents(event: BaseALEshopFragmentEvent) {
        when (event) {
            is BaseALEshopFragmentEvent.OnClickAddToBag -> {
                // Unlike the other branches, add-to-bag queues the raw event.action, so on replay
                // it runs without a second login check.
                when (val loginPopupType = resolveLoginPopupType(event.showPopUp)) {
                    LoginPopupType.CONTINUE -> event.action.invoke()
                    // Reached only when showPopUp is false and the user is not logged in to
                    // ALUserManager; the action is dropped.
                    LoginPopupType.ON_RESUME_BY_CHECKING -> Unit
                    LoginPopupType.SHOW_GUEST -> {
                        // postValue hands the value to the main thread asynchronously, so
                        // observers get it on a later frame, not during this call.
                        loginPopupLiveData.postValue(loginPopupType to {
                            pendingResumeActions.add(event.action)
                        })
                    }

                    LoginPopupType.SHOW_NON_AL_USER -> {
                        loginPopupLiveData.postValue(loginPopupType to {
                            pendingResumeActions.add(event.action)
                        })
                    }
                }
            }

            is BaseALEshopFragmentEvent.OnClickProductFavIcon -> {
                when (val loginPopupType = resolveLoginPopupType(event.showPopUp)) {
                    // Optimistic update: the local favourite flag is flipped before the network
                    // call, so the icon changes at once.
                    LoginPopupType.CONTINUE -> viewModelScope.launch {
                        baseALEshopUseCase.updateFavouriteProductState(
                            event.itemId,
                            !event.currentIsFavouriteState
                        )
                        // The request follows the state before the click; for example,
                        // currentIsFavouriteState false calls markFavourite, and the local flag
                        // was already set to true above.
                        val response = if (!event.currentIsFavouriteState)
                            baseALEshopUseCase.markFavourite(event.itemId) else baseALEshopUseCase.unmarkFavourite(event.itemId)
                        // On success the server's id list replaces the local set, with a missing
                        // timestamp stored as 0L; if data or productIdList is null, the optimistic
                        // value stays.
                        if (response is Result.OnSuccess) {
                            response.data?.let {
                                it.productIdList?.let { productIdList ->
                                    baseALEshopUseCase.reloadFavouriteProductIds(
                                        ALEshopFavouriteItems(it.timestamp ?: 0L, productIdList.toHashSet())
                                    )
                                }
                            }
                        } else if (response is Result.OnError) {
                            // On error the flag goes back to its pre-click value; any other Result
                            // type matches neither branch and leaves the optimistic value.
                            baseALEshopUseCase.updateFavouriteProductState(
                                event.itemId,
                                event.currentIsFavouriteState
                            )
                        }
                    }

                    LoginPopupType.ON_RESUME_BY_CHECKING -> Unit
                    LoginPopupType.SHOW_GUEST -> {
                        loginPopupLiveData.postValue(loginPopupType to {
                            // The replay dispatches the event again with showPopUp false, so login
                            // is checked again on resume: continue if now logged in, otherwise
                            // drop it with no second popup. It reuses the favourite state captured
                            // at the first click.
                            pendingResumeActions.add {
                                handleEvents(
                                    BaseALEshopFragmentEvent.OnClickProductFavIcon(
                                        event.itemId,
                                        event.currentIsFavouriteState,
                                        false
                                    )
                                )
                            }
                        })
                    }

                    LoginPopupType.SHOW_NON_AL_USER -> {
                        loginPopupLiveData.postValue(loginPopupType to {
                            pendingResumeActions.add {
                                handleEvents(
                                    BaseALEshopFragmentEvent.OnClickProductFavIcon(
                                        event.itemId,
                                        event.currentIsFavouriteState,
                                        false
                                    )
                                )
                            }
                        })
                    }
                }
            }

            is BaseALEshopFragmentEvent.OnClickFavList -> {
                when (val loginPopupType = resolveLoginPopupType(event.showPopUp)) {
                    // The destination is chosen by the runtime subclass; a subclass not listed
                    // here matches no branch, and nothing navigates.
                    LoginPopupType.CONTINUE ->
                        when (this) {
                            is ALEshopProductListingPagerViewModel -> {
                                navigationEvent.value =
                                    ALEshopProductListingPagerFragmentDirections.toFavourite()
                            }

                            is ALEshopLandingViewModel -> {
                                navigationEvent.value =
                                    ALEshopLandingFragmentDirections.toFavourite()
                            }

                            is ALEshopProductDetailViewModel -> {
                                navigationEvent.value =
                                    ALEshopProductDetailFragmentDirections.toFavourite()
                            }
                        }

                    LoginPopupType.ON_RESUME_BY_CHECKING -> Unit
                    LoginPopupType.SHOW_GUEST -> {
                        loginPopupLiveData.postValue(loginPopupType to {
                            pendingResumeActions.add {
                                // Replays with showPopUp false, so a user still not logged in gets
                                // no second popup and the tap is dropped.
                                handleEvents(BaseALEshopFragmentEvent.OnClickFavList(false))
                            }
                        })
                    }

                    LoginPopupType.SHOW_NON_AL_USER -> {
                        loginPopupLiveData.postValue(loginPopupType to {
                            pendingResumeActions.add {
                                handleEvents(BaseALEshopFragmentEvent.OnClickFavList(false))
                            }
                        })
                    }
                }
            }

            is BaseALEshopFragmentEvent.OnClickShoppingBag -> {
                when (val loginPopupType = resolveLoginPopupType(event.showPopUp)) {
                    LoginPopupType.CONTINUE ->
                        when (this) {
                            is ALEshopProductListingPagerViewModel -> {
                                // A new default ALEshopShoppingBagBundle is built for each
                                // navigation.
                                navigationEvent.value =
                                    ALEshopProductListingPagerFragmentDirections.toShoppingBag(
                                        ALEshopShoppingBagBundle()
                                    )
                            }

                            is ALEshopLandingViewModel -> {
                                navigationEvent.value =
                                    ALEshopLandingFragmentDirections.toShoppingBag(
                                        ALEshopShoppingBagBundle()
                                    )
                            }

                            is ALEshopProductDetailViewModel -> {
                                navigationEvent.value =
                                    ALEshopProductDetailFragmentDirections.toShoppingBag(
                                        ALEshopShoppingBagBundle()
                                    )
                            }
                        }

                    LoginPopupType.ON_RESUME_BY_CHECKING -> Unit
                    LoginPopupType.SHOW_GUEST -> {
                        loginPopupLiveData.postValue(loginPopupType to {
                            pendingResumeActions.add {
                                handleEvents(BaseALEshopFragmentEvent.OnClickShoppingBag(false))
                            }
                        })
                    }

                    LoginPopupType.SHOW_NON_AL_USER -> {
                        loginPopupLiveData.postValue(loginPopupType to {
                            pendingResumeActions.add {
                                handleEvents(BaseALEshopFragmentEvent.OnClickShoppingBag(false))
                            }
                        })
                    }
                }
            }

            BaseALEshopFragmentEvent.OnExecuteResumedCallback -> {
                // Actions run in the order they were queued, then the list is emptied.
                // Re-dispatched events pass showPopUp false, so they never post a new popup during
                // this loop.
                pendingResumeActions.forEach { it.invoke() }
                pendingResumeActions.clear()
            }

            BaseALEshopFragmentEvent.RequestFavouriteIdListApi -> {
                viewModelScope.launch {
                    // The current login flag is read at request time, not when the event was
                    // created.
                    baseALEshopUseCase.getFavouriteListingWithId(ALUserManager.isLogin())
                }
            }

            is BaseALEshopFragmentEvent.OnSaveScrollX -> {
                scrollXBundle.putInt(event.key, event.lastScrollX)
            }

            BaseALEshopFragmentEvent.RequestCartCountApi -> {
                viewModelScope.launch {
                    baseALEshopUseCase.getCartCount(ALUserManager.isLogin())
                }
            }
        }
    }

    /**
     * ALUserManager login wins over everything else. Otherwise the showPopUp flag decides. For
     * example, OneLogin-only with showPopUp true gives SHOW_NON_AL_USER, with false it gives
     * ON_RESUME_BY_CHECKING, and with neither login and true it gives SHOW_GUEST.
     */
    fun resolveLoginPopupType(showPopUp: Boolean): LoginPopupType {
        return when {
            ALUserManager.isLogin() -> LoginPopupType.CONTINUE
            // Reached only when the user is logged in through OneLoginUserManager but not
            // ALUserManager, which gets a different popup type from a full guest.
            OneLoginUserManager.isLogin() -> {
                if (showPopUp)
                    LoginPopupType.SHOW_NON_AL_USER else LoginPopupType.ON_RESUME_BY_CHECKING
            }

            else -> {
                if (showPopUp)
                    LoginPopupType.SHOW_GUEST else LoginPopupType.ON_RESUME_BY_CHECKING
            }
        }
    }
}
