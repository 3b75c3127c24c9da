/*
 * Represents what a call-to-action does as a closed set of parcelable variants: three browser
 * actions that each carry a URL, and an in-app page action with a destination and optional data
 * id; mapToCtaAction builds one from flat nullable fields.
 */
package nwd.kdp.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
sealed class CtaAction : Parcelable {
    @Parcelize
    data class ExternalUrlAction(val url: String) : CtaAction()

    @Parcelize
    data class InAppBrowserAction(val url: String) : CtaAction()

    @Parcelize
    data class BlankInAppBrowserAction(val url: String) : CtaAction()

    /**
     * Only this variant is serializable; data defaults to null, so JSON without data_id still
     * decodes.
     */
    @Parcelize
    @Serializable
    data class AppPageAction(
        @SerialName("destination_id") val destination: String,
        @SerialName("data_id") val data: String? = null
    ) : CtaAction()

    companion object {
        // Returns null for unknown types or when the field the type needs is missing.
        internal fun mapToCtaAction(
            type: String?,
            destination: String?,
            dataId: String?,
            url: String?
        ): CtaAction? {
            // Matches exact strings, so a null type falls to else; for example "app_page" with
            // destination "home" and null dataId yields AppPageAction("home", null) and ignores
            // url.
            return when (type) {
                "external_browser" -> url?.let { CtaAction.ExternalUrlAction(it) }
                "in_app_browser" -> url?.let { CtaAction.InAppBrowserAction(it) }
                "blank_in_app_browser" -> url?.let { CtaAction.BlankInAppBrowserAction(it) }
                "app_page" ->
                    destination?.let { dest ->
                        CtaAction.AppPageAction(
                            destination = dest,
                            data = dataId
                        )
                    }
                else -> null
            }
        }
    }
}
