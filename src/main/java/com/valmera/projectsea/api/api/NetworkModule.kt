/*
 * Gathers the Koin modules for the API clients and the repository layer into one list, which
 * callers get through modules so they can load them together.
 */
package com.valmera.projectsea.api.api

import com.valmera.projectsea.api.api.acx.acxProjectApiModule
import com.valmera.projectsea.api.api.al.alApiModule
import com.valmera.projectsea.api.api.al.alKtorApiModule
import com.valmera.projectsea.api.api.appActivity.appActivityApiModule
import com.valmera.projectsea.api.api.k11.k11ApiModule
import com.valmera.projectsea.api.api.k11.k11KtorApiModule
import com.valmera.projectsea.api.api.kdp.kdpApiModule
import com.valmera.projectsea.api.api.kdp.kdpMemberMLKtorApiModule
import com.valmera.projectsea.api.api.kdp.client.kdpContentMLKtorApiModule
import com.valmera.projectsea.api.api.oneApp.oneAppApiModule
import com.valmera.projectsea.api.api.oneApp.client.configS3ApiModule
import com.valmera.projectsea.api.api.onelogin.oneLoginModule
import com.valmera.projectsea.api.api.onewallet.oneWalletApiModule
import com.valmera.projectsea.api.repository.repositoryModule
import org.koin.core.module.Module

object NetworkModule {

    /**
     * The list is built once, when the object is first initialised. A new API module must be added
     * here, because Koin can only resolve a definition if the module that declares it is in the
     * loaded set.
     */
    private val moduleList =
        listOf(
            k11ApiModule,
            k11KtorApiModule,
            alApiModule,
            alKtorApiModule,
            oneAppApiModule,
            kdpApiModule,
            oneLoginModule,
            repositoryModule,
            kdpMemberMLKtorApiModule,
            kdpContentMLKtorApiModule,
            appActivityApiModule,
            configS3ApiModule,
            oneWalletApiModule,
            acxProjectApiModule,
        )

    /**
     * Returns the same list instance on every call, typed as the read-only List<Module>.
     */
    val modules: List<Module>
        get() = moduleList
}
