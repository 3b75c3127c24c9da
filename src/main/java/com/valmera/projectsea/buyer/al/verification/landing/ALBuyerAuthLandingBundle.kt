/*
 * Carries an optional pass code, null by default, to the landing fragment as a Parcelable.
 */
package com.valmera.projectsea.buyer.al.verification.landing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize data class ALBuyerAuthLandingBundle(
  val passCode: String? = null) : Parcelable
