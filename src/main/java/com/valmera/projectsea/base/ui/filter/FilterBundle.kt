/*
 * Wraps an AppStyle so it can be passed as a Parcelable, for example in a Bundle.
 */
package com.valmera.projectsea.base.ui.filter

import android.os.Parcelable
import com.valmera.projectsea.base.model.AppStyle
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterBundle(val appStyle: AppStyle) : Parcelable
