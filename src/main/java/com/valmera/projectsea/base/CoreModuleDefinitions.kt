/*
 * Declares the Koin bindings for a scheduler provider, a dialog manager and nine ViewModels. Each
 * binding's construction logic lives in a named object that implements the Koin definition
 * function type, and configure registers those objects in a module. Every ViewModel pulls
 * Application and SchedulerProvider from the scope, and SchedulerProvider is itself bound here.
 * Registering a definition runs no factory; a factory runs each time its type is requested. The
 * dialog manager, day-month picker and time picker read caller-supplied parameters, so callers
 * must pass them when requesting those types.
 */
package com.valmera.projectsea.base

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.valmera.projectsea.base.appflow.DownloadAssetAction
import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataUseCase
import com.valmera.projectsea.base.appflow.gotobuyer.GotoBuyerUseCase
import com.valmera.projectsea.base.appflow.gotobuyer.GotoBuyerViewModel
import com.valmera.projectsea.base.appflow.gotoeditprofile.GotoEditProfileUseCase
import com.valmera.projectsea.base.appflow.gotoeditprofile.GotoEditProfileViewModel
import com.valmera.projectsea.base.rx.RxSchedulerProvider
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.bluetooth.viewmodel.BaseBluetoothPermissionViewModel
import com.valmera.projectsea.base.ui.bottompicker.viewmodel.OneAppDayMonthPickerBottomSheetViewModel
import com.valmera.projectsea.base.ui.bottompicker.viewmodel.OneAppTimePickerBottomSheetViewModel
import com.valmera.projectsea.base.ui.bottompicker.viewmodel.OneAppTwiceBirthdayPickerBottomSheetViewModel
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.ui.dialog.DialogUtil
import com.valmera.projectsea.base.ui.filter.BaseFilterViewModel
import com.valmera.projectsea.base.ui.inappwebview.model.ui.BaseOneAppInAppWebPageViewModel
import com.valmera.projectsea.base.ui.pdf.viewmodel.BasicPDFViewerViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implementing Function1<Module, Unit> lets this object be used wherever a module-configuring
 * function is expected; invoke simply forwards to configure.
 */
object CoreModuleDefinitions : Function1<Module, Unit> {
  override fun invoke(module: Module): Unit = configure(module)

  /**
   * Reads nothing from the scope or parameters, so every request gets a separate
   * RxSchedulerProvider; the ViewModels below resolve SchedulerProvider by class, which this
   * binding answers.
   */
  object SchedulerProviderFactory : Function2<Scope, DefinitionParameters, SchedulerProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SchedulerProvider = RxSchedulerProvider()
  }

  object DialogManagerFactory : Function2<Scope, DefinitionParameters, DialogManagerInterface> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DialogManagerInterface {
      // The activity must be passed as the first injection parameter; the cast fails if something
      // of another type sits there, and the returned DialogUtil is bound to that one activity.
      val param0 = parameters.elementAt(0, AppCompatActivity::class) as AppCompatActivity
      return DialogUtil(param0)
    }
  }

  /**
   * Resolves Application, SchedulerProvider and both use cases by class alone, with no qualifier
   * or parameters; all four need bindings in the loaded modules, or creation fails at the moment
   * the ViewModel is requested.
   */
  object GotoEditProfileViewModelFactory : Function2<Scope, DefinitionParameters, GotoEditProfileViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GotoEditProfileViewModel = GotoEditProfileViewModel(
        scope.get(Application::class, null, null) as Application,
        scope.get(SchedulerProvider::class, null, null) as SchedulerProvider, scope.get(GotoEditProfileUseCase::class,
            null, null) as GotoEditProfileUseCase, scope.get(ALAppDataUseCase::class, null, null) as ALAppDataUseCase)
  }

  /**
   * Same construction pattern with one use case; GotoBuyerUseCase is not bound in this module, so
   * another loaded module must provide it.
   */
  object GotoBuyerViewModelFactory : Function2<Scope, DefinitionParameters, GotoBuyerViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GotoBuyerViewModel = GotoBuyerViewModel(
        scope.get(Application::class, null, null) as Application,
        scope.get(SchedulerProvider::class, null, null) as SchedulerProvider, scope.get(GotoBuyerUseCase::class,
            null, null) as GotoBuyerUseCase)
  }

  /**
   * Needs only the two common dependencies, so any injection parameters passed are ignored.
   */
  object TwiceBirthdayPickerViewModelFactory : Function2<Scope, DefinitionParameters,
      OneAppTwiceBirthdayPickerBottomSheetViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OneAppTwiceBirthdayPickerBottomSheetViewModel =
        OneAppTwiceBirthdayPickerBottomSheetViewModel(
        scope.get(Application::class, null, null) as Application,
        scope.get(SchedulerProvider::class, null, null) as SchedulerProvider)
  }

  object DayMonthPickerViewModelFactory : Function2<Scope, DefinitionParameters,
      OneAppDayMonthPickerBottomSheetViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OneAppDayMonthPickerBottomSheetViewModel {
      // The caller supplies the first parameter as a String; the non-null cast means passing null
      // there makes creation fail.
      val param0 = parameters.elementAt(0, String::class) as String
      return OneAppDayMonthPickerBottomSheetViewModel(scope.get(Application::class, null, null) as Application,
          scope.get(SchedulerProvider::class, null, null) as SchedulerProvider, param0)
    }
  }

  object TimePickerViewModelFactory : Function2<Scope, DefinitionParameters,
      OneAppTimePickerBottomSheetViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OneAppTimePickerBottomSheetViewModel {
      // The first parameter is a required String and the second an optional one: the nullable cast
      // accepts null, so callers pass both positions, for example parametersOf(first, null).
      val param0 = parameters.elementAt(0, String::class) as String
      val param1 = parameters.elementAt(1, String::class) as String?
      return OneAppTimePickerBottomSheetViewModel(scope.get(Application::class, null, null) as Application,
          scope.get(SchedulerProvider::class, null, null) as SchedulerProvider, param0, param1)
    }
  }

  /**
   * DownloadAssetAction is resolved alongside the two common dependencies and is not bound in this
   * module, so another loaded module must supply it before the viewer ViewModel is requested.
   */
  object PDFViewerViewModelFactory : Function2<Scope, DefinitionParameters, BasicPDFViewerViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BasicPDFViewerViewModel = BasicPDFViewerViewModel(
        scope.get(Application::class, null, null) as Application,
        scope.get(SchedulerProvider::class, null, null) as SchedulerProvider,
        scope.get(DownloadAssetAction::class, null, null) as DownloadAssetAction)
  }

  /**
   * The filter, in-app web page and Bluetooth permission ViewModels share this two-dependency
   * construction and read no parameters.
   */
  object FilterViewModelFactory : Function2<Scope, DefinitionParameters, BaseFilterViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BaseFilterViewModel = BaseFilterViewModel(
        scope.get(Application::class, null, null) as Application,
        scope.get(SchedulerProvider::class, null, null) as SchedulerProvider)
  }

  /**
   * The constructor gets only Application and SchedulerProvider; nothing about the page is passed
   * in at creation.
   */
  object InAppWebPageViewModelFactory : Function2<Scope, DefinitionParameters, BaseOneAppInAppWebPageViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BaseOneAppInAppWebPageViewModel =
        BaseOneAppInAppWebPageViewModel(scope.get(Application::class, null, null) as Application,
        scope.get(SchedulerProvider::class, null, null) as SchedulerProvider)
  }

  /**
   * No permission state is supplied at creation; only the common pair is injected.
   */
  object BluetoothPermissionViewModelFactory : Function2<Scope, DefinitionParameters,
      BaseBluetoothPermissionViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BaseBluetoothPermissionViewModel =
        BaseBluetoothPermissionViewModel(scope.get(Application::class, null, null) as Application,
        scope.get(SchedulerProvider::class, null, null) as SchedulerProvider)
  }

  /**
   * Each call adds eleven definitions to the given module, two plain factories and nine
   * ViewModels; calling it twice on one module, or loading another module that binds the same
   * types, runs into the override rule described below.
   */
  fun configure(module: Module): Unit {
    // Override is false, so binding one of these types a second time in the loaded modules is
    // rejected instead of silently replacing this definition. Each resolution builds a new
    // instance (factory); dependencies are resolved only when an instance is requested.
    module.factory<SchedulerProvider>(definition = SchedulerProviderFactory)
    // Each resolution wraps the activity passed in a new DialogUtil.
    module.factory<DialogManagerInterface>(definition = DialogManagerFactory)
    // viewModel marks the definition as a ViewModel so Koin's viewModel lookup accepts it.
    module.viewModel<GotoEditProfileViewModel>(definition = GotoEditProfileViewModelFactory)
    // Each remaining ViewModel is keyed by its own class with no qualifier, so one class maps to
    // exactly one definition.
    module.viewModel<GotoBuyerViewModel>(definition = GotoBuyerViewModelFactory)
    module.viewModel<OneAppTwiceBirthdayPickerBottomSheetViewModel>(definition = TwiceBirthdayPickerViewModelFactory)
    // The day-month and time picker definitions are the only ViewModels here that read injection
    // parameters, so requests for them must include those values.
    module.viewModel<OneAppDayMonthPickerBottomSheetViewModel>(definition = DayMonthPickerViewModelFactory)
    module.viewModel<OneAppTimePickerBottomSheetViewModel>(definition = TimePickerViewModelFactory)
    module.viewModel<BasicPDFViewerViewModel>(definition = PDFViewerViewModelFactory)
    module.viewModel<BaseFilterViewModel>(definition = FilterViewModelFactory)
    module.viewModel<BaseOneAppInAppWebPageViewModel>(definition = InAppWebPageViewModelFactory)
    // Lookup goes by type key, so where a definition sits in this list has no effect on
    // resolution.
    module.viewModel<BaseBluetoothPermissionViewModel>(definition = BluetoothPermissionViewModelFactory)
  }
}
