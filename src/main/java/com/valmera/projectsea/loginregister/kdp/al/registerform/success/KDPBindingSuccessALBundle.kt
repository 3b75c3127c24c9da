/*
 * Parcelable holder of an entry type and a nullable email; Parcelize generates its parcel code.
 */
package com.valmera.projectsea.loginregister.kdp.al.registerform.success

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPBindingSuccessALBundle(val entryType: EntryType, val email: String?) : Parcelable
