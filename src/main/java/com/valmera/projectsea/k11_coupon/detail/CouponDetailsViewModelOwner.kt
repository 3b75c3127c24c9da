/*
 * Makes a fragment its own Koin view model owner, so models are scoped to that fragment.
 */
package com.valmera.projectsea.k11_coupon.detail

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

internal fun Fragment.viewModelOwner(): ViewModelOwner = ViewModelOwner.from(this)
