/*
 * Composable helpers that resolve Koin objects and ViewModels from the global Koin context. Each
 * result is wrapped in a key-less `remember`, so it is resolved once per composition slot and
 * reused on recomposition.
 */
package com.valmera.projectsea.kdpay.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.koin.getViewModel
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * 注入对象
 * @param qualifier 使用了 single 的 named()
 * @param parameter 使用了 parameterOf 或 parametersOf
 *
 * @return T
 */
@Composable
inline fun <reified T : Any> get(
    qualifier: Qualifier? = null, noinline parameter: ParametersDefinition? = null
): T = remember {
    // Resolution goes through the root scope by class. A qualifier or parameter passed in on a
    // later recomposition is ignored because `remember` has no keys.
    GlobalContext.get().scopeRegistry.rootScope.get(
        T::class,
        qualifier,
        parameter
    )
}

@Composable
fun getKoin(): Koin = remember { GlobalContext.get() }

/**
 * 注入 ViewModel
 * @param qualifier 使用了 single 的 named()
 *
 * @return T
 */
@Composable
inline fun <reified T : ViewModel> getViewModel(
    qualifier: Qualifier? = null, noinline parameter: ParametersDefinition? = null
): T {
    // `!!` throws when no ViewModelStoreOwner is provided in the composition.
    val viewModelStore = LocalViewModelStoreOwner.current!!.viewModelStore
    return remember {
        // Binding the owner to this store makes Koin return the ViewModel already held there, if
        // any, instead of a fresh instance.
        GlobalContext.get().getViewModel(
            qualifier = qualifier, owner = { ViewModelOwner.from(viewModelStore) }, parameters = parameter
        )
    }
}
