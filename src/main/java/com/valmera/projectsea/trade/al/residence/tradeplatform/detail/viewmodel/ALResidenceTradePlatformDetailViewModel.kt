/*
 * Holds the state of a trade detail screen that is built from a bundle, publishing the bundle's
 * item once at creation. The terminate button's model is derived from a stored model and a loading
 * flag. Closing the item calls the close use case with the signed-in member id and toggles the
 * loading flag around the call. The call then fires a success event or posts the mapped error. The
 * bookmark call sends the same ids and uses the same disposable container and error channel, but
 * it never touches the loading flag.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.detail.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem
import com.valmera.projectsea.trade.al.residence.tradeplatform.detail.ALResidenceTradePlatformDetailBundle
import com.valmera.projectsea.trade.al.residence.tradeplatform.detail.usecase.ALResidenceCloseTradingItemUseCase
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.usecase.ALResidenceUpdateTradingBookmarkUseCase

class ALResidenceTradePlatformDetailViewModel constructor(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ALResidenceTradePlatformDetailBundle,
    private val errorHandler: ErrorHandler,
    private val closeTradingItemUseCase: ALResidenceCloseTradingItemUseCase,
    private val updateTradingBookmarkUseCase: ALResidenceUpdateTradingBookmarkUseCase,
) : BaseViewModel(application, schedulerProvider) {
    /**
     * The flag holds no value until the first close call, and the button lambda treats that null
     * the same as false.
     */
    private val loadingMutable = MutableLiveData<Boolean>()
    val loadingLiveData :  LiveData<Boolean> = loadingMutable

    private val actionButtonMutable = MutableLiveData<OneAppButtonDisplayModel>(getButtonDisplayModel())
    /**
     * Loading takes priority over the stored model. For example, when loading is true the default
     * label is shown with LOADING status. Otherwise the stored model is shown, or a fresh default
     * if the stored model is null.
     */
    val actionButtonLiveData :  LiveData<OneAppButtonDisplayModel> = actionButtonMutable.combine(loadingLiveData, {
        buttonDisplayModel, isLoading ->
        when {
            isLoading == true -> getButtonDisplayModel().copy(status = OneAppButtonStatus.LOADING)
            buttonDisplayModel != null -> buttonDisplayModel
            else -> getButtonDisplayModel()
        }
    })

    private val tradeItemMutable = MutableLiveData<TradePlatformListItem.TradeItem>()
    val tradeItem: LiveData<TradePlatformListItem.TradeItem> = tradeItemMutable

    private val onCloseItemSuccessSingle = SingleLiveData<Unit>()
    val onCloseItemSuccess: LiveData<Unit> = onCloseItemSuccessSingle

    val errorLiveData = MutableLiveData<Result<Unit>>()

    init {
        // The item comes only from the bundle; nothing in this class updates it later.
        tradeItemMutable.value = bundle.item
    }

    private fun showLoading() { loadingMutable.value = true }
    private fun hideLoading() { loadingMutable.value = false }

    /**
     * A missing member id is sent as an empty string and a missing trading id as null.
     */
    fun closeTradingItem() {
        // doOnSubscribe raises the loading flag before the request starts, and doFinally lowers it
        // after success, error or disposal, so the button cannot stay in LOADING once the call
        // ends.
        compositeDisposable.add(
            closeTradingItemUseCase.execute(
                ALUserManager.getMemberId()?.toString() ?: "",
                bundle.item.tradingId?.toString())
                .compose(applySingleSchedulers())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        // The response body is ignored; only the fact of success is signalled.
                        onCloseItemSuccessSingle.value = Unit
                    },
                    { throwable ->
                        errorLiveData.value = errorHandler.extraError(throwable).toResult()
                    }
                )
        )
    }

    /**
     * Sends the same member and trading ids as closeTradingItem. The success handler does
     * nothing, errors are published to errorLiveData, and onBookmarkFinished runs however the
     * call ends.
     */
    fun updateTradeItemBookmarkStatus() {
        // The empty doOnSubscribe leaves the loading flag alone, so the button keeps its state
        // while the bookmark request runs.
        compositeDisposable.add(
            updateTradingBookmarkUseCase.execute(
                ALUserManager.getMemberId()?.toString() ?: "",
                bundle.item.tradingId?.toString()
            )
                .compose(applySingleSchedulers())
                .doOnSubscribe { }
                .doFinally { onBookmarkFinished() }
                .subscribe(
                    { },
                    { throwable ->
                        errorLiveData.value = errorHandler.extraError(throwable).toResult()
                    }
                ))
    }

    /**
     * A new model is built on every call, with the label read from app strings and status ENABLE.
     * That is why the LOADING branch copies it, rather than altering a shared instance.
     */
    fun getButtonDisplayModel(): OneAppButtonDisplayModel {
        return OneAppButtonDisplayModel(
            getAppString("v4_al_resi_trade_details_terminate_btn"),
            OneAppButtonStatus.ENABLE
        )
    }

    private fun onBookmarkFinished() {

    }
}
