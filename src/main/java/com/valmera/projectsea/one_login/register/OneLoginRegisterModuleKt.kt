/*
 * Registers with Koin the view models and use cases used by the one-login registration screens,
 * and exposes them as a single module to load at startup. Each `viewModel` block builds its
 * instance from two kinds of input: the `get()` calls pull collaborators from other loaded modules
 * by their expected type, and the destructured lambda parameters carry the values the screen
 * supplies when it requests the view model. The two `factory` entries bind use case interfaces to
 * their implementations, so view models that need them can receive them through `get()`.
 */
package com.valmera.projectsea.one_login.register

import com.valmera.projectsea.api.api.onelogin.response.OneLoginGetProfileOptionsResponse
import com.valmera.projectsea.one_login.model.OneLoginPriority
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.OneLoginOptionalEarnPointFormViewModel
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormBundle
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.usecase.OneLoginOptionalEarnPointFormUseCase
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.usecase.OneLoginOptionalEarnPointFormUseCaseImpl
import com.valmera.projectsea.one_login.register.al_reg_form_tier.OneLoginRegisterALRegFormTierViewModel
import com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTierBundle
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.BindOneLoginWithBuBundle
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.viewmodel.BindOneLoginWithBuViewModel
import com.valmera.projectsea.one_login.register.bu_selection.OneLoginRegisterBUSelectionViewModel
import com.valmera.projectsea.one_login.register.bu_selection.model.OneLoginRegisterBUSelectionBundle
import com.valmera.projectsea.one_login.register.bu_selection.usecase.OneLoginRegisterBUSelectionUseCase
import com.valmera.projectsea.one_login.register.bu_selection.usecase.OneLoginRegisterBUSelectionUseCaseImpl
import com.valmera.projectsea.one_login.register.intro.OneLoginRegisterIntroViewModel
import com.valmera.projectsea.one_login.register.mandatory_form.OneLoginMandatoryFormBundle
import com.valmera.projectsea.one_login.register.mandatory_form.consent.OneLoginMandatoryFormConsentBundle
import com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel.OneLoginRegisterMandatoryFormConsentViewModel
import com.valmera.projectsea.one_login.register.mandatory_form.model.OneLoginRegisterMandatoryFormTheme
import com.valmera.projectsea.one_login.register.mandatory_form.preloading.mandatory_form_preloading.viewmodel.OneLoginMandatoryFormPreLoadingViewModel
import com.valmera.projectsea.one_login.register.mandatory_form.preloading.mobile_check_after.OneLoginRegisterMobileCheckPreLoadingBundle
import com.valmera.projectsea.one_login.register.mandatory_form.preloading.mobile_check_after.viewmodel.OneLoginRegisterMobileCheckPreLoadingViewModel
import com.valmera.projectsea.one_login.register.mandatory_form.viewmodel.OneLoginRegisterMandatoryFormViewModel
import com.valmera.projectsea.one_login.register.otherbujoin.info.OneLoginRegisterOtherBuJoinInfoFragmentDialogViewModel
import com.valmera.projectsea.one_login.register.otherbujoin.info.kdp_info.OneLoginRegisterKdpJoinInfoFragmentDialogViewModel
import com.valmera.projectsea.one_login.register.otherbujoin.info.kdp_info.model.OneLoginRegisterKdpJoinInfoFragmentDialogBundle
import com.valmera.projectsea.one_login.register.otherbujoin.info.model.OneLoginRegisterOtherBuJoinInfoFragmentDialogBundle
import com.valmera.projectsea.one_login.register.phone.theme.OneLoginRegisterPhoneTheme
import com.valmera.projectsea.one_login.register.phone.viewmodel.OneLoginRegisterPhoneViewModel
import com.valmera.projectsea.one_login.register.regsuccess.OneLoginRegSuccessViewModel
import com.valmera.projectsea.one_login.register.regsuccess.OneLoginRegSuccessViewModelData
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every `get()` in this module must find a matching definition in some loaded module, or Koin
 * fails when that view model is first requested rather than when the module loads.
 */
private val registerModule = module {
    // The intro screen passes a single `OneLoginPurpose`; the two `get()` calls before it are
    // filled in by type from the graph.
    viewModel { (purpose: OneLoginPurpose) ->
        OneLoginRegisterIntroViewModel(
            get(),
            get(),
            purpose
        )
    }

    // Destructured parameters are read by position, so the caller must pass purpose first and then
    // the bundle.
    viewModel { (purpose: OneLoginPurpose, bundle: BindOneLoginWithBuBundle) ->
        BindOneLoginWithBuViewModel(
            get(),
            get(),
            purpose,
            bundle
        )
    }

    // Only the tier bundle comes from the caller; the rest is resolved by type.
    viewModel { (bundle: OneLoginRegisterALRegFormTierBundle) ->
        OneLoginRegisterALRegFormTierViewModel(
            get(),
            get(),
            bundle
        )
    }

    // The dialog's bundle is the only runtime value; each request with a new owner builds a fresh
    // view model around it.
    viewModel { (bundle: OneLoginRegisterOtherBuJoinInfoFragmentDialogBundle) ->
        OneLoginRegisterOtherBuJoinInfoFragmentDialogViewModel(
            get(),
            get(),
            bundle
        )
    }

    // Three caller values sit between injected ones here: the fourth to sixth constructor
    // arguments come from the parameters, and the seventh comes from the graph again. Because
    // generics are erased, the list's element type is not checked when it is read, so the caller
    // must pass country codes.
    viewModel { (theme: OneLoginRegisterPhoneTheme, purpose: OneLoginPurpose, list: List<OneLoginGetProfileOptionsResponse.TelCountryCode>) ->
        OneLoginRegisterPhoneViewModel(
            get(),
            get(),
            get(),
            theme,
            purpose,
            list,
            get()
        )
    }

    // The full profile options response is passed in by the caller as the last constructor
    // argument, after an injected dependency in the fourth position.
    viewModel { (bundle: OneLoginOptionalEarnPointFormBundle, response: OneLoginGetProfileOptionsResponse) ->
        OneLoginOptionalEarnPointFormViewModel(
            get(),
            get(),
            bundle,
            get(),
            response
        )
    }

    // Binding to the interface type lets `get()` calls asking for
    // `OneLoginOptionalEarnPointFormUseCase` receive this implementation; as a factory, each
    // request creates a new instance.
    factory<OneLoginOptionalEarnPointFormUseCase> {
        OneLoginOptionalEarnPointFormUseCaseImpl(
            get(),
            get()
        )
    }

    // Success data arrives as one parameter object rather than separate values.
    viewModel { (data: OneLoginRegSuccessViewModelData) ->
        OneLoginRegSuccessViewModel(
            get(),
            get(),
            data
        )
    }

    // The caller must pass the theme first and the bundle second.
    viewModel { (theme: OneLoginRegisterMandatoryFormTheme, bundle: OneLoginMandatoryFormBundle) ->
        OneLoginRegisterMandatoryFormViewModel(
            get(),
            get(),
            theme,
            bundle
        )
    }

    // Takes three caller values in order: purpose, consent bundle and the `inBUJoinFlow` flag.
    viewModel { (purpose: OneLoginPurpose, bundle: OneLoginMandatoryFormConsentBundle, inBUJoinFlow: Boolean) ->
        OneLoginRegisterMandatoryFormConsentViewModel(
            get(),
            get(),
            get(),
            purpose,
            bundle,
            inBUJoinFlow
        )
    }

    // Three injected dependencies come before the caller's purpose and bundle.
    viewModel { (purpose: OneLoginPurpose, bundle: OneLoginRegisterMobileCheckPreLoadingBundle) ->
        OneLoginRegisterMobileCheckPreLoadingViewModel(
            get(),
            get(),
            get(),
            purpose,
            bundle
        )
    }

    // Has no destructured parameters, so it can be requested without `parametersOf`; all three
    // constructor arguments come from the graph.
    viewModel {
        OneLoginMandatoryFormPreLoadingViewModel(
            get(),
            get(),
            get()
        )
    }

    // The list of `OneLoginPriority` is read by position after the bundle and purpose, with its
    // element type unchecked at runtime.
    viewModel { (bundle: OneLoginRegisterBUSelectionBundle, purpose: OneLoginPurpose, list: List<OneLoginPriority>) ->
        OneLoginRegisterBUSelectionViewModel(
            get(),
            get(),
            get(),
            bundle,
            purpose,
            list
        )
    }

    // Supplies `OneLoginRegisterBUSelectionUseCase` by interface, with one injected dependency,
    // and builds a new instance per request.
    factory<OneLoginRegisterBUSelectionUseCase> {
        OneLoginRegisterBUSelectionUseCaseImpl(get())
    }

    // Built like the other join-info dialog, from two injected values plus the caller's bundle.
    viewModel { (bundle: OneLoginRegisterKdpJoinInfoFragmentDialogBundle) ->
        OneLoginRegisterKdpJoinInfoFragmentDialogViewModel(
            get(),
            get(),
            bundle
        )
    }
}

/**
 * The getter returns the same private module object on every read, so callers load this definition
 * set without being able to replace it.
 */
val oneLoginRegisterModule: Module get() = registerModule
