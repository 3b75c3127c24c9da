// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by Maven
// Central), a remote-config service: no service is reached, so a fetch activates nothing and every
// value is the default set by setDefaultsAsync (a defaults XML of <entry><key/><value/></entry>),
// or the empty value for a key without one.
package com.google.firebase.remoteconfig

import android.content.Context
import androidx.annotation.XmlRes
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfigValue internal constructor(private val value: String?) {
    fun asString(): String = value ?: FirebaseRemoteConfig.DEFAULT_VALUE_FOR_STRING

    fun asBoolean(): Boolean = when (value?.lowercase()) {
        null -> FirebaseRemoteConfig.DEFAULT_VALUE_FOR_BOOLEAN
        "1", "true", "t", "yes", "y", "on" -> true
        "0", "false", "f", "no", "n", "off", "" -> false
        else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
    }

    fun asLong(): Long = value?.trim()?.toLong() ?: FirebaseRemoteConfig.DEFAULT_VALUE_FOR_LONG

    fun asDouble(): Double = value?.trim()?.toDouble() ?: FirebaseRemoteConfig.DEFAULT_VALUE_FOR_DOUBLE
}

class FirebaseRemoteConfig private constructor(private val context: Context) {
    private val defaults = mutableMapOf<String, String>()
    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(@XmlRes resourceId: Int): Task<Void?> {
        // Parses the XML and replaces the defaults on the calling thread, then returns an already
        // completed task, whereas Firebase finishes this work later; setConfigSettingsAsync
        // likewise only stores its settings and completes at once.
        synchronized(defaults) {
            defaults.clear()
            defaults.putAll(readDefaults(resourceId))
        }
        return Tasks.forResult(null)
    }

    /** Answers whether newly fetched values were activated: with no service, never. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getValue(key: String): FirebaseRemoteConfigValue = FirebaseRemoteConfigValue(synchronized(defaults) { defaults[key] })

    private fun readDefaults(resourceId: Int): Map<String, String> {
        val result = mutableMapOf<String, String>()
        val parser = context.resources.getXml(resourceId)
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text
                    "value" -> value = parser.text
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry" && key != null && value != null) {
                        result[key] = value
                    }
                    if (parser.name == "entry") {
                        key = null
                        value = null
                    }
                    tag = null
                }
            }
            event = parser.next()
        }
        return result
    }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_BOOLEAN = false
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_DOUBLE = 0.0

        private val instances = mutableMapOf<String, FirebaseRemoteConfig>()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseRemoteConfig = synchronized(instances) {
            instances.getOrPut(app.name) { FirebaseRemoteConfig(app.applicationContext) }
        }
    }
}
