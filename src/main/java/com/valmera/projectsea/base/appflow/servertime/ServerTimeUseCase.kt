/*
 * Provides the server timestamp; callers suspend until it is fetched.
 */
package com.valmera.projectsea.base.appflow.servertime

interface ServerTimeUseCase {
    suspend fun getServerTimestamp(): Long
}
