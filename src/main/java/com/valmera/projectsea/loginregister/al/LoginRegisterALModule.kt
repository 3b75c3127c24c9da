/*
 * Declares the Koin module that builds the ViewModels and use cases for the AL registration
 * screens: interest, circle, estate-name option list, success, tier and Viva Diamond. Each
 * ViewModel gets its application, scheduler provider and use cases from the container through
 * get(). Resolution fails at runtime if no loaded module defines a requested type. Use cases are
 * declared as factories, so every ViewModel that asks for one gets its own new instance. Screens
 * that need runtime values pass them through parametersOf, and the lambdas destructure those
 * values by position.
 */
package com.valmera.projectsea.loginregister.al

import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.loginregister.al.registerform.circle.RegisterCircleALBundle
import com.valmera.projectsea.loginregister.al.registerform.circle.usecase.CreateALMemberPropertyUseCase
import com.valmera.projectsea.loginregister.al.registerform.circle.usecase.CreateALMemberPropertyUseCaseImpl
import com.valmera.projectsea.loginregister.al.registerform.circle.usecase.UpdateALMemberAddressUseCase
import com.valmera.projectsea.loginregister.al.registerform.circle.usecase.UpdateALMemberAddressUseCaseImpl
import com.valmera.projectsea.loginregister.al.registerform.circle.viewmodel.RegisterCircleALViewModel
import com.valmera.projectsea.loginregister.al.registerform.interest.usecase.RegisterInterestALUseCase
import com.valmera.projectsea.loginregister.al.registerform.interest.usecase.RegisterInterestALUseCaseImpl
import com.valmera.projectsea.loginregister.al.registerform.interest.viewmodel.RegisterInterestALViewModel
import com.valmera.projectsea.loginregister.al.registerform.success.usecase.RegisterSuccessALUseCase
import com.valmera.projectsea.loginregister.al.registerform.success.usecase.RegisterSuccessALUseCaseImpl
import com.valmera.projectsea.loginregister.al.registerform.success.viewmodel.RegisterSuccessALViewModel
import com.valmera.projectsea.loginregister.al.registerform.tier.RegisterTierALBundle
import com.valmera.projectsea.loginregister.al.registerform.tier.RegisterTierALUseCase
import com.valmera.projectsea.loginregister.al.registerform.tier.RegisterTierALUseCaseImpl
import com.valmera.projectsea.loginregister.al.registerform.tier.RegisterTierALViewModel
import com.valmera.projectsea.loginregister.al.registerform.viewmodel.RegisterAddressPropertyEstateNameOptionListViewModel
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.usecase.CreatePropertyVivaDiamondUseCase
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.usecase.CreatePropertyVivaDiamondUseCaseImpl
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.viewmodel.RegisterVivaDiamondALViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val loginRegisterALModule = module {

    // The email string is read from the first injection parameter and stored as buttonKey. The
    // caller has to supply it through parametersOf, or destructuring fails when the ViewModel is
    // resolved.
    viewModel<RegisterInterestALViewModel> { (email: String) ->
        RegisterInterestALViewModel(
            application = get(),
            schedulerProvider = get(),
            buttonKey = email,
            registerInterestALUseCase = get()
        )
    }

    // This is a factory rather than single, so each resolution builds a new use case over
    // whichever repository the graph provides for alRepository.
    factory<RegisterInterestALUseCase> {
        RegisterInterestALUseCaseImpl(
            alRepository = get()
        )
    }

    // The circle screen passes its bundle through parametersOf (its child screens reuse that instance). The value comes from
    // the first injection parameter, and a parameter of the wrong type fails when the ViewModel is
    // resolved.
    viewModel<RegisterCircleALViewModel> { (extras: RegisterCircleALBundle) ->
        RegisterCircleALViewModel(
            app = get(),
            schedulerProvider = get(),
            bundle = extras,
            alUserManager = ALUserManager,
            updateALMemberAddressUseCase = get(),
            createALMemberPropertyUseCase = get()
        )
    }

    // This screen takes no injection parameters. The GlobalALData object is passed in directly
    // instead of being resolved through get().
    viewModel<RegisterAddressPropertyEstateNameOptionListViewModel> {
        RegisterAddressPropertyEstateNameOptionListViewModel(
            app = get(),
            schedulerProvider = get(),
            alAppData = GlobalALData
        )
    }

    // Takes the same positional email parameter as the interest screen and again hands it over as
    // buttonKey.
    viewModel<RegisterSuccessALViewModel> { (email: String) ->
        RegisterSuccessALViewModel(
            application = get(),
            schedulerProvider = get(),
            buttonKey = email,
            usecase = get()
        )
    }

    factory<RegisterSuccessALUseCase> {
        RegisterSuccessALUseCaseImpl(
            repository = get()
        )
    }

    // RegisterTierALViewModel below resolves this through get(). Order inside a module does not
    // matter, because Koin runs these lambdas only when an instance is requested.
    factory<RegisterTierALUseCase> {
        RegisterTierALUseCaseImpl(
            repository = get()
        )
    }

    // A RegisterTierALBundle must be the first injection parameter. The use case is resolved by
    // its RegisterTierALUseCase type.
    viewModel<RegisterTierALViewModel> { (extras: RegisterTierALBundle) ->
        RegisterTierALViewModel(
            application = get(),
            schedulerProvider = get(),
            useCase = get(),
            bundle = extras
        )
    }

    // Both the circle and the Viva Diamond ViewModels request this type, and each receives a
    // separate instance.
    factory<UpdateALMemberAddressUseCase> {
        UpdateALMemberAddressUseCaseImpl(
            repository = get()
        )
    }

    factory<CreateALMemberPropertyUseCase> {
        CreateALMemberPropertyUseCaseImpl(repository = get())
    }

    // androidContext() only works if an Android context was registered when Koin started, and it
    // throws otherwise. The ALUserManager object is passed directly, as in the circle ViewModel.
    factory<CreatePropertyVivaDiamondUseCase> {
        CreatePropertyVivaDiamondUseCaseImpl(
            context = androidContext(),
            alUserManager = ALUserManager,
            alRepository = get()
        )
    }

    // A new ALErrorHandler is constructed for every ViewModel instance. downScaleImageUseCase has
    // no definition in this module and is resolved from the rest of the Koin graph.
    viewModel<RegisterVivaDiamondALViewModel> {
        RegisterVivaDiamondALViewModel(
            app = get(),
            schedulerProvider = get(),
            errorHandler = ALErrorHandler(),
            updateALMemberAddressUseCase = get(),
            createPropertyVivaDiamondUseCase = get(),
            downScaleImageUseCase = get()
        )
    }
}
