/*
 * Parcelable in-app web data type with no fields, so only its class distinguishes it.
 */
package com.valmera.projectsea.base.ui.inappwebview.model.data.al.buyer

import com.valmera.projectsea.base.ui.inappwebview.model.data.InAppWebData
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
class ALBuyerFAQWebData : InAppWebData(), Parcelable
