/*
 * Closed set of three account states for exhaustive when checks; only LoginK11WithoutKDP carries
 * data, its isSameMobileAsNWC flag.
 */
package com.valmera.projectsea.general.kdp.account.al.model

sealed class KDPAccountState {

  object NonLoginK11 : KDPAccountState()

  data class LoginK11WithoutKDP(
    val isSameMobileAsNWC: Boolean
  ) : KDPAccountState()

  object LoginK11WithKDPAndSameMobile : KDPAccountState()
}
