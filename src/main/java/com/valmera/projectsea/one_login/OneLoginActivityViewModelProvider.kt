/*
 * Resolves OneLoginActivityViewModel from Koin for the given activity on each call and returns it
 * typed as a plain ViewModel.
 */
package com.valmera.projectsea.one_login

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class OneLoginActivityViewModelProvider(
	val activity: AppCompatActivity,
	val qualifier: Qualifier?,
	val function: () -> ViewModelOwner,
	val function1: ParametersDefinition?
) : kotlin.jvm.functions.Function0<ViewModel> {
  /**
   * Passes the qualifier, owner function and parameter definition through unchanged; repeated
   * calls against the same owner store return the instance already created there.
   */
  override operator fun invoke(): androidx.lifecycle.ViewModel =
      activity.getViewModel<OneLoginActivityViewModel>(qualifier, function, com.valmera.projectsea.one_login.OneLoginActivityViewModel::class, function1)
}
