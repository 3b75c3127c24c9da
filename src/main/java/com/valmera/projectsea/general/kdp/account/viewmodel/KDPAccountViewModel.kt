/*
 * Keeps the state for an account screen: the bundle given at construction and a button display
 * model that is exposed as read-only LiveData. The class never posts a new value, so observers
 * only ever see the first, disabled model.
 */
package com.valmera.projectsea.general.kdp.account.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.bundle.account.AccountBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString

class KDPAccountViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    bundle: AccountBundle
) : BaseViewModel(app, schedulerProvider) {

    private val buttonModelLazy = lazy { OneAppButtonDisplayModel(getAppString("TODO Continue"), OneAppButtonStatus.DISABLE) }
    /**
     * This must stay below buttonModelLazy, because property initializers run in declaration
     * order. If it were moved above, the lazy holder would still be null when
     * getButtonDisplayModel runs, and construction would fail.
     */
    private val buttonModelData = MutableLiveData(getButtonDisplayModel())

    val buttonModelLiveData: LiveData<OneAppButtonDisplayModel> = buttonModelData
    val bundle = bundle

    private fun getButtonDisplayModel() = buttonModelLazy.value
}
