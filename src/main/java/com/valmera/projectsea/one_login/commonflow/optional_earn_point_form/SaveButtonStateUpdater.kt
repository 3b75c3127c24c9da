/*
 * Derives the save button's display model from the personal section. The button is enabled only
 * when neither Chinese name field carries an error message.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form

import androidx.lifecycle.MediatorLiveData
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection

class SaveButtonStateUpdater(private val buttonLiveData: MediatorLiveData<OneAppButtonDisplayModel>) :
    (OneLoginOptionalEarnPointFormDataSection.Personal) -> Unit {
    private fun updateSaveButton(data: OneLoginOptionalEarnPointFormDataSection.Personal) {
        val btnTitle = getAppString("v5_gen_one_reg_optional_form_save_button")
        // A missing field, or a null or empty errorMsg, counts as valid. For example, a null
        // surname plus a given name whose errorMsg is "" gives ENABLE.
        val isValidInputs = data.chineseSurName?.errorMsg.isNullOrEmpty() &&
                data.chineseGivenName?.errorMsg.isNullOrEmpty()

        // Both branches use the same title and tag; only the status differs.
        buttonLiveData.value = if (isValidInputs) {
            OneAppButtonDisplayModel(btnTitle, OneAppButtonStatus.ENABLE, "button_oneRegOptForm_saveClose")
        } else {
            OneAppButtonDisplayModel(btnTitle, OneAppButtonStatus.DISABLE, "button_oneRegOptForm_saveClose")
        }
    }

    override fun invoke(p1: OneLoginOptionalEarnPointFormDataSection.Personal) {
        updateSaveButton(p1)
    }
}
