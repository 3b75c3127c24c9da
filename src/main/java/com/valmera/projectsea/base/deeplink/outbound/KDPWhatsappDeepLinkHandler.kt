/*
 * Builds a WhatsApp chat link to the number held in GlobalOneAppData, with a prefilled message,
 * and opens it. handleKDPWhatsappDeepLink picks the message text by login state, URL-encodes it
 * and returns whether an activity could be started for the link.
 */
package com.valmera.projectsea.base.deeplink.outbound

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.utils.getAppString
import java.net.URLEncoder
import timber.log.Timber

class KDPWhatsappDeepLinkHandler(
    private val kdpUserManager: KDPUserManager,
    private val globalOneAppData: GlobalOneAppData
) {
    private fun getWhatsAppMessage(): String {
        return if (kdpUserManager.isLogin) {
            val messageTemplate = getAppString("v5_kdp_whatsapp_msg_with_kdp_login")
            // If the template's placeholders don't fit the member number, String.format throws and
            // the unformatted template is sent instead.
            runCatching {
                String.format(messageTemplate, kdpUserManager.kDPMemberNumber)
            }.getOrElse { messageTemplate }
        } else {
            getAppString("v5_kdp_whatsapp_msg_without_kdp_login")
        }
    }

    private fun buildWhatsAppUrl(prefillMessage: String): String {
        // URLEncoder turns spaces into "+"; if encoding fails, the link carries an empty text
        // parameter and the chat opens with no prefilled message.
        val encodedMessage = runCatching {
            URLEncoder.encode(prefillMessage, "UTF-8")
        }.getOrElse { "" }

        return "https://wa.me/${globalOneAppData.kdpWhatsAppNumber}/?text=$encodedMessage"
    }

    fun handleKDPWhatsappDeepLink(activity: Activity): Boolean {
        val prefillMessage = getWhatsAppMessage()
        val url = buildWhatsAppUrl(prefillMessage)
        return openDeepLink(activity, url)
    }

    private fun openDeepLink(activity: Activity, url: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val result = runCatching {
            activity.startActivity(intent)
        }
        result.onFailure { error ->
            Timber.e(error)
        }
        // This is false when startActivity throws, for example when no installed app can handle
        // the link.
        return result.isSuccess
    }
}
