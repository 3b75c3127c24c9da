/*
 * Carries the serial number, property code and requested action into the rebate introduction
 * screen as parcelable arguments.
 */
package com.valmera.projectsea.buyer.al.rebate.introduction

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.buyer.RebateInfoActionType
import kotlinx.parcelize.Parcelize

@Parcelize
class RebateIntroductionBundle(
    val serialNo: String,
    val propertyCode: String,
    val action: RebateInfoActionType
) : Parcelable
