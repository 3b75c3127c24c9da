/*
 * Registers the one-parking upload-spending flow with Koin. Seven use cases are factories bound to
 * their interfaces, each built from one dependency resolved by type. The view models are declared
 * through viewModel and scoped to the screen that injects them. The tutorial, term, list and scan
 * view models take no navigation data and resolve every argument from the graph. The
 * select-payment view model and the three confirm view models destructure a bundle that the
 * injecting screen must pass through parametersOf. Because factory builds a new instance per
 * request, two view models asking for the same use case never share one.
 */
package com.valmera.projectsea.upload_spending

import com.valmera.projectsea.upload_spending.one_parking.base.usecase.UploadSpendingOneParkingPollingUseCase
import com.valmera.projectsea.upload_spending.one_parking.base.usecase.UploadSpendingOneParkingPollingUseCaseImpl
import com.valmera.projectsea.upload_spending.one_parking.scan_eslip.viewmodel.UploadSpendingOneParkingScanEslipViewModel
import com.valmera.projectsea.upload_spending.one_parking.scan_eslip_confirm.model.UploadSpendingOneParkingScanEslipConfirmBundle
import com.valmera.projectsea.upload_spending.one_parking.scan_eslip_confirm.usecase.UploadSpendingOneParkingScanEslipConfirmUseCase
import com.valmera.projectsea.upload_spending.one_parking.scan_eslip_confirm.usecase.UploadSpendingOneParkingScanEslipConfirmUseCaseImpl
import com.valmera.projectsea.upload_spending.one_parking.scan_eslip_confirm.viewmodel.UploadSpendingOneParkingScanEslipConfirmViewModel
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt.viewmodel.UploadSpendingOneParkingScanReceiptViewModel
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt_confirm.model.UploadSpendingOneParkingScanReceiptConfirmBundle
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt_confirm.usecase.UploadSpendingOneParkingScanReceiptConfirmUseCase
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt_confirm.usecase.UploadSpendingOneParkingScanReceiptConfirmUseCaseImpl
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt_confirm.viewmodel.UploadSpendingOneParkingScanReceiptConfirmViewModel
import com.valmera.projectsea.upload_spending.one_parking.scan_screenshot.viewmodel.UploadSpendingOneParkingScanScreenShotViewModel
import com.valmera.projectsea.upload_spending.one_parking.scan_screenshot_confirm.model.UploadSpendingOneParkingScanScreenshotConfirmBundle
import com.valmera.projectsea.upload_spending.one_parking.scan_screenshot_confirm.usecase.UploadSpendingOneParkingScanScreenshotConfirmUseCase
import com.valmera.projectsea.upload_spending.one_parking.scan_screenshot_confirm.usecase.UploadSpendingOneParkingScanScreenshotConfirmUseCaseImpl
import com.valmera.projectsea.upload_spending.one_parking.scan_screenshot_confirm.viewmodel.UploadSpendingOneParkingScanScreenshotConfirmViewModel
import com.valmera.projectsea.upload_spending.one_parking.select_payment.model.UploadSpendingOneParkingSelectPaymentBundle
import com.valmera.projectsea.upload_spending.one_parking.select_payment.usecase.UploadSpendingOneParkingSelectPaymentUseCase
import com.valmera.projectsea.upload_spending.one_parking.select_payment.usecase.UploadSpendingOneParkingSelectPaymentUseCaseImpl
import com.valmera.projectsea.upload_spending.one_parking.select_payment.viewmodel.UploadSpendingOneParkingSelectPaymentViewModel
import com.valmera.projectsea.upload_spending.one_parking.term.usecase.UploadSpendingOneParkingTermUseCase
import com.valmera.projectsea.upload_spending.one_parking.term.usecase.UploadSpendingOneParkingTermUseCaseImpl
import com.valmera.projectsea.upload_spending.one_parking.term.viewmodel.UploadSpendingOneParkingTermViewModel
import com.valmera.projectsea.upload_spending.one_parking.tutorial.viewmodel.UploadSpendingOneParkingTutorialViewModel
import com.valmera.projectsea.upload_spending.one_parking.tutorial_eslip.viewmodel.UploadSpendingOneParkingTutorialEslipViewModel
import com.valmera.projectsea.upload_spending.one_parking.tutorial_screenshot.viewmodel.UploadSpendingOneParkingTutorialScreenshotViewModel
import com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.usecase.UploadSpendingOneParkingUploadSpendingListUseCase
import com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.usecase.UploadSpendingOneParkingUploadSpendingListUseCaseImpl
import com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.viewmodel.UploadSpendingOneParkingUploadSpendingListViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The upload-spending screens' view models and use cases. Screens whose fragment passes its
 * navigation bundle (parametersOf) get it as the definition's parameter; the repository, the
 * scheduler and the image downscaler come from the app's modules.
 */
val uploadSpendingModule = module {
    // Any constructor parameter typed as UploadSpendingOneParkingPollingUseCase receives a new
    // Impl each time it is resolved.
    factory<UploadSpendingOneParkingPollingUseCase> { UploadSpendingOneParkingPollingUseCaseImpl(get()) }
    // Payment selection use case, requested by type like the others; its Impl gets its single
    // dependency from the graph.
    factory<UploadSpendingOneParkingSelectPaymentUseCase> { UploadSpendingOneParkingSelectPaymentUseCaseImpl(get()) }
    // The three confirm use cases mirror the three scan kinds: receipt, e-slip and screenshot.
    factory<UploadSpendingOneParkingScanReceiptConfirmUseCase> { UploadSpendingOneParkingScanReceiptConfirmUseCaseImpl(get()) }
    factory<UploadSpendingOneParkingScanEslipConfirmUseCase> { UploadSpendingOneParkingScanEslipConfirmUseCaseImpl(get()) }
    factory<UploadSpendingOneParkingScanScreenshotConfirmUseCase> { UploadSpendingOneParkingScanScreenshotConfirmUseCaseImpl(get()) }
    // List use case, resolved by type for the upload-spending list view model's constructor.
    factory<UploadSpendingOneParkingUploadSpendingListUseCase> { UploadSpendingOneParkingUploadSpendingListUseCaseImpl(get()) }
    // Term use case, bound the same way; changing the Impl here changes it for every injector.
    factory<UploadSpendingOneParkingTermUseCase> { UploadSpendingOneParkingTermUseCaseImpl(get()) }

    // The three tutorial view models take just two graph dependencies and no bundle, so their
    // fragments inject them without parameters.
    viewModel { UploadSpendingOneParkingTutorialViewModel(get(), get()) }
    viewModel { UploadSpendingOneParkingTutorialEslipViewModel(get(), get()) }
    viewModel { UploadSpendingOneParkingTutorialScreenshotViewModel(get(), get()) }
    // The term and list view models add a third dependency, resolved by the declared type of their
    // constructor parameter.
    viewModel { UploadSpendingOneParkingTermViewModel(get(), get(), get()) }
    viewModel { UploadSpendingOneParkingUploadSpendingListViewModel(get(), get(), get()) }
    // The three scan view models share one shape: three graph dependencies and no bundle.
    viewModel { UploadSpendingOneParkingScanReceiptViewModel(get(), get(), get()) }
    viewModel { UploadSpendingOneParkingScanEslipViewModel(get(), get(), get()) }
    viewModel { UploadSpendingOneParkingScanScreenShotViewModel(get(), get(), get()) }
    // The bundle is the fourth argument, between resolved ones. Each get() is typed by the
    // parameter at its position, so moving the bundle in the constructor means moving it here too.
    viewModel { (bundle: UploadSpendingOneParkingSelectPaymentBundle) ->
        UploadSpendingOneParkingSelectPaymentViewModel(get(), get(), get(), bundle, get())
    }
    // The confirm view models follow the select-payment shape, each with its own bundle type.
    // Passing another bundle class through parametersOf fails the destructuring cast at creation.
    viewModel { (bundle: UploadSpendingOneParkingScanReceiptConfirmBundle) ->
        UploadSpendingOneParkingScanReceiptConfirmViewModel(get(), get(), get(), bundle, get())
    }
    // E-slip confirm: same argument order as the receipt confirm, with its own bundle.
    viewModel { (bundle: UploadSpendingOneParkingScanEslipConfirmBundle) ->
        UploadSpendingOneParkingScanEslipConfirmViewModel(get(), get(), get(), bundle, get())
    }
    // Screenshot confirm: same argument order as the other confirm view models, with its own
    // bundle.
    viewModel { (bundle: UploadSpendingOneParkingScanScreenshotConfirmBundle) ->
        UploadSpendingOneParkingScanScreenshotConfirmViewModel(get(), get(), get(), bundle, get())
    }
}
