package com.valmera.projectsea.base.appflow.model

import com.valmera.projectsea.base.model.AppStyle

enum class OneAppModule {
    overall_app, k11_all, al_all, k11_ccms, k11_crm, k11_dksh, k11_eshop, k11_fnbs, k11_fapd, al_crm, al_eshop, kdp_cms, kdp_visa, kdpay;

    /** The module's name in the force-update and maintenance data. */
    val key: String get() = name

    /** The brand whose dialog reports this module; null for the whole app. */
    val appStyle: AppStyle?
        get() = when {
            name.startsWith("k11_") -> AppStyle.K11
            name.startsWith("al_") -> AppStyle.AL
            name.startsWith("kdp") -> AppStyle.KDP
            else -> null
        }
}
