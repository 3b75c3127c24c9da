/*
 * Carries what the edit bottom sheet needs in order to open: the result key, its theme, an
 * optional title and the starting endpoint.
 */
package com.valmera.projectsea.membership.al.personalinfo

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.membership.EditBottomSheetEndPoint

import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can travel in an Android Bundle; endPoint decides the first page in
 * setupMainDefaultContainer.
 */
@Parcelize
data class EditBottomSheetBundle(
    val REQUEST_KEY: String,
    val themeModel: EditBottomSheetThemeModel,
    val title: String?,
    val endPoint: EditBottomSheetEndPoint,
) : Parcelable
