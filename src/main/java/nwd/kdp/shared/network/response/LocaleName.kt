/*
 * Holds one name in three locales, read from the JSON keys zh-HK, en and zh-CN, and parcelable so
 * it can pass between Android components.
 */
package nwd.kdp.shared.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.Language

@Parcelize
@Serializable
data class LocaleName(
    @SerialName("zh-HK")
    val zhHK: String? = null,
    val en: String? = null,
    @SerialName("zh-CN")
    val zhCN: String? = null,
): Parcelable {

    fun getNameByLanguage(language: Language): String? {
        // Returns null when the chosen locale's key was missing, with no fallback to another
        // language.
        return when (language) {
            Language.En -> en
            Language.Hant -> zhHK
            Language.Hans -> zhCN
        }
    }


}
