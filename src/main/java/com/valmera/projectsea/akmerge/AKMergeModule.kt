/*
 * Koin definitions for the AK merge screens: two view models that receive their bundle as a
 * runtime parameter, and a use case.
 */
package com.valmera.projectsea.akmerge

import com.valmera.projectsea.akmerge.k11.akmerge.AKMergeK11Bundle
import com.valmera.projectsea.akmerge.k11.akmerge.usecase.AKMergeUseCase
import com.valmera.projectsea.akmerge.k11.akmerge.usecase.AKMergeUseCaseImpl
import com.valmera.projectsea.akmerge.k11.akmerge.viewmodel.AKMergeK11ViewModel
import com.valmera.projectsea.base.bundle.akmerge.AKMergeBundle
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val akMergeModule = module {

    // The bundle comes from parametersOf in AKMergeActivity; the other two arguments are resolved
    // by type.
    viewModel { (bundle: AKMergeBundle) -> AKMergeViewModel(get(), get(), bundle) }
    viewModel { (bundle: AKMergeK11Bundle) -> AKMergeK11ViewModel(get(), get(), get(), bundle) }
    // A factory builds a new use case on each injection.
    factory<AKMergeUseCase> { AKMergeUseCaseImpl(get()) }

}
