/*
 * Carries the log name and optional log id of a tapped member club button.
 */
package com.valmera.projectsea.home.memberclub.member.model

class OnClickMemberClubButtonEvent(
  val logButtonName: String,
  val logButtonId: String? = null
)
