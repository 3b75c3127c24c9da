/*
 * Exposes the argument bundle's entries as LiveData, set once when the view model is constructed;
 * nothing in this class changes the list afterwards.
 */
package com.valmera.projectsea.key_app.accesskey.qrcode.list

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.key_app.accesskey.qrcode.dialog.AccessKeyPageQRCodeType

class AccessKeyPageQRCodeBottomSheetViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    bundle: AccessKeyPageQRCodeBottomSheetBundle
) : BaseViewModel(app, schedulerProvider) {

    private val _list = MutableLiveData(bundle.flats)
    val list: LiveData<List<AccessKeyPageQRCodeType.ALACX>> = _list
}
