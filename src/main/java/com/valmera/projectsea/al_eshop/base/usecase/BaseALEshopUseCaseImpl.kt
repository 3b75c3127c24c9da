/*
 * Connects a remote ALRepository with an ALEshopLocalRepository that owns the cart count and
 * favourite-id state flows. The fetch methods wrap remote calls in ALEshopSafeCall and write to
 * local state only on success with data. When the user is logged out, they clear local state
 * instead of calling the remote repository. Mark and unmark hand their Result back to the caller.
 * The remaining methods forward directly to the local repository.
 */
package com.valmera.projectsea.al_eshop.base.usecase

import com.valmera.projectsea.al_eshop.data.repository.ALEshopLocalRepository
import com.valmera.projectsea.al_eshop.model.ALEshopFavouriteItems
import com.valmera.projectsea.al_eshop.model.ALEshopLocalCartCount
import com.valmera.projectsea.api.api.al.eshop.ALEshopSafeCall
import com.valmera.projectsea.api.api.al.eshop.response.MarkFavouriteResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import kotlinx.coroutines.flow.StateFlow

class BaseALEshopUseCaseImpl(
    val repository: ALRepository,
    private val localRepository: ALEshopLocalRepository
) : BaseALEshopUseCase, RestfulApiUseCase {
    /**
     * The getter reads localRepository on each access, so this class keeps no copy and collectors
     * see what the local repository emits.
     */
    override val cartCountLocalState: StateFlow<ALEshopLocalCartCount>
        get() = localRepository.cartCountState

    override val favouriteIdsLocalState: StateFlow<ALEshopFavouriteItems>
        get() = localRepository.favouriteProductIdsState

    override suspend fun getFavouriteListingWithId(isLogin: Boolean) {
        if(!isLogin) {
            localRepository.clearFavouriteProductIds()
            return
        }
        // Only a success with non-null data changes local state, so an error leaves the previous
        // favourites in place; because the method returns Unit, the caller is not told about a
        // failure.
        ALEshopSafeCall {
            repository.getFavourite(showProductIds = true)
        }.also {
            (it as? Result.OnSuccess)?.data?.let { favouriteResponse ->
                val items = ALEshopFavouriteItems(favouriteResponse.timestamp ?: 0L, favouriteResponse.productIds?.toHashSet() ?: hashSetOf())
                // A missing timestamp becomes 0L and missing ids become an empty set; converting
                // to a HashSet drops duplicate ids, so [3, 3, 5] is stored as {3, 5}.
                localRepository.reloadFavouriteProductIds(items)
            }
        }
    }

    override suspend fun markFavourite(productId: Int): Result<MarkFavouriteResponse> {
        val result = ALEshopSafeCall {
            repository.markFavourite(productId)
        }
        // There are three outcomes: success with data is rewrapped as OnSuccess; OnError is
        // rebuilt through its error's toResult(); anything else, including OnSuccess with null
        // data, becomes OnError(Error.defaultError).
        val markFavouriteResponse = (result as? Result.OnSuccess)?.data
        return if (markFavouriteResponse != null) {
            Result.OnSuccess(markFavouriteResponse)
        } else if (result is Result.OnError) {
            result.error.toResult()
        } else {
            Result.OnError(Error.defaultError)
        }
    }

    override fun reloadCartCount(count: ALEshopLocalCartCount) {
        localRepository.reloadCartCount(count)
    }

    override fun reloadFavouriteProductIds(items: ALEshopFavouriteItems) {
        localRepository.reloadFavouriteProductIds(items)
    }

    /**
     * Uses the same result mapping as markFavourite, so a success with null data is also reported
     * as the default error.
     */
    override suspend fun unmarkFavourite(productId: Int): Result<MarkFavouriteResponse> {
        val result = ALEshopSafeCall {
            repository.unmarkFavourite(productId)
        }
        val unmarkFavouriteResponse = (result as? Result.OnSuccess)?.data
        return if (unmarkFavouriteResponse != null) {
            Result.OnSuccess(unmarkFavouriteResponse)
        } else if (result is Result.OnError) {
            result.error.toResult()
        } else {
            Result.OnError(Error.defaultError)
        }
    }

    /**
     * This changes only the local favourite state and makes no remote call.
     */
    override fun updateFavouriteProductState(id: Int, state: Boolean) {
        localRepository.updateFavouriteProductState(id, state)
    }

    override fun clearCartCount() {
        localRepository.clearCartCount()
    }

    override fun clearFavouriteProductIds() {
        localRepository.clearFavouriteProductIds()
    }

    /**
     * Follows the same login gate and success-only write as getFavouriteListingWithId.
     */
    override suspend fun getCartCount(isLogin: Boolean) {
        if(!isLogin) {
            localRepository.clearCartCount()
            return
        }
        ALEshopSafeCall {
            repository.getShoppingCart(selectAll = false, showCountOnly = true)
        }.also {
            (it as? Result.OnSuccess)?.data?.let { shoppingCartResponse ->
                val result = ALEshopLocalCartCount(shoppingCartResponse.timestamp ?: 0L, shoppingCartResponse.cartCount ?: 0)
                // A null cartCount in a successful response is stored as 0, which replaces the
                // previous count rather than keeping it.
                localRepository.reloadCartCount(result)
            }
        }
    }
}
