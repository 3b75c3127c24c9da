/*
 * Stores one placeholder flag in shared preferences under a fixed key, reachable through paired
 * get/set functions or through a property that forwards to them.
 */
package com.valmera.projectsea.base.appflow.eshop.al

import com.valmera.projectsea.base.content.MySharedPreferences

object ALProductForYouSharedPrefHelper {

    fun setShowALEShopHomeProductPlaceholder(isShowed: Boolean) {
        MySharedPreferences.setBoolean("SHOW_AL_ESHOP_HOME_PRODUCT_PLACEHOLDER", isShowed)
    }

    /** The property form of get/setShowALEShopHomeProductPlaceholder. */
    var showALEShopHomeProductPlaceholder: Boolean
        /**
         * JvmName lets Java callers use showALEShopHomeProductPlaceholder() for both reading and
         * writing, told apart by the parameter.
         */
        @JvmName("showALEShopHomeProductPlaceholder") get() = getShowALEShopHomeProductPlaceholder()
        @JvmName("showALEShopHomeProductPlaceholder") set(value) = setShowALEShopHomeProductPlaceholder(value)

    fun getShowALEShopHomeProductPlaceholder(): Boolean {
        // Reads false until a value has been stored.
        return MySharedPreferences.getBoolean("SHOW_AL_ESHOP_HOME_PRODUCT_PLACEHOLDER", false)
    }
}
