/*
 * Renders a one-line grey placeholder text whose wording comes from a string key, styled with a
 * heading font, and holds it as a value so any composable slot can take it.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.textSp
import com.valmera.projectsea.base.utils.style.font.Style1

/**
 * The 32 size is given in dp and turned into text units with textSp, and the font family wraps
 * Style1's heading1 font.
 */
internal val spendingPlaceholderLambda: @Composable () -> Unit = {
    Text(
        text = getAppString("v5_kd_pay_input_page_spending_placeholder"),
        color = colorResource(R.color.common_neutral_3),
        fontSize = 32.dp.textSp(),
        fontFamily = FontFamily(Font(Style1.heading1.font))
    )
}
