/*
 * Loads the store landing data through a StoreWorker bound to a fixed server source and passes the
 * given DisposableManager with each request. The callback routes each outcome: success sets
 * loadedSuccess and forwards the headers, products, alert message and about entries to the
 * presenter. App-update signals go to the presenter, and failures are posted to errorLiveData for
 * observers.
 */
package com.valmera.projectsea.core.store.landing

import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.AboutK11Store
import com.valmera.projectsea.common.model.StoreLandingMainHeader
import com.valmera.projectsea.common.model.StoreProduct
import com.valmera.projectsea.core.worker.StoreWorker

class StoreLandingInteractor(
    private val disposableManager: DisposableManager, private val presenter: StoreLandingPresenter
) {
    private val storeWorker = StoreWorker(ServerSource("https://api.store.example/v4/", true, true, true, null))

    /**
     * This is set to true on the first success and never reset here, so it stays true after a
     * later failure.
     */
    var loadedSuccess = false

    /**
     * postValue lets the callback post from any thread; observers receive the value on the main
     * thread, and several quick posts may arrive only as the last one.
     */
    val errorLiveData: MutableLiveData<Error> = MutableLiveData()

    /**
     * Each call starts a new request; nothing here stops overlapping calls from both calling back.
     */
    fun getStoreLanding() {
        storeWorker.getStoreLanding(disposableManager,
            object : StoreWorker.StoreLandingCallback {
                override fun onFail(error: Error) {
                    errorLiveData.postValue(error)
                }

                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                    presenter.onAppUpdate(appUpdate)
                }

                override fun onSuccess(
                    mainHeaders: ArrayList<StoreLandingMainHeader>?,
                    recommendedProducts: ArrayList<StoreProduct>?,
                    alertMessage: String?,
                    aboutK11Store: ArrayList<AboutK11Store>?
                ) {
                    loadedSuccess = true

                    // The nullable lists and message are passed on unchanged, so the presenter has
                    // to handle nulls.
                    presenter.onGetStoreLanding(
                        mainHeaders, recommendedProducts, alertMessage, aboutK11Store
                    )
                }
            })
    }
}
