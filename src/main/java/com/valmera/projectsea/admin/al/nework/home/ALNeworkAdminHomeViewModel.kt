/*
 * Builds the list of admin functions the current user may open and publishes it through LiveData.
 */
package com.valmera.projectsea.admin.al.nework.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.ALNeworkAdminFunction
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class ALNeworkAdminHomeViewModel(app: Application, schedulerProvider: SchedulerProvider) : BaseViewModel(app, schedulerProvider) {

    val loading = MutableLiveData(false)
    val functions = MutableLiveData<List<ALNeworkAdminHomeFunctionItem>>(emptyList())


    /**
     * Each call replaces the whole list. A super admin gets all three entries, in this order:
     * member verification, facility booking, car park state. An admin gets the first two, and a
     * car park admin gets the last. A user with neither role gets an empty list.
     */
    fun init() {
        val functionItems = mutableListOf<ALNeworkAdminHomeFunctionItem>()

        if (ALUserManager.isSuperAdmin || ALUserManager.isAdmin) {
            functionItems.add(ALNeworkAdminHomeFunctionItem.toModel(ALNeworkAdminFunction.VERIFY_NEWORK_MEMBER))
            functionItems.add(ALNeworkAdminHomeFunctionItem.toModel(ALNeworkAdminFunction.FACILITY_BOOKING))
        }

        if (ALUserManager.isSuperAdmin || ALUserManager.isCarparkAdmin) {
            functionItems.add(ALNeworkAdminHomeFunctionItem.toModel(ALNeworkAdminFunction.CAR_PARK_STATE))
        }

        // Setting value directly is only allowed on the main thread.
        functions.value = functionItems
    }
}
