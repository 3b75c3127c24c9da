/*
 * Subclasses inherit "meta", which Gson fills by reflection despite the private setter.
 */
package com.valmera.projectsea.api.api.base

import com.google.gson.annotations.SerializedName

open class KDPAppBaseResponse {

    @SerializedName("meta")
    var meta: BaseMeta? = null
        private set
}
