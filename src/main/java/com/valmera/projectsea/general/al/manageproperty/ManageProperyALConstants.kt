/*
 * Collects this feature's Koin modules, here only managePropertyALModule.
 */
package com.valmera.projectsea.general.al.manageproperty

object ManageProperyALConstants {
	val modules = listOf(managePropertyALModule)
}
