package nwd.kdp.shared.network.response.kdp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** One question and its answer (HTML) of an FAQ category. */
@Serializable
@Parcelize
data class KDPFormattedFaq(
    val question: String? = null,
    val answer: String? = null,
) : Parcelable
