/*
 * Holds the login/register screen's bundle, a one-shot loading flag and the current KDP form type,
 * which screens read through kdpFromType and change with setKdpFromType.
 */
package com.valmera.projectsea.loginregister

import android.app.Application

import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class LoginRegisterViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: LoginRegisterBundle
) : BaseViewModel(application, schedulerProvider) {

    val loadingGifLiveData: SingleLiveData<Boolean> = SingleLiveData()

    /**
     * Starts at EMPTY and the setter accepts only non-null values, so in this class kdpFromType
     * never returns null.
     */
    private var kdpFormTypeValue: KDPFormType? = KDPFormType.EMPTY

    val kdpFromType: KDPFormType?
        get() = kdpFormTypeValue

    fun setKdpFromType(type: KDPFormType) {
        kdpFormTypeValue = type
    }

    fun init() {}
}
