/*
 * Activity-level view model that holds the register-spending bundle the screen was opened with and
 * a loading flag shared by its fragments.
 */
package com.valmera.projectsea.registerspending

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.bundle.registerspending.RegisterSpendingBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class RegisterSpendingViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: RegisterSpendingBundle
) : BaseViewModel(
    app = app,
    schedulerProvider = schedulerProvider
) {

    /**
     * Starts as false, so no loading state is shown until a value is posted.
     */
    val loading = MutableLiveData(false)

}
