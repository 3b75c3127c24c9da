// Stand-in for koin-android-viewmodel 2.2.2 (see ViewModelOwner.kt): the module DSL for view
// models, forwarded to koin-androidx-viewmodel.
package org.koin.android.viewmodel.dsl

import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel as xSetIsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel as xViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

inline fun <reified T : ViewModel> Module.viewModel(
    qualifier: Qualifier? = null,
    override: Boolean = false,
    noinline definition: Definition<T>,
): BeanDefinition<T> = xViewModel(qualifier, override, definition)

fun BeanDefinition<*>.setIsViewModel() = xSetIsViewModel()
