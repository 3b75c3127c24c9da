/*
 * Supplies the given activity as the Koin ViewModelOwner, so view models resolved through it live
 * in that activity's store.
 */
package com.valmera.projectsea.one_login

import androidx.appcompat.app.AppCompatActivity
import org.koin.android.viewmodel.ViewModelOwner

internal class OneLoginActivityViewModelOwner(val activity: AppCompatActivity) : kotlin.jvm.functions.Function0<ViewModelOwner> {
  override operator fun invoke(): org.koin.android.viewmodel.ViewModelOwner = ViewModelOwner.from(activity)
}
