/*
 * Turns earn-bar updates into the description text. Each call fills a formatted app string with
 * the view model's total earned amount and writes the result into the given MediatorLiveData.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form

import androidx.lifecycle.MediatorLiveData
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointEarnBarData

class EarnDescriptionUpdater(
    private val descriptionLiveData: MediatorLiveData<String>,
    private val model: OneLoginOptionalEarnPointFormViewModel
) :
    (OneLoginOptionalEarnPointEarnBarData?) -> Unit {
    private fun updateDescription(earnBarData: OneLoginOptionalEarnPointEarnBarData?) {
        val originEarnDesc = getAppString("v5_gen_one_reg_optional_form_earn_kd_desc")
        val targetUsers = model.earnBarData.value?.totalEarnedKDollar
        // The amount is read from the view model's current earnBarData, not from the argument, so
        // the text reflects whatever value the view model holds at call time.
        val finalMsg = String.format(originEarnDesc, targetUsers)

        descriptionLiveData.value = finalMsg
    }

    override fun invoke(earnBarData: OneLoginOptionalEarnPointEarnBarData?) {
        updateDescription(earnBarData)
    }
}
