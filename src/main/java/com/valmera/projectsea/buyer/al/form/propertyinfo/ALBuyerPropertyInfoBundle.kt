/*
 * Parcelable wrapper that pairs a PropertyInfo with a serial number so both travel as one Android
 * Bundle entry.
 */
package com.valmera.projectsea.buyer.al.form.propertyinfo

import android.os.Parcelable
import com.valmera.projectsea.buyer.al.oneclickapplication.model.PropertyInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALBuyerPropertyInfoBundle(
    val propertyInfo: PropertyInfo,
    val serialNo: Int,
) : Parcelable
