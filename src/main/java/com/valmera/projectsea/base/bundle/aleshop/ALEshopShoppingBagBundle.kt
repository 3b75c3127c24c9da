/*
 * A Parcelable type with no fields, so its instances carry no data.
 */
package com.valmera.projectsea.base.bundle.aleshop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ALEshopShoppingBagBundle : Parcelable
