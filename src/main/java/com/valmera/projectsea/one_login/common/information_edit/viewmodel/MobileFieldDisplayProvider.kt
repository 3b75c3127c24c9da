/*
 * Supplies a LiveData holding a disabled, display-only mobile field model whose value joins the
 * stored user's country code and mobile number with a space.
 */
package com.valmera.projectsea.one_login.common.information_edit.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel
import com.valmera.projectsea.base.utils.getAppString

internal class MobileFieldDisplayProvider : () -> MutableLiveData<OneAppEditText2DisplayModel> {
    /**
     * The view model uses this as a lazy initializer, so the value reflects the user data at first
     * access and is not updated afterwards.
     */
    override fun invoke(): MutableLiveData<OneAppEditText2DisplayModel> = MutableLiveData(
        OneAppEditText2DisplayModel(
            buttonType = OneAppButtonType.DISPLAY,
            title = getAppString("v5_gen_one_login_profile_mobile_title"),
            value = "${OneLoginUserManager.ciamUserData.countryCode} ${OneLoginUserManager.ciamUserData.mobileNumber}",
            enable = false,
            contentDescription = "text_oneLoginProfile_mobile"
        )
    )
}
