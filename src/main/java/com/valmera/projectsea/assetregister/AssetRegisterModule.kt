/*
 * Registers Koin definitions for the asset register screens: two use-case factories, plus view
 * models for a network workspace flow and a residential registration flow. Each view model gets
 * its constructor arguments from the container by type through get(), so every requested type must
 * have a definition in the started Koin graph. Several view models also take a bundle or confirm
 * item that the caller must pass when it injects them. The module must be loaded into startKoin
 * before any of these screens asks for its view model.
 */
package com.valmera.projectsea.assetregister

import com.valmera.projectsea.assetregister.al.nework.tnc.AssetRegisterTNCViewModel
import com.valmera.projectsea.assetregister.al.nework.workspacemain.WorkSpaceConfirmItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.confirm.viewmodel.WorkSpaceConfirmViewModel
import com.valmera.projectsea.assetregister.al.nework.workspacemain.findcompany.FindCompanyBundle
import com.valmera.projectsea.assetregister.al.nework.workspacemain.findcompany.viewmodel.FindCompanyNeworkViewModel
import com.valmera.projectsea.assetregister.al.nework.workspacemain.joblevel.JobLevelNeworkBundle
import com.valmera.projectsea.assetregister.al.nework.workspacemain.joblevel.viewmodel.JobLevelNeworkViewModel
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.JobNatureNeworkBundle
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.dialog.viewmodel.InputJobNatureDialogViewModel
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.viewmodel.JobNatureNeworkViewModel
import com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.viewmodel.ProofOfIdentityNeworkViewModel
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectLocation.viewmodel.SelectLocationNeworkViewModel
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectfloor.SelectFloorBundle
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectfloor.viewmodel.SelectFloorNeworkViewModel
import com.valmera.projectsea.assetregister.al.nework.workspacemain.usecase.WorkSpaceNeworkUseCase
import com.valmera.projectsea.assetregister.al.nework.workspacemain.usecase.WorkSpaceNeworkUseCaseImpl
import com.valmera.projectsea.assetregister.al.nework.workspacemain.viewmodel.WorkSpaceMainViewModel
import com.valmera.projectsea.assetregister.al.resident.newresident.NewResidentConfirmItem
import com.valmera.projectsea.assetregister.al.resident.newresident.confirm.viewmodel.ConfirmResidentViewModel
import com.valmera.projectsea.assetregister.al.resident.newresident.selectblock.SelectBlockResidentBundle
import com.valmera.projectsea.assetregister.al.resident.newresident.selectblock.viewmodel.SelectBlockResidentViewModel
import com.valmera.projectsea.assetregister.al.resident.newresident.selectflat.SelectFlatResidentBundle
import com.valmera.projectsea.assetregister.al.resident.newresident.selectflat.viewmodel.SelectFlatResidentViewModel
import com.valmera.projectsea.assetregister.al.resident.newresident.selectfloor.SelectFloorResidentBundle
import com.valmera.projectsea.assetregister.al.resident.newresident.selectfloor.viewmodel.SelectFloorResidentViewModel
import com.valmera.projectsea.assetregister.al.resident.newresident.selectlocation.viewmodel.SelectLocationResidentViewModel
import com.valmera.projectsea.assetregister.al.resident.newresident.selectproofofidentity.viewmodel.ProofOfIdentityResidentViewModel
import com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype.viewmodel.SelectPropertyTypeResidentViewModel
import com.valmera.projectsea.assetregister.al.resident.newresident.usecase.NewResidentUseCase
import com.valmera.projectsea.assetregister.al.resident.newresident.usecase.NewResidentUseCaseImpl
import com.valmera.projectsea.assetregister.al.resident.newresident.viewmodel.NewResidentMainViewModel
import com.valmera.projectsea.base.content.user.ALUserManager
import org.koin.android.ext.koin.androidContext
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The lambdas inside run only when a definition is resolved, not when the module is built, so a
 * missing dependency shows up only when that screen first requests its view model.
 */
val assetRegisterModule = module {
    viewModel { AssetRegisterTNCViewModel(get(), get()) }
    viewModel { AssetRegisterViewModel(get(), get()) }
    viewModel { BeforeAssetRegisterViewModel(get(), get()) }
    //Network
    factory<WorkSpaceNeworkUseCase> { WorkSpaceNeworkUseCaseImpl(get()) }
    viewModel { WorkSpaceMainViewModel(get(), get()) }
    viewModel { SelectLocationNeworkViewModel(get(),get(),get()) }
    // The destructured bundle comes from the parameters the caller passes at injection time, for
    // example through parametersOf. Injecting this view model without a FindCompanyBundle fails at
    // resolution. The floor, job nature and job level definitions below follow the same pattern.
    viewModel { (bundle: FindCompanyBundle) -> FindCompanyNeworkViewModel(get(),get(),get(),bundle) }
    viewModel { (bundle: SelectFloorBundle) -> SelectFloorNeworkViewModel(get(),get(),get(),bundle) }
    viewModel { (bundle: JobNatureNeworkBundle) -> JobNatureNeworkViewModel(get(),get(),get(),bundle) }
    viewModel { InputJobNatureDialogViewModel(get(),get()) }
    viewModel { (bundle: JobLevelNeworkBundle) -> JobLevelNeworkViewModel(get(),get(),get(),bundle) }
    viewModel { ProofOfIdentityNeworkViewModel(get(),get(),get()) }
    // The confirm item is a caller-supplied parameter, like the bundles above, and is passed last
    // to the constructor after the three container-resolved arguments.
    viewModel { (item: WorkSpaceConfirmItem) -> WorkSpaceConfirmViewModel(get(),get(),get(),item) }
    //Residential
    factory<NewResidentUseCase> { NewResidentUseCaseImpl(androidContext(),get(), ALUserManager) }
    viewModel { NewResidentMainViewModel(get(), get()) }
    viewModel { SelectLocationResidentViewModel(get(),get(),get()) }
    // The block, floor and flat view models each need their own bundle type as an injection
    // parameter, passed last after three container-resolved arguments.
    viewModel { (bundle : SelectBlockResidentBundle) -> SelectBlockResidentViewModel(get(),get(),get(),bundle) }
    viewModel { (bundle : SelectFloorResidentBundle) -> SelectFloorResidentViewModel(get(),get(),get(),bundle) }
    viewModel { (bundle : SelectFlatResidentBundle) -> SelectFlatResidentViewModel(get(),get(),get(),bundle) }
    viewModel { SelectPropertyTypeResidentViewModel(get(),get(),get()) }
    // This constructor takes four container-resolved arguments, one more than the other selection
    // view models, so each of those four types must also be defined in the graph.
    viewModel { ProofOfIdentityResidentViewModel(get(),get(),get(),get()) }
    viewModel { (item : NewResidentConfirmItem) -> ConfirmResidentViewModel(get(),get(),get(),item) }
}
