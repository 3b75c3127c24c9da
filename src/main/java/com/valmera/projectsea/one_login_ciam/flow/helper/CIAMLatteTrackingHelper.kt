/*
 * Turns a Latte tracking event into an analytics log call. The event is serialized to JSON, and
 * each entry of its params object, whose values are objects holding a content string, is copied as
 * a lowercased string parameter. Screen views get fixed category and location parameters, while
 * other events keep their own name.
 */
package com.valmera.projectsea.one_login_ciam.flow.helper

import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.toJsonString
import com.oursky.authgear.latte.LatteTrackingEvent
import org.json.JSONObject
import timber.log.Timber

object CIAMLatteTrackingHelper {
    fun onTrackingEvent(analyticsTracker : AnalyticsTracker?, event: LatteTrackingEvent) {
        // If serialization or parsing fails, json and params are null, so the event is still
        // logged with only the fixed parameters, plus an empty screen_name for screen views.
        val json = try {
            JSONObject(event.toJsonString()) } catch (e : Exception) { null }
        val params = json?.optJSONObject("params")
        Timber.d("CIAMLatteDelegateHelper: json:$json")

        if (event.event_name == "screen_view") {
            var screenName = params?.optJSONObject("screen_name")?.optString("content")
            if (screenName == null) screenName = ""

            screenName = screenName.lowercase()
            Timber.d("CIAMLatteDelegateHelper: screenName:$screenName")

            analyticsTracker?.logEvent("screen_view") {
                putParamString("screen_category_pageid", "gen-ciam")
                putParamString("screen_location", "General")
                putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                // Example: params {"screen_name":{"content":"Login"},"step":{"content":"OTP"}}
                // logs step=otp and, after the loop, screen_name=login. A param whose value is not
                // an object logs an empty string.
                params?.keys()?.forEach { key ->
                    if (key != "screen_name") {
                        val paramValue = params.optJSONObject(key)?.optString("content")
                        putParamString(key, (paramValue ?: "").lowercase())
                    }
                }
                putParamString("screen_name", screenName)
            }
        } else {
            analyticsTracker?.logEvent(event.event_name) {
                putParamString("screen_location", "General")
                putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                params?.keys()?.forEach { key ->
                    val paramValue = params.optJSONObject(key)?.optString("content")
                    putParamString(key, (paramValue ?: "").lowercase())
                }
            }
        }
    }
}
