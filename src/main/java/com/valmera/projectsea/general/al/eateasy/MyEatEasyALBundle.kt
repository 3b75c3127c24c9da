/*
 * Holds the tower and company ids passed to the screen as a Parcelable argument.
 */
package com.valmera.projectsea.general.al.eateasy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyEatEasyALBundle(
  val towerId: Int,
  val companyId: Int,
) : Parcelable
