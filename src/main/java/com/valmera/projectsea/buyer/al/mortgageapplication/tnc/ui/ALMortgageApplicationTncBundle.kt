/*
 * Holds the serial number, property code and name, and the picture and terms URLs as a Parcelable
 * value.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.tnc.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALMortgageApplicationTncBundle(
    val serialNo: String,
    val propertyCode: String,
    val propertyName: String,
    val picsUrl: String,
    val tncUrl: String
) : Parcelable
