/*
 * Declares the Koin module for the membership package: each viewModel entry ties a screen model to
 * its owner's ViewModel lifecycle, each factory entry yields a new instance per request, and the
 * definition objects in this package do the construction. Koin resolves dependencies only when an
 * instance is requested, so the order of entries carries no meaning, and a missing binding
 * surfaces on first use rather than at startup.
 */
@file:JvmName("MembershipModuleKt")

package com.valmera.projectsea.membership

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Must be among the modules Koin loads before any of these types is requested; otherwise lookups
 * fail.
 */
val membershipModule = module {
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
    // Registered as a factory, so MembershipProfileALViewModel receives a fresh
    // MemberShipInterestUseCaseImpl each time it is built.
    factory(definition = MemberShipInterestUseCaseDefinition)
    // the per-file factories of this package (each XxxFactory.instance)
    viewModel(definition = MembershipViewModelFactory.instance)
    viewModel(definition = MembershipProfileK11ViewModelFactory.instance)
    viewModel(definition = PersonalInfoK11ViewModelFactory.instance)
    viewModel(definition = ChangePasswordViewModelFactory.instance)
    viewModel(definition = AccountDeletionALViewModelFactory.instance)
    viewModel(definition = AccountDeletionSuccessfulViewModelFactory.instance)
    viewModel(definition = ConfirmUpdateNumberALViewModelFactory.instance)
    viewModel(definition = ConfirmUpdateNumberALWithOneLoginViewModelFactory.instance)
    viewModel(definition = EditPendingALViewModelFactory.instance)
    viewModel(definition = OneLoginUpdatePasswordSuccessViewModelFactory.instance)
    factory(definition = AccountDeletionUseCaseFactory.instance)
    factory(definition = ChangePasswordUseCaseFactory.instance)
    factory(definition = LinkAccountUseCaseFactory.instance)
    factory(definition = MembershipLogoutUseCaseFactory.instance)
    factory(definition = PersonalInfoUseCaseFactory.instance)
    factory(definition = UpdateProfileReconsentManagerFactory.instance)
}
