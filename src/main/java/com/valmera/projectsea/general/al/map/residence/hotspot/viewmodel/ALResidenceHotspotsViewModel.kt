/*
 * Holds the state of the estate hotspot map screen. getHotspotsDataList fetches every marker once,
 * stores the full list, and builds one category per marker type from it. The visible marker list
 * is derived by combining that full list with the selected category, and the user's own property
 * marker is always placed first. The info panel starts with the user's property details and is
 * replaced through updateMarkerInfo. Failures are published on errorLiveData.
 */
package com.valmera.projectsea.general.al.map.residence.hotspot.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerCategoryItem
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerInfo
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerItem
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerType
import com.valmera.projectsea.general.al.map.residence.hotspot.ALResidenceHotspotsBundle
import com.valmera.projectsea.general.al.map.residence.hotspot.usecase.GetResidenceHotspotsDataListUseCase
import java.util.NoSuchElementException

class ALResidenceHotspotsViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ALResidenceHotspotsBundle,
    private val errorHandler: ErrorHandler,
    private val getResidenceHotspotsDataListUseCase: GetResidenceHotspotsDataListUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * This has no value until updateMapMarkerItemList is called, and changing it re-runs the
     * visible-list filter.
     */
    val currentSelectedCategory = MutableLiveData<ALResidenceMarkerType>()

    private val mutableMarkerInfo = MutableLiveData<ALResidenceMarkerInfo>()
    val markerInfo: LiveData<ALResidenceMarkerInfo> = mutableMarkerInfo

    private val mutableMapMarkerItemList = MutableLiveData<List<ALResidenceMarkerItem>>()

    /**
     * This keeps only the markers of the selected type, then puts the property marker at index 0.
     * Example: with 6 loaded markers, 2 of them of the selected type, and an owned property, the
     * result is 3 entries with the property first.
     */
    val mapMarkerItemList: LiveData<List<ALResidenceMarkerItem>> =
        mutableMapMarkerItemList.combine(currentSelectedCategory) { markerItemList, selectedCategory ->
            val filterList = markerItemList?.filter { it.type == selectedCategory }
            // Before any data has loaded, the list is null, so only the property marker, if any,
            // is shown.
            val mutableFilterList = filterList?.toMutableList() ?: mutableListOf()

            getUserPropertyMarkerItem()?.let { userPropertyMarkerItem ->
                mutableFilterList.add(0, userPropertyMarkerItem)
            }

            return@combine mutableFilterList
        }

    private val mutableCategoryList = MutableLiveData<List<ALResidenceMarkerCategoryItem>>()
    val categoryList: LiveData<List<ALResidenceMarkerCategoryItem>> = mutableCategoryList

    val errorLiveData = MutableLiveData<Result<Unit>>()

    private fun onRequestFinished() {}

    /**
     * On success, this stores all markers and rebuilds the categories. On error, it clears the
     * markers but leaves the previous categories in place.
     */
    fun getHotspotsDataList() {
        val disposable =
            getResidenceHotspotsDataListUseCase.execute(bundle.estateId)
                .compose(applySingleSchedulers())
                .doOnSubscribe(SubscribeNoOp)
                .doFinally(::onRequestFinished)
                .subscribe({ markerItemList ->
                    mutableMapMarkerItemList.value = markerItemList

                    // Categories follow the order in which each type first appears in the list.
                    // Each category is named after its first marker, whose name is the group's
                    // type name from the mapper. Example: types [X, Y, X] give categories X (2
                    // items) and Y (1 item).
                    val categoryList = markerItemList
                        .filter { it.type != ALResidenceMarkerType.USER_PRIMARY_PROPERTY }
                        .groupBy({ it.type }, { it })
                        .map {
                            // The type code is used as the category id, the selected flag starts
                            // false, and the grouped markers are kept inside the category.
                            ALResidenceMarkerCategoryItem(
                                it.key.code,
                                it.key,
                                it.value.firstOrNull()?.name ?: "",
                                ALResidenceMarkerType.getIcon(it.key, true),
                                ALResidenceMarkerType.getIcon(it.key, false),
                                false,
                                it.value
                            )
                        }

                    mutableCategoryList.value = categoryList
                }, { throwable ->
                    if (throwable !is NoSuchElementException) {
                        errorLiveData.value = errorHandler.extraError(throwable).toResult()
                    }

                    mutableMapMarkerItemList.value = listOf()
                })

        // The subscription is held in the base class's disposable container rather than being left
        // to run unmanaged.
        compositeDisposable.add(disposable)
    }

    /**
     * This returns null when the estate is not the user's property. Phone and web site are always
     * empty for the property.
     */
    fun userPropertyInfo(): ALResidenceMarkerInfo? {
        return ALUserManager.getIsUserProperty(bundle.estateId)?.let {
            ALResidenceMarkerInfo(
                title = it.displayName.orEmpty(),
                location = it.displayAddress.orEmpty(),
                phone = "",
                webSite = ""
            )
        }
    }

    /**
     * Setting the same type again is skipped, so the visible list is not recomputed and observers
     * are not notified needlessly.
     */
    fun updateMapMarkerItemList(type: ALResidenceMarkerType) {
        if (type == currentSelectedCategory.value) {
            return
        }

        currentSelectedCategory.value = type
    }

    /**
     * For the property marker, the passed info is ignored and rebuilt from user data, because that
     * marker carries no info of its own.
     */
    fun updateMarkerInfo(type: ALResidenceMarkerType, markerInfo: ALResidenceMarkerInfo?) {
        when (type) {
            ALResidenceMarkerType.USER_PRIMARY_PROPERTY -> {
                mutableMarkerInfo.value = userPropertyInfo()
            }

            else -> {
                mutableMarkerInfo.value = markerInfo
            }
        }
    }

    /**
     * This gives a fixed id, no icons and no info. The property's xCoordinate is used as latitude
     * and its yCoordinate as longitude.
     */
    fun getUserPropertyMarkerItem(): ALResidenceMarkerItem? {
        val userProperty = ALUserManager.getIsUserProperty(bundle.estateId)

        return userProperty?.let {
            ALResidenceMarkerItem(
                "USER_PRIMARY_PROPERTY",
                ALResidenceMarkerType.USER_PRIMARY_PROPERTY,
                it.displayName.orEmpty(),
                null,
                null,
                latitude = it.xCoordinate,
                longitude = it.yCoordinate
            )
        }
    }

    /**
     * This is placed after all property initializers, so mutableMarkerInfo already exists. The
     * initial value is null when there is no owned property.
     */
    init {
        mutableMarkerInfo.value = userPropertyInfo()
    }
}
