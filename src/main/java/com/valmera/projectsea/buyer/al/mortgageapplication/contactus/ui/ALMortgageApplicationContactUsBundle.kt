/*
 * Parcelable pair of serial number and property code passed into the mortgage contact-us screen.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.contactus.ui

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ALMortgageApplicationContactUsBundle(val serialNo: String, val propertyCode: String) : Parcelable
