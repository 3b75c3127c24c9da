/*
 * Fetches the order history once, when the view model is created, and exposes it as two streams:
 * orders still in progress and completed orders. Both streams filter the same shared list by
 * isCompletedOrder. A loading flag is set while the fetch runs. If the fetch fails, the list
 * becomes empty and the error is sent once through a channel.
 */
package com.valmera.projectsea.al_eshop.order

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentViewModel
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.model.SimpleOrder
import com.valmera.projectsea.al_eshop.order.usecase.OrderHistoryUseCase
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.rx.SchedulerProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ALEshopOrderHistoryViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    baseALEshopUseCase: BaseALEshopUseCase,
    private val orderHistoryUseCase: OrderHistoryUseCase
): BaseALEshopFragmentViewModel(app, schedulerProvider, baseALEshopUseCase) {

    /**
     * Null means the list is not loaded yet, so both derived streams emit null rather than an
     * empty list.
     */
    private val allOrders = MutableStateFlow<List<SimpleOrder>?>(null)
    private val loadingState = MutableStateFlow(false)

    val isLoading: StateFlow<Boolean> = loadingState.asStateFlow()
    /**
     * This is a rendezvous channel, so send suspends until the UI collects the error, and
     * isLoading stays true until then.
     */
    private val errorChannel = Channel<Error>()
    val error: Flow<Error> = errorChannel.receiveAsFlow()
    val processingOrder: Flow<List<SimpleOrder>?> = allOrders.map { orders ->
        orders?.filter {
            !it.isCompletedOrder()
        }
    }
    val completedOrder: Flow<List<SimpleOrder>?> = allOrders.map { orders ->
        orders?.filter {
            it.isCompletedOrder()
        }
    }

    init {
        viewModelScope.launch {
            loadingState.value = true
            orderHistoryUseCase.getOrderHistories().run {
                val orders = data
                val error = error
                // When both data and error are null, neither branch runs and allOrders stays null.
                if (orders != null) {
                    allOrders.value = orders
                } else if (error != null) {
                    allOrders.value = listOf()
                    errorChannel.send(error)
                }
            }
            loadingState.value = false
        }
    }
}
