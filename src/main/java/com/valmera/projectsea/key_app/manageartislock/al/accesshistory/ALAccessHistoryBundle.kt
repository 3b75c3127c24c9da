/*
 * Parcelable argument that carries the lock id into the access history screen.
 */
package com.valmera.projectsea.key_app.manageartislock.al.accesshistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALAccessHistoryBundle(val lockId: Int) : Parcelable
