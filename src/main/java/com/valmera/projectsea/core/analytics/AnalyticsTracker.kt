/*
 * Static entry points that forward each analytics call unchanged to FATracker. @JvmStatic lets
 * Java code call them on the class without going through the companion object.
 */
package com.valmera.projectsea.core.analytics

import android.app.Activity
import com.valmera.projectsea.common.model.StoreOrder

class AnalyticsTracker {

    companion object {

        @JvmOverloads
        @JvmStatic
        fun logEvent(
            event: String,
            category: String,
            action: String,
            label: String,
            value: String? = null,
            bannerCategory: String? = null
        ) {
            FATracker.logEvent(event, category, action, label, value, bannerCategory)
        }

        @JvmStatic
        fun logScreen(activity: Activity, name: String) {
            FATracker.logScreen(activity, name)
        }

        @JvmStatic
        fun logStorePurchase(order: StoreOrder?) {
            // A null order is dropped, so FATracker is not called for it.
            order?.let {
                FATracker.logStorePurchase(it)
            }
        }

        @JvmStatic
        fun logOpenApp(conversionData: Map<String, String>) {
            FATracker.logOpenApp(conversionData)
        }
    }
}
