/*
 * Composable helpers that pull dependencies and ViewModels from the global Koin context. Each
 * lookup sits inside a key-less remember, so the same instance is returned on every recomposition
 * of the caller.
 */
package com.valmera.projectsea.base_compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.koin.getViewModel
import org.koin.core.Koin
import org.koin.core.component.KoinApiExtension
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinApiExtension::class)
@Composable
inline fun <reified T: Any> get(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): T {
    // With no keys, a qualifier or parameters value that changes after first composition is
    // ignored.
    return remember {
        GlobalContext.get().scopeRegistry.rootScope.get(qualifier, parameters)
    }
}

@Composable
fun getKoin(): Koin {
    return remember { GlobalContext.get() }
}

@Composable
inline fun <reified T: ViewModel> getViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): T {
    // The composition local must be read outside remember's lambda. The !! throws if no owner is
    // provided.
    val viewModelStore = LocalViewModelStoreOwner.current!!.viewModelStore

    return remember {
        val koin = GlobalContext.get()
        // Scopes the ViewModel to the current owner's store captured above.
        koin.getViewModel<T>(
            qualifier = qualifier,
            owner = { ViewModelOwner.from(viewModelStore) },
            parameters = parameters
        )
    }
}
