/*
 * Registers the one-login feature with Koin. It holds one shared migration destination manager,
 * use cases created fresh on every request, and view models that mix caller-supplied runtime
 * parameters with dependencies Koin resolves itself. In each viewModel block, the lambda
 * destructures the values passed through parametersOf in the order they appear. Every get() is
 * then filled by Koin, using the type the constructor expects at that position. This module must
 * be loaded into the running Koin application before any of these view models is requested, or
 * resolution fails.
 */
package com.valmera.projectsea.one_login

import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.MigrationRegistrationDestinationManager
import com.valmera.projectsea.one_login.model.OneLoginPriority
import com.valmera.projectsea.one_login.common.account_delete_success.viewmodel.OneLoginAccountDeleteSuccessViewModel
import com.valmera.projectsea.one_login.common.account_deletion.OneLoginAccountDeletionViewModel
import com.valmera.projectsea.one_login.common.account_deletion.usecase.OneLoginAccountDeletionUseCase
import com.valmera.projectsea.one_login.common.account_deletion.usecase.OneLoginAccountDeletionUseCaseImpl
import com.valmera.projectsea.one_login.common.account_deletion_dialog.OneLoginAccountDeletionDialogViewModel
import com.valmera.projectsea.one_login.common.account_deletion_dialog.model.OneLoginAccountDeletionDialogBundle
import com.valmera.projectsea.one_login.common.information_edit.model.OneLoginInformationEditBundle
import com.valmera.projectsea.one_login.common.information_edit.viewmodel.OneLoginInformationEditViewModel
import com.valmera.projectsea.one_login.common.memberships.OneLoginMembershipsUseCase
import com.valmera.projectsea.one_login.common.memberships.OneLoginMembershipsUseCaseImpl
import com.valmera.projectsea.one_login.common.memberships.OneLoginMembershipsViewModel
import com.valmera.projectsea.one_login.common.memberships.model.OneLoginMembershipsBundle
import com.valmera.projectsea.one_login.common.memberships.viemwodel.OneLoginMembershipPreloadingViewModel
import com.valmera.projectsea.one_login.login.kdp_master_bu_review.OneLoginKDPMasterBUReviewUseCase
import com.valmera.projectsea.one_login.login.kdp_master_bu_review.OneLoginKDPMasterBUReviewUseCaseImpl
import com.valmera.projectsea.one_login.login.kdp_master_bu_review.model.OneLoginKDPMasterBUReviewBundle
import com.valmera.projectsea.one_login.login.kdp_master_bu_review.viewmodel.OneLoginKDPMasterBUReviewViewModel
import com.valmera.projectsea.one_login.manager.MigrationRegistrationDestinationManagerImpl
import com.valmera.projectsea.one_login.migration.email_select.model.OneLoginMigrationEmailSelectBundle
import com.valmera.projectsea.one_login.migration.email_select.viewmodel.OneLoginMigrationEmailSelectViewModel
import com.valmera.projectsea.one_login.migration.landing.model.OneLoginMigrationLandingBundle
import com.valmera.projectsea.one_login.migration.landing.viewmodel.OneLoginMigrationLandingViewModel
import com.valmera.projectsea.one_login.usecase.OneLoginUseCase
import com.valmera.projectsea.one_login.usecase.OneLoginUseCaseImpl
import com.valmera.projectsea.one_login.usecase.al.OneLoginLoginALUseCase
import com.valmera.projectsea.one_login.usecase.al.OneLoginLoginALUseCaseImpl
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val oneLoginModule = module {

    // single keeps one instance for the lifetime of the Koin container, so every consumer of
    // MigrationRegistrationDestinationManager receives the same object and shares whatever state
    // it holds.
    single<MigrationRegistrationDestinationManager> { MigrationRegistrationDestinationManagerImpl() }

    // The caller passes exactly one parameter, the OneLoginBundle, which lands in the third
    // constructor slot. This variant takes a fourth injected dependency, unlike the four variants
    // below.
    viewModel { (bundle: OneLoginBundle) ->
        OneLoginActivityViewModel(
            get(),
            get(),
            bundle,
            get()
        )
    }
    // The Register, Login, Migration and KDPBinding view models share one shape: two injected
    // dependencies followed by the caller's bundle.
    viewModel { (bundle: OneLoginBundle) ->
        OneLoginActivityViewModelRegister(
            get(),
            get(),
            bundle
        )
    }
    viewModel { (bundle: OneLoginBundle) ->
        OneLoginActivityViewModelLogin(
            get(),
            get(),
            bundle
        )
    }
    viewModel { (bundle: OneLoginBundle) ->
        OneLoginActivityViewModelMigration(
            get(),
            get(),
            bundle
        )
    }
    viewModel { (bundle: OneLoginBundle) ->
        OneLoginActivityViewModelKDPBinding(
            get(),
            get(),
            bundle
        )
    }

    // factory builds a new instance on each resolution, so no state carries over between the view
    // models that inject this use case.
    factory<OneLoginMembershipsUseCase> { OneLoginMembershipsUseCaseImpl(get()) }

    // Parameters are taken by position from the caller's parametersOf, not by type. The caller
    // must supply purpose, bundle, consent list and mobile-check response in this order (the
    // fragments pass a default response when the bundle has none).
    viewModel { (useCase: OneLoginPurpose, bundle: OneLoginMembershipsBundle, agreedConsent:List<OneLoginPriority>, featureFlag:OneLoginMobileCheckResponse) ->
        OneLoginMembershipsViewModel(
            get(),
            get(),
            useCase,
            bundle,
            get(),
            get(),
            agreedConsent,
            featureFlag,

        )
    }

    // Parameter order here is bundle then purpose, the reverse of the email-select definition
    // below. If a call site swaps them, the typed destructuring fails at runtime with a type
    // mismatch rather than at compile time.
    viewModel { (bundle: OneLoginMigrationLandingBundle, purpose:OneLoginPurpose) ->
        OneLoginMigrationLandingViewModel(
            get(),
            get(),
            bundle,
            purpose
        )
    }

    // The caller must pass purpose first, then the email-select bundle.
    viewModel { (purpose: OneLoginPurpose, bundle: OneLoginMigrationEmailSelectBundle) ->
        OneLoginMigrationEmailSelectViewModel(
            get(),
            get(),
            purpose,
            bundle

        )
    }

    // All three parameters have the same type, OneLoginPurpose, so passing them in the wrong order
    // raises no error. The values are silently assigned to the wrong roles. For example,
    // parametersOf(a, b, c) always binds a to purpose, b to oneLoginNavigationPurpose and c to
    // tokenPurpose.
    viewModel { (purpose:OneLoginPurpose, oneLoginNavigationPurpose:OneLoginPurpose, tokenPurpose:OneLoginPurpose) ->
        OneLoginPreLoadingFragmentViewModel(
            get(),
            get(),
            get(),
            purpose,
            oneLoginNavigationPurpose,
            tokenPurpose
        )
    }

    // A new use-case instance is created per request, built from a single resolved dependency.
    factory<OneLoginLoginALUseCase>{
        OneLoginLoginALUseCaseImpl(get())
    }

    factory<OneLoginUseCase>{
        OneLoginUseCaseImpl(get())
    }

    // Koin injects this use case into the KDP master BU review view model defined just below,
    // through one of its get() slots.
    factory<OneLoginKDPMasterBUReviewUseCase> { OneLoginKDPMasterBUReviewUseCaseImpl(get()) }

    // Same positional contract as the memberships definition: purpose, bundle, consent list, then
    // a non-null mobile-check response.
    viewModel { (purpose: OneLoginPurpose, bundle: OneLoginKDPMasterBUReviewBundle, agreedConsent: List<OneLoginPriority>, mobileCheckResponse:OneLoginMobileCheckResponse) ->
        OneLoginKDPMasterBUReviewViewModel(
            get(),
            get(),
            purpose,
            bundle,
            get(),
            get(),
            agreedConsent,
            mobileCheckResponse
        )
    }

    // The caller supplies purpose and bundle in that order. The remaining four arguments are
    // resolved by type.
    viewModel { (purpose: OneLoginPurpose, bundle: OneLoginInformationEditBundle) ->
        OneLoginInformationEditViewModel(
            get(),
            get(),
            purpose,
            bundle,
            get(),
            get()
        )
    }

    // This takes a single caller parameter, the dialog bundle, placed after two injected
    // dependencies.
    viewModel { (bundle: OneLoginAccountDeletionDialogBundle) ->
        OneLoginAccountDeletionDialogViewModel(
            get(),
            get(),
            bundle
        )
    }

    // The named argument only fixes which constructor parameter receives the value. Koin still
    // resolves it by that parameter's type, like the positional get() calls.
    viewModel { (useCase: OneLoginPurpose) ->
        OneLoginMembershipPreloadingViewModel(
            get(),
            get(),
            useCase,
            oneLoginBannerUseCase = get()
        )
    }

    // This is a factory, so each OneLoginAccountDeletionViewModel resolution gets a fresh use
    // case.
    factory<OneLoginAccountDeletionUseCase> {
        OneLoginAccountDeletionUseCaseImpl(
            get()
        )
    }

    // This takes no caller parameters, so it can be requested without parametersOf. All three
    // arguments come from the container.
    viewModel {
        OneLoginAccountDeletionViewModel(
            get(),
            get(),
            get()
        )
    }

    // Both constructor arguments are resolved from the container, so no runtime parameters are
    // needed here either.
    viewModel {
        OneLoginAccountDeleteSuccessViewModel(
            get(),
            get()
        )
    }

}
