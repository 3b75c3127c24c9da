/*
 * A Parcelable with no fields; as a plain class, two separate instances never compare equal.
 */
package com.valmera.projectsea.base.bundle.aleshop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ALEshopLandingBundle : Parcelable
