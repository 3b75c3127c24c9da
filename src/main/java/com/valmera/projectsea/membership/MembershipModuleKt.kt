@file:JvmName("MembershipModuleKt")

package com.valmera.projectsea.membership

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val membershipModule = module {
    // viewModel entries are kept per ViewModelStore owner, so configuration changes reuse the same
    // instance.
    viewModel(definition = EditOtpViewModelDefinition)
    viewModel(definition = EditEmailViewModelDefinition)
    viewModel(definition = EditMobileViewModelDefinition)
    viewModel(definition = EditSuccessViewModelDefinition)
    viewModel(definition = PersonalInfoViewModelDefinition)
    viewModel(definition = MembershipProfileViewModelDefinition)
    viewModel(definition = LinkAccountViewModelDefinition)
    viewModel(definition = MembershipChangePasswordViewModelDefinition)
    viewModel(definition = AgeRangePickerViewModelDefinition)
    viewModel(definition = AccountDeletionViewModelDefinition)
    // factory builds a new use case on every get; nothing here shares one instance.
    factory(definition = MemberShipInterestUseCaseDefinition)
}
