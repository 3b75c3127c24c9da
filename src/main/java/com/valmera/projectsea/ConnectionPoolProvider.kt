/*
 * Supplies Koin with an OkHttp ConnectionPool using the library's default settings; the scope and
 * parameters are unused.
 */
package com.valmera.projectsea

import okhttp3.ConnectionPool
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConnectionPoolProvider : (Scope, DefinitionParameters) -> ConnectionPool {

    override fun invoke(scope: Scope, definition: DefinitionParameters): ConnectionPool {
        return ConnectionPool()
    }
}
