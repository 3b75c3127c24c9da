/*
 * Holds the text for the screen shown after an account is deleted, choosing each string from the
 * app style carried in the bundle. The done button is exposed through read-only LiveData, while
 * the title and description are plain strings resolved once, when the view model is built.
 */
package com.valmera.projectsea.membership.ui.common.accountdeletionsuccessful

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString

class AccountDeletionSuccessfulViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: AccountDeletionSuccessfulBundle
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Built once with the dismiss label and an enabled status; styles other than K11 and AL get an
     * empty label.
     */
    private val doneBtnMutable = MutableLiveData(
        OneAppButtonDisplayModel(
            when(bundle.appStyle) {
                AppStyle.K11 -> getAppString("v4_k11_member_profile_info_delete_success_dismiss_btn")
                AppStyle.AL -> getAppString("v4_al_member_profile_info_delete_success_dismiss_btn")
                else -> ""
            },
            OneAppButtonStatus.ENABLE,
        )
    )
    /**
     * Read-only view of the same object, so observers cannot post new values.
     */
    val doneBtnLiveData: LiveData<OneAppButtonDisplayModel> = doneBtnMutable

    val titleLiveData = when(bundle.appStyle) {
        AppStyle.K11 -> getAppString("v4_k11_member_profile_info_delete_success_title")
        AppStyle.AL -> getAppString("v4_al_member_profile_info_delete_success_title")
        else -> ""
    }

    val descLiveData = when(bundle.appStyle) {
        AppStyle.K11 -> getAppString("v4_k11_member_profile_info_delete_success_msg")
        AppStyle.AL -> getAppString("v4_al_member_profile_info_delete_success_msg")
        else -> ""
    }

}
