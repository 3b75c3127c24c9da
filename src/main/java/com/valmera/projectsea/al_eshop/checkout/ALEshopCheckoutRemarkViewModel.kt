/*
 * Keeps the checkout remark the user is editing and saves it to the cart. UI events arrive through
 * handleEvent: UpdateRemark replaces the text, and Save starts a coroutine that calls the checkout
 * use case. The screen reads three read-only StateFlows for the text, a loading flag and a saved
 * flag.
 */
package com.valmera.projectsea.al_eshop.checkout

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentViewModel
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.checkout.usecase.CheckoutUseCase
import com.valmera.projectsea.base.bundle.aleshop.ALEshopCheckoutRemarkBundle
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ALEshopCheckoutRemarkViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    baseALEshopUseCase: BaseALEshopUseCase,
    val usecase: CheckoutUseCase,
    val bundle: ALEshopCheckoutRemarkBundle,
) : BaseALEshopFragmentViewModel(app, schedulerProvider, baseALEshopUseCase) {

    private val mutableLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    /**
     * A missing prefill becomes an empty string, so the remark is never null.
     */
    private val mutableRemark = MutableStateFlow(bundle.prefillRemark ?: "")
    val remark: StateFlow<String> = mutableRemark.asStateFlow()

    private val mutableSaved = MutableStateFlow(false)
    val isSaved: StateFlow<Boolean> = mutableSaved.asStateFlow()

    fun handleEvent(event: ALEshopCheckoutRemarkEvent) {
        when (event) {
            is ALEshopCheckoutRemarkEvent.UpdateRemark -> {
                mutableRemark.value = event.remark
            }
            is ALEshopCheckoutRemarkEvent.Save -> {
                // The launch is tied to viewModelScope, so it is cancelled when the ViewModel is
                // cleared, and each Save starts its own call.
                viewModelScope.launch {
                    mutableLoading.value = true
                    // Only the remark is sent; the other contact fields are left unset
                    val result = usecase.updateCart(
                        CheckoutUseCase.UpdateCartApiAction.ContactInfo(null, null, null, remark.value)
                    )
                    // Any result other than OnSuccess leaves isSaved unchanged, and no error state
                    // is set.
                    if (result is Result.OnSuccess) {
                        mutableSaved.value = true
                    }
                    // This runs once updateCart returns, whether or not the save succeeded.
                    mutableLoading.value = false
                }
            }
        }
    }
}
