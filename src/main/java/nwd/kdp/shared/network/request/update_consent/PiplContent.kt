package nwd.kdp.shared.network.request.update_consent

/**
 * Request model for personal information content.
 */
class PiplContent(
  val cnpipl_1_agree: String? = null,
  val cnpipl_3_sensitive: String? = null,
  val cnpipl_4_transfer: String? = null,
  val cnpipl_5_3rd: String? = null,
  val cnpipl_6_optin: String? = null,
  val cnpipl_7_direct_optin: String? = null,
  val pipl_consent_version: String? = null,
)
