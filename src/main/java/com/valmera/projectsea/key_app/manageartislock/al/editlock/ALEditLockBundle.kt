/*
 * Carries a lock's id, nickname and index as a Parcelable, so it can travel between Android
 * components.
 */
package com.valmera.projectsea.key_app.manageartislock.al.editlock

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ALEditLockBundle(val lockId: Int,
                            val lockNickName : String,
                            val lockIndex: Int) : Parcelable
