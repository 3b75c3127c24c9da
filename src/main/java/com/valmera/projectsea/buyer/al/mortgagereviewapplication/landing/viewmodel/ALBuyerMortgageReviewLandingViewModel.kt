/*
 * Holds the screen state for the mortgage review landing page and starts loading the review list
 * as soon as it is created. The serial number and property code come from the bundle and go to the
 * list use case. The result lands in mortgageReviewList, while loadingLiveData flags the running
 * request and errorLiveData receives a Result built by the error handler. The action button model
 * is built once, lazily, and is published from construction.
 */
package com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.ALBuyerMortgageReviewLandingBundle
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.model.ALBuyerMortgageReviewListItem
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.usecase.GetMortgageReviewListUseCase
import timber.log.Timber

class ALBuyerMortgageReviewLandingViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: ALBuyerMortgageReviewLandingBundle,
    private val errorHandler: ErrorHandler,
    private val getMortgageReviewListUseCase: GetMortgageReviewListUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Must stay declared above _mutableActionButton, whose initializer reads it. Kotlin runs
     * property initializers in order, so the lazy holder would otherwise still be null.
     */
    private val buttonDisplayModelLazy = lazy(ButtonDisplayModelProvider)

    private val _mutableLoading: MutableLiveData<Boolean> = MutableLiveData()
    val loadingLiveData: LiveData<Boolean> = _mutableLoading

    private val _mutableActionButton: MutableLiveData<OneAppButtonDisplayModel> =
        MutableLiveData(getButtonDisplayModel())
    val actionButtonLiveData: LiveData<OneAppButtonDisplayModel> = _mutableActionButton

    private val _mutableReviewList: MutableLiveData<List<ALBuyerMortgageReviewListItem>> =
        MutableLiveData()
    val mortgageReviewList: LiveData<List<ALBuyerMortgageReviewListItem>> = _mutableReviewList

    private val _mutableErrorLiveData: MutableLiveData<Result<Unit>> =
        MutableLiveData()
    val errorLiveData: MutableLiveData<Result<Unit>> = _mutableErrorLiveData

    /**
     * Placed after all LiveData fields so they are initialized before the first load writes to
     * them.
     */
    init {
        loadMortgageReviewList()
    }

    /**
     * Can be called again to reload. The loading flag turns true on subscribe, and doFinally
     * clears it after success, error or disposal. The subscription is tracked in
     * getCompositeDisposable().
     */
    fun loadMortgageReviewList() {
        getCompositeDisposable()
            .add(
                getMortgageReviewListUseCase(
                    bundle.serialNo,
                    bundle.propertyCode
                ).compose(applySingleSchedulers())
                    .doOnSubscribe { _mutableLoading.value = true }
                    .doFinally { hideLoading() }
                    .subscribe(
                        { rst ->
                            Timber.d("[DEBUG] review list $rst")
                            _mutableReviewList.value = rst
                        },
                        { throwable ->
                            _mutableErrorLiveData.value = errorHandler.extraError(throwable).toResult()
                        }
                    )
            )
    }

    private fun getButtonDisplayModel(): OneAppButtonDisplayModel =
        buttonDisplayModelLazy.value

    private fun hideLoading() {
        _mutableLoading.value = false
    }

    /**
     * Singleton function handed to lazy. It calls String.format on the resource string with a
     * single empty argument and builds a button that starts enabled.
     */
    private object ButtonDisplayModelProvider : () -> OneAppButtonDisplayModel {
        override fun invoke(): OneAppButtonDisplayModel {
            return OneAppButtonDisplayModel(
                text = String.format(getAppString("v4_al_buyer_mortgage_review_review_btn"), ""),
                enable = OneAppButtonStatus.ENABLE
            )
        }
    }
}
