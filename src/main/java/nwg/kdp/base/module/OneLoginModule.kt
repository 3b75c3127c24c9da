/*
 * Registers one OneLoginUserManagerImpl as the shared OneLoginUserManager singleton, wrapped in a
 * list of Koin modules.
 */
package nwg.kdp.base.module

import nwg.kdp.base.ciam.OneLoginUserManager
import nwg.kdp.base.ciam.OneLoginUserManagerImpl
import org.koin.dsl.module

/**
 * Koin module for OneLogin functionality
 */
val kdpAppOneLoginModule =
    listOf(
        module {
            single<OneLoginUserManager> { OneLoginUserManagerImpl() }
        }
    )
