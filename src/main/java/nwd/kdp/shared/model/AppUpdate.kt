/*
 * Holds update version and store link data, decoded from snake_case JSON keys via
 * kotlinx.serialization and passable between Android components as a Parcelable.
 */
package nwd.kdp.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to defaults: minimumVersion becomes an empty string, and every other field
 * becomes null.
 */
@Parcelize
@Serializable
data class AppUpdate(
    @SerialName("soft_update_version")
    val softUpdateVersion: String? = null,

    @SerialName("minimum_version")
    val minimumVersion: String = "",

    @SerialName("app_store_link")
    val appStoreLink: String? = null,

    @SerialName("play_store_link")
    val playStoreLink: String? = null,

    @SerialName("android_download_link")
    val androidDownloadLink: String? = null
) : Parcelable
