/*
 * Holds one Parcelable mortgage process step and derives its image key and label from step.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.entry.model

import android.os.Parcelable

import com.valmera.projectsea.base.utils.getAppString

import kotlinx.parcelize.Parcelize

@Parcelize
data class ALMortgageApplicationProcessItem(
    val step: Int,
    val name: String,
    val detail: String,
    val remark: String
) : Parcelable {
    /**
     * step counts from zero, so step 0 maps to the step1 key and resource name.
     */
    val stepImageKey: String
        get() = "K11oneapp_al_buyer_step${step + 1}_jpg.jpg"
    val stepString: String
        get() = getAppString("v4_al_buyer_mortgage_process_step${step + 1}")
}
