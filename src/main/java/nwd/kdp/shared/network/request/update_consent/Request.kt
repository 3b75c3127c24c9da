package nwd.kdp.shared.network.request.update_consent

/**
 * Request model for the update consent API.
 */
class Request(
  val data: Data,
  val lang: String,
)
