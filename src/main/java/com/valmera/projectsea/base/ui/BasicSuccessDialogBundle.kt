package com.valmera.projectsea.base.ui

import android.os.Parcelable
import com.valmera.projectsea.base.model.AppStyle
import kotlinx.parcelize.Parcelize

/**
 * Parcelize must be able to write every property, including AppStyle.
 */
@Parcelize
data class BasicSuccessDialogBundle(
    val appStyle: AppStyle,
    val title: String,
    val subtitle: String,
    val backText: String,
    val countDownTextTranslationKey: String,
    val isCountDownToDismiss: Boolean,
    val resultKey: String
) : Parcelable
