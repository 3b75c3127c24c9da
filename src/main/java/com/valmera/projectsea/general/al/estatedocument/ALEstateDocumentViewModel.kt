/*
 * Loads the document list for one estate and exposes it, a loading flag and any error as LiveData.
 * init() calls loadDocument(), which picks one loader from the bundle's endPoint subtype. Each
 * loader subscribes to a use-case Single for bundle.estateId and follows the same pattern. It sets
 * loading on subscribe, clears it in doFinally, and then publishes either the item list or a
 * mapped error. Every subscription is added to compositeDisposable, so it is held with the view
 * model's other subscriptions.
 */
package com.valmera.projectsea.general.al.estatedocument

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.bundle.general.estatedocument.ALEstateDocumentBundle
import com.valmera.projectsea.base.bundle.general.estatedocument.DocumentEndPoint
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.general.al.estatedocument.ui.ALEstateDocumentItem

/**
 * The bundle is read on every load: estateId is the argument of every use-case call, and endPoint
 * decides which call is made.
 */
class ALEstateDocumentViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ALEstateDocumentBundle,
    val useCase: ALEstateDocumentUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Each failure posts Result.OnError built from a fresh ALErrorHandler's extraError. A later
     * success does not clear the error, so observers still hold the last one.
     */
    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()

    /**
     * Has no value until the first load subscribes. It is then true while a request runs and false
     * after it ends.
     */
    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState


    /**
     * Seeded with an empty list, so observers get a list before any load returns. A success
     * replaces the whole list, while a failure keeps the previous one.
     */
    private val resultListState = MutableLiveData<List<ALEstateDocumentItem>>(emptyList())
    val resultListLiveData: LiveData<List<ALEstateDocumentItem>> = resultListState

    /**
     * Each hide helper only sets loadingState to false, whatever the argument. doFinally runs it
     * after success, after error and after disposal, so the flag is cleared in every case.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun hideLoadingAfterValueAddedServices(viewModel: ALEstateDocumentViewModel) {
        loadingState.value = false
    }

    @Suppress("UNUSED_PARAMETER")
    private fun hideLoadingAfterVideoDemo(viewModel: ALEstateDocumentViewModel) {
        loadingState.value = false
    }

    @Suppress("UNUSED_PARAMETER")
    private fun hideLoadingAfterEnvironment(viewModel: ALEstateDocumentViewModel) {
        loadingState.value = false
    }

    @Suppress("UNUSED_PARAMETER")
    private fun hideLoadingAfterHomeMaintenance(viewModel: ALEstateDocumentViewModel) {
        loadingState.value = false
    }

    @Suppress("UNUSED_PARAMETER")
    private fun hideLoadingAfterInnovativeDesigns(viewModel: ALEstateDocumentViewModel) {
        loadingState.value = false
    }

    @Suppress("UNUSED_PARAMETER")
    private fun hideLoadingAfterOwnerArea(viewModel: ALEstateDocumentViewModel) {
        loadingState.value = false
    }

    @Suppress("UNUSED_PARAMETER")
    private fun hideLoadingAfterOwnersCommittee(viewModel: ALEstateDocumentViewModel) {
        loadingState.value = false
    }


    /**
     * Fetches value-added service documents by bundle.estateId.
     */
    fun loadValueAddedServices(endPoint: DocumentEndPoint.ValueAddedService) {
        // setValue is LiveData's main-thread setter, so the callbacks below need to arrive on the
        // main thread. applySingleSchedulers is composed in ahead of them for that scheduling.
        compositeDisposable.add(
            useCase.getDocumentValueAddedService(bundle.estateId)
                .compose(applySingleSchedulers())
                .doOnSubscribe { loadingState.setValue(true) }
                .doFinally { this.hideLoadingAfterValueAddedServices(this) }
                .subscribe({ results ->
                    resultListState.setValue(results)
                }) { throwable -> errorLiveData.setValue(Result.OnError(ALErrorHandler().extraError(throwable))) })
    }

    /**
     * Uses getVideoDemo and otherwise follows the same pattern as the other loaders.
     */
    fun loadVideoDemo(endPoint: DocumentEndPoint.VideoDemo) {
        compositeDisposable.add(
            useCase.getVideoDemo(bundle.estateId)
                .compose(applySingleSchedulers())
                .doOnSubscribe { loadingState.setValue(true) }
                .doFinally { this.hideLoadingAfterVideoDemo(this) }
                .subscribe({ results ->
                    resultListState.setValue(results)
                }) { throwable -> errorLiveData.setValue(Result.OnError(ALErrorHandler().extraError(throwable))) })
    }

    /**
     * Each call starts a fresh request. If two requests overlap, the one that finishes last sets
     * the list, and the first one to end clears loading while the other is still running.
     */
    fun init() {
        loadDocument()
    }

    /**
     * Can be called again, for example to reload. It re-reads bundle.endPoint each time.
     */
    fun loadDocument(){
        // Each branch passes bundle.endPoint, smart-cast to its matched subtype, to the loader for
        // that subtype. For ManagementFee and any other subtype, nothing is requested, so the list
        // stays as it was and loading is never set.
        when (bundle.endPoint) {
            is DocumentEndPoint.Environment -> {
                loadEnvironment(bundle.endPoint)
            }
            is DocumentEndPoint.ValueAddedService -> {
                loadValueAddedServices(bundle.endPoint)
            }
            is DocumentEndPoint.OwnerArea -> {
                loadOwnerArea(bundle.endPoint)
            }
            is DocumentEndPoint.OwnersCommittee -> {
                loadOwnersCommittee(bundle.endPoint)
            }
            is DocumentEndPoint.InnovativeDesigns -> {
                loadInnovativeDesigns(bundle.endPoint)
            }
            is DocumentEndPoint.ManagementFee -> {
                // Management fee documents are not loaded here
            }
            is DocumentEndPoint.HomeMaintenanceInstructions -> {
                loadHomeMaintenanceInstructions(bundle.endPoint)
            }
            is DocumentEndPoint.VideoDemo -> {
                loadVideoDemo(bundle.endPoint)
            }
            else->{

            }
        }
    }


    /**
     * Environment documents come from the use case's plain getDocument call.
     */
    fun loadEnvironment(endPoint: DocumentEndPoint.Environment) {
        compositeDisposable.add(
            useCase.getDocument(bundle.estateId)
                .compose(applySingleSchedulers())
                .doOnSubscribe { loadingState.setValue(true) }
                .doFinally { this.hideLoadingAfterEnvironment(this) }
                .subscribe({ results ->
                    resultListState.setValue(results)
                }) { throwable -> errorLiveData.setValue(Result.OnError(ALErrorHandler().extraError(throwable))) })
    }

    /**
     * Fetches home maintenance instruction documents by bundle.estateId and clears loading through
     * hideLoadingAfterHomeMaintenance.
     */
    fun loadHomeMaintenanceInstructions(endPoint: DocumentEndPoint.HomeMaintenanceInstructions) {
        compositeDisposable.add(
            useCase.getDocumentHomeMaintenanceInstructions(bundle.estateId)
                .compose(applySingleSchedulers())
                .doOnSubscribe { loadingState.setValue(true) }
                .doFinally { this.hideLoadingAfterHomeMaintenance(this) }
                .subscribe({ results ->
                    resultListState.setValue(results)
                }) { throwable -> errorLiveData.setValue(Result.OnError(ALErrorHandler().extraError(throwable))) })
    }

    /**
     * Fetches innovative design documents by bundle.estateId.
     */
    fun loadInnovativeDesigns(endPoint: DocumentEndPoint.InnovativeDesigns) {
        compositeDisposable.add(
            useCase.getDocumentInnovativeDesigns(bundle.estateId)
                .compose(applySingleSchedulers())
                .doOnSubscribe { loadingState.setValue(true) }
                .doFinally { this.hideLoadingAfterInnovativeDesigns(this) }
                .subscribe({ results ->
                    resultListState.setValue(results)
                }) { throwable -> errorLiveData.setValue(Result.OnError(ALErrorHandler().extraError(throwable))) })
    }

    /**
     * Fetches owner area documents by bundle.estateId.
     */
    fun loadOwnerArea(endPoint: DocumentEndPoint.OwnerArea) {
        compositeDisposable.add(
            useCase.getDocumentOwnerArea(bundle.estateId)
                .compose(applySingleSchedulers())
                .doOnSubscribe { loadingState.setValue(true) }
                .doFinally { this.hideLoadingAfterOwnerArea(this) }
                .subscribe({ results ->
                    resultListState.setValue(results)
                }) { throwable -> errorLiveData.setValue(Result.OnError(ALErrorHandler().extraError(throwable))) })
    }

    /**
     * Fetches owners' committee documents by bundle.estateId, with the same loading, result and
     * error handling as the other loaders.
     */
    fun loadOwnersCommittee(endPoint: DocumentEndPoint.OwnersCommittee) {
        compositeDisposable.add(
            useCase.getDocumentOwnersCommittee(bundle.estateId)
                .compose(applySingleSchedulers())
                .doOnSubscribe { loadingState.setValue(true) }
                .doFinally { this.hideLoadingAfterOwnersCommittee(this) }
                .subscribe({ results ->
                    resultListState.setValue(results)
                }) { throwable -> errorLiveData.setValue(Result.OnError(ALErrorHandler().extraError(throwable))) })
    }
}
