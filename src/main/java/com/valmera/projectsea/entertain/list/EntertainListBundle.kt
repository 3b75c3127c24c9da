/*
 * Parcelable class with no fields, received by the list fragment as an optional navigation
 * argument.
 */
package com.valmera.projectsea.entertain.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class EntertainListBundle : Parcelable
