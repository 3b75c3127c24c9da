package nwd.kdp.shared.network

import nwd.kdp.shared.network.response.base.BaseMeta

/**
 * An error from a KDP API. Code and message come from the response meta unless given here.
 */
class KDPError(
    val meta: BaseMeta? = null,
    errorCode: String? = null,
    message: String? = null,
    specialErrorType: SpecialErrorType? = null,
) : BaseError() {
    override val errorCode: String = errorCode ?: meta?.errorCode ?: ""
    override val errorMessage: String? = message ?: meta?.errorMessage

    init {
        this.specialErrorType = specialErrorType
    }

    override fun requestId(): String? = meta?.retrieveRequestId()
}
