/*
 * Data class with four fields, each serialized by Gson under a key identical to its property name,
 * so renaming a property leaves its JSON key unchanged.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.preloading.mobile_check_after

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.one_login.model.OneLoginPriority

data class OneLoginRegisterMobileCheckPreLoadingBundle (
    @SerializedName("isKDPRegistered")
    val isKDPRegistered: Boolean,
    @SerializedName("priorityList")
    val priorityList: List<OneLoginPriority>,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("phone")
    val phone: String,
)
