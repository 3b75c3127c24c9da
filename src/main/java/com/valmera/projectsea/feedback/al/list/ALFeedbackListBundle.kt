/*
 * Carries an estate id as a Parcelable value.
 */
package com.valmera.projectsea.feedback.al.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the code that writes and reads estateId.
 */
@Parcelize
class ALFeedbackListBundle(
    val estateId: String,
) : Parcelable
