/*
 * Tracks, as two mutable flags, whether the status page and the migration page have been shown.
 * Each setter only raises its own flag, reset lowers both, and every call logs under one tag.
 */
package com.valmera.projectsea.base.content

import timber.log.Timber

/**
 * Holds whether the status page and the migration page have been shown
 */
data class MigrationRegistrationDestinationData(
  var isStatusPageShown: Boolean = false,
  var isMigrationPageShown: Boolean = false
) {
  fun setMigrationPageShown() {
    Timber.tag("MigrationRegistrationDestinationData").d("setMigrationPageShown")
    isMigrationPageShown = true
  }

  fun setStatusPageShown() {
    Timber.tag("MigrationRegistrationDestinationData").d("setStatusPageShown")
    isStatusPageShown = true
  }

  /**
   * Clears both flags in one call, so both pages count as unshown again.
   */
  fun reset() {
    Timber.tag("MigrationRegistrationDestinationData").d("reset")
    isStatusPageShown = false
    isMigrationPageShown = false
  }

  /**
   * Prints both flags by name.
   */
  override fun toString(): String {
    return "MigrationRegistrationDestinationData(isStatusPageShown=$isStatusPageShown, isMigrationPageShown=$isMigrationPageShown)"
  }
}
