/*
 * Holds the state of the AL privilege detail page. The detail, bookmark and quota calls each run
 * an Rx Single on the schedulers from applySingleSchedulers. Each one sets the shared loading flag
 * around the call and posts a Result into its own LiveData. The remaining-chance refresh is a
 * coroutine that reads the detail already posted and re-posts a copy, so it does nothing until a
 * detail with data has arrived. Game eligibility is computed from ALUserManager at construction
 * and again on every AL user change. It uses a forever observer that onCleared removes.
 */
package com.valmera.projectsea.privileges.al.detail.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailItem
import com.valmera.projectsea.privileges.al.detail.usecase.ALGetPrivilegeQuotaUseCase
import com.valmera.projectsea.privileges.al.detail.usecase.ALPrivilegeDetailUseCase
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The AL privilege detail page (ALPrivilegeDetailFragment). pageType comes from the fragment's
 * arguments through parametersOf. The detail, bookmark and quota calls go through the use cases;
 * gameEligibility follows the AL user (login, then K Dollar binding) for Game pages.
 */
class ALPrivilegeDetailViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val errorHandler: ALErrorHandler,
    private val alPrivilegeDetailUseCase: ALPrivilegeDetailUseCase,
    private val alGetPrivilegeQuotaUseCase: ALGetPrivilegeQuotaUseCase,
    val pageType: PrivilegePageType,
) : BaseViewModel(app, schedulerProvider) {

    /** Put in the fragment's arguments with putSerializable. */
    enum class PrivilegePageType {
        Game, Others
    }

    /**
     * Valid only when the user is logged in to AL and bound as a K Dollar user; Invalid carries
     * the first check that failed.
     */
    sealed class GameEligibility {
        data object Valid : GameEligibility()
        data class Invalid(val reason: InvalidReason) : GameEligibility()

        enum class InvalidReason {
            NOT_AL_LOGIN, NOT_KDP_BOUND
        }
    }

    /**
     * Shared by the three Rx calls: doOnSubscribe sets it true and doFinally sets it false, on
     * success, error or disposal alike.
     */
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableDetail = MutableLiveData<Result<ALPrivilegeDetailItem>>()
    val getALPrivilegeDetailLiveData: LiveData<Result<ALPrivilegeDetailItem>> = mutableDetail

    /** data is the server's isBookmarked: 1 = bookmarked. */
    private val mutableBookmark = MutableLiveData<Result<Int>>()
    val bookmarkALPrivilegeDetailLiveData: LiveData<Result<Int>> = mutableBookmark

    private val mutableQuota = MutableLiveData<Result<ALBaseResponse>>()
    val onGetPrivilegeQuotaSuccess: LiveData<Result<ALBaseResponse>> = mutableQuota

    /**
     * Read by the fragment at any time (before the first fetch, after the login and binding
     * pages), so it is kept current from the AL user.
     */
    private val mutableGameEligibility = MutableLiveData(currentGameEligibility())
    val gameEligibility: LiveData<GameEligibility> = mutableGameEligibility

    /**
     * The emitted user is ignored; ALUserManager is read again, so the posted value always equals
     * what currentGameEligibility returns at that moment.
     */
    private val userObserver = Observer<ALUser> {
        mutableGameEligibility.value = currentGameEligibility()
    }

    /**
     * observeForever has no lifecycle owner, so the observer stays registered until onCleared
     * removes it.
     */
    init {
        ALUserManager.userLiveData.observeForever(userObserver)
    }

    /**
     * Login is checked first, so a user who is neither logged in nor bound gets
     * Invalid(NOT_AL_LOGIN), never NOT_KDP_BOUND.
     */
    private fun currentGameEligibility(): GameEligibility = when {
        !ALUserManager.isLogin() -> GameEligibility.Invalid(GameEligibility.InvalidReason.NOT_AL_LOGIN)
        !ALUserManager.isBindedKDPUser() -> GameEligibility.Invalid(GameEligibility.InvalidReason.NOT_KDP_BOUND)
        else -> GameEligibility.Valid
    }

    /**
     * cardInput is handed to the use case unchanged, null included. A failure is logged and then
     * mapped by the error handler's extraError before it is posted as OnError.
     */
    fun getAlPrivilegeDetail(id: String, cardInput: String?) {
        alPrivilegeDetailUseCase.getALPrivilegeDetail(id, cardInput)
            .compose(applySingleSchedulers())
            .doOnSubscribe { mutableLoading.value = true }
            .doFinally { mutableLoading.value = false }
            .subscribe({
                mutableDetail.value = Result.OnSuccess(it)
            }, {
                Timber.e(it)
                mutableDetail.value = Result.OnError(errorHandler.extraError(it))
            }).addToDisposable()
    }

    /**
     * Only success is posted. A failure is logged, and bookmarkALPrivilegeDetailLiveData keeps its
     * previous value.
     */
    fun bookmarkALPrivilege(id: String, isBookmark: Boolean) {
        alPrivilegeDetailUseCase.bookmarkALPrivilege(id, isBookmark)
            .compose(applySingleSchedulers())
            .doOnSubscribe { mutableLoading.value = true }
            .doFinally { mutableLoading.value = false }
            .subscribe({
                // Posts the server's isBookmarked from the response, not the isBookmark that was
                // requested.
                mutableBookmark.value = Result.OnSuccess(it.isBookmarked)
            }, {
                Timber.e(it)
            }).addToDisposable()
    }

    /**
     * The whole response is posted on success; errors go through extraError the same way as in the
     * detail call.
     */
    fun getPrivilegeQuota(id: Int) {
        alGetPrivilegeQuotaUseCase.execute(id)
            .compose(applySingleSchedulers())
            .doOnSubscribe { mutableLoading.value = true }
            .doFinally { mutableLoading.value = false }
            .subscribe({
                mutableQuota.value = Result.OnSuccess(it)
            }, {
                Timber.e(it)
                mutableQuota.value = Result.OnError(errorHandler.extraError(it))
            }).addToDisposable()
    }

    /**
     * Game pages only, once the detail is loaded: the remaining chance is asked again and the
     * detail re-posted with it (the fragment's remaining-chance tag reads the detail).
     */
    fun refreshALGameChance() {
        // Others pages never refresh the chance.
        if (pageType != PrivilegePageType.Game) return
        // Returns when nothing has been posted yet or the posted Result carries no data.
        val detail = mutableDetail.value?.data ?: return
        // Runs in viewModelScope, so the call is cancelled when the view model is cleared. On
        // success the captured detail is copied with the new gameRemainChance and re-posted as
        // OnSuccess.
        viewModelScope.launch {
            alPrivilegeDetailUseCase.getALGameChance(detail.id, detail.campaignId)
                .onSuccess { chance ->
                    mutableDetail.value = Result.OnSuccess(detail.copy(gameRemainChance = chance))
                }
                .onFailure { Timber.e(it) }
        }
    }

    /**
     * The forever observer is removed before the base cleanup; otherwise ALUserManager's LiveData
     * would keep referencing this cleared view model.
     */
    override fun onCleared() {
        ALUserManager.userLiveData.removeObserver(userObserver)
        super.onCleared()
    }
}
