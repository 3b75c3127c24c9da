/*
 * Groups the serial number, property code, property name and fetched plans response into one
 * Parcelable value.
 */
package com.valmera.projectsea.buyer.al.mortgageprovider.selectprovider

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.response.ALMortgagePlansAndProcessResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code, so every property, including the response, must be a
 * type it can write.
 */
@Parcelize
data class ALBuyerSelectMortgageProviderBundle(
    val serialNo: String,
    val propertyCode: String,
    val propertyName: String,
    val response: ALMortgagePlansAndProcessResponse
) : Parcelable
