/*
 * Koin module that wires the member club screens: view models for members, guests and the K11, AL
 * and KDP groups, each group with its own use case. View models that need values known only at
 * runtime get them as destructured injection parameters. All other constructor arguments come from
 * get() against other definitions. The module must be loaded into Koin before any of these types
 * are requested.
 */
package com.valmera.projectsea.home.memberclub

import android.content.Context
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.home.memberclub.guest.MemberClubGuestBundle
import com.valmera.projectsea.home.memberclub.guest.MemberClubGuestViewModel
import com.valmera.projectsea.home.memberclub.main.al.MemberClubMainALViewModel
import com.valmera.projectsea.home.memberclub.main.k11.MemberClubMainK11ViewModel
import com.valmera.projectsea.home.memberclub.member.al.MemberClubMemberALThemeModel
import com.valmera.projectsea.home.memberclub.member.al.MemberClubMemberALUseCase
import com.valmera.projectsea.home.memberclub.member.al.MemberClubMemberALUseCaseImpl
import com.valmera.projectsea.home.memberclub.member.al.MemberClubMemberALViewModel
import com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberK11ThemeModel
import com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberK11UseCase
import com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberK11UseCaseImpl
import com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberK11ViewModel
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPOriginalViewModel
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPViewModel
import com.valmera.projectsea.home.memberclub.member.kdp.usecase.MemberClubMemberKDPUseCase
import com.valmera.projectsea.home.memberclub.member.kdp.usecase.MemberClubMemberKDPUseCaseImpl
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each get() looks up a constructor argument by its type in the Koin graph. Every type these
 * constructors need must therefore be defined here or in another loaded module, and a missing one
 * fails when the object is injected, not at compile time.
 */
val memberModule: Module = module {

    // Member
    viewModel { (style: AppStyle) ->
        MemberClubViewModel(get(), get(), style, get())
    }

    // Guest
    viewModel { (bundle: MemberClubGuestBundle) ->
        MemberClubGuestViewModel(get(), get(), bundle)
    }

    // factory makes a new MemberClubUseCaseImpl on every request. It is bound to the interface, so
    // consumers ask for MemberClubUseCase, not the implementation.
    factory<MemberClubUseCase> { MemberClubUseCaseImpl(get()) }

    // K11
    viewModel { MemberClubMainK11ViewModel(get(), get()) }

    // The theme model must be passed with parametersOf at the call site. Requesting this view
    // model without it makes the destructuring fail.
    viewModel { (model: MemberClubMemberK11ThemeModel) ->
        MemberClubMemberK11ViewModel(get(), get(), model, get())
    }

    factory<MemberClubMemberK11UseCase> { MemberClubMemberK11UseCaseImpl(get(), get()) }

    // AL
    viewModel { MemberClubMainALViewModel(get(), get()) }

    viewModel { (model: MemberClubMemberALThemeModel) ->
        MemberClubMemberALViewModel(get(), get(), model, get())
    }

    factory<MemberClubMemberALUseCase> { MemberClubMemberALUseCaseImpl(get()) }

    // KDP
    viewModel { (model: MemberClubMemberKDPThemeModel, context: Context) ->
        MemberClubMemberKDPViewModel(get(), get(), get(), model)
    }

    // Parameters are destructured by position, so callers must pass the theme model first and the
    // Context second, here and in the KDP definition above.
    viewModel { (model: MemberClubMemberKDPThemeModel, context: Context) ->
        MemberClubMemberKDPOriginalViewModel(get(), get(), get(), model)
    }

    factory<MemberClubMemberKDPUseCase> { MemberClubMemberKDPUseCaseImpl(get(), get()) }
}
