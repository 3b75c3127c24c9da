// Stand-in for koin-android-viewmodel 2.2.2 (see ViewModelOwner.kt): view model lookup on a Koin
// instance, forwarded to koin-androidx-viewmodel.
package org.koin.android.viewmodel.koin

import android.os.Bundle
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel as xGetViewModel
import org.koin.core.Koin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

inline fun <reified T : ViewModel> Koin.getViewModel(
    qualifier: Qualifier? = null,
    noinline state: (() -> Bundle)? = null,
    noinline owner: () -> ViewModelOwner,
    noinline parameters: ParametersDefinition? = null,
): T = xGetViewModel(qualifier, state, owner, parameters)

fun <T : ViewModel> Koin.getViewModel(
    qualifier: Qualifier? = null,
    state: (() -> Bundle)? = null,
    owner: () -> ViewModelOwner,
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null,
): T = xGetViewModel(qualifier, state, owner, clazz, parameters)

/** The form without the state: (qualifier, owner, clazz, parameters). */
fun <T : ViewModel> Koin.getViewModel(
    qualifier: Qualifier?,
    owner: () -> ViewModelOwner,
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null,
): T = xGetViewModel(qualifier, null, owner, clazz, parameters)
