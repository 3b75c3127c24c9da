package com.valmera.projectsea.key_app

import org.koin.dsl.module

/**
 * All definitions are added by KeyModuleDefinitions.instance, which receives this Module.
 */
val keyModule = module {
	KeyModuleDefinitions.instance(this)
}
