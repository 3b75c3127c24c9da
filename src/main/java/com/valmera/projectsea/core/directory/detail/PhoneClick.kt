package com.valmera.projectsea.core.directory.detail

import android.app.Activity
import com.valmera.projectsea.base.utils.gotoCallPhone

/**
 * The contact number row: opens the dialer with the shop's number (the user places the call).
 */
class PhoneClick(
    private val shop: DirectoryShopViewModel,
    private val activity: Activity,
    private val telephone: String,
) : () -> Unit {

    override fun invoke() {
        if (telephone.isBlank()) return
        activity.gotoCallPhone(telephone)
    }
}
