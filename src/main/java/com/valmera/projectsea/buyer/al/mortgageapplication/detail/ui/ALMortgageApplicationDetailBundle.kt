/*
 * Parcelable arguments for the mortgage application detail screen: plan, serial, property and
 * entry point. By default no plan is selected and the button is shown.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.detail.ui

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ALMortgageApplicationDetailBundle(
    val planId: String,
    val serialNo: String,
    val propertyCode: String,
    val propertyName: String,
    val entryPoint: ALMortgageApplicationDetailEntryPoint,
    val isPlanSelected: Boolean = false,
    val isShowButton: Boolean = true
) : Parcelable
