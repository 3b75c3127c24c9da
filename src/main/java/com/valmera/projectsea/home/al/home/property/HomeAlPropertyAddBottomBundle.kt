/*
 * Empty Parcelable that serves as the sheet's argument and carries no fields.
 */
package com.valmera.projectsea.home.al.home.property

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class HomeAlPropertyAddBottomBundle : Parcelable
