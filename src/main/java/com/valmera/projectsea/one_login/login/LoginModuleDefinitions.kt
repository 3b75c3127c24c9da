/*
 * Registers every factory object of this package in one Koin module. Use cases and the reconsent
 * manager get plain factory definitions, and screen view models get viewModel definitions.
 */
package com.valmera.projectsea.one_login.login

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * One Login Module
 */
internal object LoginModuleDefinitions : (Module) -> Unit {
    /**
     * Koin's module() passes the new Module here, and it is handed straight to
     * registerDefinitions.
     */
    override fun invoke(module: Module) {
        module.registerDefinitions()
    }

    /**
     * Inside each lambda, this is the resolving Scope and it is the DefinitionParameters; both are
     * forwarded unchanged to the factory object. Each definition's type is inferred from that
     * object's return type, so use cases are registered under their interfaces. Dependencies are
     * looked up only when an instance is built, so the order of declarations here does not matter.
     */
    fun Module.registerDefinitions() {
        this.factory {
            KDPWithPasswordUseCaseFactory(this, it)
        }

        this.factory {
            BindKdpByPhoneUseCaseFactory(this, it)
        }

        this.factory {
            ALWithPasswordUseCaseFactory(this, it)
        }

        this.factory {
            GetALMemberInfoUseCaseFactory(this, it)
        }

        this.factory {
            K11WithPasswordUseCaseFactory(this, it)
        }

        // A viewModel definition ties the instance to the Android ViewModel lifecycle, while a
        // factory definition gives a new object on every request.
        this.viewModel {
            ALSetupPasswordViewModelFactory(this, it)
        }

        this.viewModel {
            ALConfirmPasswordViewModelFactory(this, it)
        }

        this.viewModel {
            ALWithPasswordViewModelFactory(this, it)
        }

        this.viewModel {
            KDPWithPasswordViewModelFactory(this, it)
        }

        this.viewModel {
            BindKdpByPhoneViewModelFactory(this, it)
        }

        this.viewModel {
            LoginWithPasswordK11ViewModelFactory(this, it)
        }

        this.viewModel {
            LoginPhoneViewModelFactory(this, it)
        }

        this.viewModel {
            LoginFlowViewModelFactory(this, it)
        }

        this.viewModel {
            CIAMFlowViewModelFactory(this, it)
        }

        this.factory {
            CIAMUseCaseFactory(this, it)
        }

        this.viewModel {
            CIAMGotoRegFlowViewModelFactory(this, it)
        }

        this.viewModel {
            LoginIntroViewModelFactory(this, it)
        }

        this.viewModel {
            BiometricWelcomeViewModelFactory(this, it)
        }

        this.viewModel {
            MembershipReviewViewModelFactory(this, it)
        }

        this.factory {
            ReconsentManagerFactory(this, it)
        }
    }
}
