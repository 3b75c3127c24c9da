/*
 * Supplies the migration registration destination manager with one data object, created with the
 * manager and kept as a read-only property.
 */
package com.valmera.projectsea.one_login.manager

import com.valmera.projectsea.base.content.MigrationRegistrationDestinationData
import com.valmera.projectsea.base.content.MigrationRegistrationDestinationManager

class MigrationRegistrationDestinationManagerImpl : MigrationRegistrationDestinationManager {
    override val data: MigrationRegistrationDestinationData = MigrationRegistrationDestinationData()
}
