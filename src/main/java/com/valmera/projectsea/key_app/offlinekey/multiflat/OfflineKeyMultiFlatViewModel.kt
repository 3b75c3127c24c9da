/*
 * Builds the offline key multi-flat list from ALKeyAppDataManager.offlineKeyMultiFlats and exposes
 * it read-only through LiveData. Nothing is published until setup() runs, and each call replaces
 * the whole list with a fresh mapping of the current entries.
 */
package com.valmera.projectsea.key_app.offlinekey.multiflat

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class OfflineKeyMultiFlatViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(app, schedulerProvider) {

    val list: LiveData<List<OfflineKeyMultiFlatItem>>
        get() = _items
    private val _items = MutableLiveData<List<OfflineKeyMultiFlatItem>>()


    fun setup() {
        // Row order and count follow the source list; assigning value rather than posting means
        // this must run on the main thread.
        _items.value = ALKeyAppDataManager.offlineKeyMultiFlats.map {
            if (it.isAcx()) {
                // For entries where isAcx() is true, every row takes the digital lock's primary
                // estate name, which falls back to an empty string when any link in the chain is
                // null.
                val estateName = ALKeyAppDataManager.digitalLock.value?.primaryEstateInfo?.displayName.orEmpty()

                OfflineKeyMultiFlatItem(
                    estateName = estateName,
                    flatSelectionDisplayName = it.flatSelectionDisplayName(estateName),
                    acx = it.acx,
                    astMember = null
                )
            } else {
                // Other entries look the name up by the member's estate code; a null result
                // becomes an empty string and is reused as the selection name.
                val estateName = GlobalALData.getEstateNameByEstateCode(it.astMember?.estateCode).orEmpty()

                OfflineKeyMultiFlatItem(
                    estateName = estateName,
                    flatSelectionDisplayName = estateName,
                    acx = null,
                    astMember = it.astMember
                )
            }
        }
    }
}
