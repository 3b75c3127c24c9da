// Stand-in for koin-android-viewmodel 2.2.2 (see ViewModelOwner.kt): the activity and fragment
// view model lookups, forwarded to koin-androidx-viewmodel.
package org.koin.android.viewmodel.ext.android

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel as xGetSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel as xGetViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as xSharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel as xViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import android.os.Bundle
import kotlin.reflect.KClass

inline fun <reified T : ViewModel> ComponentActivity.viewModel(
    qualifier: Qualifier? = null,
    noinline state: (() -> Bundle)? = null,
    noinline owner: () -> ViewModelOwner = { ViewModelOwner.from(this, this) },
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = xViewModel(qualifier, state, owner, parameters)

inline fun <reified T : ViewModel> ComponentActivity.getViewModel(
    qualifier: Qualifier? = null,
    noinline state: (() -> Bundle)? = null,
    noinline owner: () -> ViewModelOwner = { ViewModelOwner.from(this, this) },
    noinline parameters: ParametersDefinition? = null,
): T = xGetViewModel(qualifier, state, owner, parameters)

fun <T : ViewModel> ComponentActivity.getViewModel(
    qualifier: Qualifier? = null,
    state: (() -> Bundle)? = null,
    owner: () -> ViewModelOwner = { ViewModelOwner.from(this, this) },
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null,
): T = xGetViewModel(qualifier, state, owner, clazz, parameters)

inline fun <reified T : ViewModel> Fragment.viewModel(
    qualifier: Qualifier? = null,
    noinline state: (() -> Bundle)? = null,
    noinline owner: () -> ViewModelOwner = { ViewModelOwner.from(this, this) },
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = xViewModel(qualifier, state, owner, parameters)

inline fun <reified T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier? = null,
    noinline state: (() -> Bundle)? = null,
    noinline owner: () -> ViewModelOwner = { ViewModelOwner.from(this, this) },
    noinline parameters: ParametersDefinition? = null,
): T = xGetViewModel(qualifier, state, owner, parameters)

fun <T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier? = null,
    state: (() -> Bundle)? = null,
    owner: () -> ViewModelOwner = { ViewModelOwner.from(this, this) },
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null,
): T = xGetViewModel(qualifier, state, owner, clazz, parameters)

/** The view model of the fragment's activity, shared by the activity's fragments. */
inline fun <reified T : ViewModel> Fragment.sharedViewModel(
    qualifier: Qualifier? = null,
    noinline state: (() -> Bundle)? = null,
    noinline owner: () -> ViewModelOwner = { ViewModelOwner.from(requireActivity(), requireActivity()) },
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = xSharedViewModel(qualifier, state, owner, parameters)

inline fun <reified T : ViewModel> Fragment.getSharedViewModel(
    qualifier: Qualifier? = null,
    noinline state: (() -> Bundle)? = null,
    noinline owner: () -> ViewModelOwner = { ViewModelOwner.from(requireActivity(), requireActivity()) },
    noinline parameters: ParametersDefinition? = null,
): T = xGetSharedViewModel(qualifier, state, owner, parameters)

/** koin-android-viewmodel's own form: owner second, no saved-state bundle. */
fun <T : ViewModel> ComponentActivity.getViewModel(
    qualifier: Qualifier? = null,
    owner: () -> ViewModelOwner = { ViewModelOwner.from(this, this) },
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null,
): T = xGetViewModel(qualifier, null, owner, clazz, parameters)

/** The same owner-second form on a fragment. */
fun <T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier? = null,
    owner: () -> ViewModelOwner = { ViewModelOwner.from(this, this) },
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null,
): T = xGetViewModel(qualifier, null, owner, clazz, parameters)
