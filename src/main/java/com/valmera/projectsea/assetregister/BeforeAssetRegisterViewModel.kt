/*
 * Loads the AL app data off the main thread and reports the outcome through three LiveData fields.
 * callAppDataAPI raises the loading flag and runs the request on the IO dispatcher. Back on the
 * main thread, it clears the flag and publishes either a one-shot success event or an error
 * result.
 */
package com.valmera.projectsea.assetregister

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataManager
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class BeforeAssetRegisterViewModel(application: Application, schedulerProvider: SchedulerProvider) : BaseViewModel(application, schedulerProvider) {

    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val successAppDataAL: SingleLiveData<Boolean> = SingleLiveData()

    fun callAppDataAPI() {
        loadingLiveData.value = true

        viewModelScope.launch(Dispatchers.IO) {
            // Holds the failure from the data request, reported on the main thread
            var rcv_err: Exception? = null
            val rcv_success = async {
                try {
                    ALAppDataManager.requiresData()
                } catch (e: Exception) {
                    Timber.e(e)
                    rcv_err = e
                    // Turning an exception into false sends the failure down the same error branch
                    // as a plain false result.
                    false
                }
            }.await()

            // LiveData.value may only be set on the main thread, so results switch back here, and
            // callAppDataAPI itself must be called on the main thread.
            withContext(Dispatchers.Main) {
                loadingLiveData.value = false

                // A false result with no exception reaches extraError with a null cause.
                when(rcv_success) {
                    true -> successAppDataAL.value = true
                    else -> errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(rcv_err))
                }
            }
        }
    }
}
