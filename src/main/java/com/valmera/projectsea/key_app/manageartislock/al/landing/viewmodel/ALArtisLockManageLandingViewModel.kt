/*
 * Loads the lock list for the landing screen and publishes it through LiveData: key items, the
 * action entries shown with them, a loading flag and errors. getArtisLock fetches through the use
 * case, while getArtisLockByUnPairSuccess converts the digital-lock response held by
 * ALKeyAppDataManager. Both share one pipeline. Loading is set on subscribe and cleared when the
 * request finishes. A non-empty list without Empty markers publishes the items plus four action
 * entries, and any other result puts Empty markers into both lists.
 */
package com.valmera.projectsea.key_app.manageartislock.al.landing.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.key_app.manageartislock.al.landing.ALArtisLockContentType
import com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageContentItem
import com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageKeyInfoItem
import com.valmera.projectsea.key_app.manageartislock.al.landing.usecase.ALArtisLockManageLandingUseCase

class ALArtisLockManageLandingViewModel(
    val app: Application,
    schedulerProvider: SchedulerProvider,
    private val alArtisLockManageLandingUseCase: ALArtisLockManageLandingUseCase
) : BaseViewModel(app, schedulerProvider) {
    var selectedPosition = 0
    var isDelete = false

    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * One-shot loading flag, true from subscription until the request finishes.
     */
    private val _loadingLiveData = SingleLiveData<Boolean>()
    val loadingLiveData: SingleLiveData<Boolean>
        get() = _loadingLiveData

    private val _manageContent = MutableLiveData<List<ALArtisLockManageContentItem>>()
    val manageContentLiveData: MutableLiveData<List<ALArtisLockManageContentItem>>
        get() = _manageContent

    private val _artisLockLiveData = MutableLiveData<List<ALArtisLockManageKeyInfoItem>>()
    val getArtisLockLiveData: LiveData<List<ALArtisLockManageKeyInfoItem>>
        get() = _artisLockLiveData

     /**
      * Each call starts a new request; if two overlap, the later result overwrites the LiveData
      * values set by the earlier one.
      */
     fun getArtisLock() {
        alArtisLockManageLandingUseCase.getAcxAndArtisLocks()
            .compose(applySingleSchedulers())
            .doOnSubscribe { _loadingLiveData.value = true }
            .doFinally { hideLoadingAfterLoad() }
            .subscribe({
                // Any Empty element, even next to real items, selects the empty state. The mapper
                // returns a lone Empty only when the owner list is missing, and an empty list
                // means no owner had a lockId.
                if (it.isEmpty() || it.filterIsInstance<ALArtisLockManageKeyInfoItem.Empty>().isNotEmpty()) {
                    showEmptyState()
                } else {
                    _artisLockLiveData.value = it
                    showContentItems()
                }
            }, {
                it.printStackTrace()
                // Failures also reset both lists to the empty state, replacing whatever an earlier
                // load showed.
                showEmptyState()
                // NoSuchElementException leads only to the empty state; any other failure is
                // passed through ALErrorHandler.extraError into errorLiveData.
                if (it !is NoSuchElementException) errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
            })
    }

    /**
     * Converts the stored response instead of refetching; if requestDigitalLockResponse returns
     * null nothing runs, so loading, items and actions keep their current values.
     */
    fun getArtisLockByUnPairSuccess() {
        val lockResponse = ALKeyAppDataManager.requestDigitalLockResponse()

        lockResponse?.let {
            alArtisLockManageLandingUseCase.getAcxAndArtisLocksFormRaw(lockResponse)
                .compose(applySingleSchedulers())
                .doOnSubscribe { _loadingLiveData.value = true }
                .doFinally { hideLoadingAfterUnpair() }
                .subscribe({
                    if (it.isEmpty() || it.filterIsInstance<ALArtisLockManageKeyInfoItem.Empty>().isNotEmpty()) {
                        showEmptyState()
                    } else {
                        _artisLockLiveData.value = it
                        showContentItems()
                    }
                }, {
                    it.printStackTrace()
                    showEmptyState()
                    if (it !is NoSuchElementException) errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
                })
        }
    }

    /**
     * Each list gets a single Empty marker, so observers can show a placeholder in both places.
     */
    private fun showEmptyState() {
        _artisLockLiveData.value = listOf(ALArtisLockManageKeyInfoItem.Empty())
        _manageContent.value = listOf(ALArtisLockManageContentItem.Empty())
    }

    /**
     * Four fixed entries, each pairing an image asset, a label from getAppString and the
     * ALArtisLockContentType that identifies the action.
     */
    private fun showContentItems() {
        _manageContent.value = listOf(
            ALArtisLockManageContentItem.Item(
                AssetFile.Image("K11oneapp_al_share_digital_key"),
                getAppString("v4_gen_key_artislock_summary_share_key_btn"),
                ALArtisLockContentType.SHARE_DIGITAL_KEY
            ),
            ALArtisLockManageContentItem.Item(
                AssetFile.Image("K11oneapp_al_manage_fingerprints"),
                getAppString("v4_gen_key_artislock_summary_manage_fingerprint_btn"),
                ALArtisLockContentType.MANAGE_FINGER_PRINT
            ),
            ALArtisLockManageContentItem.Item(
                AssetFile.Image("K11oneapp_al_History_style2"),
                getAppString("v4_gen_key_artislock_summary_access_history_btn"),
                ALArtisLockContentType.ACCESS_HISTORY
            ),
            ALArtisLockManageContentItem.Item(
                AssetFile.Image("K11oneapp_al_edit_style2"),
                getAppString("v4_gen_key_artislock_summary_edit_lock_name_btn"),
                ALArtisLockContentType.EDIT_LOCK_NAME
            ),
        )
    }

    /**
     * Runs from doFinally, so the flag is cleared after success, error or disposal alike.
     */
    private fun hideLoadingAfterLoad() {
        _loadingLiveData.value = false
    }

    private fun hideLoadingAfterUnpair() {
        _loadingLiveData.value = false
    }
}
