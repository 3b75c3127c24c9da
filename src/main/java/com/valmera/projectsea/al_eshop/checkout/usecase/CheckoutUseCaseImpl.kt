/*
 * Wraps the e-shop cart endpoints of the repository as suspend calls that return a Result of the
 * app's own Cart model, and loads phone country codes from the login profile options. Each cart
 * call runs its repository request inside ALEshopSafeCall.invoke and then matches the Result. A
 * success with non-null data is mapped with Cart.from. A success without data, or any other Result
 * subtype, becomes the default error, and an error is passed on through toResult. No state is kept
 * here beyond the two injected repositories.
 */
package com.valmera.projectsea.al_eshop.checkout.usecase

import com.valmera.projectsea.al_eshop.model.Cart
import com.valmera.projectsea.api.api.al.eshop.ALEshopSafeCall
import com.valmera.projectsea.api.api.al.eshop.request.ALEshopCheckCartRequest
import com.valmera.projectsea.api.api.al.eshop.request.ALEshopUpdateCartRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.api.onelogin.model.OneLoginAssetBU
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult

import kotlinx.coroutines.rx3.await
import io.reactivex.rxjava3.core.Single
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfileOptionResponse

import com.valmera.projectsea.api.api.al.eshop.model.Cart as ApiCart

class CheckoutUseCaseImpl(
    val repository: ALRepository,
    val oneLoginRepository: OneLoginRepository,
) : CheckoutUseCase, RestfulApiUseCase {
    /**
     * Builds one update request from the action, setting only the fields that action concerns,
     * then sends it and maps the cart in the response.
     */
    override suspend fun updateCart(action: CheckoutUseCase.UpdateCartApiAction): Result<Cart> {
        // This when is used as a value with no else, so it must cover every action subtype; a new
        // subtype needs its own branch here.
        val request = when (action) {
            is CheckoutUseCase.UpdateCartApiAction.AddItemToCart -> {
                ALEshopUpdateCartRequest(
                    addItems = action.items,
                    addressIds = ALEshopUpdateCartRequest.addressIds,
                )
            }

            is CheckoutUseCase.UpdateCartApiAction.ContactInfo -> {
                // with(action) lets the contact fields be read straight off the action into a
                // partial ApiCart that carries only those four values.
                with(action) {
                    ALEshopUpdateCartRequest(
                        cart = ApiCart(
                            contactPerson = contactPerson,
                            contactNum = contactNumber,
                            contactNumCountryCode = contactNumberCountryCode,
                            customerRemarks = customerRemarks
                        )
                    )
                }
            }

            is CheckoutUseCase.UpdateCartApiAction.KDollar -> {
                ALEshopUpdateCartRequest(
                    cart = ApiCart(
                        useKDollar = action.useKDollar
                    )
                )
            }
        }

        return when (val result =
            ALEshopSafeCall.invoke {
                repository.updateShoppingCartItem(
                    request
                )
            }) {
            is Result.OnSuccess -> {
                // A success carrying null data becomes the default error rather than an empty
                // cart.
                result.data?.let {
                    Result.OnSuccess(Cart.from(it.cart))
                } ?: Result.OnError(Error.getDefaultError())
            }

            is Result.OnError -> result.error.toResult()

            else -> Result.OnError(Error.getDefaultError())
        }
    }

    /**
     * Fetches the current cart with both flags false and maps the response the same way updateCart
     * does.
     */
    override suspend fun getCart(): Result<Cart> {
        return when (val result = ALEshopSafeCall.invoke {
            repository.getShoppingCart(
                false,
                false,
            )
        }) {
            is Result.OnSuccess -> {
                result.data?.let {
                    Result.OnSuccess(Cart.from(it.cart))
                } ?: Result.OnError(Error.getDefaultError())
            }

            is Result.OnError -> result.error.toResult()

            else -> Result.OnError(Error.getDefaultError())
        }
    }

    /**
     * Sends the client's current total in the check request; the response body is discarded, and
     * it only has to be non-null for the call to count as a success.
     */
    override suspend fun checkCart(currentTotal: Double): Result<Unit> {
        return when (val result = ALEshopSafeCall.invoke {
            repository.checkCart(ALEshopCheckCartRequest(currentTotal))
        }) {
            is Result.OnSuccess -> {
                result.data?.let {
                    Result.OnSuccess(Unit)
                } ?: Result.OnError(Error.getDefaultError())
            }

            is Result.OnError -> result.error.toResult()

            else -> Result.OnError(Error.getDefaultError())
        }
    }

    /**
     * Sends the code as given and returns the cart from the response, so a caller can replace its
     * shown cart with the result.
     */
    override suspend fun applyPromoCode(promoCode: String): Result<Cart> {
        return when (val result = ALEshopSafeCall.invoke {
            repository.applyPromoCode(promoCode)
        }) {
            is Result.OnSuccess -> {
                result.data?.let {
                    Result.OnSuccess(Cart.from(it.cart))
                } ?: Result.OnError(Error.getDefaultError())
            }

            is Result.OnError -> result.error.toResult()

            else -> Result.OnError(Error.getDefaultError())
        }
    }

    /**
     * Uses the same mapping as applyPromoCode but takes no argument.
     */
    override suspend fun removePromoCode(): Result<Cart> {
        return when (val result = ALEshopSafeCall.invoke {
            repository.removePromoCode()
        }) {
            is Result.OnSuccess -> {
                result.data?.let {
                    Result.OnSuccess(Cart.from(it.cart))
                } ?: Result.OnError(Error.getDefaultError())
            }

            is Result.OnError -> result.error.toResult()

            else -> Result.OnError(Error.getDefaultError())
        }
    }

    /**
     * Each pair holds the bare code, blank when null, and a label made of the name followed by the
     * code in brackets, so name "Kenya" and code "254" give ("254", "Kenya(254)").
     */
    override suspend fun getCountryCodeList(): Result<List<Pair<String, String>>> {
        return try {
            // An Rx Single never emits null, so the answer is awaited as the non-null type.
            val value = (oneLoginRepository.getProfileOptions(OneLoginAssetBU.NWC) as Single<OneLoginProfileOptionResponse>).await()
                .getProfileOptionByLang()
            // If the language-specific option or its code list is null, the success carries a null
            // list instead of an error.
            Result.OnSuccess(value?.telCountryCodes?.map {
                Pair(
                    it.code.orEmpty(),
                    "${it.name.orEmpty()}(${it.code})"
                )
            }, null)
        } catch (e: Throwable) {
            // Any failure in loading or mapping is reported as the default error, and the cause is
            // dropped.
            Result.OnError(Error.getDefaultError())
        }
    }
}
