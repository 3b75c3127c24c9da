/*
 * Builds map server URLs from string resources and from the build's flavor and type. The
 * cache-control URL fills two arguments into a format resource. Style URLs join the server base, a
 * style path and a suffix chosen per style. The object keeps no state, and instance just returns
 * the object itself.
 */
package com.bramerel.map.mapxusmap

import android.content.Context
import com.valmera.projectsea.api.util.apiBaseUrl

internal object MapUrlProvider {
    val instance: MapUrlProvider get() = this

    fun getCacheControlUrl(context: Context): String {
        val projectFlavor = BuildConfig.FLAVOR
        val buildType = BuildConfig.BUILD_TYPE
        val isBramerel = projectFlavor.equals("bramerel", true)
        val isJp = projectFlavor.equals("jp", true)
        val isRelease = buildType.equals("release", true)
        // Every flavor other than bramerel maps to "landsd" here, including jp, although the jp
        // branch below ignores these values.
        val platform = if (isBramerel) "bramerel" else "landsd"
        val env = if (isRelease) "prod" else "test"
        // For example, bramerel release gives "prod" and placeholder "mapxusprod", and bramerel debug
        // gives "test" and "mapxustest". Other flavors give "landsd" in release, and "landsd-test"
        // with "landsdtest" otherwise.
        val defaultEnv = if (isBramerel) env else if (isRelease) platform else "$platform-$env"
        val placeholder = if (isBramerel || !isRelease) "$platform$env" else platform
        return if (isJp) {
            // The jp flavor always uses "kawasakiprod" and "prod", whatever the build type.
            context.getString(R.string.bramerel_cache_control_url, "kawasakiprod", "prod")
        } else {
            context.getString(R.string.bramerel_cache_control_url, placeholder, defaultEnv)
        }
    }

    fun getCustomStyleUrl(customStyle: String, context: Context): String {
        // customStyle is appended right after the style path, with no separator added.
        return String.format("%s%s", getServerBaseUrl(context), context.getString(R.string.style_server_url) + customStyle)
    }

    /**
     * Builds the URL of a built-in style; unknown style types fall back to the default Bramerel style.
     */
    fun getStyleUrl(styleType: Int, context: Context): String {
        var style: String = getServerBaseUrl(context) + context.getString(R.string.style_server_url)
        // For example, styleType 102 gives the server base, then the style path, then the
        // Christmas suffix.
        when (styleType) {
            101 -> style += context.getString(R.string.common_style_url)
            102 -> style += context.getString(R.string.christmas_style_url)
            103 -> style += context.getString(R.string.hallowmas_style_url)
            104 -> style += context.getString(R.string.mappybee_style_url)
            else -> {
                style += context.getString(R.string.bramerel_style_url)
            }
        }
        return style
    }

    fun getServerBaseUrl(context: Context): String {
        return apiBaseUrl(context.getString(R.string.digital_map_base_url) + context.getString(R.string.mapserver_url))
    }

}
