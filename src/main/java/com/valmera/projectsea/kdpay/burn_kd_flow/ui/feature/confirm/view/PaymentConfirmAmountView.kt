/*
 * Shows the amount about to be paid on a confirmation screen as a rounded gold card. The card
 * holds a localized title and, beneath it, the amount string prefixed with a localized currency
 * symbol. Both texts take their size and font from shared style entries. A preview function
 * renders the card with a fixed sample amount.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.confirm.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.textSp
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2

/**
 * The amount is displayed exactly as passed, with no parsing or formatting, so the caller must
 * supply a ready-to-show string.
 */
@Composable
fun PaymentConfirmAmountView(amount: String) {
    // Padding is applied before fillMaxWidth, so the card spans the parent width minus 40dp and
    // sits 20dp from the top with 34dp below it.
    Box(
        modifier = Modifier
            .padding(
                start = 20.dp,
                end = 20.dp,
                top = 20.dp,
                bottom = 34.dp,
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Background comes before padding, so the gold rounded shape fills the whole column and
        // the 12dp side and 19dp vertical insets only move the texts inward.
        Column(
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.k11_gold_2),
                    shape = RoundedCornerShape(8.dp),
                )
                .padding(
                    start = 12.dp,
                    end = 12.dp,
                    top = 19.dp,
                    bottom = 19.dp,
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Font size and font resource both come from Style2.subHeading, and the size passes
            // through textSp from its dp value.
            Text(
                text = getAppString("v5_kd_pay_confirm_input_page_will_pay_title"),
                color = colorResource(id = R.color.common_neutral_6),
                fontSize = textSp(Style2.subHeading.textSize.dp),
                fontFamily = FontFamily(
                    Font(
                        resId = Style2.subHeading.font,
                    )
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The text is built as symbol, one space, then amount; for example "100" gives the
            // symbol followed by " 100", and an empty amount leaves the symbol with a trailing
            // space.
            Text(
                text = "${getAppString("v5_kd_pay_confirm_input_page_hkd_symbol")} $amount",
                color = colorResource(id = R.color.common_neutral_6),
                fontSize = textSp(Style1.heading2.textSize.dp),
                fontFamily = FontFamily(
                    Font(
                        resId = Style1.heading2.font,
                    )
                ),
                modifier = Modifier.semantics {
                    // This description is a fixed string that does not change with the amount, so
                    // anything that looks up the element by it finds it whatever amount is shown.
                    this.contentDescription = "text_kdPayConfirm_spendingValue"
                },
            )
        }
    }
}

@Preview
@Composable
fun PaymentConfirmAmountViewPreview() {
    // Renders the card in the IDE preview with a fixed sample string in place of real payment
    // data.
    PaymentConfirmAmountView("HK$ 100")
}
