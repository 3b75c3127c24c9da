/*
 * Wraps one string key in a Parcelable object so it can be parcelled.
 */
package com.valmera.projectsea.base.bundle.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class HomeCategoriesEndPoint(val key: String) : Parcelable
