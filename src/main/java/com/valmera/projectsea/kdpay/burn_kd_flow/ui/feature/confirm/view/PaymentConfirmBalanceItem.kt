/*
 * Draws one row of a payment confirmation summary: a title on the left and, on the right, an
 * optional minus sign, a small coin image and the amount text. A ConstraintLayout places the four
 * children, and each child gets its position from a constraint object in this package. Those
 * objects chain the right side leftward from the parent's end: amount, then icon, then sign. The
 * title stretches from the parent's start to the icon. Two flags decide whether the sign is laid
 * out and whether the title uses the emphasis style.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.confirm.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.appImagePainter
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.textSp

@Composable
internal fun PaymentConfirmBalanceItem(
    title: String,
    contentDescription: String,
    mount: String,
    valueVisible: Boolean,
    emphasized: Boolean
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // All four references exist before any child is declared, so the title and sign can point
        // at the icon, and the icon at the amount, ahead of those children's own blocks.
        val (title1, sign, icon, amount) = createRefs()

        // Emphasized rows take both size and font from body2Emphasis; otherwise both come from
        // body2, so the two properties always change together.
        Text(
            text = title,
            modifier = Modifier
                .constrainAs(title1, PaymentConfirmBalanceItemTitleConstraints(icon)),
            fontSize = if (emphasized) Style2.body2Emphasis.textSize.dp.textSp() else Style2.body2.textSize.dp.textSp(),
            fontFamily = if (emphasized) FontFamily(Font(Style2.body2Emphasis.font)) else FontFamily(Font(Style2.body2.font)),
            color = colorResource(R.color.common_neutral_5),
            textAlign = TextAlign.Start
        )

        // Fixed minus sign. Its constraints mark it Gone when valueVisible is false, so only rows
        // built with true show it.
        Text(
            text = "-",
            modifier = Modifier
                .constrainAs(sign, PaymentConfirmBalanceItemValueConstraints(icon, valueVisible)),
            fontSize = 16.dp.textSp(),
            color = colorResource(R.color.k11_brown_4),
            fontFamily = FontFamily(Font(R.font.roboto_semibold))
        )

        // Fixed 16 by 16 dp image, held 2 dp to the left of the amount by its constraints.
        Image(
            painter = appImagePainter(
                AssetFile.Image(
                    "K11oneapp_gen_kdollar_gold_small"
                )
            ),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(icon, PaymentConfirmBalanceItemIconConstraints(amount))
                .height(16.dp)
                .width(16.dp)
        )

        // The semantics block sets contentDescription on this text node without merging its
        // children into it.
        Text(
            text = mount,
            modifier = Modifier
                .constrainAs(amount, PaymentConfirmBalanceItemEndConstraints)
                .semantics(
                    mergeDescendants = false,
                    properties = PaymentConfirmBalanceItemDescriptionSemantics(contentDescription = contentDescription)
                ),
            fontSize = Style1.body1Emphasis.textSize.dp.textSp(),
            fontFamily = FontFamily(Font(Style1.body1Emphasis.font)),
            color = colorResource(R.color.k11_brown_4)
        )
    }
}

/**
 * Between them, the three previews cover a plain balance, a deduction with the minus sign shown,
 * and an emphasized remaining balance.
 */
@Preview
@Composable
fun PaymentConfirmBalanceItemPreview() {
    PaymentConfirmBalanceItem(
        title = "My K Dollar balance",
        contentDescription = "contentDescription",
        mount = "2,100",
        valueVisible = false,
        emphasized = false
    )
}

@Preview
@Composable
fun PaymentConfirmBalanceItemDeductedPreview() {
    PaymentConfirmBalanceItem(
        title = "Amount to be spent",
        contentDescription = "contentDescription",
        mount = "100",
        valueVisible = true,
        emphasized = false
    )
}

@Preview
@Composable
fun PaymentConfirmBalanceItemRemainingPreview() {
    PaymentConfirmBalanceItem(
        title = "My remaining balance",
        contentDescription = "contentDescription",
        mount = "2,000",
        valueVisible = false,
        emphasized = true
    )
}
