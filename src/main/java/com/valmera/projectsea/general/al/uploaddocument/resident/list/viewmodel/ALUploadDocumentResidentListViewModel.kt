/*
 * Builds the property list for the resident document upload screen once, at construction, from the
 * bundle's filtered property list. It exposes that list as LiveData for the view to observe.
 */
package com.valmera.projectsea.general.al.uploaddocument.resident.list.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.general.al.uploaddocument.resident.list.ALUploadDocumentResidentListBundle
import com.valmera.projectsea.general.al.uploaddocument.resident.list.model.DocumentItem

class ALUploadDocumentResidentListViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    bundle: ALUploadDocumentResidentListBundle,
) : BaseViewModel(app, schedulerProvider) {

    private val _documentList = MutableLiveData<List<DocumentItem>>()
    /**
     * This is the same MutableLiveData instance, so observers receive the list set in init.
     */
    val getDocumentListLiveData: MutableLiveData<List<DocumentItem>> = _documentList

    init {
        // Properties without an address id are skipped
        _documentList.value = bundle.filteredPropertyList.mapNotNull {
            // Missing text fields become empty strings and the row is kept, so a property with an
            // id but no name still appears with a blank name.
            DocumentItem(
                addressId = it.addressId ?: return@mapNotNull null,
                bannerUrl = it.filePath.orEmpty(),
                name = it.displayName.orEmpty(),
                address = it.displayAddress.orEmpty(),
                propertyType = it.propertyType.orEmpty()
            )
        }
    }
}
