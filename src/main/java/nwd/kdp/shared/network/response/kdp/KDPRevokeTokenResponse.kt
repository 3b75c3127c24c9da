/*
 * Models a token-revocation reply with no fields beyond those BaseKDPResponse declares.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
class KDPRevokeTokenResponse : BaseKDPResponse()
