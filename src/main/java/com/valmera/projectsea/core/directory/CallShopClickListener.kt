package com.valmera.projectsea.core.directory

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.utils.gotoCallPhone

/**
 * The shop detail's telephone row: opens the dialer with the shop's number (the user places the
 * call).
 */
class CallShopClickListener(
    private val telephone: String,
    private val fragment: Fragment,
) : () -> Unit {

    override fun invoke() {
        if (telephone.isBlank()) return
        fragment.requireContext().gotoCallPhone(telephone)
    }
}
