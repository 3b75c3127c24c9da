/*
 * Hosts the burn-transaction input screen and connects it to its view model. The view model comes
 * from the global Koin context, stored in the current view-model store and built with the
 * validation object as its parameter. A coroutine passes every navigation effect from `vm.effect`
 * to `onNavigationEffect`. User input on `KDPayInputScreen` becomes view-model events, and system
 * back is intercepted and only turned into a back event when the state allows it.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view.KDPayInputViewContract
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view.KDPayInputScreen
import com.valmera.projectsea.kdpay.burn_kd_flow.viewmodel.KDPayBurnKDollarViewModel
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeValidate
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.koin.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

@Composable
internal fun KDPayBurnTransactionScreenDestination(
    navController: NavController,
    onRightTopActionBarClick: () -> Unit,
    onNavigationEffect: (KDPayInputViewContract.Effect.Navigation) -> Unit,
    burnPayCodeValidate: KDPayBurnPayCodeValidate
){
    // The `!!` throws if the composition provides no view-model store owner.
    val current = LocalViewModelStoreOwner.current!!

    val viewModelStore = current.viewModelStore
    // `remember` keeps the same instance across recompositions, so `burnPayCodeValidate` is only
    // used the first time this runs in a composition.
    val vm: KDPayBurnKDollarViewModel = remember {
        GlobalContext.get().getViewModel(
            qualifier = null,
            owner = { ViewModelOwner.from(viewModelStore) },
            clazz = KDPayBurnKDollarViewModel::class,
            parameters = {
                parametersOf(burnPayCodeValidate)
            }
        )
    };
    // The constant key starts this collection once when the destination enters composition and
    // cancels it when it leaves; recompositions do not restart it.
    LaunchedEffect(key1 = "side-effects_key") {
        // Each listed navigation effect is forwarded unchanged, so the caller decides where to go.
        vm.effect.onEach { effect ->
            when (effect) {
                is KDPayInputViewContract.Effect.Navigation.BackPrevious ->
                    onNavigationEffect.invoke(effect)

                is KDPayInputViewContract.Effect.Navigation.OnPageInitSuccess ->
                    onNavigationEffect.invoke(effect)

                is KDPayInputViewContract.Effect.Navigation.ToConfirmResult ->
                    onNavigationEffect.invoke(effect)

                is KDPayInputViewContract.Effect.Navigation.ToFreezeResult ->
                    onNavigationEffect.invoke(effect)

                is KDPayInputViewContract.Effect.Navigation.ShowErrorDialog ->
                    onNavigationEffect.invoke(effect)

                is KDPayInputViewContract.Effect.Navigation.ToBurnPayCodeValidate ->
                    onNavigationEffect.invoke(effect)

                is KDPayInputViewContract.Effect.Navigation.ToTransactionValidate ->
                    onNavigationEffect.invoke(effect)
            }
        }.collect()
    }

    val viewState = vm.viewState.value
    // A null amount from the input is sent as an empty string before reaching the view model.
    KDPayInputScreen(
        uiState = viewState,
        onAmountInput = {
            vm.handleEvents(KDPayInputViewContract.KDPayPayWithKDollarEvent.OnSpendAmountChanged(it.orEmpty()))
        },
        onRightTopActionBarClick = { onRightTopActionBarClick.invoke() },
        onConfirmButtonClick = {
            vm.handleEvents(KDPayInputViewContract.KDPayPayWithKDollarEvent.OnConfirmButtonClick)
        },
        onBackButtonClick = {
            vm.handleEvents(KDPayInputViewContract.KDPayPayWithKDollarEvent.OnClickBackButton)
        }


    )

    // The handler is always enabled, so system back is consumed even when the check below rejects
    // it; while loading or with back disabled, pressing back does nothing.
    BackHandler(true) {
        // The state is read when back is pressed, not taken from the earlier `viewState`, so the
        // check uses the current flags.
        val currentViewState =
            vm.viewState.value
        if (!currentViewState.isLoading && !currentViewState.isDisabledBackButton)
            vm.handleEvents(KDPayInputViewContract.KDPayPayWithKDollarEvent.OnClickBackButton)
    }
}
