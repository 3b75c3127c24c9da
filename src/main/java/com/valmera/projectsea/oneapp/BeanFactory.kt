package com.valmera.projectsea.oneapp

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A Koin definition written as an object: builds the instance from the scope and the definition
 * parameters (the form the factories of this package implement and the modules register).
 */
typealias BeanFactory<T> = (Scope, DefinitionParameters) -> T
