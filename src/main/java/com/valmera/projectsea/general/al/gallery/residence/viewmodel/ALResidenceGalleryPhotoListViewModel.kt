/*
 * Loads the photo list for one estate as soon as the view model is built, and exposes it through
 * LiveData. loadPhotos runs the use case through the base schedulers and sets the loading flag
 * around the call. The result goes to photoList, or a mapped error goes to errorLiveData. The
 * subscription is held in the base compositeDisposable.
 */
package com.valmera.projectsea.general.al.gallery.residence.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.general.al.gallery.residence.model.ALResidenceGalleryPhotoItem
import com.valmera.projectsea.general.al.gallery.residence.usecase.ALGetResidenceGalleryPhotoListUseCase

class ALResidenceGalleryPhotoListViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val estateId: String,
    private val errorHandler: ErrorHandler,
    private val getResidenceGalleryPhotoListUseCase: ALGetResidenceGalleryPhotoListUseCase
) : BaseViewModel(app, schedulerProvider) {

    private val _photoList = MutableLiveData<List<ALResidenceGalleryPhotoItem>>()
    val photoList: LiveData<List<ALResidenceGalleryPhotoItem>> = _photoList

    private val _loading = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = _loading

    /**
     * Unlike photoList and loadingLiveData, this is writable from outside the view model.
     */
    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()

    init {
        // The fetch starts at construction, so observers that attach later receive the last list
        // LiveData holds.
        loadPhotos()
    }

    fun loadPhotos() {
        compositeDisposable.add(
            getResidenceGalleryPhotoListUseCase.execute(estateId)
                .compose(applySingleSchedulers())
                .doOnSubscribe { _loading.value = true }
                .doFinally { _loading.value = false }
                .subscribe(
                    { list ->
                        _photoList.value = list
                    },
                    { error ->
                        if (error !is NoSuchElementException) {
                            errorLiveData.value = errorHandler.extraError(error).toResult()
                        }
                    }
                )
        )
    }
}
