package com.valmera.projectsea.base.tracking

import android.os.Bundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.constants.BaseAnalyticEvent

interface AnalyticsTracker {
    fun logData(analyticsData: AnalyticsData<*>, appStyle: AppStyle)
    fun updateUserProperty(propertyName: String, propertyValue: String?)
    fun updateUserId(userId: String)
    fun logEvent(event: BaseAnalyticEvent)
    fun logEvent(eventName: String, params: Bundle.() -> Unit)

    /** The call form logEvent(name = ..) { }; the leading vararg keeps positional calls on the form above. */
    fun logEvent(vararg noPositional: Unit, name: String, params: Bundle.() -> Unit) = logEvent(name, params)
    fun logEvent(
        eventName: String,
        bundleBase: Bundle.() -> Unit,
        bundleFirebase: Bundle.() -> Unit,
        bundleHuawei: Bundle.() -> Unit
    )

    companion object {

        /**
         * Puts a string parameter, truncated to 100 characters; null values are skipped
         */
        fun putParamString(bundle: Bundle, key: String, value: String?) {
            value ?: return
            bundle.putString(key, truncateValue(value))
        }

        /**
         * 文字列のログ渡し上限（100文字）まで文字列を切り詰める
         */
        fun truncateValue(value: String?): String? =
            value?.let { it.takeIf { it.length <= 100 } ?: it.substring(0, 100) }
    }
}
