/*
 * Exposes the Koin module that LoginModuleDefinitions fills with this package's definitions.
 */
package com.valmera.projectsea.one_login.login

import org.koin.dsl.module

val oneLoginLoginModule = module(moduleDeclaration = LoginModuleDefinitions)
