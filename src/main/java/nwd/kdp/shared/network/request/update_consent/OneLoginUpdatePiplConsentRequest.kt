/*
 * Models the body of a PIPL consent update: a Data payload plus a language written under the key
 * "lang" by OneAppMLLanguageSerializer. The optional PIPL block reuses content types nested in
 * OneLoginRegAndBindRequest.
 */
package nwd.kdp.shared.network.request.update_consent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.Language
import com.valmera.projectsea.api.api.onelogin.request.OneLoginRegAndBindRequest
import nwd.kdp.shared.network.serializer.OneAppMLLanguageSerializer

@Serializable
data class OneLoginUpdatePiplConsentRequest(
    val data: Data,
    @Serializable(with = OneAppMLLanguageSerializer::class) @SerialName("lang") val language: Language
) {
    @Serializable
    data class Data(val pipl: PIPL? = null) {
        @Serializable
        data class PIPL(
            val kdp: OneLoginRegAndBindRequest.Data.PIPL.PIPLKDPContent? = null,
            val oneid: OneLoginRegAndBindRequest.Data.PIPL.PIPLContent? = null
        )
    }
}
