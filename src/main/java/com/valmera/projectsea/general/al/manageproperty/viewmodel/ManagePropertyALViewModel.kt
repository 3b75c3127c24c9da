/*
 * Loads the member's properties for the manage-property screen and changes which one is primary,
 * publishing the results through LiveData that the view observes. Both calls run a use-case Single
 * through applySingleSchedulers. Each sets loadingLiveData to true on subscribe and clears it in
 * doFinally, so the flag drops on success and on error alike. A failure in either call posts the
 * same default error to errorLiveData, so observers cannot tell which request failed.
 */
package com.valmera.projectsea.general.al.manageproperty.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.general.manageproperty.ManagePropertyALBundle
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.general.al.manageproperty.PropertyItem
import com.valmera.projectsea.general.al.manageproperty.usecase.ManagePropertyALUseCase

class ManagePropertyALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val usecase: ManagePropertyALUseCase,
    val bundle: ManagePropertyALBundle,
) : BaseViewModel(application, schedulerProvider) {
    val errorLiveData = MutableLiveData<Result<Boolean>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val fillStarImgLiveData = MutableLiveData<AssetFile.Image>(AssetFile.Image("K11oneapp_al_star_small"))

    private val otherPropertyListLiveData = MutableLiveData<List<PropertyItem>>()
    val getOtherPropertyList: LiveData<List<PropertyItem>> = otherPropertyListLiveData

    private val mainPropertyLiveData = MutableLiveData<PropertyItem>()
    val getMainProperty: LiveData<PropertyItem> = mainPropertyLiveData

    val isUpdateSuccessLiveData = SingleLiveData<Int>()

    /**
     * The use case returns a pair, and this method splits it. The first item is the primary
     * property, posted only when it is non-null, so a null first leaves any earlier main property
     * in place. The second item fills the list of other properties.
     */
    fun setProperties() {
        usecase.getMemberProperty()
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe({ properties ->
                properties.first?.let { mainPropertyLiveData.value = it }
                otherPropertyListLiveData.value = properties.second!!
            }, {
                errorLiveData.value = Result.OnError(Error.defaultError)
            })
    }

    /**
     * On success the updated address id is emitted, so observers learn which property became
     * primary without reloading it.
     */
    fun updateMainProperty(addressId: Int) {
        usecase.updatePrimaryAddress(addressId)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe({
                // This runs before isUpdateSuccessLiveData is set, so ALUserManager's post-change
                // step has already happened when observers receive the id.
                ALUserManager.afterChangePrimaryProperty()
                isUpdateSuccessLiveData.value = addressId
            }, {
                errorLiveData.value = Result.OnError(Error.defaultError)
            })
    }
}
