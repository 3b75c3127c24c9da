package com.valmera.projectsea.base.content

/**
 * Provides the shown state of the migration registration destinations
 */
interface MigrationRegistrationDestinationManager {
  /**
   * The returned object is mutable, so callers change its flags on it directly.
   */
  val data: MigrationRegistrationDestinationData
}
