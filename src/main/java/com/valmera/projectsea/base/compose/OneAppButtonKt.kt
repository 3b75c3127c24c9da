/*
 * Draws a full-width, rounded Material button from a OneAppButtonModel, with a default for each
 * null part of the model. The display model, theme model, compose theme and click listener are
 * each remembered and keyed on their own model field, so a fallback is rebuilt only when that
 * field changes. The display model's isButtonEnableUI flag then chooses between the theme's on and
 * off resources for the button background, label colour and label font, and also sets whether the
 * button is enabled. A ConstraintLayout pins the button to all four parent edges through a shared
 * layout id.
 */
package com.valmera.projectsea.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.toTextStyle

/**
 * OneApp Button
 */
@Composable
fun OneAppButton(buttonModel: OneAppButtonModel, modifier: Modifier = Modifier) {
    // A null display model becomes a model with DISABLE status, and the same fallback instance is
    // kept across recompositions until the field changes.
    val displayModel = remember(buttonModel.displayModel) {
        buttonModel.displayModel ?: OneAppButtonDisplayModel(status = OneAppButtonStatus.DISABLE)
    }
    val themeModel = remember(buttonModel.themeModel){
        // A null theme falls back to the theme for the K11 app style.
        buttonModel.themeModel ?: OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
    }
    val composeThemeModel = remember(buttonModel.composeThemeModel){
        buttonModel.composeThemeModel
    }
    // A null listener is swapped for a no-op, so the onClick below can call it without a null
    // check.
    val clickListener = remember(buttonModel.clickListener){
        buttonModel.clickListener ?: object : OneAppButtonDisplayModel.OneAppButtonClickListener{
            override fun onButtonClick() {
                // Empty Process
            }
        }
    }

    val fillModifier = modifier

    if (displayModel.isButtonEnableUI) {
        fillModifier.background(colorResource(id = themeModel.colorBgBtnOn))
    } else {
        fillModifier.background(colorResource(id = themeModel.colorBgBtnOff))
    }

    // This id must match both createRefFor and the button's layoutId, or the constraints will not
    // attach to the button.
    val clLabel = "button"

    val constraintSet = ConstraintSet {
        val buttonRef = createRefFor(clLabel)
        constrain(buttonRef) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }

    ConstraintLayout(
        constraintSet = constraintSet,
        modifier = fillModifier.fillMaxWidth()
    ) {
        // A disabled Button ignores taps, so the listener runs only when isButtonEnableUI is true.
        val enabled = displayModel.isButtonEnableUI
        val colShape = RoundedCornerShape(24.dp)
        val colors = if (displayModel.isButtonEnableUI) {
            ButtonDefaults.buttonColors(backgroundColor = colorResource(id = themeModel.colorBgBtnOn))
        } else {
            ButtonDefaults.buttonColors(backgroundColor = colorResource(id = themeModel.colorBgBtnOff))
        }
        // The padding comes after fillMaxWidth and height, so the visible button is 56dp tall and
        // inset 20dp from each side of the full width.
        val buttonModifier = Modifier
            .fillMaxWidth()
            .layoutId(clLabel)
            .height(56f.dp)
            .padding(horizontal = 20f.dp)
            .semantics {
                // A null description is set as an empty string.
                contentDescription = displayModel.contentDescription ?: ""
            }
        // An elevation from the compose theme replaces the Material default when one is present.
        val elevation = composeThemeModel?.elevation ?: ButtonDefaults.elevation()

        Button(
            onClick = {
                clickListener.onButtonClick()
            }, 
            modifier = buttonModifier,
            enabled = enabled,
            elevation = elevation,
            shape = colShape,
            colors = colors
        ) {
            // A null name shows an empty label.
            val colText = displayModel.name ?: ""
            val colColor = if (displayModel.isButtonEnableUI) {
                colorResource(id = themeModel.colorBtnOn)
            } else {
                colorResource(id = themeModel.colorBtnOff)
            }
            val colStyle = if (displayModel.isButtonEnableUI) {
                themeModel.fontBtnOn.toTextStyle()
            } else {
                themeModel.fontBtnOff.toTextStyle()
            }

            Text(
                text = colText, 
                color = colColor, 
                textAlign = TextAlign.Center, 
                style = colStyle
            )
        }
    }
}
