package com.valmera.projectsea.base_compose.base

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// BaseComposeViewModel 클래스 제네릭 정의로 UiEvent 확장 및 UiState 확장을 만들고 해당 클래스를 상속받은 클래스에서 Event Flow State 설정
abstract class BaseComposeViewModel<Event : ComposeViewEvent, UiState : ComposeViewState, Effect : ComposeViewSideEffect> :
    ViewModel() {
// Event, State, SideEffect 타입 변수 선언 후 기본 값 설정
    private val initialStateLazy = lazy {
        setInitialState()
    }

    private val initialState: UiState get() = initialStateLazy.value

    /**
     * This runs setInitialState() while the base class is being constructed, before the subclass's
     * own properties are set, so an override must not read its own fields.
     */
    private val mutableState: MutableState<UiState> = mutableStateOf(initialState)
    val viewState: State<UiState> = mutableState

    private val events = MutableSharedFlow<Event>()

    /**
     * A rendezvous channel: send waits until a collector takes the effect, and each effect reaches
     * only one collector, once.
     */
    private val effects = Channel<Effect>()

    val effect: Flow<Effect> = effects.receiveAsFlow()

    fun <T> SharedFlow<T>.getMutable(): MutableSharedFlow<T> = this as MutableSharedFlow<T>
    fun <T> StateFlow<T>.getMutable(): MutableStateFlow<T> = this as MutableStateFlow<T>

    init {
        //Lazy 선언이 아닌 init을 통해 일반생성자 호출 후 Flow 데이터 체크되도록 구성 StartEventCollection
        startEventCollection()
    }

    private fun startEventCollection() {
        viewModelScope.launch {
            events.collect { event ->
                handleEvents(event)
            }
        }
    }
// framework 상에서 구분되는 상태 이벤트와 사용자 이벤트를 나누는 함수
    abstract fun handleEvents(event: Event)

    fun setEffect(builder: () -> Effect) {
        // The builder runs right away on the caller's thread; only the send is deferred.
        val effectValue = builder()
        viewModelScope.launch { effects.send(effectValue) }
    }

// 초기 값 설정 함수, 상속받은 클래스에서 초기 값 생성하도록 유도
    abstract fun setInitialState(): UiState
// Event 설정 함수, Event 기본 구조 제작하기 위해
    fun setEvent(event: Event) {
        viewModelScope.launch {
            events.emit(event)
        }
    }
// 상태 관리 로직
    fun setState(reducer: UiState.() -> UiState) {
        // Read and write are separate steps, so concurrent calls from other threads can lose
        // updates.
        val newState = viewState.value.reducer()
        mutableState.value = newState
    }
}
