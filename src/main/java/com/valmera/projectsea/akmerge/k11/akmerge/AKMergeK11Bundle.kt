/*
 * Holds a full name, VIP account number and access token as a Parcelable generated by @Parcelize.
 */
package com.valmera.projectsea.akmerge.k11.akmerge

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AKMergeK11Bundle (val fullName : String,
                            val vipAccountNo : String,
                             val accessToken : String,
) : Parcelable
