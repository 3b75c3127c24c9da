/*
 * Bundles a serial number with a property's code and name as a Parcelable value.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.entry.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties only.
 */
@Parcelize
data class ALMortgageApplicationEntryBundle(
    val serialNo: String,
    val propertyCode: String,
    val propertyName: String,
) : Parcelable
