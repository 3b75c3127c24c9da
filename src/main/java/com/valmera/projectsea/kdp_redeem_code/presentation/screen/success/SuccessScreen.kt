/*
 * Shows the page that follows a successful code redemption. It gets a SuccessViewModel from Koin
 * with the incoming bundle and reads the view state's kDollarRedeemed to show the amount. It lays
 * out an image, a title, a description and that amount in a full-height column, with a button
 * group pinned to the bottom over it. Navigation reaches the caller in two ways: effects that the
 * view model emits, collected in a LaunchedEffect, and direct calls from the history button and
 * the add-code text. Back presses are consumed and do nothing.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.success

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.koin.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.compose.OneAppButton
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.appImagePainter
import com.valmera.projectsea.base.utils.rememberAppString
import com.valmera.projectsea.base.utils.toTextStyle
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.kdp_redeem_code.R
import com.valmera.projectsea.kdp_redeem_code.model.RedeemCodeSuccessBundle

/**
 * onNavigationEffect is the screen's only way to report out. The bundle is handed to the view
 * model as a Koin parameter and is not read anywhere else here.
 */
@Composable
fun SuccessScreen(
    onNavigationEffect: (SuccessScreenDestinationConstant.Effect.Navigation) -> Unit,
    bundle: RedeemCodeSuccessBundle
) {
    // The view model is bound to the current ViewModelStoreOwner and created once per composition
    val viewModelStore = LocalViewModelStoreOwner.current!!.viewModelStore
    // The remember has no keys, so the bundle is passed to Koin only on the first composition. A
    // later recomposition with a different bundle keeps the view model already built. The non-null
    // assertion above throws if the composition provides no ViewModelStoreOwner.
    val viewModel: SuccessViewModel = remember {
        GlobalContext.get().getViewModel(
            null,
            { ViewModelOwner.from(viewModelStore) },
            SuccessViewModel::class,
            { parametersOf(bundle) }
        )
    }
    // The state read here supplies kDollarRedeemed for the amount row further down.
    val state: SuccessScreenDestinationConstant.ViewState = viewModel.viewState.value
    val context = LocalContext.current

    // The key is a constant string, so the collection starts once when the screen enters
    // composition and is cancelled when it leaves. Recomposition does not restart it. Only
    // ToAddOtherCode and ToHistory are forwarded; the else branch drops any other effect.
    LaunchedEffect(key1 = "side-effects_key") {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is SuccessScreenDestinationConstant.Effect.Navigation.ToAddOtherCode -> onNavigationEffect(
                    effect
                )

                is SuccessScreenDestinationConstant.Effect.Navigation.ToHistory -> onNavigationEffect(
                    effect
                )

                else -> {}
            }
        }.collect()
    }

    val modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .background(Color.White)

    // The names given to createRefFor must match the layoutId strings on the two Columns below. A
    // child whose id matches no reference gets no constraints from this set.
    val constraints = ConstraintSet {
        val columnRef = createRefFor("column")
        val buttonGroupRef = createRefFor("buttonGroup")

        // The column is linked to all four parent edges. With fillToConstraints it takes the whole
        // parent size, so the padding and spacers inside it decide where the content sits.
        constrain(columnRef) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
        // The button group has no top link, so it keeps its own height and sits on the parent's
        // bottom edge. It overlaps the lower part of the full-height column and is drawn after it.
        constrain(buttonGroupRef) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
        }
    }
    ConstraintLayout(constraints, modifier = modifier) {
        Column(modifier = Modifier
            .layoutId("column")
            .padding(horizontal = 20.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // This fixed gap pushes the success image down from the top edge. The buttons are
            // positioned separately and do not move with it.
            Spacer(modifier = Modifier.height(104.dp))
            Image(
                modifier = Modifier
                    .width(100.dp)
                    .height(100.dp),
                painter = appImagePainter(AssetFile.Image("K11oneapp_KDP_success")),
                contentDescription = ""
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The semantics block sets a fixed identifier string as the content description. The
            // same pattern on the texts below lets them be found by that description.
            Text(
                text = rememberAppString("v4_kdp_redeem_promo_code_success_title"),
                modifier = Modifier.semantics {
                    contentDescription = "text_kdpMemberApplyCouponCodeSuccess_title"
                },
                color = colorResource(id = R.color.common_neutral_6),
                textAlign = TextAlign.Center,
                style = Style1.heading2.toTextStyle()
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = rememberAppString("v4_kdp_redeem_promo_code_success_desc"),
                modifier = Modifier.semantics {
                    contentDescription = "text_kdpMemberApplyCouponCodeSuccess_desc"
                },
                color = colorResource(id = R.color.common_neutral_4),
                textAlign = TextAlign.Center,
                style = Style1.body2.toTextStyle()
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = rememberAppString("v4_kdp_redeem_promo_code_success_kd_redeemed"),
                color = colorResource(id = R.color.kdp_gold_3),
                textAlign = TextAlign.Center,
                style = Style1.body2.toTextStyle()
            )
            Spacer(modifier = Modifier.height(4.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp),
                    painter = appImagePainter(AssetFile.Image("K11oneapp_gen_kdollar_medium_style2")),
                    contentDescription = ""
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The remember is keyed on kDollarRedeemed and returns that same value. When the
                // key changes, for example from "100" to "200", the block reruns, so the text
                // always shows the current state value.
                Text(
                    text = remember(state.kDollarRedeemed) { state.kDollarRedeemed },
                    modifier = Modifier.semantics {
                        contentDescription = "text_kdpMemberApplyCouponCodeSuccess_kDollor"
                    },
                    color = colorResource(id = R.color.common_neutral_6),
                    style = Style1.heading2.toTextStyle()
                )
            }
        }

        Column(modifier = Modifier.layoutId("buttonGroup"), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            OneAppButton(
                buttonModel = OneAppButtonModel(
                    displayModel = OneAppButtonDisplayModel(
                        title = rememberAppString("v4_kdp_redeem_promo_code_success_kd_history_cta"),
                        status = OneAppButtonStatus.ENABLE,
                        tag = "button_kdpMemberApplyCouponCodeSuccess_viewHistory"
                    ),
                    themeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.KDP),
                    clickListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                        override fun onButtonClick() {
                            onNavigationEffect(SuccessScreenDestinationConstant.Effect.Navigation.ToHistory)
                        }
                    }
                ),
                modifier = Modifier.padding(bottom = 8.dp)

            )
            Spacer(modifier = Modifier.height(8.dp))
            // The interaction source is remembered so it survives recomposition. With indication
            // set to null, the clickable text shows no ripple when pressed.
            val interactionSource = remember { MutableInteractionSource() }

            // Modifier order sets the touch area. The horizontal padding comes before clickable,
            // so the 20dp side margins do not respond to taps. The vertical padding comes after
            // clickable, so it falls inside the touch area. A text h dp tall has a tap target of h
            // + 40dp across the full inner width.
            Text(
                text = rememberAppString("v4_kdp_redeem_promo_code_success_add_code_cta"),
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .clickable(indication = null, interactionSource = interactionSource) {
                        onNavigationEffect(SuccessScreenDestinationConstant.Effect.Navigation.ToAddOtherCode)
                    }
                    .fillMaxWidth()
                    .padding(vertical = 20.dp)
                    .semantics {
                        contentDescription = "button_kdpMemberApplyCouponCodeSuccess_another"
                    },
                color = colorResource(id = R.color.kdp_gold_3),
                textAlign = TextAlign.Center,
                style = Style1.buttonText.toTextStyle()
            )

            Spacer(modifier = Modifier.height(24.dp))

        }
    }

    // The handler is always enabled and its body is empty, so it consumes every back press while
    // this screen is composed. The screen does not react to back; leaving it relies on the
    // navigation callbacks.
    BackHandler(enabled = true) {
        //disable back
    }
}
