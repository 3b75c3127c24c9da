/*
 * Parcelable argument carrying estate, property, lock, access token and fingerprint name into the
 * fingerprint scan screen.
 */
package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALFingerPrintReaderBundle(
	val estateId: String,
	val propertyName: String,
	val lockId: Int,
	val lockName: String,
	val token: String,
	val fingerPintName: String,
) : Parcelable
