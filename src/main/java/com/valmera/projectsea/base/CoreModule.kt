/*
 * Builds the Koin module holding the core bindings by delegating to
 * CoreModuleDefinitions.configure.
 */
package com.valmera.projectsea.base

import org.koin.dsl.module

val coreModule = module { CoreModuleDefinitions.configure(this) }
