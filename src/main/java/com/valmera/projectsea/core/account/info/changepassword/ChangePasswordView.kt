/*
 * Adds Save-button toggling and a success callback to LoadDataView.
 */
package com.valmera.projectsea.core.account.info.changepassword

import com.valmera.projectsea.core.base.LoadDataView

interface ChangePasswordView : LoadDataView {

    fun enableSaveButton()

    fun disableSaveButton()

    fun onComplete()

}
