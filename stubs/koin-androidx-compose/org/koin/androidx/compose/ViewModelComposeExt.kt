// Stand-in for koin-androidx-compose's getViewModel (Koin 3 only; the app is on Koin 2.2.2): the
// view model of the composition's ViewModelStoreOwner, looked up through koin-androidx-viewmodel
// 2.2.2 in the started Koin.
package org.koin.androidx.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel as koinGetViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Composable
inline fun <reified T : ViewModel> getViewModel(
    qualifier: Qualifier? = null,
    owner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner in this composition" },
    noinline parameters: ParametersDefinition? = null,
): T = remember(qualifier, owner) {
    GlobalContext.get().koinGetViewModel(
        qualifier = qualifier,
        owner = { ViewModelOwner.from(owner, owner as? SavedStateRegistryOwner) },
        parameters = parameters,
    )
}
