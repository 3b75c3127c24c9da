/*
 * Registers Koin factories that wrap the K11 and AL key-app use cases in action objects built from
 * lambdas. Because every lambda calls get() when invoked and the use cases are factories, each
 * call builds a fresh use case over the repository resolved from the container.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.key.model.ALKeyAppDataAction
import com.valmera.projectsea.base.content.key.model.K11KeyAppDataAction
import com.valmera.projectsea.key_app.general.helper.AcxVcpCertRotationManager
import com.valmera.projectsea.key_app.general.usecase.ALKeyAppDataUseCase
import com.valmera.projectsea.key_app.general.usecase.ALKeyAppDataUseCaseImpl
import com.valmera.projectsea.key_app.general.usecase.K11KeyAppDataUseCase
import com.valmera.projectsea.key_app.general.usecase.K11KeyAppDataUseCaseImpl
import org.koin.dsl.module

val keyDataModule = module {

  // The lambdas are passed by position, so their order must match the parameter order of
  // K11KeyAppDataAction.
  factory {
    K11KeyAppDataAction(
      { get<K11KeyAppDataUseCase>().getAccessKeyInfo() },
      { raw -> get<K11KeyAppDataUseCase>().getAccessKeyInfoCache(raw) },
      { response -> get<K11KeyAppDataUseCase>().getAccessKeyInfoFromRaw(response) }
    )
  }

  // Resolution fails at call time if no K11Repository binding exists in the container.
  factory<K11KeyAppDataUseCase> { K11KeyAppDataUseCaseImpl(get<K11Repository>()) }

  factory {
    // The fifth lambda skips the use case and calls AcxVcpCertRotationManager.refreshAsync
    // directly.
    ALKeyAppDataAction(
      { reload -> get<ALKeyAppDataUseCase>().getDigitalLock(reload) },
      { get<ALKeyAppDataUseCase>().getDigitalLockResponse() },
      { raw -> get<ALKeyAppDataUseCase>().getDigitalLockCache(raw) },
      { response -> get<ALKeyAppDataUseCase>().getDigitalLockFromRaw(response) },
      { AcxVcpCertRotationManager.refreshAsync() },
    )
  }

  factory<ALKeyAppDataUseCase> { ALKeyAppDataUseCaseImpl(get<ALRepository>()) }

}
