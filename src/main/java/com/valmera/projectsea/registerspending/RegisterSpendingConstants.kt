/*
 * Gathers this feature's Koin modules so they can be loaded together.
 */
package com.valmera.projectsea.registerspending

import org.koin.core.module.Module

object RegisterSpendingConstants {
	val modules: List<Module> = listOf(
		registerSpendingModule
	)
}
