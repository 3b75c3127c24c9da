/*
 * Handles a Stripe setup-ready event. It exits on user cancel. It emits a Stripe error on the main
 * dispatcher when the Stripe id is null or empty. Otherwise it shows loading, fetches the
 * RSA-encrypted PAN on the IO dispatcher, and creates the card with the member number, that PAN,
 * the Stripe id and the current IIN code.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.viewmodel

import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 处理OnStripeSetupReady事件
 */
class StripeSetupHandler(
    private val event: KdpInstantAddCardEvent,
    private val model: KdpInstantEarnAddCardViewModel
) {
    suspend operator fun invoke() {
        // The event must be OnStripeSetupReady, or the cast fails.
        with(event as KdpInstantAddCardEvent.OnStripeSetupReady) {
            with(model) {
                //用户取消则退出
                if (isCancelByUser) {
                    return
                }
                //检查id是否失效,失效则退出
                if (stripeId.isNullOrEmpty()) {
                    //fire stripe card error
                    withContext(Dispatchers.Main) {
                        StripeErrorEmitter(model,event).invoke()
                    }
                    return
                }
                // Loading is turned on only after both early exits, so neither of them touches the
                // loading state.
                setLoading(true)
                //在IO线程调用RsaPanRequest获取RSA加密的Pan
                when (val result = withContext(Dispatchers.IO) {
                    RsaPanRequest(model).invoke()
                }) {
                    is Result.OnSuccess -> {
                        // A success with null data creates no card.
                        result.data?.let {
                            //创建卡
                            model.createCard(
                                KDPUserManager.getKDPMemberNumber().orEmpty(),
                                it,
                                stripeId,
                                cardIinResultFlow.value.data?.cardIinCode.orEmpty()
                            )
                        }
                    }
                    is Result.OnError -> {
                        // On failure, loading is cleared before the exception is wrapped and
                        // emitted as a general error.
                        setLoading(false)
                        getMutable(manuallyHandleErrorFlow).emit(
                            KdpInstantEarnAddCardViewModel.KdpBindingCardAPIError.GeneralError(
                                Result.OnError(
                                    BasicErrorHandler().extraError(result.error.exception)
                                )
                            )
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
