/*
 * Keeps the logged-in member's tier and point balance as observable API states, fetches the tier
 * on demand, and clears both states when the user logs out. updateMemberTier starts one coroutine
 * in the app-wide scope. That coroutine moves the tier state to loading, calls the use case, saves
 * the tier code to AppDataStore on success and publishes Success or Error. The init collector
 * watches login status and, on logout, cancels that coroutine and resets both states to Initial.
 * memberTierCode prefers the saved code and falls back to the latest successful tier state.
 */
package nwg.kdp.app.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn

import nwd.kdp.shared.model.KDPMemberPointBalanceModel
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.response.kdp.KDPGetMemberTierResponse

import nwg.kdp.app.usecase.GetMemberTierUseCase
import nwg.kdp.base.ciam.OneLoginUserManager
import nwg.kdp.base.ciam.onLoginStatusChanged
import nwg.kdp.base.common.AppDataStore
import nwg.kdp.base.common.manager.MemberInfoManager
import nwg.kdp.base.model.ApiState
import nwg.kdp.base.model.switchToLoading
import nwg.kdp.base.utils.injectAppCoroutineScope

class MemberInfoManagerImpl(private val userManager: OneLoginUserManager,
                            private val memberTierUseCase: GetMemberTierUseCase): MemberInfoManager {

    /**
     * Holds the running tier fetch so that updateMemberTier can skip overlapping calls and logout
     * can cancel it.
     */
    private var memberTierJob: Job? = null

    /**
     * The scope is resolved on first use, which is the init block below.
     */
    private val scopeLazy: Lazy<CoroutineScope> = injectAppCoroutineScope()

    private val mutablePointBalanceFlow = MutableStateFlow<ApiState<KDPMemberPointBalanceModel>>(ApiState.Initial())
    private val mutableMemberTierFlow = MutableStateFlow<ApiState<KDPGetMemberTierResponse>>(ApiState.Initial())

    override val pointBalanceFlow = this.mutablePointBalanceFlow.asStateFlow()
    override val memberTierFlow = this.mutableMemberTierFlow.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until current subscribers receive the event, and an
     * event emitted while nobody collects is lost.
     */
    private val pointBalanceUpdateEvents = MutableSharedFlow<Unit>()
    override val pointBalanceUpdatedFlow = pointBalanceUpdateEvents.asSharedFlow()

    private fun getCoroutineScope(): CoroutineScope {
        return scopeLazy.value
    }

    init {
        // Clears the cached member data once the user is logged out.
        getCoroutineScope().launch {
            this@MemberInfoManagerImpl.userManager.kdpUserFlow
                .onLoginStatusChanged()
                .stateIn(getCoroutineScope())
                .collectLatest { user ->
                    if (user == null) {
                        // Cancelling before the reset keeps a pending fetch from publishing its
                        // result over the cleared state.
                        memberTierJob?.cancel()
                        resetPointBalance()
                        resetMemberTier()
                    }
                }
        }
    }

    /**
     * Blocks the calling thread on the IO dispatcher until the store is read; for example, with no
     * saved code and an Error tier state, the result is null.
     */
    override val memberTierCode: Long? get() = runBlocking(Dispatchers.IO) {
        AppDataStore.getKdpMemberTierCode() ?: run {
            val memberTierState = memberTierFlow.value
            if (memberTierState is ApiState.Success) {
                memberTierState.data?.data?.memberTier
            } else {
                null
            }
        }
    }

    override fun onPointBalanceUpdated() {
        // Emitting in a launched coroutine means callers never suspend, even while subscribers are
        // slow.
        getCoroutineScope().launch {
            pointBalanceUpdateEvents.emit(Unit)
        }
    }

    override fun resetMemberTier() {
        this.mutableMemberTierFlow.value = ApiState.Initial()
    }

    override fun resetPointBalance() {
        this.mutablePointBalanceFlow.value = ApiState.Initial()
    }

    override fun updateMemberTier(forceRefresh: Boolean) {
        // Each of these guards makes the call a no-op: the user is not logged in, a fetch is still
        // active, or the state is already loading.
        if (!userManager.isLogin()) {
            return
        }
        if (memberTierJob?.isActive == true) {
            return
        }
        if (mutableMemberTierFlow.value.isLoading) {
            return
        }
        memberTierJob = getCoroutineScope().launch {
            // Only Error or Initial states switch to loading, so a previous Success stays visible
            // during a refresh.
            if (mutableMemberTierFlow.value.isError || mutableMemberTierFlow.value.isInitial) {
                mutableMemberTierFlow.emit(mutableMemberTierFlow.value.switchToLoading())
            }
            when (val result = memberTierUseCase.execute()) {
                is ResultState.Success -> {
                    val response = result.data
                    // The code is saved only when the response carries data, but a response with
                    // null data is still published as Success.
                    response.data?.let { AppDataStore.setKdpMemberTierCode(it.memberTier) }
                    mutableMemberTierFlow.emit(ApiState.Success(response))
                }
                is ResultState.Error -> {
                    mutableMemberTierFlow.emit(ApiState.Error(result.error))
                }
                else -> {}
            }
        }
    }
}
