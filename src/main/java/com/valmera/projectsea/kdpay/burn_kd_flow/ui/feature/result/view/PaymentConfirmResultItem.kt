/*
 * Draws one label-and-value pair stacked in a column: a gold title, a 10 dp gap, then the value in
 * a neutral colour. The optional accessibility text applies only to the value line.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.utils.applyFontBase
import com.valmera.projectsea.base.utils.style.font.Style2

@Composable
fun PaymentConfirmResultItem(title: String, value: String, contentDescription: String?) {

    // Top arrangement with start alignment stacks both lines from the top and lines them up on the
    // left edge.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = title,
            color = colorResource(id = R.color.kdp_gold_3),
            letterSpacing = 0.36.sp,
            style = TextStyle().applyFontBase(Style2.subHeading),
        )

        Spacer(modifier = Modifier.height(10.dp))

        Text(
            text = value,
            modifier = Modifier
                .semantics {
                    // When contentDescription is null, nothing is set here, so the value's own
                    // text stays what is exposed. A non-null string is attached to the value line
                    // only, never to the title.
                    contentDescription?.let { desc ->
                        this.contentDescription = desc
                    }
                },
            color = colorResource(id = R.color.common_neutral_6),
            style = TextStyle().applyFontBase(Style2.body1)
        )
    }

}

@Preview
@Composable
fun PaymentConfirmResultItemPreview() {
    // The preview uses fixed sample strings, and the third argument fills contentDescription by
    // position.
    PaymentConfirmResultItem(title = "DATE AND TIME", value = "23 Jan, 2023 11:30pm", "honestatis")
}
