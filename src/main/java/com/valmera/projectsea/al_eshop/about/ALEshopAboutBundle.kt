/*
 * Parcelable argument carrying an optional selected tab id, which may be null.
 */
package com.valmera.projectsea.al_eshop.about

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALEshopAboutBundle(val selectedTabId: Int?) : Parcelable
