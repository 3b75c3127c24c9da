/*
 * A contract for one attach call that takes a Context, a LifecycleOwner and a callback given an
 * Intent and a Fragment to route with.
 */
package com.valmera.projectsea.base.general

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

interface OneAppCIAMDeepLinkInterFace {
    fun attachLatte(context: Context, lifecycleOwner: LifecycleOwner, routeToPage: (Intent, Fragment) -> Unit)
}
