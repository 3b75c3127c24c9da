/*
 * Base for Compose view models built on an event, state and side-effect loop. setEvent emits on a
 * shared flow that a coroutine started in init collects, and each event goes to the subclass's
 * handleEvents. The handler replaces the Compose state through setState and sends one-off effects
 * over a channel, which is exposed as effect.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@Suppress("PropertyName")
abstract class BaseComposeViewModel<Event : ViewEvent, UiState : ViewState, Effect : ViewSideEffect> : ViewModel() {

    /**
     * uiState's initializer reads this at once, so setInitialState runs during base construction,
     * before subclass properties are set.
     */
    private val initialState: UiState by lazy { setInitialState() }

    private val uiState: MutableState<UiState> = mutableStateOf(initialState)

    val viewState: State<UiState> = uiState

    /**
     * Has no replay or buffer, so emit suspends until the collector has received the event.
     */
    private val _event: MutableSharedFlow<Event> = MutableSharedFlow()

    /**
     * Rendezvous channel: send suspends until a collector takes the effect, and each effect
     * reaches only one collector.
     */
    private val _effect: Channel<Effect> = Channel()

    /**
     * Handling Side Effects
     */
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    init {
        launchEventCollector()
    }

    private fun launchEventCollector() {
        viewModelScope.launch {
            _event.collect {
                handleEvents(it)
            }
        }
    }

    abstract fun setInitialState(): UiState

    abstract fun handleEvents(event: Event)

    fun setState(reducer: UiState.() -> UiState) {
        val newState = viewState.value.reducer()
        uiState.value = newState
    }

    fun setEvent(event: Event) {
        viewModelScope.launch { _event.emit(event) }
    }

    fun setEffect(builder: () -> Effect) {
        val effectValue = builder()
        viewModelScope.launch { _effect.send(effectValue) }
    }
}
