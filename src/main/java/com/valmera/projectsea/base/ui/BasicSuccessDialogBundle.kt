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
) : Parcelable {
    // The form other screens call with each field under its own name (named in the fields' order;
    // the flag comes second here only so the JVM signature differs from the primary's).
    constructor(
        appStyle: AppStyle, isShowAppIcon: Boolean, title: String, subTitle: String, details: String,
        buttonText: String, requestKeySuccessDialog: String,
    ) : this(appStyle, title, subTitle, details, buttonText, isShowAppIcon, requestKeySuccessDialog)
}
