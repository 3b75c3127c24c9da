/*
 * Draws a 104dp full-width footer that fades from transparent to a gradient end colour, holding
 * one gold rounded button whose click and enabled state come from the caller. The button is pinned
 * to the footer's four edges through the shared ParentBoundsConstraint, and the modifier chain
 * sets its size.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.utils.textSp
import com.valmera.projectsea.base.utils.style.font.Style1

@Composable
fun KDPayBottomButton(
    enabled: Boolean,
    buttonText: String,
    contentDescription: String = "",
    confirmBtnOnClick: () -> Unit

) {
    ConstraintLayout(
        modifier = Modifier
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        colorResource(id = R.color.common_transparent),
                        colorResource(id = R.color.common_gradient_end_color)
                    )
                )
            )
            .height(104.dp)
            .fillMaxWidth()
    ) {
        val (button) = createRefs()
        // Modifier order sets the geometry. The 32dp bottom padding sits outside the 56dp height,
        // and the 20dp side padding sits inside it, so the visible button is 56dp tall and 40dp
        // narrower than the footer. The 88dp block is centred in 104dp, which leaves 8dp above it.
        Button(
            onClick = confirmBtnOnClick,
            enabled = enabled,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(button, ParentBoundsConstraint.sharedInstance)
                .padding(bottom = 32.dp)
                .height(56.dp)
                .padding(horizontal = 20.dp)
                .semantics { this.contentDescription = contentDescription },
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.kdp_gold_3)),
            shape = RoundedCornerShape(size = 24.dp),
        ) {
            Text(
                text = buttonText,
                color = colorResource(id = R.color.common_white_100),
                fontSize = (14.dp).textSp(),
                fontFamily = FontFamily(Font(resId = Style1.buttonText.font))
            )
        }
    }
}
