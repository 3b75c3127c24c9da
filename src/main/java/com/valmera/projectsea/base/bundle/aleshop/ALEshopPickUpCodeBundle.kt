/*
 * Carries an order number and its pickup code together as one Parcelable value.
 */
package com.valmera.projectsea.base.bundle.aleshop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALEshopPickUpCodeBundle(
    val orderNumber: String,
    val pickupCode: String
) : Parcelable
