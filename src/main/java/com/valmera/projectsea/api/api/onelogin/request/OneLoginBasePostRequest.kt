/*
 * Base body for OneLogin POST requests; every subclass inherits the serialized lang field, which
 * defaults to OneLoginApiConstants.lang.
 */
package com.valmera.projectsea.api.api.onelogin.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.onelogin.OneLoginApiConstants

open class OneLoginBasePostRequest(
    @SerializedName("lang") var lang: String = OneLoginApiConstants.lang
)
