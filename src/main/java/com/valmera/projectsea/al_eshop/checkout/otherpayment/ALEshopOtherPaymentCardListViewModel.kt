/*
 * Keeps the card list state for the other-payment checkout screen: it fetches StripeSource cards
 * through the use case, appends locally kept unsaved cards, marks exactly one as selected where
 * possible, and exposes list, loading, error and confirm-button state as LiveData. Every action
 * enters through handleEvents; network events launch coroutines in viewModelScope that call
 * refreshCards or deleteCard, and those report back by posting GetCardSuccess or OnAPIFail to
 * handleEvents again. cardDataFlow feeds both the list LiveData and the button combine, so the
 * list contents decide whether confirm is enabled. The init block starts the first fetch.
 */
package com.valmera.projectsea.al_eshop.checkout.otherpayment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentViewModel
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.checkout.otherpayment.usecase.ALEshopOtherPaymentCardListUseCase
import com.valmera.projectsea.al_eshop.model.StripeSource
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class ALEshopOtherPaymentCardListViewModel constructor(
    app: Application, schedulerProvider: SchedulerProvider,
    baseALEshop: BaseALEshopUseCase,
    private val useCase: ALEshopOtherPaymentCardListUseCase,
    val bundle: ALEshopOtherPaymentCardListBundle
) : BaseALEshopFragmentViewModel(app, schedulerProvider, baseALEshop) {

    /**
     * Null means no list has arrived yet, which differs from an empty list: only an empty list
     * disables the confirm button.
     */
    private val cardDataFlowLazy = lazy {
        MutableStateFlow<List<StripeSource>?>(null)
    }

    val cardDataFlow
        get() = cardDataFlowLazy.value

    val cardDataLiveData = cardDataFlow.asLiveData()

    private val loadingFlow = MutableStateFlow(false)
    val loadingLiveData = loadingFlow.asLiveData()

    private fun setLoading(value: Boolean) {
        loadingFlow.value = value
    }

    private val fullLoadingFlow = MutableStateFlow(false)

    val fullLoadingLiveData = fullLoadingFlow.asLiveData()

    /**
     * Drives the full-screen loading shown while a delete runs; public so the screen can set it
     * directly.
     */
    fun setFullLoading(value: Boolean) {
        fullLoadingFlow.value = value
    }

    /**
     * No replay buffer, so an error reaches only an observer that is active when it is emitted.
     */
    private val errorFlow = MutableSharedFlow<Result<Unit>>()
    val errorLiveData = errorFlow.asLiveData()
    /**
     * GetCardSuccess and OnToggleFullLoading run synchronously on the caller's thread; the other
     * events launch a coroutine. Both success and failure clear the two loading flags.
     */
    fun handleEvents(event: ALEshopOtherPaymentCardListEvent) {
        if (event is ALEshopOtherPaymentCardListEvent.RequestGetCardAPI) {
            viewModelScope.launch {
                setLoading(true)
                refreshCards()
            }
        } else if (event is ALEshopOtherPaymentCardListEvent.GetCardSuccess) {
            setLoading(false)
            setFullLoading(false)
            cardDataFlow.value = event.cardList
        } else if (event is ALEshopOtherPaymentCardListEvent.RequestDeleteCardAPI) {
            viewModelScope.launch {
                setFullLoading(true)
                deleteCard(event.deletedCardId)
            }
        } else if (event is ALEshopOtherPaymentCardListEvent.OnAPIFail) {
            viewModelScope.launch {
                setLoading(false)
                setFullLoading(false)
                errorFlow.emit(Result.OnError(ALErrorHandler().extraError(event.exception)))
            }
        } else if (event is ALEshopOtherPaymentCardListEvent.OnToggleFullLoading) {
            setFullLoading(event.value)
        } else if (event is ALEshopOtherPaymentCardListEvent.RefreshCardList) {
            viewModelScope.launch {
                setLoading(true)
                refreshCards(event.card)
            }
        }
    }

    /**
     * A successful delete refetches without an added card, so selection falls back to the first
     * card flagged selected, or else the first card.
     */
    suspend fun deleteCard(deletedCardId: String) {
        val response = useCase.deleteCard(deletedCardId)
        if (response is Result.OnSuccess) {
            refreshCards()
        } else {
            // The exception passed on may be null when the failed result carries no error.
            handleEvents(ALEshopOtherPaymentCardListEvent.OnAPIFail(response.error?.exception))
        }
    }

    // Unsaved cards kept locally and appended to every fetched card list
    private val extraCardsFlowLazy = lazy {
        MutableStateFlow<List<StripeSource>?>(null)
    }
    /**
     * Holds unsaved cards for the life of this ViewModel; the shown code never clears it.
     */
    val extraCardsFlow: MutableStateFlow<List<StripeSource>?>
        get() = extraCardsFlowLazy.value

    /**
     * Server cards always come first, then extra cards. Example without addedCard: server [A, B]
     * with none flagged, extras [C], gives [A selected, B, C]; if B was flagged, [A, B selected,
     * C]. With addedCard, selection is by id, so every item sharing its id is selected and none is
     * if the id is absent.
     */
    suspend fun refreshCards(addedCard: StripeSource? = null) {
        when (val response = useCase.getCardList()) {
            is Result.OnSuccess -> {
                // When data is null no event is posted and both loading flags keep their values.
                response.data?.let {
                    var newList = if (addedCard == null) {
                        val itemList = it.toMutableList()
                        val extraList = extraCardsFlow.value
                        if (extraList != null) {
                            itemList.addAll(extraList)
                        }
                        val itemChecked = itemList.firstOrNull { item ->
                            item.isSelected == true
                        }
                        if (itemChecked != null) {
                            itemList.map { item ->
                                item.copy(isSelected = item.id == itemChecked.id)
                            }
                        } else {
                            itemList.mapIndexed { index, item ->
                                item.copy(isSelected = index == 0)
                            }
                        }
                    } else {
                        // No duplicate check: refreshing twice with the same unsaved card stores
                        // it twice.
                        if (addedCard.isUnsavedCard) {
                            extraCardsFlow.update { currenList ->
                                (currenList?.toMutableList() ?: mutableListOf<StripeSource>()).apply {
                                    add(addedCard.copy())
                                }
                            }
                        }

                        val itemList = it.toMutableList()
                        val extraList = extraCardsFlow.value
                        if (extraList != null) {
                            itemList.addAll(extraList)
                        }

                        itemList.map { item ->
                            item.copy(isSelected = addedCard.id == item.id)
                        }
                    }
                    // Logs the merged list size at error level.
                    Timber.e("newList:" + newList.size)
                    handleEvents(ALEshopOtherPaymentCardListEvent.GetCardSuccess(newList))
                }
            }
            else -> {
                handleEvents(ALEshopOtherPaymentCardListEvent.OnAPIFail(response.error?.exception))
            }
        }
    }

    private val buttonFlowLazy = lazy {
        MutableStateFlow(
            OneAppButtonDisplayModel(
                getAppString("v5_al_eshop_checkout_other_payment_btn_confirm"),
                OneAppButtonStatus.ENABLE
            )
        )
    }

    val buttonFlow: MutableStateFlow<OneAppButtonDisplayModel>
        get() = buttonFlowLazy.value

    /**
     * The status set on buttonFlow is always replaced here: empty list gives DISABLE, while a null
     * or non-empty list gives ENABLE.
     */
    private val buttonLiveDataLazy = lazy {
        combine(buttonFlow, cardDataFlow) { newButton, cards ->
            if (cards?.isEmpty() == true) {
                newButton.copy(status = OneAppButtonStatus.DISABLE)
            } else {
                newButton.copy(status = OneAppButtonStatus.ENABLE)
            }
        }.asLiveData()
    }
    val buttonLiveData
        get() = buttonLiveDataLazy.value

    /**
     * Theme is fixed to the AL style.
     */
    val btnPayTheme = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)

    /**
     * Runs after all property initializers above, so the flows exist before the first fetch posts
     * to them.
     */
    init {
        handleEvents(ALEshopOtherPaymentCardListEvent.RequestGetCardAPI)
    }

}
