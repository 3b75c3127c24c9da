/*
 * Loads rebate information for the bundle's serial number and property code, and publishes the
 * result, the loading state, errors and the bottom button through LiveData for the screen to
 * observe. init starts the request. On success the data is posted first, and then the button is
 * chosen from the bundle's action. On failure the error is logged and wrapped as an error result.
 * Either way, isLoading is cleared at the end.
 */
package com.valmera.projectsea.buyer.al.rebate.introduction

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.bundle.buyer.RebateInfoActionType
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.buyer.al.rebate.model.RebateInfoData
import com.valmera.projectsea.buyer.al.rebate.usecase.RebateUseCase
import timber.log.Timber

class RebateIntroductionViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: RebateIntroductionBundle,
    val usecase: RebateUseCase
) :
    BaseViewModel(application, schedulerProvider) {

    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * Starts as true so the screen shows loading before the request subscribes; doOnSubscribe sets
     * it again on every later call.
     */
    val isLoading = MutableLiveData<Boolean>(true)
    /**
     * A null value means no bottom button; only updateBottomButton writes it.
     */
    val bottomBtnLiveData = MutableLiveData<OneAppButtonDisplayModel?>()
    val rebateInfoLiveData = MutableLiveData<RebateInfoData?>()

    fun getRebateApi() {
        // Adding the subscription to the base class's compositeDisposable groups it with the view
        // model's other subscriptions; calling again starts a second request beside any one still
        // running.
        compositeDisposable.add(
            usecase.getRebateInfo(bundle.serialNo, bundle.propertyCode)
                .compose(
                    applyIOSingleSchedulers()
                )
                .doOnSubscribe {
                    isLoading.value = true
                }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        rebateInfoLiveData.value = it
                        // The button depends on the bundle's action, not on the response, and is
                        // set only after a successful load, so a failed request leaves no button.
                        updateBottomButton(bundle.action)
                    },
                    {
                        Timber.e(it)
                        errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
                    }
                )
        )
    }

    fun init() {
        getRebateApi()
    }

    /**
     * Apply and Resubmit each give an enabled button with its own label, Null clears the button,
     * and any other action leaves the current value untouched.
     */
    fun updateBottomButton(action: RebateInfoActionType) {
        when (action) {
            RebateInfoActionType.Apply -> {
                bottomBtnLiveData.value = OneAppButtonDisplayModel(
                    getAppString("v4_al_buyer_rebate_apply_btn"), OneAppButtonStatus.ENABLE
                )
            }
            RebateInfoActionType.Resubmit -> {
                bottomBtnLiveData.value = OneAppButtonDisplayModel(
                    getAppString("v4_al_buyer_rebate_resubmit_btn"), OneAppButtonStatus.ENABLE
                )
            }
            RebateInfoActionType.Null -> {
                bottomBtnLiveData.value = null
            }
            else -> {}
        }
    }

    private fun hideLoading() {
        isLoading.value = false
    }
}
