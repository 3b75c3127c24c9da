/*
 * Registers Koin definitions for the one-login migration screens. Each view model is built from
 * injected dependencies plus a bundle. All but the first also take a purpose, and callers supply
 * the bundle and purpose as parameters when they request the view model. The two use case
 * interfaces are bound to their implementations, so a get() for either interface type resolves to
 * a new implementation instance. The module must be loaded into Koin before any of these view
 * models is requested.
 */
package com.valmera.projectsea.one_login.migration

import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.one_login.migration.migration_bu_selection.OneLoginMigrationBUSelectionViewModel
import com.valmera.projectsea.one_login.migration.migration_bu_selection.model.OneLoginMigrationBUSelectionBundle
import com.valmera.projectsea.one_login.migration.migration_flow_1.OneLoginMigrationFlowViewModel
import com.valmera.projectsea.one_login.migration.migration_flow_1.model.OneLoginMigrationFlowBundle
import com.valmera.projectsea.one_login.migration.migration_flow_2_1_sign_up.OneLoginMigrationFlowSignUpViewModel
import com.valmera.projectsea.one_login.migration.migration_flow_2_1_sign_up.model.OneLoginMigrationFlowSignUpBundle
import com.valmera.projectsea.one_login.migration.migration_flow_2_1_sign_up.usecase.OneLoginMigrationFlowSignUpUseCase
import com.valmera.projectsea.one_login.migration.migration_flow_2_1_sign_up.usecase.OneLoginMigrationFlowSignUpUseCaseImpl
import com.valmera.projectsea.one_login.migration.migration_flow_2_2_email_list.OneLoginMigrationFlowEmailListViewModel
import com.valmera.projectsea.one_login.migration.migration_flow_2_2_email_list.model.OneLoginMigrationFlowEmailListBundle
import com.valmera.projectsea.one_login.migration.migration_flow_3_ciam_email_pw.OneLoginMigrationFlowCIAMEmailPWViewModel
import com.valmera.projectsea.one_login.migration.migration_flow_3_ciam_email_pw.model.OneLoginMigrationFlowCIAMEmailPwBundle
import com.valmera.projectsea.one_login.migration.migration_flow_3_ciam_email_pw.usecase.OneLoginMigrationFlowCIAMEmailPWUseCase
import com.valmera.projectsea.one_login.migration.migration_flow_3_ciam_email_pw.usecase.OneLoginMigrationFlowCIAMEmailPWUseCaseImpl
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val oneLoginMigrationModule = module {
  // The destructured lambda reads injection parameters by position, so the caller must pass the
  // bundle as the first parameter.
  viewModel { (bundle: OneLoginMigrationFlowBundle) ->
    OneLoginMigrationFlowViewModel(
        get(),
        get(),
        bundle,
    )
  }

  // The caller passes the bundle first and the purpose second; swapping them makes the typed
  // positional reads fail.
  viewModel { (bundle: OneLoginMigrationFlowSignUpBundle, purpose: OneLoginPurpose) ->
    OneLoginMigrationFlowSignUpViewModel(
        get(),
        get(),
        bundle,
        get(),
        purpose,
    )
  }
  // A factory rather than a single definition, so each resolution constructs a fresh
  // implementation with its own resolved dependency.
  factory<OneLoginMigrationFlowSignUpUseCase> {
    OneLoginMigrationFlowSignUpUseCaseImpl(get())
  }

  viewModel { (bundle: OneLoginMigrationFlowCIAMEmailPwBundle, purpose: OneLoginPurpose) ->
    OneLoginMigrationFlowCIAMEmailPWViewModel(
        get(),
        get(),
        bundle,
        purpose,
        get(),
    )
  }
  factory<OneLoginMigrationFlowCIAMEmailPWUseCase> {
    OneLoginMigrationFlowCIAMEmailPWUseCaseImpl(get())
  }

  viewModel { (bundle: OneLoginMigrationFlowEmailListBundle, purpose: OneLoginPurpose) ->
    OneLoginMigrationFlowEmailListViewModel(
        get(),
        get(),
        bundle,
        purpose,
    )
  }

  // Parameters are read by index with a class check. List::class checks only the raw type, so the
  // element type of the third parameter is not verified here.
  viewModel { parameters ->
    OneLoginMigrationBUSelectionViewModel(
        get(),
        get(),
        parameters.elementAt(0, OneLoginMigrationBUSelectionBundle::class),
        parameters.elementAt(1, OneLoginPurpose::class),
        parameters.elementAt(2, List::class),
    )
  }
}
