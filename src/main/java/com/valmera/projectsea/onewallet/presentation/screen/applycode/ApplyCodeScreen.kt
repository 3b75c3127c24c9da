/*
 * Builds a full-screen page with a top action bar and a form area, and shows a loading overlay
 * over both while the view model reports that it is loading. The view model comes from Koin and is
 * scoped to the current ViewModelStore. Its viewState is passed to ApplyCodeFormContent and
 * decides whether the overlay is shown. Its effect flow forwards navigation effects to the
 * caller's onNavigationEffect. The bar's left icon always sends ToExit, and the system back button
 * sends ToExit only when the screen is not loading.
 */
package com.valmera.projectsea.onewallet.presentation.screen.applycode

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import com.valmera.projectsea.base.compose.OneAppActionBar
import com.valmera.projectsea.base.compose.OneAppLoadingView
import com.valmera.projectsea.base.compose.OneAppLoadingViewModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.rememberAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.R

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.koin.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

@Composable
fun ApplyCodeScreen(onNavigationEffect: (ApplyCodeScreenDestinationConstant.Effect.Navigation) -> Unit) {
   // Requires a ViewModelStoreOwner in the composition; if there is none, the !! throws a
   // NullPointerException.
   val viewModelStore = LocalViewModelStoreOwner.current!!.viewModelStore
   // The remember block keeps the Koin lookup from running again on each recomposition. Because
   // the owner is built from the local store, repeated lookups against the same store resolve to
   // the instance already held there.
   val viewModel = remember {
      GlobalContext.get().getViewModel(
         qualifier = null,
         owner = { ViewModelOwner.from(viewModelStore) },
         clazz = ApplyCodeViewModel::class,
         parameters = { parametersOf() }
      )
   }
   // This value is read during composition, and the BackHandler lambda below checks the isLoading
   // it captured here.
   val viewState = viewModel.viewState.value
   val focusManager = LocalFocusManager.current
   val scrollState = rememberScrollState()
   val mutableInteractionSource = remember { MutableInteractionSource() }
   val localSoftwareKeyboardController = LocalSoftwareKeyboardController.current
   // Collection starts when the screen enters composition and is cancelled when it leaves. It
   // restarts only if a different effect flow instance is supplied.
   LaunchedEffect(key1 = viewModel.effect) {
      viewModel.effect.onEach { effect ->
         when (effect) {
            is ApplyCodeScreenDestinationConstant.Effect.Navigation -> onNavigationEffect(effect)
         }
      }.collect()
   }
   // The bar is pinned to the top. The main view fills the space from the bar's bottom edge to the
   // parent's bottom. The loading view is centred over the whole parent, so it also covers the
   // bar.
   val ConstraintSetTransition0 = ConstraintSet {
      val topAppBarView = createRefFor("topAppBarView")
      val mainView = createRefFor("mainView")
      val loadingView = createRefFor("loadingView")
      constrain(ref = topAppBarView) {
         top.linkTo(parent.top)
         start.linkTo(parent.start)
         end.linkTo(parent.end)
      }
      constrain(ref = mainView) {
         top.linkTo(topAppBarView.bottom)
         start.linkTo(parent.start)
         end.linkTo(parent.end)
         bottom.linkTo(parent.bottom)
      }
      constrain(ref = loadingView) {
         centerTo(parent)
      }
   }
   ConstraintLayout(
      constraintSet = ConstraintSetTransition0,
      modifier = Modifier
         .fillMaxWidth()
         .fillMaxHeight()
         .background(Color.White)
   ) {
      // The second right icon is null, so only the left back icon is supplied here.
      val topAppBarThemeModel = OneAppActionBarThemeModel(
         titleTextStyle = Style2.heading3,
         leftIcon = AssetFile.Image("K11oneapp_gen_back"),
         rightIcon2 = null,
         colorText = R.color.common_white_100,
         colorTintComponent = R.color.common_neutral_6
      )
      // The left icon exits without checking isLoading. While loading, taps still cannot reach it
      // because the full-size overlay above consumes them.
      val topAppBarDisplayModel = OneAppActionBarDisplayModel(
         rightIconSize = OneAppActionBarIconSize.size40x40,
         onLeftIconClickListener = {
            onNavigationEffect(ApplyCodeScreenDestinationConstant.Effect.Navigation.ToExit)
         },
         titleText = rememberAppString("v5_k11_promotion_code_page_title"),
         leftIconContentDesc = "",
         titleContentDesc = ""
      )
      OneAppActionBar(
         themeModel = topAppBarThemeModel,
         model = topAppBarDisplayModel,
         modifier = Modifier.layoutId("topAppBarView")
      )
      Box(
         modifier = Modifier
            .layoutId("mainView")
            // Tapping outside the inputs hides the keyboard and drops focus
            .clickable(
               interactionSource = mutableInteractionSource,
               indication = null,
               onClick = {
                  localSoftwareKeyboardController?.hide()
                  focusManager.clearFocus()
               }
            )
      ) {
         // The form column is pinned to the top of the main view, and the button is pinned to its
         // bottom-end corner.
         val ConstraintSetTransition1 = ConstraintSet {
            val column = createRefFor("column")
            val button = createRefFor("button")
            constrain(ref = column) {
               top.linkTo(parent.top, 0.dp)
            }
            constrain(ref = button) {
               end.linkTo(parent.end, 0.dp)
               bottom.linkTo(parent.bottom, 0.dp)
            }
         }
         ConstraintLayout(
            constraintSet = ConstraintSetTransition1,
            modifier = Modifier
               .fillMaxWidth()
               .fillMaxHeight()
         ) {
            // ApplyCodeFormContent returns a composable that is invoked at once. The "column" and
            // "button" ids passed to it must match the references in ConstraintSetTransition1, or
            // those children get no constraints.
            ApplyCodeFormContent(scrollState, "column", "button", viewState, mutableInteractionSource, viewModel, localSoftwareKeyboardController, focusManager)()
         }
      }
      // The overlay is composed after the bar and the main view, so it draws above them. Its no-op
      // clickable absorbs taps, and focusTarget makes it focusable, so input meant for the content
      // underneath is blocked while it is shown.
      if (viewState.isLoading) {
         // Because this remember sits inside the if, the interaction source is dropped when
         // loading ends and a new one is created the next time loading starts.
         val mutableInteractionSource_0 = remember { MutableInteractionSource() }
         // Loading overlay swallows clicks to the content below
         OneAppLoadingView(
            modifier = Modifier
               .focusTarget()
               .clickable(
                  interactionSource = mutableInteractionSource_0,
                  indication = null,
                  onClick = {}
               )
               .fillMaxWidth()
               .fillMaxHeight()
               .layoutId("loadingView"),
            model = OneAppLoadingViewModel()
         )
      }
   }
   // The handler is always enabled, so system back never falls through to the default behaviour.
   // While isLoading is true, a back press is consumed and does nothing.
   BackHandler(
      enabled = true,
      onBack = {
         if (!viewState.isLoading) {
            onNavigationEffect(ApplyCodeScreenDestinationConstant.Effect.Navigation.ToExit)
         }
      }
   )
}
